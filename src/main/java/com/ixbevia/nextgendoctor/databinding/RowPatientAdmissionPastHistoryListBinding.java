/*
 * Holds the three text views of the row_patient_admission_past_history_list layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds txt_action_date,
 * txt_current_status and txt_doctor_name in that order and throws on the first one missing.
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

public final class RowPatientAdmissionPastHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtActionDate;

  @NonNull
  public final TextView txtCurrentStatus;

  @NonNull
  public final TextView txtDoctorName;

  private RowPatientAdmissionPastHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtActionDate, @NonNull TextView txtCurrentStatus,
      @NonNull TextView txtDoctorName) {
    this.rootView = rootView;
    this.txtActionDate = txtActionDate;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtDoctorName = txtDoctorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientAdmissionPastHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientAdmissionPastHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build layout params for the root, even though
    // it does not attach the view.
    View root = inflater.inflate(R.layout.row_patient_admission_past_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientAdmissionPastHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_action_date;
      TextView txtActionDate = rootView.findViewById(id);
      if (txtActionDate == null) {
        break missingId;
      }

      id = R.id.txt_current_status;
      TextView txtCurrentStatus = rootView.findViewById(id);
      if (txtCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = rootView.findViewById(id);
      if (txtDoctorName == null) {
        break missingId;
      }

      // Nothing is cast until here, so a root that is not a LinearLayout is detected only after
      // all three lookups have passed.
      return new RowPatientAdmissionPastHistoryListBinding((LinearLayout) rootView, txtActionDate,
          txtCurrentStatus, txtDoctorName);
    }
    // Reports the first missing view; without txt_current_status, for example, the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
