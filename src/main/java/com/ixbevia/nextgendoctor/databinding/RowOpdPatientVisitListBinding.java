/*
 * Binds the row_opd_patient_visit_list layout, rooted at a RelativeLayout, to eight typed views.
 * inflate builds the view tree and passes its root to bind. bind looks up seven ids in order,
 * treats the root itself as relativeClick, and builds the instance through the private
 * constructor. Callers write into the final public fields and attach the row through getRoot. When
 * a looked-up id is absent, an exception reports the first one missing.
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

public final class RowOpdPatientVisitListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView durationVisitNo;

  @NonNull
  public final CircleImageView imageProfile;

  /**
   * Holds the same object as rootView; bind assigns the root here rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout relativeClick;

  @NonNull
  public final LinearLayout thumbnail;

  @NonNull
  public final TextView titlePatBillNo;

  @NonNull
  public final TextView txtOpdNo;

  @NonNull
  public final TextView txtOpdNoDate;

  @NonNull
  public final TextView txtPatBillDate;

  private RowOpdPatientVisitListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView durationVisitNo, @NonNull CircleImageView imageProfile,
      @NonNull RelativeLayout relativeClick, @NonNull LinearLayout thumbnail,
      @NonNull TextView titlePatBillNo, @NonNull TextView txtOpdNo,
      @NonNull TextView txtOpdNoDate, @NonNull TextView txtPatBillDate) {
    this.rootView = rootView;
    this.durationVisitNo = durationVisitNo;
    this.imageProfile = imageProfile;
    this.relativeClick = relativeClick;
    this.thumbnail = thumbnail;
    this.titlePatBillNo = titlePatBillNo;
    this.txtOpdNo = txtOpdNo;
    this.txtOpdNoDate = txtOpdNoDate;
    this.txtPatBillDate = txtPatBillDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpdPatientVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpdPatientVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create layout parameters that match it without adding the view;
    // adding happens below. Setting attachToParent with a null parent fails when addView is
    // called.
    View root = inflater.inflate(R.layout.row_opd_patient_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpdPatientVisitListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup searches rootView and its subtree; the first id returning null leaves the block
    // and is the one reported.
    missingId: {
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

      // No lookup or null check happens here. Since this cast comes after only two lookups, a root
      // that is not a RelativeLayout throws ClassCastException whenever duration_visit_no and
      // image_profile exist, even if later ids are missing.
      RelativeLayout relativeClick = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      LinearLayout thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title_pat_bill_no;
      TextView titlePatBillNo = rootView.findViewById(id);
      if (titlePatBillNo == null) {
        break missingId;
      }

      id = R.id.txt_opd_no;
      TextView txtOpdNo = rootView.findViewById(id);
      if (txtOpdNo == null) {
        break missingId;
      }

      id = R.id.txt_opd_no_date;
      TextView txtOpdNoDate = rootView.findViewById(id);
      if (txtOpdNoDate == null) {
        break missingId;
      }

      id = R.id.txt_pat_bill_date;
      TextView txtPatBillDate = rootView.findViewById(id);
      if (txtPatBillDate == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relativeClick, so both fields refer to one
      // view.
      return new RowOpdPatientVisitListBinding((RelativeLayout) rootView, durationVisitNo,
          imageProfile, relativeClick, thumbnail, titlePatBillNo, txtOpdNo, txtOpdNoDate,
          txtPatBillDate);
    }
    // Example: if duration_visit_no, image_profile, thumbnail and title_pat_bill_no resolve but
    // txt_opd_no does not, id holds R.id.txt_opd_no here, and the message shows its resource name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
