/*
 * Binds the fragment_discharge_summery layout, a FrameLayout root holding a progress indicator,
 * the rel_show RelativeLayout and the web_view_reports WebView. The inflate paths build the
 * hierarchy and pass it to bind, which finds each child in turn and throws a NullPointerException
 * naming the first one missing.
 */
package com.ixbevia.nextgendoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public final class FragmentDischargeSummeryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final WebView webViewReports;

  private FragmentDischargeSummeryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull RelativeLayout relShow,
      @NonNull WebView webViewReports) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.relShow = relShow;
    this.webViewReports = webViewReports;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDischargeSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDischargeSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent shape layout params without adding the
    // view; addView follows only on request.
    View root = inflater.inflate(R.layout.fragment_discharge_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDischargeSummeryBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rel_show;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      // The WebView is looked up like any other child; if it is absent, id still holds
      // R.id.web_view_reports at the break, so that name reaches the message.
      id = R.id.web_view_reports;
      WebView webViewReports = rootView.findViewById(id);
      if (webViewReports == null) {
        break missingId;
      }

      return new FragmentDischargeSummeryBinding((FrameLayout) rootView, progressIndicator,
          relShow, webViewReports);
    }
    // Only reached through a break; getResourceName yields the full resource name of the failed
    // id, for example one ending in id/rel_show when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
