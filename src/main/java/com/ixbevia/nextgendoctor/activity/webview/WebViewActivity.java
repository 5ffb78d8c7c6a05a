/*
 * Shows a report URL from the launching intent inside a WebView, and lets the user download that
 * URL or lock the screen orientation. onCreate sets up the toolbar first. init then reads the
 * extras into fields, puts the patient name in the title and, for a non-empty URL, loads it under
 * a modal dialog that the WebView client closes when the page finishes. onOptionsItemSelected
 * reuses the same fields: one entry queues the URL with the system DownloadManager, and two
 * entries lock landscape or portrait while swapping which of the pair is visible.
 */
package com.ixbevia.nextgendoctor.activity.webview;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixbevia.nextgendoctor.R;

public class WebViewActivity extends AppCompatActivity {
    /**
     * Filled by init from the intent extras and read again by the download action. getStringExtra
     * returns null for an absent extra, so each may end up null rather than the empty string it
     * starts as.
     */
    String reporturl = "", reporttype = "", patname = "";
    private static final String TAG_reporturlweview ="reporturlwebview";

    private WebView webview;
    /**
     * Captured in onCreateOptionsMenu so the rotation handlers can hide the entry just used and
     * show the other one.
     */
    MenuItem menuItem_menu_rotation, menuItem_menu_rotation_one;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        AppBar();
        init();
    }
    private void AppBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The icon tinted here is the up arrow turned on by the line above, so this call relies on
        // setDisplayHomeAsUpEnabled running first.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void init() {
        try {
            ProgressBar circularProgressBar = findViewById(R.id.progressBar);
            reporturl = getIntent().getStringExtra("reportUrl");
            reporttype = getIntent().getStringExtra("TAG_reporttype");
            patname = getIntent().getStringExtra("TAG_PatName");
            webview = (WebView) findViewById(R.id.webViewpath);
            TextView txtTitle = findViewById(R.id.txt_title);
            txtTitle.setText(patname);
            // A null or empty URL skips all WebView setup: no dialog appears and the view stays
            // blank, though the title text has already been set.
            if (reporturl != null && !reporturl.equals("")) {
                WebSettings settings = webview.getSettings();
                AlertDialog pDialog = new AlertDialog.Builder(WebViewActivity.this).create();
                // Shown before loading starts and closed only by onPageFinished below. It is held
                // in an effectively final local so the anonymous client can reach it.
                AlertDialog finalPDialog = ProgressDialog.show(WebViewActivity.this, "Loading", "Please wait...");

                settings.setJavaScriptEnabled(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);


                WebViewClient webViewClient = new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // onPageFinished can fire more than once, for example after redirects or
                        // later link loads, so dismiss runs only while the dialog is still
                        // showing.
                        if (finalPDialog.isShowing()) {
                            finalPDialog.dismiss();
                        }
                    }
                };

                webview.loadUrl(reporturl);
                webview.setWebViewClient(webViewClient);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_view, menu);
        menuItem_menu_rotation = menu.findItem(R.id.menu_rotation);
        menuItem_menu_rotation_one = menu.findItem(R.id.menu_rotation_one);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_download: {
                try {
                    // Uri.parse throws on a null URL. That, or any other failure while building or
                    // queuing the request, lands in the catch below and shows "File not found".
                    final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(reporturl));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The saved name joins patient name and report type, so patname "P" and
                    // reporttype "Lab" give "P Lab report" in Downloads. A missing extra appears
                    // as the text "null".
                    request.setDestinationInExternalPublicDir((Environment.DIRECTORY_DOWNLOADS), patname + " " + reporttype + " report");
                    DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // enqueue only queues the download and returns, so the toast reports that it
                    // started; progress and completion appear as a system notification.
                    dm.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            case R.id.menu_rotation: {
                try {
                    // Locks landscape and swaps the pair so that only the portrait entry is
                    // offered next; the menu_rotation_one case does the reverse.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    menuItem_menu_rotation.setVisible(false);
                    menuItem_menu_rotation_one.setVisible(true);
                } catch (Exception e) {
                }
                return true;
            }
            case R.id.menu_rotation_one: {
                try {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    menuItem_menu_rotation.setVisible(true);
                    menuItem_menu_rotation_one.setVisible(false);
                } catch (Exception e) {
                }
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
