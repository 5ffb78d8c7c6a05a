/*
 * Binds the row_appointment layout, rooted in a ConstraintLayout, to nine typed fields: one
 * RelativeLayout container and eight TextViews. inflate builds the tree and delegates to bind.
 * bind finds each child in a fixed order and, on the first failure, throws a NullPointerException
 * that carries that child's resource name.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relAptview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApttime;

  @NonNull
  public final TextView tvDateOne;

  @NonNull
  public final TextView tvDateThree;

  @NonNull
  public final TextView tvDateTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtPatName;

  private RowAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relAptview, @NonNull TextView tvAddress, @NonNull TextView tvApttime,
      @NonNull TextView tvDateOne, @NonNull TextView tvDateThree, @NonNull TextView tvDateTwo,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView txtPatName) {
    this.rootView = rootView;
    this.relAptview = relAptview;
    this.tvAddress = tvAddress;
    this.tvApttime = tvApttime;
    this.tvDateOne = tvDateOne;
    this.tvDateThree = tvDateThree;
    this.tvDateTwo = tvDateTwo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.txtPatName = txtPatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means the returned root is the inflated row itself. If the inflater
    // attached it, LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.row_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The order of checks decides which id is reported when several views are absent. If both
    // tv_date_one and tv_name are gone, the error names tv_date_one because it is checked first.
    missingId: {
      id = R.id.rel_aptview;
      RelativeLayout relAptview = rootView.findViewById(id);
      if (relAptview == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apttime;
      TextView tvApttime = rootView.findViewById(id);
      if (tvApttime == null) {
        break missingId;
      }

      // The three date fields are checked in the order one, three, two, so a reported date id
      // follows this sequence, not the numbering.
      id = R.id.tv_date_one;
      TextView tvDateOne = rootView.findViewById(id);
      if (tvDateOne == null) {
        break missingId;
      }

      id = R.id.tv_date_three;
      TextView tvDateThree = rootView.findViewById(id);
      if (tvDateThree == null) {
        break missingId;
      }

      id = R.id.tv_date_two;
      TextView tvDateTwo = rootView.findViewById(id);
      if (tvDateTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_pat_name;
      TextView txtPatName = rootView.findViewById(id);
      if (txtPatName == null) {
        break missingId;
      }

      // Every local is non-null by this point, which is what lets the fields carry @NonNull.
      return new RowAppointmentBinding((ConstraintLayout) rootView, relAptview, tvAddress,
          tvApttime, tvDateOne, tvDateThree, tvDateTwo, tvName, tvStatus, txtPatName);
    }
    // getResourceName returns the full name with package and type, such as
    // com.ixbevia.nextgendoctor:id/tv_status, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
