/*
 * Binds the fragment_reports layout: a FrameLayout root with the lin_head LinearLayout, a progress
 * indicator, the rec_visit_report_list RecyclerView, rel_show, the search_visit_number EditText, a
 * SwipeRefreshLayout and the TextViews txt_opd_no_d and txt_uhid_no_d. The inflate overloads
 * create the hierarchy and pass it to bind, which resolves the eight children in that order. A
 * binding exists only when all eight are present; otherwise bind throws, naming the first missing
 * id.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recVisitReportList;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final EditText searchVisitNumber;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtOpdNoD;

  @NonNull
  public final TextView txtUhidNoD;

  private FragmentReportsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linHead,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RecyclerView recVisitReportList,
      @NonNull RelativeLayout relShow, @NonNull EditText searchVisitNumber,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtOpdNoD,
      @NonNull TextView txtUhidNoD) {
    this.rootView = rootView;
    this.linHead = linHead;
    this.progressIndicator = progressIndicator;
    this.recVisitReportList = recVisitReportList;
    this.relShow = relShow;
    this.searchVisitNumber = searchVisitNumber;
    this.swipeToRefresh = swipeToRefresh;
    this.txtOpdNoD = txtOpdNoD;
    this.txtUhidNoD = txtUhidNoD;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned root is detached, and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach, because with true the
    // inflater would return the parent; this way the inflated root is what bind receives, and
    // addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Control leaves this block either by returning a finished binding or by breaking with id set
    // to the lookup that returned null.
    missingId: {
      // lin_head is checked first, so if it is missing it is reported before any other absent
      // view.
      id = R.id.lin_head;
      LinearLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rec_visit_report_list;
      RecyclerView recVisitReportList = rootView.findViewById(id);
      if (recVisitReportList == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.search_visit_number;
      // The assignment casts findViewById's generic result, so a view under this id that is not an
      // EditText throws ClassCastException instead of breaking.
      EditText searchVisitNumber = rootView.findViewById(id);
      if (searchVisitNumber == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_opd_no_d;
      TextView txtOpdNoD = rootView.findViewById(id);
      if (txtOpdNoD == null) {
        break missingId;
      }

      id = R.id.txt_uhid_no_d;
      TextView txtUhidNoD = rootView.findViewById(id);
      if (txtUhidNoD == null) {
        break missingId;
      }

      return new FragmentReportsBinding((FrameLayout) rootView, linHead, progressIndicator,
          recVisitReportList, relShow, searchVisitNumber, swipeToRefresh, txtOpdNoD, txtUhidNoD);
    }
    // Builds the message from the id's resource name; for example, a failed txt_uhid_no_d lookup
    // yields a name ending in id/txt_uhid_no_d.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
