/*
 * Holds the six child views of the row_discharged layout under a LinearLayout root. Both inflate
 * overloads go through bind, so a view made either way gets the same checks. Each id is looked up
 * in turn, and the first absent one ends the method with a NullPointerException naming it.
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

public final class RowDischargedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDischarged;

  @NonNull
  public final TextView txtAdmitted;

  @NonNull
  public final TextView txtExtra1;

  @NonNull
  public final TextView txtIpdNo;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtPatientUhidno;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private RowDischargedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linDischarged,
      @NonNull TextView txtAdmitted, @NonNull TextView txtExtra1, @NonNull TextView txtIpdNo,
      @NonNull TextView txtPatientName, @NonNull TextView txtPatientUhidno) {
    this.rootView = rootView;
    this.linDischarged = linDischarged;
    this.txtAdmitted = txtAdmitted;
    this.txtExtra1 = txtExtra1;
    this.txtIpdNo = txtIpdNo;
    this.txtPatientName = txtPatientName;
    this.txtPatientUhidno = txtPatientUhidno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDischargedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDischargedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach false and added to parent only when asked. Passing a parent
    // with false therefore still gives correct layout params without adding the row.
    View root = inflater.inflate(R.layout.row_discharged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDischargedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each found view lives in a local that exists only inside this block. The constructor call at
    // the end of the block is the only path that returns.
    missingId: {
      id = R.id.lin_discharged;
      LinearLayout linDischarged = rootView.findViewById(id);
      if (linDischarged == null) {
        break missingId;
      }

      id = R.id.txt_admitted;
      TextView txtAdmitted = rootView.findViewById(id);
      if (txtAdmitted == null) {
        break missingId;
      }

      id = R.id.txt_extra1;
      TextView txtExtra1 = rootView.findViewById(id);
      if (txtExtra1 == null) {
        break missingId;
      }

      id = R.id.txt_ipd_no;
      TextView txtIpdNo = rootView.findViewById(id);
      if (txtIpdNo == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.id.txt_patient_uhidno;
      TextView txtPatientUhidno = rootView.findViewById(id);
      if (txtPatientUhidno == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout makes this cast throw ClassCastException.
      return new RowDischargedBinding((LinearLayout) rootView, linDischarged, txtAdmitted, txtExtra1,
          txtIpdNo, txtPatientName, txtPatientUhidno);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
