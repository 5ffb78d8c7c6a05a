/*
 * Wraps the row_video_appointment layout, whose root is a ConstraintLayout, and exposes ten of its
 * children: the Lin2 LinearLayout, the rel_aptview RelativeLayout and eight TextViews. Instances
 * are built only through the static factories. Both inflate overloads inflate the layout and
 * delegate to bind, and bind resolves all ten IDs before calling the private constructor. Because
 * of that order, an instance either has every field set or is not created at all. A layout change
 * that drops or renames one of these IDs shows up as a NullPointerException at bind time rather
 * than later.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixbevia.nextgendoctor.R;

public final class RowVideoAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout Lin2;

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

  private RowVideoAppointmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout Lin2,
      @NonNull RelativeLayout relAptview, @NonNull TextView tvAddress, @NonNull TextView tvApttime,
      @NonNull TextView tvDateOne, @NonNull TextView tvDateThree, @NonNull TextView tvDateTwo,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView txtPatName) {
    this.rootView = rootView;
    this.Lin2 = Lin2;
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

  /**
   * Returns the same ConstraintLayout instance that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the layout's root attributes as
    // LayoutParams without attaching the view. If attachToParent is true, parent must not be null,
    // or the next line throws NullPointerException.
    View root = inflater.inflate(R.layout.row_video_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error code below while id keeps the
    // last ID tried. For example, if tv_name is absent, the first seven lookups pass and the
    // exception reports tv_name.
    missingId: {
      id = R.id.Lin2;
      LinearLayout Lin2 = rootView.findViewById(id);
      if (Lin2 == null) {
        break missingId;
      }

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

      return new RowVideoAppointmentBinding((ConstraintLayout) rootView, Lin2, relAptview,
          tvAddress, tvApttime, tvDateOne, tvDateThree, tvDateTwo, tvName, tvStatus, txtPatName);
    }
    // This line is reached only through a break, so id always holds one of the ten IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
