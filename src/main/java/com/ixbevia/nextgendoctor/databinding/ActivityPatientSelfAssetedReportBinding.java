/*
 * Binds activity_patient_self_asseted_report, a CoordinatorLayout root, to seven typed fields. It
 * uses the same ids and view types as ActivityPatientReportBinding but inflates a different layout
 * resource. Both inflate overloads delegate to bind. bind looks up each id in order and constructs
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first absent id. Because the ids are repeated here rather than shared, renaming a view in one
 * layout affects only the binding for that layout.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class ActivityPatientSelfAssetedReportBinding implements ViewBinding {
  /**
   * Root typed as CoordinatorLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recPatientReportList;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Private, so instances come only from bind after every lookup returned non-null. The parameter
   * order must match the call in bind.
   */
  private ActivityPatientSelfAssetedReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recPatientReportList, @NonNull EditText searchUserText,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recPatientReportList = recPatientReportList;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientSelfAssetedReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned unattached and the parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientSelfAssetedReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams. When attachToParent is true, the next line adds the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patient_self_asseted_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids. The root must be a CoordinatorLayout, or the
   * cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityPatientSelfAssetedReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both progressBar and toolbar were
      // absent, the exception would name progressBar.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_patient_report_list;
      RecyclerView recPatientReportList = rootView.findViewById(id);
      if (recPatientReportList == null) {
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

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityPatientSelfAssetedReportBinding((CoordinatorLayout) rootView, appbar,
          progressBar, recPatientReportList, searchUserText, swipeToRefresh, toolbar, tvToolbar);
    }
    // Only a break reaches here, with id still set to the failed lookup. For example, a missing
    // list yields a message ending in ":id/rec_patient_report_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
