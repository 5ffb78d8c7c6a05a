/*
 * Screen that lists a patient's self-attested reports, with search and pull-to-refresh. onCreate
 * reads the login type, sets up the toolbar, attaches the search listener and then loads the list,
 * in that order. The patient id and name arrive as intent extras; the id drives the view model's
 * request and the name is passed through each adapter to WebViewActivity. Each list the view model
 * publishes replaces the RecyclerView's adapter, and the search box filters whichever adapter is
 * current.
 */
package com.ixbevia.nextgendoctor.activity.SelfAttested;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class PatientSelfAssetedReportActivity extends AppCompatActivity {
    String Doctor_id = "0";
    RecyclerView mrec_patient_report_list;
    private SwipeRefreshLayout swipeContainer;
    EditText search_user_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_self_asseted_report);
        getshared_pref_data();
        AppBar();
        // search_view only attaches a listener, so it can run before init gives the RecyclerView
        // an adapter.
        search_view();
        init();
    }

    private void init() {
        swipeContainer = findViewById(R.id.swipeToRefresh);
        ProgressBar mprogressbar = findViewById(R.id.progressBar);
        String Name= getIntent().getStringExtra("Name");
        String Patientid = getIntent().getStringExtra("Patientid");
        // Created directly with this activity and its progress bar, so its loads drive this
        // screen's progress bar and its toasts use this activity as context.
        PatientSelfAssestedReportViewModel patientSelfAssestedReportViewModel = new PatientSelfAssestedReportViewModel(this,mprogressbar);
        mrec_patient_report_list = findViewById(R.id.rec_patient_report_list);
        // setHasFixedSize tells RecyclerView that content changes do not alter its own size,
        // letting it skip relaying itself out on updates.
        mrec_patient_report_list.setHasFixedSize(true);
        mrec_patient_report_list.setLayoutManager(new LinearLayoutManager(PatientSelfAssetedReportActivity.this));
        // Connectivity is checked only here at start: when offline, a toast is shown and no
        // adapter is set until a pull-to-refresh succeeds.
        if(Utils.isConnectedToInternet(this)){
            patientSelfAssestedReportViewModel.getPatientSelfreportList(Patientid).observe(this, new Observer<List<PatientSelfAssestedReportModel>>() {
                @Override
                public void onChanged(@Nullable List<PatientSelfAssestedReportModel> patientSelfAssestedReportModels) {
                    // Each published list gets a new adapter, which snapshots it as the full set
                    // for searching; text already in the search box is not applied to it until the
                    // text changes again.
                    PatientSelfAssestedReportAdapter PatientSelfAssestedReportAdapter = new PatientSelfAssestedReportAdapter(PatientSelfAssetedReportActivity.this, patientSelfAssestedReportModels,Name);
                    mrec_patient_report_list.setAdapter(PatientSelfAssestedReportAdapter);
                }
            });
        }else {
            DrDashBoardHelper.show_toast("No Internet Connection", this);
        }
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(Utils.isConnectedToInternet(PatientSelfAssetedReportActivity.this)){
                    // Refresh repeats the initial load with the same patient id, rebuilding the
                    // adapter the same way when the new list arrives.
                    patientSelfAssestedReportViewModel.getPatientSelfreportList(Patientid).observe(PatientSelfAssetedReportActivity.this, new Observer<List<PatientSelfAssestedReportModel>>() {
                                @Override
                                public void onChanged(@Nullable List<PatientSelfAssestedReportModel> patientSelfAssestedReportModels) {
                                    PatientSelfAssestedReportAdapter PatientSelfAssestedReportAdapter = new PatientSelfAssestedReportAdapter(PatientSelfAssetedReportActivity.this, patientSelfAssestedReportModels,Name);
                                    mrec_patient_report_list.setAdapter(PatientSelfAssestedReportAdapter);
                                    // The refresh indicator is cleared here when new data is
                                    // published, and also when a refresh is made while offline.
                                    swipeContainer.setRefreshing(false);
                                }
                            });
                }else {
                    DrDashBoardHelper.show_toast("No Internet Connection", PatientSelfAssetedReportActivity.this);
                    swipeContainer.setRefreshing(false);
                }

            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void getshared_pref_data() {
        try {
            // UserTypeId selects which preferences file supplies Doctor_id: 4 reads doctor_id from
            // DoctorSaveFile, 7 reads hospitalclinici_d from HospitalSaveFile, and any other
            // value, including the default 0 when nothing is stored, leaves it at "0". A missing
            // key in the chosen file sets it to null.
            int UserTypeId = getSharedPreferences("LoginChacked", MODE_PRIVATE).getInt("UserTypeId", 0);
            switch (UserTypeId) {
                case 4: {
                    SharedPreferences prefs = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                    Doctor_id = prefs.getString("doctor_id", null);
                    break;
                }
                case 7: {
                    SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                    Doctor_id = prefs.getString("hospitalclinici_d", null);
                    break;
                }
            }
        } catch (Exception e) {
            System.out.println("Error"+e.getMessage());
        }
    }

    public void search_view() {
        search_user_text = (EditText) findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            public void afterTextChanged(Editable arg0) {
                // Before the first list arrives getAdapter returns null, the filter call throws,
                // and the empty catch swallows it, so typing then has no effect.
                try {
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    ((PatientSelfAssestedReportAdapter) mrec_patient_report_list.getAdapter()).filter(text);
                } catch (Exception e) {
                }
            }
        });
    }

    private void AppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        // Enabling the up button gives the toolbar the navigation icon that the next statement
        // tints, so it must come first.
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon()
                .setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow closes this screen rather than navigating to a declared parent
                // activity.
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen; other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        // Returning false reports the key as unhandled.
        return false;
    }
}
