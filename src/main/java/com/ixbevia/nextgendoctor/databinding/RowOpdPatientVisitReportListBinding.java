/*
 * Builds a typed holder for the views of the row_opd_patient_visit_report_list layout. Both
 * inflate methods create the view tree and pass it to bind, which looks up each required child by
 * id and hands the results to the private constructor; bind also works on a tree inflated
 * elsewhere. Every field is final and set once, so a binding stays tied to the one tree it was
 * made from.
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

public final class RowOpdPatientVisitReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistOpdNo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView titleReportDisplayName;

  private RowOpdPatientVisitReportListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistOpdNo, @NonNull TextView date, @NonNull TextView duration,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout relativeClick,
      @NonNull LinearLayout thumbnail, @NonNull TextView titleReportDisplayName) {
    this.rootView = rootView;
    this.artistOpdNo = artistOpdNo;
    this.date = date;
    this.duration = duration;
    this.imageProfile = imageProfile;
    this.relativeClick = relativeClick;
    this.thumbnail = thumbnail;
    this.titleReportDisplayName = titleReportDisplayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpdPatientVisitReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpdPatientVisitReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build layout params
    // while still returning the row root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_opd_patient_visit_report_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpdPatientVisitReportListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; a
    // missing date view, for example, leaves R.id.date in id and the message names that entry.
    missingId: {
      id = R.id.artist_opd_no;
      TextView artistOpdNo = rootView.findViewById(id);
      if (artistOpdNo == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // No lookup here: relativeClick is the root itself, so it and getRoot() return the same
      // object, and a root that is not a RelativeLayout fails with ClassCastException rather than
      // the missing-view message.
      RelativeLayout relativeClick = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_report_display_name;
      TextView titleReportDisplayName = rootView.findViewById(id);
      if (titleReportDisplayName == null) {
        break missingId;
      }

      return new RowOpdPatientVisitReportListBinding((RelativeLayout) rootView, artistOpdNo, date,
          duration, imageProfile, relativeClick, thumbnail, titleReportDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
