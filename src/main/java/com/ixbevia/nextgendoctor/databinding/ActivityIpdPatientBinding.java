/*
 * Exposes the views of the activity_ipd_patient layout under a CoordinatorLayout root: an app bar
 * with a toolbar and a title TextView, a linear progress indicator, a RecyclerView, a search
 * EditText, a SwipeRefreshLayout and a RelativeLayout. inflate builds the view tree and defers to
 * bind. bind resolves the eight ids in sequence, keeping the current id so that a failure can name
 * it. Only a complete set reaches the private constructor.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

/**
 * A view binding class for the layout file {@code /res/layout/activity_ipd_patient.xml}
 */
public final class ActivityIpdPatientBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the given root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Its field and id are both called progressBar, but the view is cast to LinearProgressIndicator,
   * so the layout must use that class at this id.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recIpdPatientList;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchUserText;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Each argument comes from a lookup in bind that has already passed its null check.
   */
  private ActivityIpdPatientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recIpdPatientList, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recIpdPatientList = recIpdPatientList;
    this.relShow = relShow;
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
  public static ActivityIpdPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a view hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpdPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_ipd_patient, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpdPatientBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so it names the view that is missing at any break.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Resolved second, after appbar. When both are missing, only appbar is reported.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_Ipd_patient_list;
      RecyclerView recIpdPatientList = (RecyclerView) rootView.findViewById(id);
      if (recIpdPatientList == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = (RelativeLayout) rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.search_user_text;
      EditText searchUserText = (EditText) rootView.findViewById(id);
      if (searchUserText == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = (TextView) rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all eight checks pass; a root of another type fails here
      // with a ClassCastException.
      return new ActivityIpdPatientBinding((CoordinatorLayout) rootView, appbar, progressBar,
          recIpdPatientList, relShow, searchUserText, swipeToRefresh, toolbar, tvToolbar);
    }
    // Example message: "Missing required view with ID: com.ixbevia.nextgendoctor:id/tv_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so code that calls bind never needs a null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
