/*
 * Shows the inpatient list for the logged-in doctor or hospital, with pull-to-refresh and a search
 * box. onCreate reads the id from shared preferences, sets up the toolbar, starts the load in init
 * and then hooks up the search box. The id has to be read first because init passes it to the view
 * model. The view model delivers parsed patients through LiveData, and each list that reaches an
 * observer gets a new IpdPatientAdapter. The search box filters whichever adapter is current at
 * the time.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.List;
import java.util.Locale;

public class IpdPatientActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RelativeLayout rel_show;
    IpdPatientAdapter ipdPatientAdapter;
    EditText search_user_text;
    IpdPatientViewModel ipdPatientViewModel;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Id sent with the list request. It stays "0" when the stored user type is neither 4 nor 7,
     * and becomes null when the matching preference key is absent.
     */
    String Doctor_id ="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ipd_patient);
        // Must run before init, which reads Doctor_id when it requests the list.
        getshared_pref_data();
        AppBar();
        init();
        search_view();
    }

    private void init() {
        // Every view model created here gets this same bar, which it shows while a request runs.
        final ProgressBar mprogressbar =(ProgressBar)findViewById(R.id.progressBar);
        rel_show =(RelativeLayout) findViewById(R.id.rel_show);
        swipeContainer =(SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView)findViewById(R.id.rec_Ipd_patient_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


try {
    if (Utils.isConnectedToInternet(this)) {

        // Created with new and held in a plain field, so it belongs to this activity instance and
        // is not kept when the activity is recreated.
        ipdPatientViewModel = new IpdPatientViewModel(this, mprogressbar);
        // Each call starts a new request but returns the same LiveData, so this observer stays
        // registered and also receives the lists from later refreshes.
        ipdPatientViewModel.getIpdPatientmutableList(Doctor_id).observe(this, new Observer<List<IpdPatientModel>>() {
            @Override
            public void onChanged(List<IpdPatientModel> ipdPatientModels) {
                // An empty first list sets no adapter. Until a non-empty list arrives, search has
                // nothing to filter, and afterTextChanged swallows the resulting exception.
                if (ipdPatientModels.size() != 0) {
                    rel_show.setVisibility(View.GONE);
                    ipdPatientAdapter = new IpdPatientAdapter(IpdPatientActivity.this, ipdPatientModels);
                    recyclerView.setAdapter(ipdPatientAdapter);
                }

            }
        });
    }
    else {
        // When the screen opens offline, nothing is requested or observed. The refresh listener
        // below is still installed, so a later pull can load the list.
        DrDashBoardHelper.show_toast("No Internet Connection", IpdPatientActivity.this); }


        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (Utils.isConnectedToInternet(IpdPatientActivity.this)) {
                    // The view model is not created when the screen was opened offline
                    if (ipdPatientViewModel == null) {
                        ipdPatientViewModel = new IpdPatientViewModel(IpdPatientActivity.this, mprogressbar);
                    }

                    // Adds one more observer to the shared LiveData on every pull. Each new list
                    // then reaches all observers registered so far, including the one from init.
                    ipdPatientViewModel.getIpdPatientmutableList(Doctor_id).observe(IpdPatientActivity.this, new Observer<List<IpdPatientModel>>() {
                        @Override
                        public void onChanged(List<IpdPatientModel> ipdPatientModels) {
                            if (ipdPatientModels.size() == 0) {
                                // The adapter built for an empty list gives the search box an
                                // object to filter, even though nothing is shown.
                                ipdPatientAdapter = new IpdPatientAdapter(IpdPatientActivity.this, ipdPatientModels);
                                recyclerView.setAdapter(null);
                                // The refresh spinner stops when a list arrives or the device is
                                // offline. A failed request leaves it spinning.
                                swipeContainer.setRefreshing(false);
                            } else {
                                ipdPatientAdapter = new IpdPatientAdapter(IpdPatientActivity.this, ipdPatientModels);
                                recyclerView.setAdapter(ipdPatientAdapter);
                                swipeContainer.setRefreshing(false);
                            }
                        }
                    });
                } else {
                    DrDashBoardHelper.show_toast("No Internet Connection", IpdPatientActivity.this);
                    swipeContainer.setRefreshing(false);
                }
            }

        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }catch (Exception e) {
   }


    }
    /**
     * Refilters the current adapter after every edit. The text is lower-cased here and again
     * inside filter.
     */
    private void search_view() {
        search_user_text = (EditText) findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    // Throws while no adapter exists yet, and the catch discards that, so typing
                    // before any data arrives has no effect.
                    ipdPatientAdapter.filter(text);
                }catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });
    }

    /**
     * The toolbar shows no title, and its up arrow, tinted black, closes the screen.
     */
    private void AppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        ab.setDisplayHomeAsUpEnabled(true);
        // Runs after the up button is enabled, which is what gives the toolbar a navigation icon
        // to tint.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }
    // User type 4 is a doctor, 7 a hospital/clinic
    private void getshared_pref_data() {
        try {
            // These file and key names, spelled exactly as here, must match what other code
            // writes. If they don't match, Doctor_id silently stays "0" or becomes null.
            SharedPreferences sharedPreferences = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            // A missing key reads as 0, so neither branch runs and Doctor_id keeps "0".
            int UserTypeId = sharedPreferences.getInt("UserTypeId", 0);

            if (UserTypeId == 4) {
                SharedPreferences doctor_id = getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
                Doctor_id = doctor_id.getString("doctor_id", null);

            } else if (UserTypeId == 7) {
                SharedPreferences doctor_id = getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE);
                Doctor_id = doctor_id.getString("hospitalclinici_d", null);
            }
        }
        catch (Exception e){
            System.out.println("Error" + e.getMessage());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back closes the screen. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

            // Returns false even though the key was acted on. The screen still closes because
            // finish has already been called.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
