/*
 * Binds activity_patient_report_show, a LinearLayout root holding an app bar, a
 * LinearProgressIndicator, a toolbar, a TextView and a WebView, to five typed fields. Both inflate
 * overloads delegate to bind. bind checks each id in turn and either returns a complete binding or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class ActivityPatientReportShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbar;

  /**
   * The WebView is only located here. No settings or content are applied, so the code using the
   * binding must configure and load it.
   */
  @NonNull
  public final WebView webViewReports;

  /**
   * Private, so a binding can exist only after bind has found all five views.
   */
  private ActivityPatientReportShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbar, @NonNull WebView webViewReports) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
    this.tvToolbar = tvToolbar;
    this.webViewReports = webViewReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientReportShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientReportShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_report_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout at runtime, or the cast in the return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityPatientReportShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // This layout's indicator id is progress_indicator, while the report bindings look up
      // progressBar. Each binding reads only the ids of its own layout.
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

      id = R.id.tv_toolbar;
      TextView tvToolbar = rootView.findViewById(id);
      if (tvToolbar == null) {
        break missingId;
      }

      id = R.id.web_view_reports;
      WebView webViewReports = rootView.findViewById(id);
      if (webViewReports == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityPatientReportShowBinding((LinearLayout) rootView, appbar,
          progressIndicator, toolbar, tvToolbar, webViewReports);
    }
    // For a missing web view, the message ends with
    // "com.ixbevia.nextgendoctor:id/web_view_reports".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
