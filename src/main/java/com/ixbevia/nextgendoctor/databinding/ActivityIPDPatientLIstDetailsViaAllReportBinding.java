/*
 * Holds direct references to the views of the activity_i_p_d_patient_l_ist_details_via_all_report
 * layout: a RelativeLayout root with fifteen child views, including an app bar, toolbar, progress
 * indicator, swipe-refresh wrapper, RecyclerView, search EditText, two RelativeLayouts and six
 * TextViews. inflate creates the tree and passes it to bind. bind looks each view up by id in a
 * fixed order and builds the binding only when all fifteen are present; otherwise it throws an
 * exception naming the first missing id. All fields are final and set once, so a binding stays
 * tied to the tree it was built from.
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

public final class ActivityIPDPatientLIstDetailsViaAllReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recVisitReportList;

  @NonNull
  public final RelativeLayout relPatientHistory;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchVisitNumber;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDischargeSummary;

  @NonNull
  public final TextView txtOpdNoD;

  @NonNull
  public final TextView txtPatientHistory;

  @NonNull
  public final TextView txtRe;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUhidNoD;

  /**
   * Takes the root plus fifteen views in the same order as the arguments in bind. Six parameters
   * are TextViews and three are RelativeLayouts counting the root, so swapping two of the same
   * type would still compile but wire the wrong field.
   */
  private ActivityIPDPatientLIstDetailsViaAllReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout linHead,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recVisitReportList, @NonNull RelativeLayout relPatientHistory,
      @NonNull RelativeLayout relShow, @NonNull EditText searchVisitNumber,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView txtDischargeSummary, @NonNull TextView txtOpdNoD,
      @NonNull TextView txtPatientHistory, @NonNull TextView txtRe, @NonNull TextView txtTitle,
      @NonNull TextView txtUhidNoD) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.linHead = linHead;
    this.progressIndicator = progressIndicator;
    this.recVisitReportList = recVisitReportList;
    this.relPatientHistory = relPatientHistory;
    this.relShow = relShow;
    this.searchVisitNumber = searchVisitNumber;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtDischargeSummary = txtDischargeSummary;
    this.txtOpdNoD = txtOpdNoD;
    this.txtPatientHistory = txtPatientHistory;
    this.txtRe = txtRe;
    this.txtTitle = txtTitle;
    this.txtUhidNoD = txtUhidNoD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no container supplies layout params.
   */
  @NonNull
  public static ActivityIPDPatientLIstDetailsViaAllReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToParent false, and the root is added by hand afterwards. This way
   * bind receives the layout root rather than the parent. When attachToParent is true, parent must
   * not be null.
   */
  @NonNull
  public static ActivityIPDPatientLIstDetailsViaAllReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_i_p_d_patient_l_ist_details_via_all_report,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in field order, and each failure breaks out with id still set to the id it
   * was looking for. findViewById also matches rootView itself and any descendant, so a required
   * view may sit at any depth.
   */
  @NonNull
  public static ActivityIPDPatientLIstDetailsViaAllReportBinding bind(@NonNull View rootView) {
    // On the first required view that is missing, break out and report its ID.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rec_visit_report_list;
      RecyclerView recVisitReportList = rootView.findViewById(id);
      if (recVisitReportList == null) {
        break missingId;
      }

      id = R.id.rel_patient_history;
      RelativeLayout relPatientHistory = rootView.findViewById(id);
      if (relPatientHistory == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.search_visit_number;
      EditText searchVisitNumber = rootView.findViewById(id);
      if (searchVisitNumber == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the underscored ids around it, and
      // the field name mirrors it.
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

      id = R.id.txt_discharge_summary;
      TextView txtDischargeSummary = rootView.findViewById(id);
      if (txtDischargeSummary == null) {
        break missingId;
      }

      id = R.id.txt_opd_no_d;
      TextView txtOpdNoD = rootView.findViewById(id);
      if (txtOpdNoD == null) {
        break missingId;
      }

      id = R.id.txt_patient_history;
      TextView txtPatientHistory = rootView.findViewById(id);
      if (txtPatientHistory == null) {
        break missingId;
      }

      id = R.id.txt_re;
      TextView txtRe = rootView.findViewById(id);
      if (txtRe == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_uhid_no_d;
      TextView txtUhidNoD = rootView.findViewById(id);
      if (txtUhidNoD == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded, so a wrong root
      // type throws a ClassCastException here rather than the missing-view exception.
      return new ActivityIPDPatientLIstDetailsViaAllReportBinding((RelativeLayout) rootView,
          appbar, linHead, progressIndicator, recVisitReportList, relPatientHistory, relShow,
          searchVisitNumber, swipeToRefresh, toolbar, txtDischargeSummary, txtOpdNoD,
          txtPatientHistory, txtRe, txtTitle, txtUhidNoD);
    }
    // For example, if txt_re were absent, id would equal R.id.txt_re here, and the message would
    // end with that id's full package:id/txt_re resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
