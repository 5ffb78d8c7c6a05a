/*
 * Binds the nav_header_main layout, a LinearLayout root with the doc_name and doc_spec TextViews
 * and the img_doc_profile ImageView. Inflation routes through bind, which resolves the three
 * children in that order and throws on the first one missing.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView docSpec;

  @NonNull
  public final ImageView imgDocProfile;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView docName,
      @NonNull TextView docSpec, @NonNull ImageView imgDocProfile) {
    this.rootView = rootView;
    this.docName = docName;
    this.docSpec = docSpec;
    this.imgDocProfile = imgDocProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent;
    // addView then attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Three lookups can break to the same exception, but only the first null in the order
      // doc_name, doc_spec, img_doc_profile is reported.
      id = R.id.doc_name;
      TextView docName = rootView.findViewById(id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_spec;
      TextView docSpec = rootView.findViewById(id);
      if (docSpec == null) {
        break missingId;
      }

      id = R.id.img_doc_profile;
      ImageView imgDocProfile = rootView.findViewById(id);
      if (imgDocProfile == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout, even with all three
      // children present, throws ClassCastException here.
      return new NavHeaderMainBinding((LinearLayout) rootView, docName, docSpec, imgDocProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
