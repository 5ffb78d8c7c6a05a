/*
 * Shows a patient's reports in a list, with text search and pull-to-refresh. onCreate reads the
 * signed-in user's id from shared preferences first, because init passes Doctor_id into the first
 * request. The search listener and toolbar are set up before that request. Each load or refresh
 * goes through PatientReportViewModel, and a non-empty result becomes a new PatientReportAdapter
 * that the search box then filters. Without a connection, only a toast is shown.
 */
package com.ixbevia.nextgendoctor.activity.PatientReport;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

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

public class PatientReportActivity extends AppCompatActivity {
    RecyclerView mrec_patient_report_list;
    PatientReportAdapter  patientReportAdapter;
    EditText search_user_text;
    /**
     * Sent with every report request. It stays "0" unless the stored user type is 4 or 7, and it
     * becomes null if the matching preference key is absent.
     */
    String Doctor_id= "0";
    private SwipeRefreshLayout swipeContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_report);
        // Must run before init, which reads Doctor_id when it issues the first request.
        getshared_pref_data();
        AppBar();
        search_view();
        init();
    }

    private  void init(){

        String DoctorName = getIntent().getStringExtra("Name");
        // Both come from the launching intent. They are null if the extras are absent and are
        // passed to the request as they are.
        String Patientid = getIntent().getStringExtra("Patientid");
        String PatientUhid = getIntent().getStringExtra("PatientUhid");

        ProgressBar progressBar = findViewById(R.id.progressBar);
        swipeContainer = findViewById(R.id.swipeToRefresh);
        // One view model serves the first load and every refresh, and it shows the progress bar
        // passed in while a request runs.
        PatientReportViewModel patientReportViewModel = new PatientReportViewModel(this, progressBar);
        mrec_patient_report_list  = findViewById(R.id.rec_patient_report_list);
        mrec_patient_report_list.setHasFixedSize(true);
        mrec_patient_report_list.setLayoutManager(new LinearLayoutManager(PatientReportActivity.this));

        if (Utils.isConnectedToInternet(this)) {
            // An empty result sets no adapter, so the list stays blank and later typing in the
            // search box is swallowed by the catch in search_view.
            patientReportViewModel.getpatientreportList(Doctor_id, "1", Patientid, PatientUhid).observe(this, new Observer<List<PatientReportModel>>() {
                @Override
                public void onChanged(List<PatientReportModel> patientReportModels) {
                    if (patientReportModels.size() != 0) {
                        patientReportAdapter = new PatientReportAdapter(PatientReportActivity.this,patientReportModels);
                        mrec_patient_report_list.setAdapter(patientReportAdapter);
                    }
                }
            }); }else
                DrDashBoardHelper.show_toast("No Internet Connection",this);

        // Each pull repeats the request through the same view model. The spinner stops in
        // onChanged, or at once when offline.
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isConnectedToInternet(PatientReportActivity.this)) {
                    patientReportViewModel.getpatientreportList(Doctor_id, "1", Patientid,PatientUhid).observe(PatientReportActivity.this, new Observer<List<PatientReportModel>>() {
                        @Override
                        public void onChanged(List<PatientReportModel> patientReportModels) {
                            // Unlike the first load, the spinner is stopped here even when the
                            // list comes back empty.
                            if (patientReportModels.size() != 0) {
                                patientReportAdapter = new PatientReportAdapter(PatientReportActivity.this, patientReportModels);
                                mrec_patient_report_list.setAdapter(patientReportAdapter);
                            }
                            swipeContainer.setRefreshing(false);
                        }
                    });
                } else {
                    DrDashBoardHelper.show_toast("No Internet Connection", PatientReportActivity.this);
                    swipeContainer.setRefreshing(false);
                }
            }

        });
        // Scheme colors for animation
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }


    /**
     * Picks the id by stored user type. Type 4 reads "doctor_id" from DoctorSaveFile, type 7 reads
     * "hospitalclinici_d" from HospitalSaveFile, and any other type keeps "0". An exception is
     * printed and leaves the previous value.
     */
    private void getshared_pref_data(){
        try {
            SharedPreferences pref = getSharedPreferences("LoginChacked", 0);
            int UserTypeId=pref.getInt("UserTypeId",  0);
            if (UserTypeId == 4){
                SharedPreferences sharedPreferences = this.getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = sharedPreferences.getString("doctor_id",null);
            }
            else
            if (UserTypeId == 7){
                SharedPreferences sharedPreferences = this.getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = sharedPreferences.getString("hospitalclinici_d",null);
            }
        }catch (Exception e){
            System.out.println("Error" + e.getMessage());
        }
    }


    /**
     * On every edit the query is lowercased with the device locale and filters the shown reports.
     */
    public void search_view(){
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
                try{
                    // Until an adapter exists, this call throws and the empty catch drops the
                    // query, so typing before data arrives filters nothing.
                    String searchString = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    patientReportAdapter.filter(searchString);

                }catch (Exception e){

                }

            }

        });
    }

    private void AppBar() {
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The tint comes after setDisplayHomeAsUpEnabled, because that call is what gives the
        // toolbar a navigation icon; in the other order getNavigationIcon would return null.
        toolbar.getNavigationIcon().setColorFilter(this.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Back finishes the screen; other keys get the default handling. Returning false reports the
     * back key as unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        finish();
        return false;
    }
}
