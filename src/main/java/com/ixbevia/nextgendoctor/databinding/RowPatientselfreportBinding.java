/*
 * Holds typed references to the views of the row_patientselfreport layout: a LinearLayout root
 * with a CircleImageView, a RelativeLayout and two TextViews. Callers either inflate the layout
 * with one of the inflate overloads or pass an already inflated view to bind. Both paths end in
 * bind, which looks up every child by ID and only then calls the private constructor, so a
 * returned instance never holds a null field. If a child is missing, binding stops with a
 * NullPointerException that names that ID.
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

public final class RowPatientselfreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout relPatientReport;

  @NonNull
  public final TextView txtPatVisitNo;

  @NonNull
  public final TextView txtReportType;

  private RowPatientselfreportBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout relPatientReport,
      @NonNull TextView txtPatVisitNo, @NonNull TextView txtReportType) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.relPatientReport = relPatientReport;
    this.txtPatVisitNo = txtPatVisitNo;
    this.txtReportType = txtReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientselfreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientselfreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout parameters. The addView call below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_patientselfreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientselfreportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first view that
    // was not found, in the order checked here.
    missingId: {
      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.rel_patient_report;
      RelativeLayout relPatientReport = rootView.findViewById(id);
      if (relPatientReport == null) {
        break missingId;
      }

      id = R.id.txt_PatVisitNo;
      TextView txtPatVisitNo = rootView.findViewById(id);
      if (txtPatVisitNo == null) {
        break missingId;
      }

      id = R.id.txt_ReportType;
      TextView txtReportType = rootView.findViewById(id);
      if (txtReportType == null) {
        break missingId;
      }

      return new RowPatientselfreportBinding((LinearLayout) rootView, imageProfile,
          relPatientReport, txtPatVisitNo, txtReportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
