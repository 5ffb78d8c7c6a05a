/*
 * Inflates or wraps the activity_i_p_d_patient_list layout and exposes its root LinearLayout and
 * eight child views as typed, non-null fields. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so an instance always holds all eight views. The first id that finds no view ends the
 * lookup, and a NullPointerException names that resource.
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

/**
 * A view binding class for the layout file {@code /res/layout/activity_i_p_d_patient_list.xml}
 */
public final class ActivityIPDPatientListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout, so a layout with any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recAdmission;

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

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityIPDPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recAdmission, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.recAdmission = recAdmission;
    this.relShow = relShow;
    this.searchUserText = searchUserText;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIPDPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIPDPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false: the inflater uses parent only to build the
    // root's layout params, and the add happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_i_p_d_patient_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIPDPatientListBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. For example, if appbar and progress_indicator are found but rec_admission is not, id
    // ends as R.id.rec_admission and the message names that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = (LinearProgressIndicator) rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rec_admission;
      RecyclerView recAdmission = (RecyclerView) rootView.findViewById(id);
      if (recAdmission == null) {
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

      id = R.id.tvtitle;
      TextView tvtitle = (TextView) rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new ActivityIPDPatientListBinding((LinearLayout) rootView, appbar, progressIndicator,
          recAdmission, relShow, searchUserText, swipeToRefresh, toolbar, tvtitle);
    }
    // getResourceName returns the full name, e.g. "com.ixbevia.nextgendoctor:id/appbar" when the
    // app bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
