/*
 * Binds the discharged patient list screen: a coordinator root with an app bar, a toolbar and its
 * title text, a search field, a swipe-to-refresh container, a recycler view, a progress indicator
 * and a relative layout. inflate builds the view tree from the layout and passes its root to bind.
 * bind resolves every view by id in the order of the fields, stopping at the first one absent and
 * throwing a NullPointerException that names its resource. Only a complete lookup yields an
 * instance, so every public field is non-null once a binding exists.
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

public final class ActivityDischargedPatientlistBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a CoordinatorLayout. bind casts to the same type, so the layout
   * must keep a CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recDesPatientList;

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

  private ActivityDischargedPatientlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recDesPatientList, @NonNull RelativeLayout relShow,
      @NonNull EditText searchUserText, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recDesPatientList = recDesPatientList;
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
  public static ActivityDischargedPatientlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDischargedPatientlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout's root rather than the parent.
    // Attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discharged_patientlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDischargedPatientlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and a break leaves id at the failed one. If
    // search_user_text is missing, the views from appbar through rel_show have been found, and
    // swipeToRefresh, toolbar and tv_toolbar are never searched for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // progressBar and swipeToRefresh are camelCase ids, so their field names equal the ids.
      // Snake_case ids such as rec_des_patient_list become camelCase fields such as
      // recDesPatientList.
      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_des_patient_list;
      RecyclerView recDesPatientList = rootView.findViewById(id);
      if (recDesPatientList == null) {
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

      // Every lookup succeeded by this point. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new ActivityDischargedPatientlistBinding((CoordinatorLayout) rootView, appbar,
          progressBar, recDesPatientList, relShow, searchUserText, swipeToRefresh, toolbar,
          tvToolbar);
    }
    // The message names the resource, as in "com.ixbevia.nextgendoctor:id/tv_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
