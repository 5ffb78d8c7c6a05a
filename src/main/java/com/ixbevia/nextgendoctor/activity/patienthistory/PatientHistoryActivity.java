/*
 * Shows one patient's history. The header text comes from the PatientDetail preferences, and the
 * list below holds the history that PatientHistoryViewModel loads for the stored patient id.
 * onCreate reads the logged-in user's id, sets up the toolbar, then wires the views, loads the
 * patient and starts observing. Every list emission replaces the RecyclerView's adapter with a new
 * PatientHistoryAdapter over that list.
 */
package com.ixbevia.nextgendoctor.activity.patienthistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;

import java.util.List;

public class PatientHistoryActivity extends AppCompatActivity {

    TextView mtv_patname, mtvuhid, mtv_ipdno, mtvPat_regdate;
    RecyclerView mrvPatHisList;

    String Doctor_id = "0";
    String Name = "", Uhid = "", Ipd_no = "", pat_mobno = "", _pat_opdno = "", pat_reg_date = "";
    String Patientid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_history);
        // The layout must be set first, because AppBar and init both look up views in it.
        getshared_pref_data();
        AppBar();
        init();
    }

    private void init() {
        // Any exception in the steps below is caught and discarded, so a failure partway can leave
        // later views unset and the history never requested.
        try {
            mtv_patname = findViewById(R.id.tv_patname);
            mtvuhid = findViewById(R.id.tvuhid);
            mtv_ipdno = findViewById(R.id.tv_ipdno);
            mtvPat_regdate = findViewById(R.id.tvPat_regdate);


            // Each key yields null when absent; Patientid is the value later sent with the history
            // request.
            SharedPreferences sharedPreferences = getSharedPreferences("PatientDetail", Context.MODE_PRIVATE);
            Name = sharedPreferences.getString("PatientName", null);
            Uhid = sharedPreferences.getString("PatientUhid", null);
            _pat_opdno = sharedPreferences.getString("PatientOpdNo", null);
            pat_mobno = sharedPreferences.getString("PatientMobileNo", null);
            Ipd_no = sharedPreferences.getString("PatientIpdNo", null);
            pat_reg_date = sharedPreferences.getString("Patientregdate", null);
            Patientid = sharedPreferences.getString("Patientid", null);

            mtv_patname.setText(Name);
            mtvuhid.setText(Uhid);
            mtv_ipdno.setText(Ipd_no);
            mtvPat_regdate.setText(pat_reg_date);
            mrvPatHisList = findViewById(R.id.rvlist);
            mrvPatHisList.setHasFixedSize(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrvPatHisList.setLayoutManager(mLayoutManager);

            ProgressBar mprogressbar = findViewById(R.id.progressBar);
            // The model is built directly with this activity and the progress bar, so it belongs
            // to this instance and its request shows and hides that bar.
            PatientHistoryViewModel model = new PatientHistoryViewModel(PatientHistoryActivity.this, mprogressbar);
            // With this activity as owner, updates arrive only while the screen is at least
            // started; each call to getPatientHistorylist sends a new request.
            model.getPatientHistorylist(Patientid).observe(this, new Observer<List<PatientHisModel>>() {
                @Override
                public void onChanged(List<PatientHisModel> patientHisModels) {
                    // A fresh adapter is made for each emission, so each list fully replaces the
                    // previous rows.
                    PatientHistoryAdapter adapter = new PatientHistoryAdapter(PatientHistoryActivity.this, patientHisModels);
                    mrvPatHisList.setAdapter(adapter);
                }
            });

        } catch (Exception e) {

        }


    }

    private void getshared_pref_data() {
        try {
            SharedPreferences shared_login;
            shared_login = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            // 0 is returned when no user type was saved, and 0 matches neither branch below.
            int UserTypeid = shared_login.getInt("UserTypeId", 0);

            SharedPreferences shared_doct_data;
            // User type 4 reads doctor_id from DoctorSaveFile and 7 reads hospitalclinici_d from
            // HospitalSaveFile. Any other type keeps Doctor_id at "0", while a missing key sets it
            // to null.
            if (UserTypeid == 4) {
                shared_doct_data = getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
                Doctor_id = shared_doct_data.getString("doctor_id", null);
            } else if (UserTypeid == 7) {
                shared_doct_data = getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE);
                Doctor_id = shared_doct_data.getString("hospitalclinici_d", null);
            }

        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }
    }

    private void AppBar() {
        Toolbar mtoolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mtoolbar);
        ActionBar actionBar = getSupportActionBar();
        // Clearing the title leaves only the tinted back arrow on the toolbar.
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon tinted here exists only because home-as-up was enabled above.
        mtoolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        mtoolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The back key closes the screen. Returning false reports the event as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
