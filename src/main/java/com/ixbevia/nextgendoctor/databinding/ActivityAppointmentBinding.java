/*
 * Binds the activity_appointment layout to typed references for its ten required child views and
 * its CoordinatorLayout root. The path runs one way: inflate builds the view tree, optionally adds
 * it to a parent, and calls bind. bind looks up each child by id and either passes them all to the
 * private constructor or throws, naming the first id it could not find. Callers then use getRoot
 * to display the tree and the public fields to reach btnPast, btnUpcomming and the rest.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it lives.
 */
public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * btnPast and btnUpcomming are typed TextView, so the layout may use TextView or any subclass
   * for them, but nothing narrower is assumed here.
   */
  @NonNull
  public final TextView btnPast;

  @NonNull
  public final TextView btnUpcomming;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recAppointment;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityAppointmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView btnPast, @NonNull TextView btnUpcomming,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recAppointment, @NonNull RelativeLayout relShow,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnPast = btnPast;
    this.btnUpcomming = btnUpcomming;
    this.fabAdd = fabAdd;
    this.progressBar = progressBar;
    this.recAppointment = recAppointment;
    this.relShow = relShow;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with a null parent the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added by hand instead of letting LayoutInflater attach it, because an attaching
   * inflate returns the parent rather than the layout root that bind needs. With attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are absent. For example, if
   * both btn_past and toolbar were missing, only btn_past would appear in the message.
   */
  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump straight to the throw, keeping the
    // last id assigned available for the message.
    missingId: {
      id = R.id.appbar;
      // The result of findViewById is inferred as the variable's type, so a view of an
      // incompatible class under this id fails here with ClassCastException rather than with the
      // missing-view message.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_past;
      TextView btnPast = rootView.findViewById(id);
      if (btnPast == null) {
        break missingId;
      }

      id = R.id.btn_upcomming;
      TextView btnUpcomming = rootView.findViewById(id);
      if (btnUpcomming == null) {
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

      id = R.id.rec_appointment;
      RecyclerView recAppointment = rootView.findViewById(id);
      if (recAppointment == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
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

      return new ActivityAppointmentBinding((CoordinatorLayout) rootView, appbar, btnPast,
          btnUpcomming, fabAdd, progressBar, recAppointment, relShow, swipeToRefresh, toolbar,
          tvToolbar);
    }
    // The id is turned back into its resource name, so the message reads as package:id/name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
