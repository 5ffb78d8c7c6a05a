/*
 * Holds the root RelativeLayout and seven looked-up children of the
 * row_patient_admission_details_list layout. inflate creates the tree and delegates to bind, which
 * checks each child in a fixed order and either builds the binding or throws, naming the first
 * missing id. Callers read and write the public view fields directly; the binding keeps no other
 * state.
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

public final class RowPatientAdmissionDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistCreateDate;

  @NonNull
  public final TextView dateActionDate;

  @NonNull
  public final TextView durationVisitNo;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView titleIpdNo;

  @NonNull
  public final TextView txtExtraOne;

  /**
   * Only stores references; all checking happens in bind, its sole caller, so no field can be null
   * once an instance exists.
   */
  private RowPatientAdmissionDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistCreateDate, @NonNull TextView dateActionDate,
      @NonNull TextView durationVisitNo, @NonNull CircleImageView imageProfile,
      @NonNull RelativeLayout relativeClick, @NonNull LinearLayout thumbnail,
      @NonNull TextView titleIpdNo, @NonNull TextView txtExtraOne) {
    this.rootView = rootView;
    this.artistCreateDate = artistCreateDate;
    this.dateActionDate = dateActionDate;
    this.durationVisitNo = durationVisitNo;
    this.imageProfile = imageProfile;
    this.relativeClick = relativeClick;
    this.thumbnail = thumbnail;
    this.titleIpdNo = titleIpdNo;
    this.txtExtraOne = txtExtraOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientAdmissionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientAdmissionDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_patient_admission_details_list, parent, false);
    // Attaching here instead of inside inflate keeps root as the row view; with attachToRoot true
    // the inflater would return parent, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientAdmissionDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing id is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.artist_create_date;
      TextView artistCreateDate = rootView.findViewById(id);
      if (artistCreateDate == null) {
        break missingId;
      }

      id = R.id.date_action_date;
      TextView dateActionDate = rootView.findViewById(id);
      if (dateActionDate == null) {
        break missingId;
      }

      id = R.id.duration_visit_no;
      TextView durationVisitNo = rootView.findViewById(id);
      if (durationVisitNo == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      // relativeClick is the cast root, not a child, so it and getRoot() refer to the same
      // RelativeLayout.
      RelativeLayout relativeClick = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_ipd_no;
      TextView titleIpdNo = rootView.findViewById(id);
      if (titleIpdNo == null) {
        break missingId;
      }

      id = R.id.txt_extra_one;
      TextView txtExtraOne = rootView.findViewById(id);
      if (txtExtraOne == null) {
        break missingId;
      }

      return new RowPatientAdmissionDetailsListBinding((RelativeLayout) rootView, artistCreateDate,
          dateActionDate, durationVisitNo, imageProfile, relativeClick, thumbnail, titleIpdNo,
          txtExtraOne);
    }
    // A missing view is never returned as null; it becomes a NullPointerException whose message
    // carries the package:type/entry name from getResourceName, such as one ending in
    // id/txt_extra_one if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
