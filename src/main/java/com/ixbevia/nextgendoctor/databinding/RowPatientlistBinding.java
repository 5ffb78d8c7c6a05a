/*
 * Gives typed access to the row_patientlist layout: a ConstraintLayout root with a RelativeLayout
 * and eight TextViews. inflate builds the tree, bind verifies all nine children in a fixed order
 * and constructs the binding, and getRoot returns the ConstraintLayout; after construction nothing
 * is looked up again.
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

public final class RowPatientlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relAptview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApttime;

  /**
   * Fields, like the constructor parameters and the lookups, run in alphabetical order of id, so
   * the date views come one, three, two; pass them by name, not by assumed position.
   */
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

  /**
   * Takes nine views after the root, eight of them TextViews, so a swapped argument in bind
   * compiles but binds the wrong text view.
   */
  private RowPatientlistBinding(@NonNull ConstraintLayout rootView,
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
  public static RowPatientlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to build params from, the ConstraintLayout's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent decides attachment only through the addView call
    // below.
    View root = inflater.inflate(R.layout.row_patientlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rel_aptview;
      // findViewById walks the whole subtree under rootView, so these views need not be direct
      // children of the ConstraintLayout.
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

      // The cast to ConstraintLayout is the last step, so a wrong root type surfaces only after
      // all nine lookups succeed.
      return new RowPatientlistBinding((ConstraintLayout) rootView, relAptview, tvAddress, tvApttime,
          tvDateOne, tvDateThree, tvDateTwo, tvName, tvStatus, txtPatName);
    }
    // If only tv_status is absent, the first seven lookups pass, id is left at R.id.tv_status, and
    // the exception message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
