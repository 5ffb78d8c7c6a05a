/*
 * Builds a typed holder for the activity_i_p_d_patient_list_details layout: its RelativeLayout
 * root and ten child views, among them a RecyclerView, an EditText, two RelativeLayouts and two
 * TextViews. inflate creates the view tree, attaches it to a parent if asked, and hands it to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves the ids one at
 * a time and builds the instance only when all ten are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

/**
 * A view binding class for the layout file {@code /res/layout/activity_i_p_d_patient_list_details.xml}
 */
public final class ActivityIPDPatientListDetailsBinding implements ViewBinding {
  /**
   * Not looked up by id: this is the view given to bind, cast to RelativeLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recAdmissionDetails;

  /**
   * relAllDocument and relShow share a type but come from separate ids, rel_all_document and
   * rel_show, so bind checks each one on its own.
   */
  @NonNull
  public final RelativeLayout relAllDocument;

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
  public final TextView txtUhid;

  /**
   * Stores the views bind has already resolved and checked, with no further checks.
   */
  private ActivityIPDPatientListDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recAdmissionDetails, @NonNull RelativeLayout relAllDocument,
      @NonNull RelativeLayout relShow, @NonNull EditText searchVisitNumber,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle, @NonNull TextView txtUhid) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.recAdmissionDetails = recAdmissionDetails;
    this.relAllDocument = relAllDocument;
    this.relShow = relShow;
    this.searchVisitNumber = searchVisitNumber;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtUhid = txtUhid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIPDPatientListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflater has nothing to build the root's layout params from, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIPDPatientListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes the layout params, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_i_p_d_patient_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIPDPatientListDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved. The error path after the block reads it, so each lookup must
    // assign id before it calls findViewById.
    int id;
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

      // findViewById searches the whole tree under rootView, so it does not matter how deeply each
      // view is nested in the layout.
      id = R.id.rec_admission_details;
      RecyclerView recAdmissionDetails = (RecyclerView) rootView.findViewById(id);
      if (recAdmissionDetails == null) {
        break missingId;
      }

      id = R.id.rel_all_document;
      RelativeLayout relAllDocument = (RelativeLayout) rootView.findViewById(id);
      if (relAllDocument == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = (RelativeLayout) rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.search_visit_number;
      EditText searchVisitNumber = (EditText) rootView.findViewById(id);
      if (searchVisitNumber == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_uhid;
      TextView txtUhid = (TextView) rootView.findViewById(id);
      if (txtUhid == null) {
        break missingId;
      }

      // The root is cast only here, after all ten checks. A root that is not a RelativeLayout
      // fails with a ClassCastException rather than the missing-view error.
      return new ActivityIPDPatientListDetailsBinding((RelativeLayout) rootView, appbar,
          progressIndicator, recAdmissionDetails, relAllDocument, relShow, searchVisitNumber,
          swipeToRefresh, toolbar, txtTitle, txtUhid);
    }
    // Turns the failing id into its resource name, so the message shows a name instead of a bare
    // integer. If txt_uhid is the only view missing, nine checks pass and id is R.id.txt_uhid at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists after this throw, so a caller gets either all ten views or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
