/*
 * Lists patients in a RecyclerView, loaded through PatientListViewModel, with live text filtering,
 * pull-to-refresh and a button that opens patient registration. onCreate reads the user's id from
 * preferences before init, so the first load can use it. User type 7 loads with "0"; every other
 * type loads with Doctor_id. Each result replaces patientListAdapter, which the search box
 * filters. An empty result clears the list and shows the rel_show panel instead. Loads start only
 * when Utils reports a connection; otherwise a "No Internet Connection" toast appears.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.patientregistration.PatientRegistrationByClinicActivity;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class AllPatientListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    AllPatientListAdapter patientListAdapter;
    PatientListViewModel patientListViewModel;
    private SwipeRefreshLayout swipeContainer;
    EditText search_user_text;
    RelativeLayout rel_show;
    /**
     * Stays "0" unless the stored user type is 4 or 7; see getshared_pref_data.
     */
    String Doctor_id="0";
    /**
     * Name of the preferences file where the add button stores the "Is_Reg_Temporary" flag.
     */
    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";
    FloatingActionButton mfab_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_patient_list);

        ProgressBar progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // Built before init requests any list; it is handed the progress bar from this layout.
        patientListViewModel =  new PatientListViewModel(AllPatientListActivity.this,progressBar);
        // Must run before init, which reads Doctor_id when it starts the first load.
        getshared_pref_data();
        AppBar();
        init();
        // Attached after init has requested the list, but patientListAdapter stays null until the
        // first result arrives.
        search_view();
    }

    public void search_view() {
        search_user_text = (EditText) findViewById(R.id.search_user_text);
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
                    // The text is lowercased with the device locale before being passed to the
                    // adapter's filter.
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    // Before any result has loaded, patientListAdapter is null; the resulting
                    // exception is caught, so typing has no effect.
                    patientListAdapter.filter(text);
                } catch (Exception e) {
                }
            }
        });
    }
    private void AppBar(){
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init(){
        rel_show = (RelativeLayout)findViewById(R.id.rel_show);
        swipeContainer = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView)findViewById(R.id.rec_patient_list);
        mfab_add = (FloatingActionButton)findViewById(R.id.fab_add);

        // Declares that content changes do not alter the RecyclerView's own size, so it can skip
        // relayout for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            if (Utils.isConnectedToInternet(AllPatientListActivity.this)) {
                // Type 7 loads with "0" rather than Doctor_id, which for that type holds the
                // "hospitalclinici_d" value.
                if (getUserType() == 7){
                    patientListViewModel.getpatientlist("0").observe(this, new Observer<List<PatientListModel>>() {
                        @Override
                        public void onChanged(List<PatientListModel> patientListModels) {
                            // An adapter is still built for the empty list, so later filter calls
                            // reach it. The list itself is cleared and the empty-state panel
                            // rel_show is shown.
                            if (patientListModels.size()==0){
                                patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            }else {
                                patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                // Each result swaps in a fresh adapter rather than updating the
                                // old one. Any search text typed earlier is not applied to the new
                                // adapter.
                                recyclerView.setAdapter(patientListAdapter);
                                rel_show.setVisibility(View.GONE);
                            }
                        }
                    });
                }else {
                    // For a user type other than 4 or 7 this is "0"; it is null when the matching
                    // preference key was missing.
                    patientListViewModel.getpatientlist(Doctor_id).observe(this, new Observer<List<PatientListModel>>() {
                        @Override
                        public void onChanged(List<PatientListModel> patientListModels) {
                            if (patientListModels.size()==0){
                                patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                recyclerView.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            }else {
                                patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                recyclerView.setAdapter(patientListAdapter);
                                rel_show.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }else {
                // Offline, no load is started, so the list and the empty-state panel stay as the
                // layout left them.
                DrDashBoardHelper.show_toast("No Internet Connection", AllPatientListActivity.this);
            }
            mfab_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The registration screen is started first, then the "Is_Reg_Temporary" flag
                    // is set to "0". apply updates the in-memory preferences at once and writes to
                    // disk in the background.
                    startActivity(new Intent(AllPatientListActivity.this, PatientRegistrationByClinicActivity.class));
                    SharedPreferences setPreferences = getSharedPreferences(MY_PREFS_NAME_Is_Reg_Temporary, 0);
                    SharedPreferences.Editor editor = setPreferences.edit();
                    editor.putString("Is_Reg_Temporary", "0");
                    editor.apply();
                }
            });
            // Each pull repeats the initial load, choosing "0" or Doctor_id by user type in the
            // same way. Online, the spinner is stopped inside onChanged once a result arrives;
            // offline, it is stopped at once.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (Utils.isConnectedToInternet(AllPatientListActivity.this)) {
                        if (getUserType() == 7){
                            patientListViewModel.getpatientlist("0").observe(AllPatientListActivity.this, new Observer<List<PatientListModel>>() {
                                @Override
                                public void onChanged(List<PatientListModel> patientListModels) {
                                    if (patientListModels.size()==0){
                                        patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {
                                        patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                        recyclerView.setAdapter(patientListAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }else {
                            patientListViewModel.getpatientlist(Doctor_id).observe(AllPatientListActivity.this, new Observer<List<PatientListModel>>() {
                                @Override
                                public void onChanged(List<PatientListModel> patientListModels) {
                                    if (patientListModels.size()==0){
                                        patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                        recyclerView.setAdapter(null);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.VISIBLE);
                                    }else {
                                        patientListAdapter = new AllPatientListAdapter(AllPatientListActivity.this, patientListModels);
                                        recyclerView.setAdapter(patientListAdapter);
                                        swipeContainer.setRefreshing(false);
                                        rel_show.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                    }else {
                        swipeContainer.setRefreshing(false);
                        DrDashBoardHelper.show_toast("No Internet Connection", AllPatientListActivity.this);
                    }
                }
            });
            // The refresh spinner cycles through these four system colours.
            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }catch (Exception e){
            // Any exception while wiring the views or starting the load shows a retry toast.
            // Listeners attached before the failure stay in place.
            DrDashBoardHelper.show_toast("Please try again", AllPatientListActivity.this);
        }
    }

    /**
     * Picks the id used for loading. User type 4 takes "doctor_id" from "DoctorSaveFile"; type 7
     * takes "hospitalclinici_d" from "HospitalSaveFile"; any other type keeps "0". A missing key
     * yields null, which replaces the "0" default.
     */
    private void getshared_pref_data() {
        try {
            SharedPreferences settings = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            int UserTypeId = settings.getInt("UserTypeId", 0);
            if (UserTypeId==4){
                SharedPreferences prefs = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("doctor_id",null);
            }else if (UserTypeId==7){
                SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = prefs.getString("hospitalclinici_d",null);
            }
        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }
    }

    /**
     * Re-reads "UserTypeId" from "LoginChacked" on every call and returns 0 when the key is absent
     * or reading fails. For example, a stored 7 makes both init and each refresh load with "0".
     */
    private int getUserType(){
        int UserTypeId=0;
        try {
            SharedPreferences settings = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            UserTypeId = settings.getInt("UserTypeId", 0);

        } catch (Exception e) {
        }
        return UserTypeId;

    }
    /**
     * Adds nothing beyond the default pause handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key closes the list, like the toolbar arrow does.
        super.onBackPressed();
        finish();
    }
}
