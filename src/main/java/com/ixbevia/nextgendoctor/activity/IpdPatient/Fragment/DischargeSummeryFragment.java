/*
 * Shows a discharge report page, given as a URL, inside a WebView. newInstance puts the URL in the
 * argument bundle, onCreate reads it back, and onCreateView either shows the empty-state layout or
 * starts loading the page. While the page loads, the progress bar follows the chrome client's
 * progress and hides once it reaches 100.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public class DischargeSummeryFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    WebView web_view_reports;
    RelativeLayout rel_show;
    LinearProgressIndicator progress_indicator;
    private String reportDischargeUrl;
    public DischargeSummeryFragment() {
        // Required empty public constructor
    }
    /**
     * Stores the URL under the same key that onCreate reads. Because fragment arguments are kept
     * when the system re-creates the fragment, the URL survives that too.
     */
    public static DischargeSummeryFragment newInstance(String reportDischargeUrl) {
        DischargeSummeryFragment fragment = new DischargeSummeryFragment();
        Bundle args = new Bundle();
        args.putString("reportDischargeUrl",reportDischargeUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            reportDischargeUrl = getArguments().getString("reportDischargeUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_discharge_summery, container, false);
        progress_indicator = (LinearProgressIndicator) view.findViewById(R.id.progress_indicator);
        web_view_reports = (WebView) view.findViewById(R.id.web_view_reports);
        rel_show = (RelativeLayout) view.findViewById(R.id.rel_show);
        // An empty URL means there is no report. The rel_show empty state is shown, the progress
        // bar is hidden and nothing is loaded into the WebView.
        if (reportDischargeUrl.equals("")){
            rel_show.setVisibility(View.VISIBLE);
            progress_indicator.setVisibility(View.GONE);
        }else {
            rel_show.setVisibility(View.GONE);
            // The bar is made visible before loading starts, so it shows from the moment the
            // request begins until the first progress callback arrives.
            progress_indicator.setVisibility(View.VISIBLE);
            setWebViewUrl();

        }
        return  view;

    }
    private void setWebViewUrl() {
        try{
            // Progress arrives as 0 to 100. Any value below 100 shows the bar again, so a redirect
            // or a second page load brings it back.
            web_view_reports.setWebChromeClient(new WebChromeClient() {
                public  void onProgressChanged(WebView view, int progress) {
                    progress_indicator.setProgress(progress);
                    if (progress == 100) {
                        progress_indicator.setVisibility(View.GONE);
                    } else {
                        progress_indicator.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Built-in zoom, overview mode and a wide viewport together lay the page out at its
            // own width and then fit it to the screen. The user can still pinch to zoom.
            web_view_reports.getSettings().setBuiltInZoomControls(true);
            web_view_reports.getSettings().setLoadWithOverviewMode(true);
            web_view_reports.getSettings().setUseWideViewPort(true);
            // Setting a plain WebViewClient makes links the page follows open inside this WebView
            // and not in an outside browser.
            web_view_reports.setWebViewClient(new WebViewClient());
            web_view_reports.getSettings().setJavaScriptEnabled(true);
            web_view_reports.getSettings().setDomStorageEnabled(true);
            web_view_reports.loadUrl(reportDischargeUrl);
        }
        catch (Exception ex){
            ex.getMessage();
        }
    }
}
