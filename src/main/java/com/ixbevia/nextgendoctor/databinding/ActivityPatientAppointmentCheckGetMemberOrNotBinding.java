/*
 * Holds the LinearLayout root of activity_patient_appointment_check_get_member_or_not and its five
 * required child views. inflate builds the tree and passes it to bind, which looks up each id and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbevia.nextgendoctor.R;

public final class ActivityPatientAppointmentCheckGetMemberOrNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText edtMobileNumberOrPatId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  @NonNull
  public final TextView txtGo;

  /**
   * Private and reached only through bind, so all five view arguments have already been checked to
   * be non-null.
   */
  private ActivityPatientAppointmentCheckGetMemberOrNotBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText edtMobileNumberOrPatId,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar, @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.edtMobileNumberOrPatId = edtMobileNumberOrPatId;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAppointmentCheckGetMemberOrNotBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAppointmentCheckGetMemberOrNotBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_patient_appointment_check_get_member_or_not, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAppointmentCheckGetMemberOrNotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Reaching code after this block means a lookup returned null, and id holds that lookup's id;
    // a complete pass returns from inside the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number_or_pat_id;
      EditText edtMobileNumberOrPatId = rootView.findViewById(id);
      if (edtMobileNumberOrPatId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.txt_go;
      TextView txtGo = rootView.findViewById(id);
      if (txtGo == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityPatientAppointmentCheckGetMemberOrNotBinding((LinearLayout) rootView,
          appbar, edtMobileNumberOrPatId, toolbar, tvToolbar, txtGo);
    }
    // Converts id to its package:id/entry name, so the message ends in id/txt_go when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
