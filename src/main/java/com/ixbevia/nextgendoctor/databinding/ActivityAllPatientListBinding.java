/*
 * Wraps the views of the activity_all_patient_list layout so callers reach them through typed
 * final fields instead of repeated id lookups. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each of the nine required children by
 * id and builds the binding only when all of them are present. Since the constructor is private,
 * these static factories are the only way to get an instance, and its references never change once
 * it is built.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

/**
 * Holds one reference for each view that bind requires, plus the CoordinatorLayout root, which
 * getRoot returns for setContentView or for adding to a container.
 */
public final class ActivityAllPatientListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recPatientList;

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
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever assigned
   * null.
   */
  private ActivityAllPatientListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton fabAdd,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView recPatientList,
      @NonNull RelativeLayout relShow, @NonNull EditText searchUserText,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fabAdd = fabAdd;
    this.progressBar = progressBar;
    this.recPatientList = recPatientList;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout rather than View, because bind cast it to that
   * type when the binding was built.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityAllPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added afterwards. That way the
   * inflated layout root is what reaches bind, because LayoutInflater returns the parent instead
   * when it attaches. Passing true for attachToParent requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static ActivityAllPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent still supplies layout parameters for the root even though it is not attached
    // at this step.
    View root = inflater.inflate(R.layout.activity_all_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first absent one, so only one missing
   * id is reported per call. The final cast throws ClassCastException if rootView is not a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityAllPatientListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every break skips the return and lands on the throw below, with id still holding the lookup
    // that failed; the return inside the block is the only exit on success.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = rootView.findViewById(id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_patient_list;
      RecyclerView recPatientList = rootView.findViewById(id);
      if (recPatientList == null) {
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

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      return new ActivityAllPatientListBinding((CoordinatorLayout) rootView, appbar, fabAdd,
          progressBar, recPatientList, relShow, searchUserText, swipeToRefresh, toolbar, tvToolbar);
    }
    // getResourceName gives the package:type/entry form. For example, if appbar was found but
    // fab_add was not, id is R.id.fab_add and the message ends with
    // com.ixbevia.nextgendoctor:id/fab_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
