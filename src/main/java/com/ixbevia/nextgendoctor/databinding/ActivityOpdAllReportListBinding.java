/*
 * Holds typed references to nine child views of the activity_opd_all_report_list layout plus its
 * LinearLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order and builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id not found. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the same views for its whole life.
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

public final class ActivityOpdAllReportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recAllReportList;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchVisitNumber;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUhidNoD;

  /**
   * Only bind calls this, and only after each argument has been found non-null.
   */
  private ActivityOpdAllReportListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recAllReportList, @NonNull RelativeLayout relShow,
      @NonNull EditText searchVisitNumber, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView txtTitle, @NonNull TextView txtUhidNoD) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.recAllReportList = recAllReportList;
    this.relShow = relShow;
    this.searchVisitNumber = searchVisitNumber;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtUhidNoD = txtUhidNoD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpdAllReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpdAllReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the inflated root itself; the addView below then attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_opd_all_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpdAllReportListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break from any lookup leaves the block with id still set to the view that was missing, and
    // reaching the return means all nine were found. Example: if appbar and progress_indicator
    // resolve but rec_all_report_list does not, control jumps to the error lines with id equal to
    // R.id.rec_all_report_list, and the later ids are never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rec_all_report_list;
      RecyclerView recAllReportList = rootView.findViewById(id);
      if (recAllReportList == null) {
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

      // The root is cast only after all lookups, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityOpdAllReportListBinding((LinearLayout) rootView, appbar, progressIndicator,
          recAllReportList, relShow, searchVisitNumber, swipeToRefresh, toolbar, txtTitle,
          txtUhidNoD);
    }
    // getResourceName turns the numeric id back into its full resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
