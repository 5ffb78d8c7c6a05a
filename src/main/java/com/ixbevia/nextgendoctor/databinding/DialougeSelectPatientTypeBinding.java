/*
 * Binds the dialouge_select_patient_type layout, exposing its LinearLayout root and two
 * RelativeLayout children, rel_clinic_apt and rel_videocall. The inflate overloads build the view
 * hierarchy and hand it to bind, which resolves both children in a fixed order and throws on the
 * first one that is absent.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class DialougeSelectPatientTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relClinicApt;

  @NonNull
  public final RelativeLayout relVideocall;

  private DialougeSelectPatientTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relClinicApt, @NonNull RelativeLayout relVideocall) {
    this.rootView = rootView;
    this.relClinicApt = relClinicApt;
    this.relVideocall = relVideocall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialougeSelectPatientTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialougeSelectPatientTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to by the inflater; addView runs only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialouge_select_patient_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialougeSelectPatientTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a break leaves id naming the failed view; for
      // example, if rel_clinic_apt exists but rel_videocall does not, the exception names
      // rel_videocall.
      id = R.id.rel_clinic_apt;
      RelativeLayout relClinicApt = rootView.findViewById(id);
      if (relClinicApt == null) {
        break missingId;
      }

      id = R.id.rel_videocall;
      RelativeLayout relVideocall = rootView.findViewById(id);
      if (relVideocall == null) {
        break missingId;
      }

      return new DialougeSelectPatientTypeBinding((LinearLayout) rootView, relClinicApt,
          relVideocall);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
