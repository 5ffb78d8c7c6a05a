/*
 * Binds the row_specilization layout to final public fields: a LinearLayout root holding the
 * lin_drd LinearLayout and the tv_doc_count and tv_special TextViews. Both inflate overloads end
 * in bind, which resolves every child before building the object, so each field is set once and is
 * never null.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowSpecilizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDrd;

  @NonNull
  public final TextView tvDocCount;

  @NonNull
  public final TextView tvSpecial;

  private RowSpecilizationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDrd,
      @NonNull TextView tvDocCount, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.linDrd = linDrd;
    this.tvDocCount = tvDocCount;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecilizationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the XML root are not turned into LayoutParams,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_specilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecilizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_drd;
      LinearLayout linDrd = rootView.findViewById(id);
      if (linDrd == null) {
        break missingId;
      }

      id = R.id.tv_doc_count;
      TextView tvDocCount = rootView.findViewById(id);
      if (tvDocCount == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = rootView.findViewById(id);
      if (tvSpecial == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the LinearLayout root of this layout. Any other
      // root type throws ClassCastException here, after all three children have been found.
      return new RowSpecilizationBinding((LinearLayout) rootView, linDrd, tvDocCount, tvSpecial);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // tv_special is reported by its id/tv_special entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
