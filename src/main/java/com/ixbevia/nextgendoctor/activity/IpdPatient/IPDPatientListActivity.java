/*
 * Loads a list of inpatient records through IPDPatientListViewModel and lets the user narrow it by
 * patient name. onCreate sets up the window and toolbar, reads ids from SharedPreferences, binds
 * the views, starts the first load, and then wires the search box and pull-to-refresh. The stored
 * UserTypeId picks the request: 7 asks for "IPDLISTHOSPITALWISE" and any other value asks for
 * "IPDLISTDOCTORWISE". Each load builds a new view model and, when data arrives, a new adapter,
 * and the search box filters whichever adapter is current at that moment.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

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

public class IPDPatientListActivity extends AppCompatActivity {

    Toolbar toolbar;
    RecyclerView rec_admission;
    LinearProgressIndicator progress_indicator;
    /**
     * Keeps "0" until getshared_pref_data finds user type 4 or 7. It can then become null, because
     * that method reads with a null default when the key is missing.
     */
    String Doctor_id="0";
    /**
     * Starts empty and follows the same rules as Doctor_id. For user type 7 both fields end up
     * holding the same stored value.
     */
    String hospital_id="";
    /**
     * Stays null until the first result reaches an observer. It is replaced on every load, so the
     * search box always filters the latest result.
     */
    IPDPatientListAdapter ipdPatientListAdapter;
    EditText search_user_text;
    RelativeLayout rel_show;

    SwipeRefreshLayout swipeToRefresh;
    IPDPatientListViewModel ipdPatientListViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 28, lets the layout extend into a display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        setContentView(R.layout.activity_i_p_d_patient_list);

        // The order matters. findViewById must run before setRecyclerView, because the observers
        // it registers write to rec_admission and rel_show.
        AppBar();
        getshared_pref_data();
        findViewById();
        setRecyclerView();
        searchView();

        // Repeats the load done by setRecyclerView and also stops the refresh spinner. Unlike the
        // first load, it does not reapply the search text. After a refresh the full result is
        // shown even if the search box still holds text, until the user types again.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The user type is read again on every refresh, so a changed stored UserTypeId
                // takes effect without restarting the screen.
                if (getUserType()==7){

                    try {
                        if (Utils.isConnectedToInternet(IPDPatientListActivity.this)) {

                            // Re-reads the ids so that the request uses the current stored values.
                            getshared_pref_data();

                            // A fresh view model is made for each refresh. Its LiveData is
                            // observed with the activity as lifecycle owner, so updates arrive
                            // only while the activity is started.
                            ipdPatientListViewModel = new IPDPatientListViewModel(IPDPatientListActivity.this, progress_indicator);
                            ipdPatientListViewModel.getIpdPatientListData(Doctor_id, hospital_id, "IPDLISTHOSPITALWISE").observe(IPDPatientListActivity.this, new Observer<List<IPDPatientListModel>>() {
                                @Override
                                public void onChanged(List<IPDPatientListModel> patientAdmissionListModels) {
                                    // On an empty result an adapter is still assigned, which gives
                                    // the search box an empty adapter to filter. The RecyclerView
                                    // is cleared and rel_show is made visible.
                                    if (patientAdmissionListModels.size() == 0) {
                                        ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                        rec_admission.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeToRefresh.setRefreshing(false);
                                    } else {
                                        ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                        rec_admission.setAdapter(ipdPatientListAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeToRefresh.setRefreshing(false);
                                    }
                                }
                            });
                        } else {
                            // With no network nothing is requested. The spinner must be stopped
                            // here, otherwise it would keep spinning.
                            MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListActivity.this);
                            swipeToRefresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListActivity.this);
                    }
                }
                else
                {

                    // Every user type other than 7 lands here, including 0 when no UserTypeId is
                    // stored.
                    try {
                        if (Utils.isConnectedToInternet(IPDPatientListActivity.this)) {

                            getshared_pref_data();

                            ipdPatientListViewModel = new IPDPatientListViewModel(IPDPatientListActivity.this, progress_indicator);
                            ipdPatientListViewModel.getIpdPatientListData(Doctor_id, hospital_id, "IPDLISTDOCTORWISE").observe(IPDPatientListActivity.this, new Observer<List<IPDPatientListModel>>() {
                                @Override
                                public void onChanged(List<IPDPatientListModel> patientAdmissionListModels) {
                                    if (patientAdmissionListModels.size() == 0) {
                                        ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                        rec_admission.setAdapter(null);
                                        rel_show.setVisibility(View.VISIBLE);
                                        swipeToRefresh.setRefreshing(false);
                                    } else {
                                        ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                        rec_admission.setAdapter(ipdPatientListAdapter);
                                        rel_show.setVisibility(View.GONE);
                                        swipeToRefresh.setRefreshing(false);
                                    }
                                }
                            });
                        } else {
                            MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListActivity.this);
                            swipeToRefresh.setRefreshing(false);
                        }
                    } catch (Exception e) {
                        MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListActivity.this);
                    }
                }

            }
        });

        swipeToRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * setSupportActionBar makes getSupportActionBar return this toolbar. setDisplayHomeAsUpEnabled
     * must run before getNavigationIcon, because the icon is created by that call. Then the title
     * is cleared, the back arrow is tinted with R.color.black1, and tapping it finishes the
     * activity.
     */
    public void AppBar(){
        toolbar = (Toolbar) findViewById(R.id.toolbar);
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
     * This no-argument private method overloads the framework's findViewById(int), and the calls
     * inside it go to the framework version. It also gives the list a vertical
     * LinearLayoutManager.
     */
    private void findViewById() {
        rec_admission=(RecyclerView)findViewById(R.id.rec_admission);
        progress_indicator=(LinearProgressIndicator)findViewById(R.id.progress_indicator);
        rel_show=(RelativeLayout)findViewById(R.id.rel_show);
        swipeToRefresh=(SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);

        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        rec_admission.setHasFixedSize(true);
        rec_admission.setLayoutManager(new LinearLayoutManager(IPDPatientListActivity.this));
    }



    /**
     * Runs the first load. It differs from the refresh path in two ways: it does not touch the
     * spinner, and after a non-empty result it reapplies any text already in the search box.
     */
    public void setRecyclerView(){

        if (getUserType()==7){

                try {
                    if (Utils.isConnectedToInternet(IPDPatientListActivity.this)) {

                        getshared_pref_data();

                        // The view model receives progress_indicator.
                        ipdPatientListViewModel = new IPDPatientListViewModel(IPDPatientListActivity.this, progress_indicator);
                        ipdPatientListViewModel.getIpdPatientListData(Doctor_id, hospital_id, "IPDLISTHOSPITALWISE").observe(IPDPatientListActivity.this, new Observer<List<IPDPatientListModel>>() {
                            @Override
                            public void onChanged(List<IPDPatientListModel> patientAdmissionListModels) {
                                if (patientAdmissionListModels.size() == 0) {
                                    ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                    rec_admission.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                } else {
                                    ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                    rec_admission.setAdapter(ipdPatientListAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    // Reapplies the current query to the new adapter. For example,
                                    // with "ra" typed and the rows "Ravi" and "Sita", only "Ravi"
                                    // stays visible.
                                    if (search_user_text.length() > 0) ipdPatientListAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                                }
                            }
                        });
                    } else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListActivity.this);
                    }
                } catch (Exception e) {
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListActivity.this);
                }
        }
        else
        {

            try {
                // No user-type check happens here, so the doctor-wise request is sent for every
                // stored type except 7.
                if (Utils.isConnectedToInternet(IPDPatientListActivity.this)) {

                    getshared_pref_data();

                    ipdPatientListViewModel = new IPDPatientListViewModel(IPDPatientListActivity.this, progress_indicator);
                    ipdPatientListViewModel.getIpdPatientListData(Doctor_id, hospital_id, "IPDLISTDOCTORWISE").observe(IPDPatientListActivity.this, new Observer<List<IPDPatientListModel>>() {
                        @Override
                        public void onChanged(List<IPDPatientListModel> patientAdmissionListModels) {
                            if (patientAdmissionListModels.size() == 0) {
                                ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                rec_admission.setAdapter(null);
                                rel_show.setVisibility(View.VISIBLE);
                            } else {
                                ipdPatientListAdapter = new IPDPatientListAdapter(IPDPatientListActivity.this, patientAdmissionListModels);
                                rec_admission.setAdapter(ipdPatientListAdapter);
                                rel_show.setVisibility(View.GONE);
                                if (search_user_text.length() > 0) ipdPatientListAdapter.filter(search_user_text.getText().toString().toLowerCase(Locale.getDefault()));
                            }
                        }
                    });
                } else {
                    MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListActivity.this);
                }
            } catch (Exception e) {
                MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListActivity.this);
            }
        }


    }

    /**
     * Binds the search box. Only afterTextChanged does any work: on each edit it lowercases the
     * full text and passes it to the current adapter.
     */
    private void searchView() {

        search_user_text=(EditText)findViewById(R.id.search_user_text);
        search_user_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Before the first result arrives, ipdPatientListAdapter is still null. The
                // NullPointerException from filter is caught here and its message printed, so
                // typing early does nothing.
                try {
                    String text = search_user_text.getText().toString().toLowerCase(Locale.getDefault());
                    ipdPatientListAdapter.filter(text);
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
            }
        });

    }
    /**
     * Reads "UserTypeId" from the "LoginChacked" preferences. Type 4 takes "doctor_id" and
     * "hospitalclinici_d" from "DoctorSaveFile". Type 7 takes "hospitalclinici_d" from
     * "HospitalSaveFile" for both fields. Any other type leaves both fields unchanged, for example
     * "0" and "" on first use.
     */
    private void getshared_pref_data() {

        try {
            SharedPreferences sharedPreferences = getSharedPreferences("LoginChacked", MODE_PRIVATE);
            int UserTypeId=sharedPreferences.getInt("UserTypeId", 0);

            if (UserTypeId==4) {
                SharedPreferences sp1 = this.getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = sp1.getString("doctor_id", null);
                hospital_id=sp1.getString("hospitalclinici_d", null);
            } else if (UserTypeId==7) {
                SharedPreferences sp1 = this.getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = sp1.getString("hospitalclinici_d", null);
                hospital_id=sp1.getString("hospitalclinici_d", null);
            }

        } catch (Exception e) {
            System.out.println("Error"+e.getMessage());
        }
    }

    /**
     * Reads the same "UserTypeId" key as getshared_pref_data. It returns 0 when the key is absent
     * or when reading throws, and callers treat 0 as the doctor-wise case.
     */
    private int getUserType() {
        int sp=0;
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("LoginChacked", MODE_PRIVATE);
            sp = sharedPreferences.getInt("UserTypeId", 0);

        }catch (Exception e){

        }
        return sp;
    }

}
