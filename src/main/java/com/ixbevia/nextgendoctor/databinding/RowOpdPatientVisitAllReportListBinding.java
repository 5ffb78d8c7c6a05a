/*
 * Binds the row_opd_patient_visit_all_report_list layout, rooted at a RelativeLayout, to seven
 * typed views. inflate builds the view tree and calls bind. bind looks up six ids, reuses the root
 * as relativeClick, and passes everything to the private constructor. Callers fill the final
 * public fields and attach the row through getRoot. If any looked-up id is absent, binding ends
 * with an exception naming the first such id.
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

public final class RowOpdPatientVisitAllReportListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which bind casts to RelativeLayout.
   */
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

  /**
   * The same object as rootView; bind does not search for it by id.
   */
  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView titleReportDisplayName;

  private RowOpdPatientVisitAllReportListBinding(@NonNull RelativeLayout rootView,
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
  public static RowOpdPatientVisitAllReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and lacks container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpdPatientVisitAllReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the kind of layout parameters the root receives; the view is added
    // in the next step. With attachToParent true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.row_opd_patient_visit_all_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpdPatientVisitAllReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups cover rootView and its descendants, in the order artist_opd_no, date, duration,
    // image_profile, thumbnail, title_report_display_name.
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

      // The root doubles as the clickable view, so there is no id or null check here. If the first
      // four lookups succeed but the root is not a RelativeLayout, this cast throws
      // ClassCastException before thumbnail is checked.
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

      // The root appears twice in this call, once as rootView and once as relativeClick.
      return new RowOpdPatientVisitAllReportListBinding((RelativeLayout) rootView, artistOpdNo, date,
          duration, imageProfile, relativeClick, thumbnail, titleReportDisplayName);
    }
    // For instance, with every view present except title_report_display_name, id holds
    // R.id.title_report_display_name after five successful lookups, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
