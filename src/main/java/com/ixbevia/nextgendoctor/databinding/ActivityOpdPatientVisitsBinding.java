/*
 * Gives typed access to the ten child views of the activity_opd_patient_visits layout and to its
 * RelativeLayout root. The inflate overloads produce a detached root and pass it to bind, the only
 * caller of the private constructor. Bind searches the tree for each id in turn, stops at the
 * first one missing and throws with its name; it builds the instance only after every view is
 * found. All fields are final, so a binding never changes which views it refers to.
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

public final class ActivityOpdPatientVisitsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recOpdPatVisitList;

  /**
   * Distinct id from relShow although both are RelativeLayouts, so each field refers to a
   * different view.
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
   * Several parameters share a type (three RelativeLayouts counting the root, two TextViews), so
   * swapping two in bind would still compile but would bind the wrong views.
   */
  private ActivityOpdPatientVisitsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recOpdPatVisitList, @NonNull RelativeLayout relAllDocument,
      @NonNull RelativeLayout relShow, @NonNull EditText searchVisitNumber,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle, @NonNull TextView txtUhid) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressBar = progressBar;
    this.recOpdPatVisitList = recOpdPatVisitList;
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
  public static ActivityOpdPatientVisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed in any container; the caller attaches it
    // later, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpdPatientVisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with false it returns the inflated
    // RelativeLayout itself, which addView then attaches when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_opd_patient_visits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpdPatientVisitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw, skipping the constructor call.
    // Example: if appbar through rel_show are found but search_visit_number is not, the sixth
    // lookup breaks with id equal to R.id.search_visit_number, and swipeToRefresh, toolbar,
    // txt_title and txt_uhid are never looked up.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and all its descendants, so a view with the same id
      // anywhere in the tree satisfies the check.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rec_opd_pat_visit_list;
      RecyclerView recOpdPatVisitList = rootView.findViewById(id);
      if (recOpdPatVisitList == null) {
        break missingId;
      }

      id = R.id.rel_all_document;
      RelativeLayout relAllDocument = rootView.findViewById(id);
      if (relAllDocument == null) {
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

      id = R.id.txt_uhid;
      TextView txtUhid = rootView.findViewById(id);
      if (txtUhid == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a RelativeLayout.
      return new ActivityOpdPatientVisitsBinding((RelativeLayout) rootView, appbar, progressBar,
          recOpdPatVisitList, relAllDocument, relShow, searchVisitNumber, swipeToRefresh, toolbar,
          txtTitle, txtUhid);
    }
    // Resolves the last attempted id into its resource name so the exception message identifies
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
