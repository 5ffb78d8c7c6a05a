/*
 * Shows one patient's records in a full-screen screen with a toolbar and a bottom navigation bar
 * whose three tabs each put a fresh fragment into container1. onCreate must read the intent extras
 * into the string fields before the views are bound, because the title and the first Reports
 * fragment are built from those fields. The Reports and history tabs pass the fields straight to
 * their fragments. The summary tab first fetches discharge reports through a view model and hands
 * the first report's URL to its fragment. setRecyclerView maps click_text to query parameters,
 * loads a report list into the adapter and shows a placeholder when it is empty.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment.DischargeSummeryFragment;
import com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment.PatientHistoryFragment;
import com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment.ReportsFragment;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class IPDPatientListDetailsViaAllReportActivity extends AppCompatActivity {
    Toolbar toolbar;
    TextView txt_title;

    /**
     * Same preference file name that the list adapter writes the tapped report URL into.
     */
    public static final String MY_PREFS_NAME_Patient_Report_Url = "PatientReportUrl";

    SwipeRefreshLayout swipeToRefresh;
    /**
     * The empty-string defaults last only until getPatientData runs; getStringExtra returns null
     * for any extra the launching intent did not supply.
     */
    String uhidNo = "", patientName = "", opdNo = "", Ipd = "", patientId = "", ipdNo = "", reg_date = "", click_text = "", reportType = "", billNumber = "", bill_opd_no = "";
    String QueryType = "", reportDischargeUrl = "",Extra1="";
    Menu menuNav;

    TextView txt_opd_no_d, txt_uhid_no_d, txt_discharge_summary;
    EditText search_visit_number;

    RecyclerView rec_visit_report_list;
    RelativeLayout rel_show,rel_patient_history;
    LinearProgressIndicator progress_indicator;
    IPDPatientListDetailsViaAllReportListAdapter ipdPatientListDetailsViaAllReportListAdapter;

    IPDPatientListDetailsViaAllReportViewModel ipdPatientListDetailsViaAllReportViewModel;
    IPDPatientDischargeReportViewModel ipdPatientDischargeReportViewModel;
    MenuItem menu_action_Reports, menu_action_patient_history, menu_action_summery;
    BottomNavigationView bottomNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the layout covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The cutout mode field exists only from API 28, so older devices skip it and keep the
        // default cutout handling.
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_fragment);
        // Order matters: the toolbar comes first, the extras next, and only then the views and
        // first fragment that read those extras.
        AppBar();
        getPatientData();
        findViewById();
    }

    /**
     * The toolbar title is cleared so that txt_title, which shows the patient name, is the only
     * heading; the up arrow is tinted black1 and closes the screen instead of navigating to a
     * parent.
     */
    public void AppBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // getNavigationIcon has a value here because setDisplayHomeAsUpEnabled on the line above
        // installs the up arrow.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black1), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Takes no arguments, so it overloads rather than replaces Activity.findViewById(int), which
     * it calls for each view. It binds the title, progress bar and navigation bar, then opens the
     * Reports tab as the starting content.
     */
    private void findViewById() {
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(patientName);
        progress_indicator = findViewById(R.id.progress_indicator);
        bottomNavigation = findViewById(R.id.navigation);

        bottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);

        ReportsFragment reportsFragment = ReportsFragment.newInstance(patientName, uhidNo, opdNo, Ipd, patientId, ipdNo, reg_date, click_text, billNumber,Extra1);
        openFragment(reportsFragment);

    }

    /**
     * Returning true marks the tapped item as selected; an unknown item id falls through to false,
     * so the selection stays where it was.
     */
    BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment fragment;
            switch (item.getItemId()) {

                case R.id.action_Reports:
                    fragment = ReportsFragment.newInstance(patientName, uhidNo, opdNo, Ipd, patientId, ipdNo, reg_date, click_text, billNumber,Extra1);
                    openFragment(fragment);
                    return true;

                case R.id.action_patient_history:
                    // The history fragment takes patientId first and drops Ipd, click_text and
                    // billNumber.
                    fragment = PatientHistoryFragment.newInstance(patientId, patientName, uhidNo, opdNo, ipdNo, reg_date,Extra1);
                    openFragment(fragment);
                    return true;

                case R.id.action_summery:

                    try {
                        if (Utils.isConnectedToInternet(IPDPatientListDetailsViaAllReportActivity.this)) {
                            progress_indicator = findViewById(R.id.progress_indicator);
                            // A new view model is created on every tap of the summary tab and
                            // bound to the same progress bar.
                            ipdPatientDischargeReportViewModel = new IPDPatientDischargeReportViewModel(IPDPatientListDetailsViaAllReportActivity.this, progress_indicator);

                            // Reloads the extras so the ids sent with the discharge request are
                            // the ones from the launching intent.
                            getPatientData();
                            ipdPatientDischargeReportViewModel.getPatientDischargeReportList(patientId, uhidNo, ipdNo).observe(IPDPatientListDetailsViaAllReportActivity.this, new Observer<List<IPDPatientDischargeModel>>() {
                                @Override
                                public void onChanged(List<IPDPatientDischargeModel> opdPatientVisitListModels) {
                                    // A non-empty result opens the summary with the first report's
                                    // URL; an empty one still opens it, with an empty URL.
                                    if (opdPatientVisitListModels.size() != 0) {
                                    DischargeSummeryFragment dischargeSummeryFragment = DischargeSummeryFragment.newInstance(opdPatientVisitListModels.get(0).getReportUrl());
                                    openFragment(dischargeSummeryFragment);
                                    } else {
                                        DischargeSummeryFragment dischargeSummeryFragment = DischargeSummeryFragment.newInstance("");
                                        openFragment(dischargeSummeryFragment);
                                    }
                                }
                            });
                        } else {
                            MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListDetailsViaAllReportActivity.this);
                        }
                    } catch (Exception E) {
                        MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListDetailsViaAllReportActivity.this);
                    }
                    return true;
            }
            return false;
        }
    };

    /**
     * Each tab switch is added to the back stack, but onBackPressed calls finish after super, so
     * one back press closes the screen whatever the stack depth.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container1, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Reads ten extras by key; an exception here leaves every field not yet assigned at its
     * previous value.
     */
    private void getPatientData() {
        try {
            patientName = getIntent().getStringExtra("patientName");
            uhidNo = getIntent().getStringExtra("uhidNo");
            opdNo = getIntent().getStringExtra("opdNo");
            Ipd = getIntent().getStringExtra("Ipd");
            patientId = getIntent().getStringExtra("patientId");
            ipdNo = getIntent().getStringExtra("ipdNo");
            reg_date = getIntent().getStringExtra("reg_date");
            click_text = getIntent().getStringExtra("click_text");
            billNumber = getIntent().getStringExtra("billNumber");
            Extra1 = getIntent().getStringExtra("Extra1");
        } catch (Exception E) {
        }
    }

    /**
     * Mapping traced: "Receipt" sends reportType 4 with billNumber and the visit-wise query; "OPD"
     * sends 0 with opdNo; "admission" sends 0 with ipdNo. Any other text sends empty reportType
     * and number, and QueryType keeps its last value. The comparison is case-sensitive, and a null
     * click_text makes equals throw, which ends in the server error toast.
     */
    public void setRecyclerView() {
        try {
            if (Utils.isConnectedToInternet(IPDPatientListDetailsViaAllReportActivity.this)) {
                ipdPatientListDetailsViaAllReportViewModel = new IPDPatientListDetailsViaAllReportViewModel(IPDPatientListDetailsViaAllReportActivity.this, progress_indicator);
                getPatientData();
                if (click_text.equals("Receipt")) {
                    reportType = "4";
                    bill_opd_no = billNumber;
                    QueryType = "OPDPATIENTDETAILSVISTWISE";
                } else if (click_text.equals("OPD")) {
                    reportType = "0";
                    bill_opd_no = opdNo;
                    QueryType = "OPDPATIENTDETAILSOPDNUMBER";
                } else if (click_text.equals("admission")) {
                    reportType = "0";
                    bill_opd_no = ipdNo;
                    QueryType = "IPDPATIENTDETAILSIPDNUMBER";
                } else {
                    reportType = "";
                    bill_opd_no = "";
                }

                ipdPatientListDetailsViaAllReportViewModel.getIPDPatientListDetailsViaAllReportList(patientId, QueryType, reportType, uhidNo, bill_opd_no).observe(IPDPatientListDetailsViaAllReportActivity.this, new Observer<List<IPDPatientListDetailsViaAllReportModel>>() {
                    @Override
                    public void onChanged(List<IPDPatientListDetailsViaAllReportModel> opdPatientVisitListModels) {
                        // On an empty list the adapter is still built so search has something to
                        // filter, but the list is detached and the placeholder is shown.
                        if (opdPatientVisitListModels.size() == 0) {
                            ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(IPDPatientListDetailsViaAllReportActivity.this, opdPatientVisitListModels);
                            rec_visit_report_list.setAdapter(null);
                            rel_show.setVisibility(RelativeLayout.VISIBLE);
                        } else {
                            ipdPatientListDetailsViaAllReportListAdapter = new IPDPatientListDetailsViaAllReportListAdapter(IPDPatientListDetailsViaAllReportActivity.this, opdPatientVisitListModels);
                            rec_visit_report_list.setAdapter(ipdPatientListDetailsViaAllReportListAdapter);
                            rel_show.setVisibility(RelativeLayout.GONE);

                        }

                    }
                });
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListDetailsViaAllReportActivity.this);
            }
        } catch (Exception E) {
            MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListDetailsViaAllReportActivity.this);
        }
    }


    private void searchView() {
        search_visit_number = findViewById(R.id.search_visit_number);
        search_visit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The adapter lowercases the text again, so lowercasing here only matters for
                    // the text passed in.
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    ipdPatientListDetailsViaAllReportListAdapter.filter(text);
                } catch (Exception E) {
                    // An exception here, for example when no adapter has been built yet, is only
                    // printed and the search is ignored.
                    System.out.println(E.getMessage());
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
