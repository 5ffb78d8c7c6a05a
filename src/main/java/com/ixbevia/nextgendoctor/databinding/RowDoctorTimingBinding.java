/*
 * Binds the row_doctor_timing layout, a LinearLayout root with one required TextView, tvday.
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

public final class RowDoctorTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvday;

  private RowDoctorTimingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvday) {
    this.rootView = rootView;
    this.tvday = tvday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDoctorTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDoctorTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView does that when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_doctor_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDoctorTimingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // There is only one lookup, so the only possible error names tvday.
    missingId: {
      id = R.id.tvday;
      TextView tvday = rootView.findViewById(id);
      if (tvday == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type fails here with ClassCastException,
      // after tvday has been found.
      return new RowDoctorTimingBinding((LinearLayout) rootView, tvday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
