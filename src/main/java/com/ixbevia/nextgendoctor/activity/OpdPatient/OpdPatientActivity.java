/*
 * Lists the signed-in user's outpatients with search and pull-to-refresh. onCreate reads the
 * user's identifiers from shared preferences first, because init passes Doctor_id and
 * hospitalclinici_d to the view model query. It then sets up the toolbar, runs the first load and
 * attaches the search watcher. Both the first load and each refresh observe LiveData from the one
 * view model with the activity as lifecycle owner and build a new adapter per emission, which the
 * search box then filters.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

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

import androidx.annotation.NonNull;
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

public class OpdPatientActivity extends AppCompatActivity {
    EditText search_user_text;
    OpdViewModel opdViewModel;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;
    OpdPatientAdapter opdPatientAdapter;
    /**
     * These defaults stay in use when the stored user type is neither 4 nor 7.
     */
    String Doctor_id="0";
    RelativeLayout rel_show;
    String hospitalclinici_d="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opd_patient);
        getshared_pref_data();
        AppBar();
        init();
        search_view();
    }
    private void init()
    {
        ProgressBar progressBar=findViewById(R.id.progressBar);
        // One view model serves both the first load and every refresh, and it receives
        // progressBar.
        opdViewModel=new OpdViewModel(this,progressBar);
        swipeContainer = findViewById(R.id.swipeToRefresh);
        recyclerView = (RecyclerView) findViewById(R.id.rec_Opdpatient_list);
        rel_show = (RelativeLayout) findViewById(R.id.rel_show);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        try {
            if (Utils.isConnectedToInternet(this)) {
                // The first-load observer also stops the refresh spinner, which has no effect when
                // no refresh is running.
                opdViewModel.getOPdpatientlistdata(Doctor_id,hospitalclinici_d).observe(this, new Observer<List<OpdModel>>() {
                    @Override
                    public void onChanged(@NonNull List<OpdModel> opdModels) {
                        // An empty result still creates an adapter, so the search watcher has
                        // something to filter, but it detaches the list and shows rel_show.
                        if (opdModels.size() == 0) {
                            opdPatientAdapter = new OpdPatientAdapter(OpdPatientActivity.this, opdModels);
                            recyclerView.setAdapter(null);
                            swipeContainer.setRefreshing(false);
                            rel_show.setVisibility(View.VISIBLE);
                        } else {
                            opdPatientAdapter = new OpdPatientAdapter(OpdPatientActivity.this, opdModels);
                            recyclerView.setAdapter(opdPatientAdapter);
                            swipeContainer.setRefreshing(false);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });
            }
            else
            {
                DrDashBoardHelper.show_toast("Internet Connection Error",OpdPatientActivity.this);

            }

            // Each refresh calls getOPdpatientlistdata again and attaches a new observer to the
            // LiveData it returns. The offline branch must stop the spinner itself, because no
            // callback will run.
            swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (Utils.isConnectedToInternet(OpdPatientActivity.this)) {
                        opdViewModel.getOPdpatientlistdata(Doctor_id,hospitalclinici_d).observe(OpdPatientActivity.this, new Observer<List<OpdModel>>() {
                            @Override
                            public void onChanged(@NonNull List<OpdModel> opdModels) {
                                if (opdModels.size() == 0) {
                                    opdPatientAdapter = new OpdPatientAdapter(OpdPatientActivity.this, opdModels);
                                    recyclerView.setAdapter(null);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.VISIBLE);
                                } else {
                                    opdPatientAdapter = new OpdPatientAdapter(OpdPatientActivity.this, opdModels);
                                    recyclerView.setAdapter(opdPatientAdapter);
                                    swipeContainer.setRefreshing(false);
                                    rel_show.setVisibility(View.GONE);
                                }
                            }
                        });
                    }else{
                        swipeContainer.setRefreshing(false);
                        DrDashBoardHelper.show_toast("Internet Connection Error",OpdPatientActivity.this);
                    }


                }
            });

            swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }catch (Exception e)
        {

        }


    }
    /**
     * Filters the current adapter on every edit, with the text lowercased in the default locale.
     * Until the first emission the adapter is null, and the resulting exception is swallowed
     * silently.
     */
    private void search_view() {
        search_user_text = (EditText) findViewById(R.id.search_user_text);

        // create an edit text change listener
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
                    opdPatientAdapter.filter(text);
                } catch (Exception e) {
                }

            }
        });
    }
    /**
     * The toolbar's back arrow closes the activity. setDisplayHomeAsUpEnabled(true) runs before
     * the navigation icon is read and tinted black, and the title is cleared so only the arrow
     * shows.
     */
    private void AppBar() {
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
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
    /**
     * Chooses which stored identifiers the list query uses, from the UserTypeId saved in
     * LoginChacked. Type 4 reads doctor_id and hospitalclinici_d from DoctorSaveFile. Type 7 reads
     * hospitalclinici_d from HospitalSaveFile into both fields, so the hospital id is also sent as
     * Doctor_id. A missing key returns null and replaces the default, while any other type keeps
     * "0" and "".
     */
    private void getshared_pref_data(){
        try{
            SharedPreferences sharedPreferencesLChecked = getSharedPreferences("LoginChacked", MODE_PRIVATE);
            int usertypeid = sharedPreferencesLChecked.getInt("UserTypeId", 0);
            if(usertypeid==4){

                SharedPreferences sharedPreferencesD = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = sharedPreferencesD.getString("doctor_id",null);
                hospitalclinici_d = sharedPreferencesD.getString("hospitalclinici_d",null);

            }else if (usertypeid==7){

                SharedPreferences sharedPreferencesHo = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = sharedPreferencesHo.getString("hospitalclinici_d",null);
                hospitalclinici_d = sharedPreferencesHo.getString("hospitalclinici_d",null);
            }
        }catch (Exception e){

            System.out.println("Error"+e.getMessage());

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back closes the screen. Returning false for it reports the key event as
        // unhandled; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
