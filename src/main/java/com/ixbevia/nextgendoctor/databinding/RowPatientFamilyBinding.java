/*
 * Binds the row_patient_family layout: a LinearLayout root with a CircleImageView, an inner
 * LinearLayout and one TextView, found by bind and kept in final fields. Instances come only from
 * bind, called directly or through inflate.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowPatientFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout linPat;

  @NonNull
  public final TextView tvPatName;

  private RowPatientFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageProfile, @NonNull LinearLayout linPat,
      @NonNull TextView tvPatName) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.linPat = linPat;
    this.tvPatName = tvPatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is forced to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_patient_family, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientFamilyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_profile;
      // CircleImageView comes from the imported de.hdodenhof.circleimageview package; a view with
      // this id of any other class fails the implicit cast with ClassCastException.
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.lin_pat;
      // lin_pat is looked up as a child; findViewById also checks the root itself first, so it
      // would match the root if the root carried this id.
      LinearLayout linPat = rootView.findViewById(id);
      if (linPat == null) {
        break missingId;
      }

      id = R.id.tv_pat_name;
      TextView tvPatName = rootView.findViewById(id);
      if (tvPatName == null) {
        break missingId;
      }

      return new RowPatientFamilyBinding((LinearLayout) rootView, imageProfile, linPat, tvPatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
