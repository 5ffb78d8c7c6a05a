/*
 * Binds the fragment_patient_history layout, a FrameLayout root with thirteen typed children: a
 * progress indicator, the rec_admission_pat_history RecyclerView, rel_show, the search_user_text
 * EditText, a SwipeRefreshLayout and eight TextViews. Either inflate overload funnels into bind,
 * which resolves the children in declaration order and hands them to the private constructor only
 * when all are found. Callers then read the public final fields directly, while the root stays
 * private behind getRoot.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class FragmentPatientHistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recAdmissionPatHistory;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtActionDate;

  @NonNull
  public final TextView txtCurrentStatus;

  @NonNull
  public final TextView txtDoctorName;

  @NonNull
  public final TextView txtExtraOne;

  @NonNull
  public final TextView txtIpdNo;

  @NonNull
  public final TextView txtPatName;

  @NonNull
  public final TextView txtRegDate;

  @NonNull
  public final TextView txtUhidNo;

  /**
   * Private, so bind is the only way in, and bind calls it only after every argument has been
   * checked non-null.
   */
  private FragmentPatientHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recAdmissionPatHistory, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtActionDate, @NonNull TextView txtCurrentStatus,
      @NonNull TextView txtDoctorName, @NonNull TextView txtExtraOne, @NonNull TextView txtIpdNo,
      @NonNull TextView txtPatName, @NonNull TextView txtRegDate, @NonNull TextView txtUhidNo) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recAdmissionPatHistory = recAdmissionPatHistory;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.txtActionDate = txtActionDate;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtDoctorName = txtDoctorName;
    this.txtExtraOne = txtExtraOne;
    this.txtIpdNo = txtIpdNo;
    this.txtPatName = txtPatName;
    this.txtRegDate = txtRegDate;
    this.txtUhidNo = txtUhidNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the root has no container-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is handled by addView next, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientHistoryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out, skipping the constructor call and falling
    // through to the exception code below.
    missingId: {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rec_admission_pat_history;
      RecyclerView recAdmissionPatHistory = rootView.findViewById(id);
      if (recAdmissionPatHistory == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared type on assignment, so a widget
      // under this id that is not an EditText throws ClassCastException instead of breaking.
      id = R.id.search_user_text;
      EditText searchUserText = rootView.findViewById(id);
      if (searchUserText == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The eight TextView lookups follow the same pattern; with thirteen checks in sequence, the
      // first absent id in this order is the one reported, even if later ones are missing too.
      id = R.id.txt_action_date;
      TextView txtActionDate = rootView.findViewById(id);
      if (txtActionDate == null) {
        break missingId;
      }

      id = R.id.txt_current_status;
      TextView txtCurrentStatus = rootView.findViewById(id);
      if (txtCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txt_doctor_name;
      TextView txtDoctorName = rootView.findViewById(id);
      if (txtDoctorName == null) {
        break missingId;
      }

      id = R.id.txt_extra_one;
      TextView txtExtraOne = rootView.findViewById(id);
      if (txtExtraOne == null) {
        break missingId;
      }

      id = R.id.txt_ipd_no;
      TextView txtIpdNo = rootView.findViewById(id);
      if (txtIpdNo == null) {
        break missingId;
      }

      id = R.id.txt_pat_name;
      TextView txtPatName = rootView.findViewById(id);
      if (txtPatName == null) {
        break missingId;
      }

      id = R.id.txt_reg_date;
      TextView txtRegDate = rootView.findViewById(id);
      if (txtRegDate == null) {
        break missingId;
      }

      // Last check; reaching the return means all thirteen children were found.
      id = R.id.txt_uhid_no;
      TextView txtUhidNo = rootView.findViewById(id);
      if (txtUhidNo == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new FragmentPatientHistoryBinding((FrameLayout) rootView, progressIndicator,
          recAdmissionPatHistory, relShow, searchUserText, swipeToRefresh, txtActionDate,
          txtCurrentStatus, txtDoctorName, txtExtraOne, txtIpdNo, txtPatName, txtRegDate,
          txtUhidNo);
    }
    // id still holds whichever lookup failed, for example R.id.txt_pat_name if only that TextView
    // is absent, and getResourceName renders it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
