/*
 * Binds the row_opd_patient_list layout to a LinearLayout root and six views found by id: a
 * circular image, a RelativeLayout and four text views. inflate builds the tree and delegates to
 * bind. bind checks each id in turn and builds the instance through the private constructor, whose
 * final fields callers use to fill the row. Any absent id stops binding with an exception naming
 * it.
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

public final class RowOpdPatientListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageProfile;

  /**
   * Unlike relativeClick in the other row bindings, this is a separate view found by the
   * rel_immunization id, not the root.
   */
  @NonNull
  public final RelativeLayout relImmunization;

  @NonNull
  public final TextView tvNoOfVisits;

  @NonNull
  public final TextView txtParentDob;

  @NonNull
  public final TextView txtParentName;

  @NonNull
  public final TextView txtPatientName;

  private RowOpdPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout relImmunization,
      @NonNull TextView tvNoOfVisits, @NonNull TextView txtParentDob,
      @NonNull TextView txtParentName, @NonNull TextView txtPatientName) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.relImmunization = relImmunization;
    this.tvNoOfVisits = tvNoOfVisits;
    this.txtParentDob = txtParentDob;
    this.txtParentName = txtParentName;
    this.txtPatientName = txtPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOpdPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOpdPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create matching layout parameters; attaching
    // waits for the check below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_opd_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOpdPatientListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each findViewById covers rootView and its subtree, and the order of these checks decides
    // which id is reported first.
    missingId: {
      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.rel_immunization;
      RelativeLayout relImmunization = rootView.findViewById(id);
      if (relImmunization == null) {
        break missingId;
      }

      id = R.id.tv_no_of_visits;
      TextView tvNoOfVisits = rootView.findViewById(id);
      if (tvNoOfVisits == null) {
        break missingId;
      }

      id = R.id.txt_parent_dob;
      TextView txtParentDob = rootView.findViewById(id);
      if (txtParentDob == null) {
        break missingId;
      }

      id = R.id.txt_parent_name;
      TextView txtParentName = rootView.findViewById(id);
      if (txtParentName == null) {
        break missingId;
      }

      id = R.id.txt_patient_name;
      TextView txtPatientName = rootView.findViewById(id);
      if (txtPatientName == null) {
        break missingId;
      }

      // Only reached with all six views present; the cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new RowOpdPatientListBinding((LinearLayout) rootView, imageProfile, relImmunization,
          tvNoOfVisits, txtParentDob, txtParentName, txtPatientName);
    }
    // Example: if image_profile, rel_immunization and tv_no_of_visits resolve but txt_parent_dob
    // does not, id holds R.id.txt_parent_dob, and the message carries its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
