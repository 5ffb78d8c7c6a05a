/*
 * Full-screen screen that loads a report page into a WebView. The URL is not passed with the
 * launching intent; it is read from the "PatientReportUrl" shared preferences file under
 * "reportUrl". onCreate sets the window flags, inflates the layout, sets up the toolbar, reads the
 * URL and then loads it, in that order. The toolbar's back arrow and the back button both close
 * the screen.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;

public class PatientReportShowActivity extends AppCompatActivity {
    WebView  web_view_reports;
    String patientName = "";
    String reportUrl = "";
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and requestFeature are set before setContentView, because requesting a
        // window feature after the content is set makes the platform throw.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Display cutout modes exist only from API 28, so older devices skip this and keep their
        // default cutout handling.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        setContentView(R.layout.activity_patient_report_show);

        AppBar();
        // The URL has to be read before setWebViewUrl runs. A missing key gives an empty string,
        // and that empty string is what gets passed to loadUrl.
        getBackUrlData();
        setWebViewUrl();


    }
    public void AppBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is cleared so the toolbar shows only the back arrow.
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon exists only because setDisplayHomeAsUpEnabled ran on the line
        // before. The icon is then tinted black.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * Public so that the code which writes the URL can use the same preferences file name.
     */
    public static final String MY_PREFS_NAME_Patient_Report_Url = "PatientReportUrl";
    private void getBackUrlData() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_Patient_Report_Url,MODE_PRIVATE);
        reportUrl = prefs.getString("reportUrl","");
    }

    LinearProgressIndicator progress_indicator;
    private void setWebViewUrl() {
        try{
            web_view_reports=(WebView)findViewById(R.id.web_view_reports);
            progress_indicator = (LinearProgressIndicator) findViewById(R.id.progress_indicator);
            web_view_reports.setWebChromeClient(new WebChromeClient() {
                public  void onProgressChanged(WebView view, int progress) {
                    progress_indicator.setProgress(progress);
                    // The bar hides at 100 and reappears for any lower value, so each new
                    // navigation inside the page shows it again.
                    if (progress == 100) {
                        progress_indicator.setVisibility(View.GONE);
                    } else {
                        progress_indicator.setVisibility(View.VISIBLE);
                    }
                }
            });
            web_view_reports.getSettings().setBuiltInZoomControls(true);
            web_view_reports.getSettings().setLoadWithOverviewMode(true);
            web_view_reports.getSettings().setUseWideViewPort(true);
            // A plain WebViewClient keeps link navigation inside this WebView.
            web_view_reports.setWebViewClient(new WebViewClient());
            web_view_reports.getSettings().setJavaScriptEnabled(true);
            web_view_reports.getSettings().setDomStorageEnabled(true);
            web_view_reports.loadUrl(reportUrl);
        }
        catch (Exception ex){
            ex.getMessage();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
