/*
 * Shows the OPD visit history of the patient stored in the "PatientDetail" preferences, with
 * pull-to-refresh and a text filter. onCreate must run its steps in order. The toolbar step looks
 * up the swipe container and empty-state layout, and the preferences step fills the patient
 * fields. Only then does setRecyclerView label the header and, when a connection exists, start a
 * load through OpdPatientVisitViewModel. Each list update rebuilds the adapter and then either
 * attaches it or shows the empty-state layout, and the search box passes lowercased text to the
 * current adapter's filter.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class OpdPatientVisitsActivity extends AppCompatActivity {
    Toolbar toolbar;
    private SwipeRefreshLayout swipeContainer;
    public static final String MY_PREFS_NAME = "MyPrefsFile1";
    RecyclerView rec_opd_pat_visit_list;
    OpdPatientVisitViewModel opdPatientVisitViewModel;
    TextView txt_title, txt_uhid;
    OpdPatientVisitListAdapter opdPatientVisitListAdapter;
    /**
     * Filled in getLoginDataResponse. Each may become null, because null is the default there when
     * a key is absent.
     */
    String patientId = "", patientName = "", uhidNo = "", _pat_opdno;
    RelativeLayout rel_show;
    EditText search_visit_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar. On API 28 and later the window is also allowed to extend into the
        // display cutout on short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_opd_patient_visits);
        // Must run before setRecyclerView, which uses the swipeContainer and rel_show found here.
        AppBar();
        // Must run before setRecyclerView, so the header text and the patient id sent to the API
        // are already set.
        getLoginDataResponse();
        setRecyclerView();
        searchView();
    }

    private void AppBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        rel_show = findViewById(R.id.rel_show);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow that setDisplayHomeAsUpEnabled just made visible.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.heathtrackcolortxt), PorterDuff.Mode.SRC_ATOP);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the toolbar's up arrow only finishes this activity.
                OpdPatientVisitsActivity.this.finish();
            }

        });
    }

    private void setRecyclerView() {
        ProgressBar mprogressbar = findViewById(R.id.progressBar);
        rec_opd_pat_visit_list = findViewById(R.id.rec_opd_pat_visit_list);
        txt_title = findViewById(R.id.txt_title);
        txt_uhid = findViewById(R.id.txt_uhid);
        txt_title.setText(patientName);
        txt_uhid.setText("UHID No.: " + uhidNo);

        rec_opd_pat_visit_list.setHasFixedSize(true);
        rec_opd_pat_visit_list.setLayoutManager(new LinearLayoutManager(this));
        try {
            // With no connection, no view model is created and nothing is observed, so the list
            // stays empty until a refresh succeeds.
            if (Utils.isConnectedToInternet(OpdPatientVisitsActivity.this) == true) {
                opdPatientVisitViewModel = new OpdPatientVisitViewModel(OpdPatientVisitsActivity.this, mprogressbar);
                opdPatientVisitViewModel.getOpdPatientVisitList(patientId).observe(this, new Observer<List<OpdPatientVisitModel>>() {
                    @Override
                    public void onChanged(@Nullable List<OpdPatientVisitModel> opdPatientVisitModelList) {
                        // The first callback always carries the empty list the view model
                        // publishes before its request, so the empty-state layout shows until rows
                        // arrive. An adapter is still built for zero rows, which gives the search
                        // filter a target, but the RecyclerView is detached.
                        if (opdPatientVisitModelList.size() == 0) {
                            opdPatientVisitListAdapter = new OpdPatientVisitListAdapter(OpdPatientVisitsActivity.this, opdPatientVisitModelList,patientId);
                            rec_opd_pat_visit_list.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            opdPatientVisitListAdapter = new OpdPatientVisitListAdapter(OpdPatientVisitsActivity.this, opdPatientVisitModelList,patientId);
                            rec_opd_pat_visit_list.setAdapter(opdPatientVisitListAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", OpdPatientVisitsActivity.this);
            }
            // Setup refresh listener which triggers new data loading
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (Utils.isConnectedToInternet(OpdPatientVisitsActivity.this) == true) {
                        // Each refresh makes a new view model and observes its own LiveData, bound
                        // to this activity's lifecycle.
                        opdPatientVisitViewModel = new OpdPatientVisitViewModel(OpdPatientVisitsActivity.this, mprogressbar);
                        opdPatientVisitViewModel.getOpdPatientVisitList(patientId).observe(OpdPatientVisitsActivity.this, new Observer<List<OpdPatientVisitModel>>() {
                            @Override
                            public void onChanged(@Nullable List<OpdPatientVisitModel> opdPatientVisitModelList) {
                                if (opdPatientVisitModelList.size() == 0) {
                                    opdPatientVisitListAdapter = new OpdPatientVisitListAdapter(OpdPatientVisitsActivity.this, opdPatientVisitModelList,patientId);
                                    rec_opd_pat_visit_list.setAdapter(null);
                                    // The view model publishes an empty list before its request,
                                    // so this first callback stops the swipe spinner before the
                                    // request finishes. The view model's progress bar then shows
                                    // the loading state.
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.VISIBLE);
                                } else {
                                    opdPatientVisitListAdapter = new OpdPatientVisitListAdapter(OpdPatientVisitsActivity.this, opdPatientVisitModelList,patientId);
                                    rec_opd_pat_visit_list.setAdapter(opdPatientVisitListAdapter);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.GONE);
                                }
                            }
                        }); } else {
                        // With no connection, no callback would stop the spinner, so it is stopped
                        // here at once.
                        swipeContainer.setRefreshing(false);
                        MainClassDoc_api_url.show_toast("No Internet Connection", OpdPatientVisitsActivity.this);
                    }
                }
            });
            // Configure the refreshing colors
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        } catch (Exception e) {
            // Catches only exceptions thrown while this setup runs. Network failures are reported
            // by the view model's own callback.
            MainClassDoc_api_url.show_toast("Server Error! Please try again", OpdPatientVisitsActivity.this);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than Back keep default handling. Back finishes the activity and returns
        // false.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }
    private void searchView() {
        search_visit_number = (EditText) findViewById(R.id.search_visit_number);
        search_visit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If no adapter exists yet, for example when the first load was skipped offline,
                // the call raises an exception that the catch below prints.
                try {
                    // The text is lowercased with the device locale before it reaches the
                    // adapter's filter.
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    opdPatientVisitListAdapter.filter(text);
                } catch (Exception e){
                    System.out.println(e.getMessage());
                }

            }
        });

    }
    // Get Login Pref Data
    private void getLoginDataResponse() {
        // Reads the patient's name, UHID, OPD number and id from the "PatientDetail" preferences
        // file in private mode; any missing key gives null.
        SharedPreferences prefs = getSharedPreferences("PatientDetail", MODE_PRIVATE);
        patientName = prefs.getString("PatientName", null);
        uhidNo = prefs.getString("PatientUhid", null);
         _pat_opdno = prefs.getString("PatientOpdNo", null);
        patientId = prefs.getString("PatientId", null);

    }
}
