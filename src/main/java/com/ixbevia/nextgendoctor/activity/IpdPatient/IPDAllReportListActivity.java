/*
 * Shows a full-screen list of inpatient reports for one patient, whose name, UHID, OPD number and
 * id come from the launching Intent. onCreate sets up the toolbar, reads the extras and binds the
 * views. It then loads the list through IPDPatientVisitAllReportViewModel and observes the
 * returned LiveData, either filling the RecyclerView or showing rel_show. A search box filters the
 * current adapter as the user types, and pull-to-refresh repeats the load with a fresh view model.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class IPDAllReportListActivity extends AppCompatActivity {

    public static final String MY_PREFS_NAME = "MyPrefsFile1";
    Toolbar toolbar;
    TextView txt_title, txt_uhid_no_d, txt_opd_no_d;
    EditText search_visit_number;

    RecyclerView rec_all_report_list;
    IPDPatientVisitAllReportListAdapter opdPatientVisitAllReportListAdapter;
    IPDPatientVisitAllReportViewModel ipdPatientVisitAllReportViewModel;
    RelativeLayout rel_show;

    LinearProgressIndicator progress_indicator;
    String uhidNo = "", patientName = "", opdNo = "", patientId = "";
    SwipeRefreshLayout swipeToRefresh;

    @Override
    protected void onCreate(Bundle savedInstaceState) {
        super.onCreate(savedInstaceState);

        // Hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Support for Android P cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android P and later, lets the window draw into the short-edge display cutout, in
            // keeping with the fullscreen flag above.
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_opd_all_report_list);

        AppBar();

        // The extras are read before findViewById because that method writes patientName and
        // uhidNo into the header text views.
        getPatientData();

        // Must run before setRecyclerView, which uses progress_indicator and rel_show bound here.
        findViewById();

        setRecyclerView();

        searchView();

        // The refresh handler repeats setRecyclerView's load. It also stops the refresh spinner on
        // every outcome: empty list, non-empty list, no connection and exception.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rec_all_report_list = (RecyclerView) findViewById(R.id.rec_all_report_list);

                rec_all_report_list.setHasFixedSize(true);
                rec_all_report_list.setLayoutManager(new LinearLayoutManager(IPDAllReportListActivity.this));

                try {
                    if (Utils.isConnectedToInternet(IPDAllReportListActivity.this)) {
                        // Each refresh creates a new view model and LiveData, and observes them
                        // with this activity as lifecycle owner.
                        ipdPatientVisitAllReportViewModel = new IPDPatientVisitAllReportViewModel(IPDAllReportListActivity.this, progress_indicator);

                        getPatientData();

                        ipdPatientVisitAllReportViewModel.getIPDPatientVisitAllReportList(patientId, uhidNo).observe(IPDAllReportListActivity.this, new Observer<List<IPDPatientVisitAllReportModel>>() {
                            @Override
                            public void onChanged(List<IPDPatientVisitAllReportModel> opdPatientVisitReportAllModelList) {

                                // The adapter is built even for an empty list, so the search
                                // watcher still has an adapter to filter.
                                if (opdPatientVisitReportAllModelList.size() == 0) {
                                    opdPatientVisitAllReportListAdapter = new IPDPatientVisitAllReportListAdapter(IPDAllReportListActivity.this, opdPatientVisitReportAllModelList);
                                    rec_all_report_list.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                    swipeToRefresh.setRefreshing(false);
                                } else {
                                    opdPatientVisitAllReportListAdapter = new IPDPatientVisitAllReportListAdapter(IPDAllReportListActivity.this, opdPatientVisitReportAllModelList);
                                    rec_all_report_list.setAdapter(opdPatientVisitAllReportListAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    swipeToRefresh.setRefreshing(false);
                                }

                            }
                        });

                    } else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", IPDAllReportListActivity.this);
                        swipeToRefresh.setRefreshing(false);
                    }

                } catch (Exception e) {
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDAllReportListActivity.this);
                    swipeToRefresh.setRefreshing(false);
                }

            }
        });
        swipeToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    /**
     * Installs the toolbar as the action bar with no title and a black-tinted up arrow that closes
     * the activity.
     */
    public void AppBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black1), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds views and fills the title and UHID label from the fields set earlier by
     * getPatientData.
     */
    private void findViewById() {

        txt_title = findViewById(R.id.txt_title);
        txt_uhid_no_d = findViewById(R.id.txt_uhid_no_d);

        txt_title.setText(patientName);
        txt_uhid_no_d.setText("UHID No.: " + uhidNo);

        progress_indicator = findViewById(R.id.progress_indicator);
        rel_show = findViewById(R.id.rel_show);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
    }

    /**
     * Loads the report list once when a connection is available; otherwise it shows a toast and
     * leaves the list without an adapter.
     */
    public void setRecyclerView() {

        rec_all_report_list = (RecyclerView) findViewById(R.id.rec_all_report_list);

        rec_all_report_list.setHasFixedSize(true);
        rec_all_report_list.setLayoutManager(new LinearLayoutManager(this));

        try {
            if (Utils.isConnectedToInternet(IPDAllReportListActivity.this)) {
                // The progress indicator bound in findViewById is handed to the view model here,
                // which is why findViewById must run first.
                ipdPatientVisitAllReportViewModel = new IPDPatientVisitAllReportViewModel(IPDAllReportListActivity.this, progress_indicator);

                getPatientData();

                ipdPatientVisitAllReportViewModel.getIPDPatientVisitAllReportList(patientId, uhidNo).observe(IPDAllReportListActivity.this, new Observer<List<IPDPatientVisitAllReportModel>>() {
                    @Override
                    public void onChanged(List<IPDPatientVisitAllReportModel> opdPatientVisitReportAllModelList) {

                        // Empty result: the RecyclerView loses its adapter and rel_show becomes
                        // visible. Otherwise the adapter is attached and rel_show is hidden.
                        if (opdPatientVisitReportAllModelList.size() == 0) {
                            opdPatientVisitAllReportListAdapter = new IPDPatientVisitAllReportListAdapter(IPDAllReportListActivity.this, opdPatientVisitReportAllModelList);
                            rec_all_report_list.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            opdPatientVisitAllReportListAdapter = new IPDPatientVisitAllReportListAdapter(IPDAllReportListActivity.this, opdPatientVisitReportAllModelList);
                            rec_all_report_list.setAdapter(opdPatientVisitAllReportListAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });

            } else
                MainClassDoc_api_url.show_toast("No Internet Connection", this);

        } catch (Exception e) {
            // Only exceptions thrown while starting the load reach this toast; the observer
            // callback runs later, outside this try block.
            MainClassDoc_api_url.show_toast("Server Error! Please try again", this);
        }


    }

    private void searchView() {
        search_visit_number = (EditText) findViewById(R.id.search_visit_number);
        search_visit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The query is lowercased with the default locale before the adapter filters.
                    // If no result has arrived yet, the adapter field is still null, and the
                    // resulting exception is caught and printed.
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    opdPatientVisitAllReportListAdapter.filter(text);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

            }
        });
    }

    /**
     * Reads the four patient extras; any extra the Intent does not carry becomes null.
     */
    private void getPatientData() {

        try {
            patientName = getIntent().getStringExtra("patientName");
            uhidNo = getIntent().getStringExtra("uhidNo");
            opdNo = getIntent().getStringExtra("opdNo");
            patientId = getIntent().getStringExtra("patientId");
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
