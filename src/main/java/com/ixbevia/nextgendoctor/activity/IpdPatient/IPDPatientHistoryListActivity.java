/*
 * Shows one in-patient's status history: the patient header comes from the launching Intent's
 * extras, and the rows come from IPDPatientHistoryListViewModel, whose LiveData this screen
 * observes. The first load and each pull-to-refresh both build a fresh view model and request the
 * list by patientId, uhidNo and ipdNo. On every emitted list the screen installs a new
 * IPDPatientHistoryListAdapter, or shows the rel_show panel instead when the list is empty. The
 * search box narrows the current adapter's rows by status text. onCreate must read the extras
 * before binding views, and bind views before loading, because each step uses fields the earlier
 * one sets.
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

public class IPDPatientHistoryListActivity extends AppCompatActivity {

    Toolbar toolbar;

    TextView txt_pat_name, txt_uhid_no, txt_ipd_no, txt_reg_date, txt_extra_one;

    RecyclerView rec_admission_pat_history;
    LinearProgressIndicator progress_indicator;

    IPDPatientHistoryListViewModel patientAdmissionPatientHistoryListViewModel;
    IPDPatientHistoryListAdapter patientAdmissionPatientHistoryListAdapter;
    RelativeLayout rel_show;

    SwipeRefreshLayout swipeToRefresh;
    EditText search_user_text;

    /**
     * These start as empty strings, but getBackData overwrites each one with getStringExtra, which
     * returns null for any extra the Intent lacks.
     */
    String uhidNo = "", patientName = "", opdNo = "", patientId = "", ipdNo = "",
            reg_date = "", Extra1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen hides the status bar. On Android P and later, the cutout mode also lets the
        // window extend into a display cutout along the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_patient_admission_patient_history_list);

        // Order matters here. getBackData fills the fields that findViewById writes into the
        // header TextViews. findViewById binds the RecyclerView, progress bar and refresh layout
        // that setRecyclerView and the refresh listener then use.
        AppBar();
        getBackData();
        findViewById();
        setRecyclerView();
        searchView();

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {

                    // When offline, no request is made: the spinner is stopped and a toast is
                    // shown instead.
                    if (Utils.isConnectedToInternet(IPDPatientHistoryListActivity.this)) {

                        // Each refresh makes a new view model, and with it a new LiveData. The
                        // extras are read again from the same Intent.
                        patientAdmissionPatientHistoryListViewModel =
                                new IPDPatientHistoryListViewModel(IPDPatientHistoryListActivity.this, progress_indicator);

                        getBackData();
                        patientAdmissionPatientHistoryListViewModel.getPatientAdmissionPatientHistoryList(
                                patientId, uhidNo, ipdNo).observe(IPDPatientHistoryListActivity.this, new Observer<List<IPDPatientHistoryModel>>() {
                            @Override
                            public void onChanged(List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModels) {

                                // The view model publishes an empty list before its request
                                // returns. So this branch runs as soon as the observer is attached
                                // and stops the spinner, and the progress bar then shows the wait
                                // until parsed rows arrive. The adapter built here is kept only so
                                // search has a target; the RecyclerView itself is given no
                                // adapter.
                                if (patientAdmissionPatientHistoryModels.size() == 0) {
                                    patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(IPDPatientHistoryListActivity.this,
                                            patientAdmissionPatientHistoryModels);
                                    rec_admission_pat_history.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                    swipeToRefresh.setRefreshing(false);

                                } else {
                                    // This runs once per parsed row, because the view model
                                    // republishes its growing list after each add. A reply of 3
                                    // rows installs three adapters in turn, and the last one shows
                                    // all 3.
                                    patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(IPDPatientHistoryListActivity.this,
                                            patientAdmissionPatientHistoryModels);
                                    rec_admission_pat_history.setAdapter(patientAdmissionPatientHistoryListAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    swipeToRefresh.setRefreshing(false);
                                }
                            }
                        });
                    } else {
                        swipeToRefresh.setRefreshing(false);
                        MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientHistoryListActivity.this);
                    }

                } catch (Exception e) {
                    // An exception thrown while starting the request stops the spinner and reports
                    // a server error. Failures in the network reply itself are handled inside the
                    // view model.
                    swipeToRefresh.setRefreshing(false);
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientHistoryListActivity.this);
                }

            }
        });
        swipeToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);


    }

    /**
     * Makes the toolbar the action bar, with no title and a tinted up arrow that closes the
     * screen. The navigation icon is created by setDisplayHomeAsUpEnabled, so the tint has to come
     * after that call.
     */
    public void AppBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.heathtrackcolortxt), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Binds the views and writes the extras into the patient header, so getBackData must have run
     * first. setHasFixedSize tells the RecyclerView that adapter changes will not alter its own
     * size.
     */
    private void findViewById() {

        txt_pat_name = findViewById(R.id.txt_pat_name);
        txt_uhid_no = findViewById(R.id.txt_uhid_no);
        txt_ipd_no = findViewById(R.id.txt_ipd_no);
        txt_reg_date = findViewById(R.id.txt_reg_date);
        txt_extra_one = findViewById(R.id.txt_extra_one);

        txt_pat_name.setText(patientName);
        txt_uhid_no.setText(uhidNo);
        txt_ipd_no.setText(ipdNo);
        txt_reg_date.setText(reg_date);
        txt_extra_one.setText(Extra1);

        rec_admission_pat_history = findViewById(R.id.rec_admission_pat_history);
        rec_admission_pat_history.setHasFixedSize(true);
        rec_admission_pat_history.setLayoutManager(new LinearLayoutManager(this));

        progress_indicator = findViewById(R.id.progress_indicator);
        rel_show = findViewById(R.id.rel_show);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);

    }

    /**
     * First load, following the same flow as the refresh listener but without the spinner. The
     * LiveData is observed with this activity as owner, so values are delivered only while the
     * activity is at least started.
     */
    public void setRecyclerView() {

        try {

            if (Utils.isConnectedToInternet(IPDPatientHistoryListActivity.this)) {

                patientAdmissionPatientHistoryListViewModel =
                        new IPDPatientHistoryListViewModel(this, progress_indicator);

                getBackData();
                patientAdmissionPatientHistoryListViewModel.getPatientAdmissionPatientHistoryList(
                        patientId, uhidNo, ipdNo).observe(this, new Observer<List<IPDPatientHistoryModel>>() {
                    @Override
                    public void onChanged(List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModels) {
                        // An empty list clears the RecyclerView and shows rel_show. This also
                        // happens briefly on every load, because the first value is the empty
                        // placeholder list.
                        if (patientAdmissionPatientHistoryModels.size() == 0) {
                            patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(IPDPatientHistoryListActivity.this,
                                    patientAdmissionPatientHistoryModels);
                            rec_admission_pat_history.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);

                        } else {
                            patientAdmissionPatientHistoryListAdapter = new IPDPatientHistoryListAdapter(IPDPatientHistoryListActivity.this,
                                    patientAdmissionPatientHistoryModels);
                            rec_admission_pat_history.setAdapter(patientAdmissionPatientHistoryListAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientHistoryListActivity.this);
            }

        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientHistoryListActivity.this);
        }
    }

    /**
     * Filters on every edit, lowercasing the text with the default locale. Before any list has
     * been emitted the adapter field is null; the resulting exception is caught and only its
     * message is printed.
     */
    private void searchView() {
        search_user_text = findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    patientAdmissionPatientHistoryListAdapter.filter(text);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the patient identifiers and header values from the launching Intent. If reading
     * throws, the catch leaves the fields as they were.
     */
    public void getBackData() {
        try {
            patientId = getIntent().getStringExtra("patientId");
            patientName = getIntent().getStringExtra("patientName");
            uhidNo = getIntent().getStringExtra("uhidNo");
            opdNo = getIntent().getStringExtra("opdNo");
            ipdNo = getIntent().getStringExtra("ipdNo");
            reg_date = getIntent().getStringExtra("reg_date");
            Extra1 = getIntent().getStringExtra("Extra1");
        } catch (Exception e) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
