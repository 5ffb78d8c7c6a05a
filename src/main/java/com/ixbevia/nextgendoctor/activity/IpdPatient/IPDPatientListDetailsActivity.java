/*
 * Shows the in-patient admission records for one patient in a RecyclerView, with a text filter and
 * pull-to-refresh; the patient's id, name and UHID arrive as intent extras. onCreate sets up the
 * toolbar, reads the stored user id and the extras, and binds the views. It then asks
 * IPDPatientListDetailsViewModel for rows under the "IPDLISTDOCTORWISEVIEW" key and observes the
 * result. Each emitted list builds a fresh IPDPatientListDetailsAdapter, and an empty list shows
 * the rel_show view instead of rows. The search box calls the current adapter's filter, and a
 * separate click handler forwards the patient extras to IPDAllReportListActivity.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Intent;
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

public class IPDPatientListDetailsActivity extends AppCompatActivity {
    RecyclerView rec_admission_details;
    Toolbar toolbar;
    IPDPatientListDetailsAdapter ipdPatientListDetailsAdapter;
    IPDPatientListDetailsViewModel ipdPatientListDetailsViewModel;
    LinearProgressIndicator progress_indicator;
    EditText search_visit_number;
    /**
     * Starts as "0". getshared_pref_data replaces it with the stored doctor id for user type 4 or
     * the hospital/clinic id for type 7, and leaves it unchanged for any other type. Both lookups
     * default to null, so a missing key sets it to null.
     */
    String Doctor_id = "0";
    /**
     * Filled from the intent extras by getBackActivityPatientData; getStringExtra yields null for
     * an absent extra, so these empty defaults can become null.
     */
    String patientId = "";
    String patientName = "";
    String uhidNo = "";
    RelativeLayout rel_show;
    SwipeRefreshLayout swipeToRefresh;
    TextView txt_title,txt_uhid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar; on API 28 (P) and above, content may also draw into a display
        // cutout on the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        setContentView(R.layout.activity_i_p_d_patient_list_details);
        // Order matters here. The extras must be read before findViewById, which copies
        // patientName and uhidNo into the header. findViewById must run before setRecyclerView and
        // the refresh listener, which use rec_admission_details, progress_indicator, rel_show and
        // swipeToRefresh.
        AppBar();
        getshared_pref_data();
        getBackActivityPatientData();
        findViewById();
        setRecyclerView();
        searchView();

        // Repeats the setRecyclerView load, but also stops the refresh spinner on every outcome:
        // empty result, rows, no connection or exception. Each pull builds a new view model and
        // registers another observer with this activity as lifecycle owner.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                try {
                    if (Utils.isConnectedToInternet(IPDPatientListDetailsActivity.this)) {
                        getshared_pref_data();
                        getBackActivityPatientData();
                        ipdPatientListDetailsViewModel = new IPDPatientListDetailsViewModel(IPDPatientListDetailsActivity.this, progress_indicator);
                        ipdPatientListDetailsViewModel.getIpdPatientListDetailsData(patientId,"IPDLISTDOCTORWISEVIEW").observe(IPDPatientListDetailsActivity.this, new Observer<List<IPDPatientListDetailsModel>>() {
                            @Override
                            public void onChanged(final List<IPDPatientListDetailsModel> patientAdmissionListDetailsModels) {
                                if(patientAdmissionListDetailsModels.size() == 0){
                                    ipdPatientListDetailsAdapter = new IPDPatientListDetailsAdapter(IPDPatientListDetailsActivity.this, patientAdmissionListDetailsModels,patientId);
                                    rec_admission_details.setAdapter(null);
                                    rel_show.setVisibility(View.VISIBLE);
                                    swipeToRefresh.setRefreshing(false);
                                }else{
                                    ipdPatientListDetailsAdapter = new IPDPatientListDetailsAdapter(IPDPatientListDetailsActivity.this, patientAdmissionListDetailsModels,patientId);
                                    rec_admission_details.setAdapter(ipdPatientListDetailsAdapter);
                                    rel_show.setVisibility(View.GONE);
                                    swipeToRefresh.setRefreshing(false);
                                }
                            }
                        });

                    } else {
                        MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListDetailsActivity.this);
                        swipeToRefresh.setRefreshing(false);
                    }
                } catch (Exception e) {
                    MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListDetailsActivity.this);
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
     * Uses the toolbar as the action bar with no title and an up arrow tinted black1; tapping the
     * arrow finishes this activity.
     */
    public void AppBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        (getSupportActionBar()).setTitle(null);
        actionbar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black1), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }

    /**
     * Binds the views and fills the header, so it depends on getBackActivityPatientData having run
     * first; an absent uhidNo extra shows as "UHID No.: null". The layout manager is set here,
     * before any adapter is attached.
     */
    private void  findViewById(){
        rec_admission_details = findViewById(R.id.rec_admission_details);
        progress_indicator = findViewById(R.id.progress_indicator);
        rel_show = findViewById(R.id.rel_show);
        swipeToRefresh = findViewById(R.id.swipeToRefresh);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(patientName);
        txt_uhid = findViewById(R.id.txt_uhid);
        txt_uhid.setText("UHID No.: "+uhidNo);
        rec_admission_details.setHasFixedSize(true);
        rec_admission_details.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Performs the initial load. Without a connection, only a toast is shown and the list stays
     * empty; an exception while requesting the data shows a server-error toast instead. The
     * observer replaces the adapter on every emission rather than updating the existing one, so
     * text already in the search box is not reapplied to the new rows.
     */
    public void setRecyclerView(){

        try {
            if (Utils.isConnectedToInternet(IPDPatientListDetailsActivity.this)) {
                getshared_pref_data();
                getBackActivityPatientData();

                ipdPatientListDetailsViewModel = new IPDPatientListDetailsViewModel(IPDPatientListDetailsActivity.this,progress_indicator);
                // The request is keyed by patientId and the fixed view name
                // "IPDLISTDOCTORWISEVIEW"; the view model also receives progress_indicator.
                ipdPatientListDetailsViewModel.getIpdPatientListDetailsData(patientId,"IPDLISTDOCTORWISEVIEW").observe(IPDPatientListDetailsActivity.this, new Observer<List<IPDPatientListDetailsModel>>() {
                    @Override
                    public void onChanged(final List<IPDPatientListDetailsModel> patientAdmissionListDetailsModels) {

                        // An empty result still assigns the adapter field, so later search input
                        // has an object to filter. The adapter is kept off the list, though, and
                        // rel_show is shown in its place.
                        if(patientAdmissionListDetailsModels.size() == 0){
                            ipdPatientListDetailsAdapter = new IPDPatientListDetailsAdapter(IPDPatientListDetailsActivity.this, patientAdmissionListDetailsModels,patientId);
                            rec_admission_details.setAdapter(null);
                            rel_show.setVisibility(View.VISIBLE);
                        }else{
                            ipdPatientListDetailsAdapter = new IPDPatientListDetailsAdapter(IPDPatientListDetailsActivity.this, patientAdmissionListDetailsModels,patientId);
                            rec_admission_details.setAdapter(ipdPatientListDetailsAdapter);
                            rel_show.setVisibility(View.GONE);
                        }
                    }
                });

            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", IPDPatientListDetailsActivity.this);
            }
        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Server Error! Please try again", IPDPatientListDetailsActivity.this);
        }
    }
    /**
     * Filters on every edit, with the text lower-cased in the default locale. filter lower-cases
     * it again, which changes nothing. Before the first result arrives the adapter field is still
     * null; the resulting exception is caught and printed, so that keystroke has no effect.
     */
    private void searchView(){
        search_visit_number = findViewById(R.id.search_visit_number);

        search_visit_number.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                try {
                    String text = search_visit_number.getText().toString().toLowerCase(Locale.getDefault());
                    ipdPatientListDetailsAdapter.filter(text);
                }catch (Exception e){
                    System.out.println(e.getMessage());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Reads UserTypeId (default 0) from the LoginChacked preferences to choose which preference
     * file holds the id; see Doctor_id for the outcomes.
     */
    private void getshared_pref_data(){
        try {
            SharedPreferences prefs = getSharedPreferences("LoginChacked", MODE_PRIVATE);
            int userTypeId= prefs.getInt("UserTypeId", 0);

            if(userTypeId == 4){
                SharedPreferences prefs_Doc = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                Doctor_id = prefs_Doc.getString("doctor_id", null);
            }else if(userTypeId == 7){
                SharedPreferences prefs_h = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                Doctor_id = prefs_h.getString("hospitalclinici_d", null);
            }
        }catch (Exception e){
            System.out.println("Error"+e.getMessage());
        }
    }


    /**
     * Any exception here is swallowed and the fields keep their previous values. This runs again
     * on every load and refresh, and each time it re-reads the same launching intent.
     */
    private void getBackActivityPatientData(){
        try {
            patientId = getIntent().getStringExtra("patientId");
            patientName =  getIntent().getStringExtra("patientName");
            uhidNo = getIntent().getStringExtra("uhidNo");

        }catch (Exception e){

        }
    }


    /**
     * Acts only on rel_all_document; any other view id falls through the switch and does nothing.
     * The three extras are read straight from the launching intent rather than from the fields,
     * then forwarded under the same keys.
     */
    public  void  onClickAllDocAdmission(View view){
        switch (view.getId()) {
            case R.id.rel_all_document:
                Intent intent_all_report = new Intent(IPDPatientListDetailsActivity.this, IPDAllReportListActivity.class);
                intent_all_report.putExtra("patientName",  getIntent().getStringExtra("patientName"));
                intent_all_report.putExtra("uhidNo", getIntent().getStringExtra("uhidNo"));
                intent_all_report.putExtra("patientId", getIntent().getStringExtra("patientId"));
                startActivity(intent_all_report);
                break;
        }
    }
}
