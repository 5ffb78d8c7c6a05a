/*
 * Shows the visit dashboard for the patient stored in "PatientData", binding a
 * VisitDashBoardViewModel built from those stored values. onCreate reads the preferences first,
 * because the view model's constructor takes the name, display date of birth, age, UHID and gender
 * strings. init then sets up the card_immunization and card_gynee cards. Both cards end up
 * visible. card_gynee keeps its normal colors only for patient_gen "2" aged 18 or more; otherwise
 * its background and text are both painted login_background_color.
 */
package com.ixbevia.nextgendoctor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.PatientVaccinationCountDataViewModel;
import com.ixbevia.nextgendoctor.activity.viewmodel.VisitDashBoardViewModel;
import com.ixbevia.nextgendoctor.databinding.ActivityVisitDashboardBinding;

public class VisitDashboardActivity extends AppCompatActivity {
    /**
     * Every field starts as "", so a missing preference gives an empty string; an empty Age_data
     * later parses to age 0.
     */
    String Patient_name = "", Patient_dob = "", patient_id = "", UHID_NO = "", CountData = "", dob_display = "", Age_data = "", patient_gen = "";
    CardView card_immunization,card_gynee;
    VisitDashBoardViewModel visitDashBoardViewModel;
    PatientVaccinationCountDataViewModel patientVaccinationCountDataViewModel;
    TextView txt_card_gaynee;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVisitDashboardBinding activityVisitDashboardBinding = DataBindingUtil.setContentView(this, R.layout.activity_visit_dashboard);
        // This must run before the constructor below, which copies these fields.
        getShared_prefencedata();
        visitDashBoardViewModel = new VisitDashBoardViewModel( this,Patient_name, dob_display, Age_data, UHID_NO, patient_gen,patientVaccinationCountDataViewModel);
        activityVisitDashboardBinding.setVisitdashboard(visitDashBoardViewModel);
        AppBar();
        init();

    }

    private void init() {
        card_immunization = findViewById(R.id.card_immunization);
        txt_card_gaynee = findViewById(R.id.txt_card_gaynee);
        card_gynee = findViewById(R.id.card_gynee);
        // Both cards are hidden first and then shown again by the user-type check below.
        card_immunization.setVisibility(View.GONE);
        card_gynee.setVisibility(View.GONE);
        /*Visibility for dashboard*/
        getDoctorSpecilizationText();
        getDoctorSpecilizationText();
        // Both branches make the two cards visible, so they are shown whatever getUserType
        // returns.
        if (getUserType() == 7) {
            card_immunization.setVisibility(View.VISIBLE);
            card_gynee.setVisibility(View.VISIBLE);
        } else {
            card_immunization.setVisibility(View.VISIBLE);
            card_gynee.setVisibility(View.VISIBLE);
        }
        // Expects Age_data to start with a token such as "25y", which becomes "25" and then 25. An
        // empty or non-numeric first token is treated as age 0.
        String age_[] = Age_data.split(" ");
        String age = age_[0].replace("y", "");
        int age_selected = 0;
        try {
            age_selected = Integer.parseInt(age);
        } catch (NumberFormatException e) {
        }
        // For example, patient_gen "2" with Age_data "30y ..." gives 30, and card_gynee keeps its
        // colors; "17y" or any other gender keeps the card visible but gives its background and
        // text the same color.
        if (patient_gen.equalsIgnoreCase("2") && age_selected >= 18) {
            card_gynee.setVisibility(View.VISIBLE);
        } else {
            card_gynee.setCardBackgroundColor(getResources().getColor(R.color.login_background_color));
            txt_card_gaynee.setTextColor(getResources().getColor(R.color.login_background_color));
        }
        /*Visibility for dashboard*/
    }

    private void AppBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black),
                PorterDuff.Mode.SRC_ATOP);
        // When Back Button is clicked
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /*Getshare pref data*/
    private void getShared_prefencedata() {
        try {
            SharedPreferences prefs = getSharedPreferences("PatientData", MODE_PRIVATE);
            Patient_name = prefs.getString("patient_name", "");
            Patient_dob = prefs.getString("patient_dob", "");
            patient_id = String.valueOf(prefs.getInt("patient_id", 0));
            UHID_NO = prefs.getString("UHID_NO", "");
            CountData = prefs.getString("CountData", "");
            dob_display = prefs.getString("dob_display", "");
            Age_data = prefs.getString("Age_data", "");
            patient_gen = prefs.getString("patient_gen", "");
            TextView tv_toolbar = findViewById(R.id.tv_toolbar);
            // Unlike in the visit list, here a space separates the name from "(Dob: ...)".
            tv_toolbar.setText(Patient_name + " (Dob: " + Patient_dob + ")");
        } catch (Exception e) {

        }
    }

    /*Getshare pref data*/
    private String getDoctorSpecilizationText() {
        // Returns "" when the key is missing or reading fails.
        String SpecilaizationText = "";
        try {
            SharedPreferences preferences = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
            SpecilaizationText = preferences.getString("SpecializationText", "");
        } catch (Exception e) {
        }
        return SpecilaizationText;
    }

    private int getUserType() {
        // Returns 0 when no user type was saved or reading fails.
        int UserTypeID = 0;
        try {
            SharedPreferences USerTypeId = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            UserTypeID = USerTypeId.getInt("UserTypeId", 0);
        } catch (Exception e) {
        }
        return UserTypeID;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
