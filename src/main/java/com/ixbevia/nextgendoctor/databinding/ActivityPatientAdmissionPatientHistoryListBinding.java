/*
 * Holds the activity_patient_admission_patient_history_list layout's LinearLayout root and
 * seventeen required child views as final fields, so callers can use them without doing their own
 * lookups. Callers either call inflate, which builds the view tree from the layout resource and
 * hands its root to bind, or call bind directly on a tree that already exists. bind resolves every
 * field by id before it builds the object, so a returned instance never holds a null view. If the
 * layout lacks any listed id, bind throws an exception naming that id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class ActivityPatientAdmissionPatientHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout linTwo;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvtitle;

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
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor itself only stores references and checks nothing.
   */
  private ActivityPatientAdmissionPatientHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout linTwo,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recAdmissionPatHistory, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvtitle, @NonNull TextView txtActionDate,
      @NonNull TextView txtCurrentStatus, @NonNull TextView txtDoctorName,
      @NonNull TextView txtExtraOne, @NonNull TextView txtIpdNo, @NonNull TextView txtPatName,
      @NonNull TextView txtRegDate, @NonNull TextView txtUhidNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.linTwo = linTwo;
    this.progressIndicator = progressIndicator;
    this.recAdmissionPatHistory = recAdmissionPatHistory;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvtitle = tvtitle;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAdmissionPatientHistoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container and the result stays detached; the caller must attach it, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAdmissionPatientHistoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view, and makes inflate
    // return the layout's own root rather than the parent; attaching, when requested, is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_patient_admission_patient_history_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAdmissionPatientHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each view that is found falls through to the constructor call, which returns. Code after
    // this block therefore runs only after a break, and id still holds the id whose lookup failed.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and all of its descendants, so nested views are found too;
      // it returns null when the id is absent rather than throwing.
      AppBarLayout appbar = rootView.findViewById(id);
      // Lookups run in declaration order and stop at the first null, so if both lin_two and
      // txt_uhid_no are absent, only lin_two is reported.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = rootView.findViewById(id);
      if (linTwo == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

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

      id = R.id.txt_uhid_no;
      TextView txtUhidNo = rootView.findViewById(id);
      if (txtUhidNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child id was found.
      return new ActivityPatientAdmissionPatientHistoryListBinding((LinearLayout) rootView, appbar,
          linTwo, progressIndicator, recAdmissionPatHistory, relShow, searchUserText,
          swipeToRefresh, toolbar, tvtitle, txtActionDate, txtCurrentStatus, txtDoctorName,
          txtExtraOne, txtIpdNo, txtPatName, txtRegDate, txtUhidNo);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // shows the XML id; for example, it ends in id/txt_reg_date when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
