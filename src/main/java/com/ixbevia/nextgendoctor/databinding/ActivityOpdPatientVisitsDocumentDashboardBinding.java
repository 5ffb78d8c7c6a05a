/*
 * Binds the activity_opd_patient_visits_document_dashboard layout to twelve typed child views and
 * its RelativeLayout root. Inflation through either inflate overload yields a detached root that
 * goes to bind, which looks up the twelve ids in field order and returns a binding only when all
 * are present. The first missing id ends the search and is reported in a NullPointerException. The
 * constructor is private and the fields final, so each instance is built once from a fully
 * resolved view tree.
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

public final class ActivityOpdPatientVisitsDocumentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Only a LinearLayout may carry the lin_head id in the layout; any other widget type makes the
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearProgressIndicator progressBar;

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

  /**
   * One of three TextView fields (with txtTitle and txtUhidNoD); they are told apart only by their
   * ids, not by their type.
   */
  @NonNull
  public final TextView txtOpdNoD;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUhidNoD;

  /**
   * Thirteen arguments in field order; bind must pass them in the same order because
   * relPatientHistory and relShow share a type, as do the three TextViews, so a swap would compile
   * and silently bind the wrong views.
   */
  private ActivityOpdPatientVisitsDocumentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout linHead,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recVisitReportList,
      @NonNull RelativeLayout relPatientHistory, @NonNull RelativeLayout relShow,
      @NonNull EditText searchVisitNumber, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView txtOpdNoD, @NonNull TextView txtTitle,
      @NonNull TextView txtUhidNoD) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.linHead = linHead;
    this.progressBar = progressBar;
    this.recVisitReportList = recVisitReportList;
    this.relPatientHistory = relPatientHistory;
    this.relShow = relShow;
    this.searchVisitNumber = searchVisitNumber;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtOpdNoD = txtOpdNoD;
    this.txtTitle = txtTitle;
    this.txtUhidNoD = txtUhidNoD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpdPatientVisitsDocumentDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no
    // container-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpdPatientVisitsDocumentDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the dashboard's own RelativeLayout instead of the parent,
    // and parent only supplies layout params; attachToParent true then relies on parent being
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_opd_patient_visits_document_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpdPatientVisitsDocumentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Any missing view breaks to the error lines with id still naming it, and a later id is never
    // tried. Example: if only txt_uhid_no_d is absent, the first eleven lookups succeed, the
    // twelfth breaks, and the message names txt_uhid_no_d.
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

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_visit_report_list;
      RecyclerView recVisitReportList = rootView.findViewById(id);
      if (recVisitReportList == null) {
        break missingId;
      }

      // rel_patient_history and rel_show must be different ids; if both named one view, the two
      // fields would hold the same object.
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

      id = R.id.txt_opd_no_d;
      TextView txtOpdNoD = rootView.findViewById(id);
      if (txtOpdNoD == null) {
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

      // Runs only after all twelve lookups returned non-null, and the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityOpdPatientVisitsDocumentDashboardBinding((RelativeLayout) rootView, appbar,
          linHead, progressBar, recVisitReportList, relPatientHistory, relShow, searchVisitNumber,
          swipeToRefresh, toolbar, txtOpdNoD, txtTitle, txtUhidNoD);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not contain;
    // otherwise it gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
