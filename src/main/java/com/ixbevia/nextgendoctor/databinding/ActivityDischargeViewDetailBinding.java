/*
 * Binds the discharge detail screen, holding its app bar, toolbar, a header row, a linear progress
 * indicator, a button and three text views in final fields. Both inflate overloads end in bind,
 * which resolves the eight views by id in a fixed order. bind returns a binding only when all
 * eight are found and the root is a RelativeLayout. A missing view stops the lookups at once and
 * throws a NullPointerException naming that view's resource, so callers never see a binding with a
 * null field.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class ActivityDischargeViewDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the same type that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnViewDischargeSummary;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtIpdNo;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUhidNoD;

  private ActivityDischargeViewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnViewDischargeSummary,
      @NonNull LinearLayout linHead, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView txtIpdNo, @NonNull TextView txtTitle,
      @NonNull TextView txtUhidNoD) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnViewDischargeSummary = btnViewDischargeSummary;
    this.linHead = linHead;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.txtIpdNo = txtIpdNo;
    this.txtTitle = txtTitle;
    this.txtUhidNoD = txtUhidNoD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDischargeViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root that the caller can place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDischargeViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_discharge_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDischargeViewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming it, so later views are not looked up. For
    // example, a missing progress_indicator stops the lookups before toolbar and the three text
    // views.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The field name matches this camelCase id exactly, while snake_case ids such as
      // txt_uhid_no_d become the camelCase field txtUhidNoD.
      id = R.id.btnViewDischargeSummary;
      Button btnViewDischargeSummary = rootView.findViewById(id);
      if (btnViewDischargeSummary == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_ipd_no;
      TextView txtIpdNo = rootView.findViewById(id);
      if (txtIpdNo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_uhid_no_d;
      TextView txtUhidNoD = rootView.findViewById(id);
      if (txtUhidNoD == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityDischargeViewDetailBinding((RelativeLayout) rootView, appbar,
          btnViewDischargeSummary, linHead, progressIndicator, toolbar, txtIpdNo, txtTitle,
          txtUhidNoD);
    }
    // Builds the name for the message, such as "com.ixbevia.nextgendoctor:id/txt_ipd_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
