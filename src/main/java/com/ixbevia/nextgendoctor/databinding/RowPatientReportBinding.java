/*
 * Wraps the row_patient_report layout, whose LinearLayout root holds a CircleImageView, the
 * rel_patient_report RelativeLayout and four TextViews. bind checks them in a fixed order and
 * constructs the binding only once all six are found; otherwise it throws with the missing id's
 * name.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowPatientReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout relPatientReport;

  @NonNull
  public final TextView tvPatBillNo;

  @NonNull
  public final TextView txtPatVisitNo;

  @NonNull
  public final TextView txtPatientName;

  @NonNull
  public final TextView txtReportType;

  /**
   * Parameter order must match the call in bind: four of them share the TextView type, so a swap
   * would still compile but bind the wrong views.
   */
  private RowPatientReportBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout relPatientReport,
      @NonNull TextView tvPatBillNo, @NonNull TextView txtPatVisitNo,
      @NonNull TextView txtPatientName, @NonNull TextView txtReportType) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.relPatientReport = relPatientReport;
    this.tvPatBillNo = tvPatBillNo;
    this.txtPatVisitNo = txtPatVisitNo;
    this.txtPatientName = txtPatientName;
    this.txtReportType = txtReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides the view classes; changing a view's type there without changing
    // the matching field breaks bind at runtime, not at build time.
    View root = inflater.inflate(R.layout.row_patient_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // rel_patient_report is a found child, not the root, so it must exist as its own view inside
      // the layout.
      id = R.id.rel_patient_report;
      RelativeLayout relPatientReport = rootView.findViewById(id);
      if (relPatientReport == null) {
        break missingId;
      }

      // Ids such as tv_PatBillNo, txt_PatVisitNo and txt_ReportType must match the layout's
      // android:id values exactly, case included.
      id = R.id.tv_PatBillNo;
      TextView tvPatBillNo = rootView.findViewById(id);
      if (tvPatBillNo == null) {
        break missingId;
      }

      id = R.id.txt_PatVisitNo;
      TextView txtPatVisitNo = rootView.findViewById(id);
      if (txtPatVisitNo == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      id = R.id.txt_ReportType;
      TextView txtReportType = rootView.findViewById(id);
      if (txtReportType == null) {
        break missingId;
      }

      return new RowPatientReportBinding((LinearLayout) rootView, imageProfile, relPatientReport,
          tvPatBillNo, txtPatVisitNo, txtPatientName, txtReportType);
    }
    // getResourceName needs an id that exists in the app's resources; here it always does, since
    // id was taken from R.id just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
