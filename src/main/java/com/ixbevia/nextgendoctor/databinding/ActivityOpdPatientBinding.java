/*
 * Binds the activity_opd_patient layout, whose root is a CoordinatorLayout, to eight typed child
 * views. Either inflate overload inflates the layout detached and hands the root to bind, which
 * checks the views in field order and constructs the binding only when all are present. A missing
 * view stops the search at that point and produces a NullPointerException that names the missing
 * id.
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

public final class ActivityOpdPatientBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recOpdpatientList;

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
   * Arguments follow the field order, and bind passes them in that order; the two EditText and
   * TextView slots are each unique here, but reordering parameters must be mirrored in bind.
   */
  private ActivityOpdPatientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recOpdpatientList, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recOpdpatientList = recOpdpatientList;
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
  public static ActivityOpdPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpdPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, so bind
    // always receives the CoordinatorLayout; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_opd_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpdPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // The label marks the single exit for every failed lookup, and id holds whichever id was tried
    // last, so the error names exactly the view that was absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The layout must declare a LinearProgressIndicator under this id; findViewById infers its
      // type from the assignment, so another widget type here throws ClassCastException, not the
      // missing-view error.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_Opdpatient_list;
      RecyclerView recOpdpatientList = rootView.findViewById(id);
      if (recOpdpatientList == null) {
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

      // Reached only when all eight lookups returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityOpdPatientBinding((CoordinatorLayout) rootView, appbar, progressBar,
          recOpdpatientList, relShow, searchUserText, swipeToRefresh, toolbar, tvToolbar);
    }
    // Example: if search_user_text is absent, the four earlier lookups succeed, id equals
    // R.id.search_user_text, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
