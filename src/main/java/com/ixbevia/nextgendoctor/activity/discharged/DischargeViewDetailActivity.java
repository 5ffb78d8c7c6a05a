/*
 * Shows one discharged patient's header from intent extras and fetches that patient's discharge
 * report list through IPDPatientDischargeReportViewModel. The first report's URL is kept in a
 * field. The summary button later hands that URL to WebViewActivity, reading it at click time, so
 * the button sends whatever the observer last stored. The toolbar's up arrow closes the screen.
 */
package com.ixbevia.nextgendoctor.activity.discharged;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientDischargeModel;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientDischargeReportViewModel;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;

import java.util.List;

public class DischargeViewDetailActivity extends AppCompatActivity {

    /**
     * Filled from intent extras in init(). Each one is null if its extra is absent, because
     * getStringExtra returns null.
     */
    String uhidNo = "", patientName = "", ipdNo = "";
    /**
     * Starts empty and is set only by the report observer in init(). OnDischargeClickView reads
     * it.
     */
    String reportDischargeUrl = "";
    /**
     * Defaults to 0 when the "patientId" extra is missing, which makes pat_id "0".
     */
    int patientId;
    String pat_id;
    IPDPatientDischargeReportViewModel ipdPatientDischargeReportViewModel;
    LinearProgressIndicator progress_indicator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discharge_view_detail);
        AppBar();
        // Must run after setContentView, because init() looks up views from the inflated layout.
        init();
    }

    private void init() {
        Intent intent = getIntent();

        progress_indicator = findViewById(R.id.progress_indicator);
        TextView txt_uhid_no_d = (TextView) findViewById(R.id.txt_uhid_no_d);
        TextView txt_ipd_no = (TextView) findViewById(R.id.txt_ipd_no);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);

        // Any exception while reading extras or setting the header is swallowed. The fetch below
        // still runs with whatever values were read before the failure.
        try {
            patientName = getIntent().getStringExtra("PatientName");
            uhidNo = getIntent().getStringExtra("uhidNo");
            patientId = intent.getIntExtra("patientId", 0);
            ipdNo = getIntent().getStringExtra("IpdNo");

            pat_id = String.valueOf(patientId);

            txt_title.setText(patientName);
            txt_uhid_no_d.setText(uhidNo);
            txt_ipd_no.setText(ipdNo);

        } catch (Exception e) {
        }

        // The report is requested only when a connection is reported. Otherwise a toast is shown
        // and reportDischargeUrl keeps its initial value.
        if (Utils.isConnectedToInternet(this) == true) {
            ipdPatientDischargeReportViewModel = new IPDPatientDischargeReportViewModel(this, progress_indicator);
            ipdPatientDischargeReportViewModel.getPatientDischargeReportList(pat_id, uhidNo, ipdNo).observe(this, new Observer<List<IPDPatientDischargeModel>>() {
                @Override
                public void onChanged(List<IPDPatientDischargeModel> ipdPatientDischargeModels) {
                    // Only the first report's URL is used. An empty list leaves the previously
                    // stored URL untouched.
                    if (ipdPatientDischargeModels.size() != 0) {
                        reportDischargeUrl = ipdPatientDischargeModels.get(0).getReportUrl();
                    }
                }
            });
        } else {
            MainClassDoc_api_url.show_toast("No Internet Connection", this);
        }
    }

    public void OnDischargeClickView(View view) {
        // Reacts only to btnViewDischargeSummary; clicks from other views are ignored.
        // Connectivity is checked again at click time, and any exception becomes a server-error
        // toast.
        if (view.getId() == R.id.btnViewDischargeSummary) {
            try {
                if (Utils.isConnectedToInternet(this) == true) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("reportUrl", reportDischargeUrl);
                    intent.putExtra("TAG_reporttype", "Discharge");
                    intent.putExtra("TAG_PatName", patientName);
                    // With CLEAR_TOP and SINGLE_TOP, an existing WebViewActivity in the task is
                    // brought forward with this intent, and the activities above it are removed,
                    // instead of a second copy being created.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    MainClassDoc_api_url.show_toast("No Internet Connection", this);
                }
            } catch (Exception e) {
                MainClassDoc_api_url.show_toast("Server Error! Please try again", this);
            }
        }
    }

    private void AppBar() {
        // Hides the title, shows an up arrow tinted black, and makes that arrow finish this
        // screen.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
