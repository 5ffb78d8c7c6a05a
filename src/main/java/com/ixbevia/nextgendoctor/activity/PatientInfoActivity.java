/*
 * Shows the admitted patient picked earlier. onCreate reads six values from the "PatientDetail"
 * preferences, hands the name, id and UHID to PatientInfoViewModel, and fills the toolbar and two
 * detail text views from them. Missing keys read as "", so the screen still opens, with blank
 * fields.
 */
package com.ixbevia.nextgendoctor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.viewmodel.PatientInfoViewModel;
import com.ixbevia.nextgendoctor.databinding.PatientInfoDataBinding;

/**
 * Menu for one admitted patient, chosen in IpdPatientActivity and passed through the
 * "PatientDetail" preferences. The buttons are wired to the view model by the binding.
 */
public class PatientInfoActivity extends AppCompatActivity {
    PatientInfoDataBinding patientInfoDataBinding;
    /**
     * Defaults of "" keep "null" out of the text views if the preferences are never read.
     */
    String Name = "", Patientid = "", Uhid = "", DisplayValue = "", IpdNo = "", RegDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        patientInfoDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info);
        // Must run before the view model is built, because its constructor receives these values.
        getShared_prefencedata();
        patientInfoDataBinding.setPatientinfoviewmodel(new PatientInfoViewModel(this, Name, Patientid, Uhid));
        AppBar();
        patientInfoDataBinding.tvToolbar.setText(Name);
        // With PatientName "A" and PatientDisplayValue "B", this shows "A (B)".
        patientInfoDataBinding.tvPatientDetail.setText(Name + " (" + DisplayValue + ")");
        patientInfoDataBinding.tvdetail.setText("UHID: " + Uhid + "\nIPD No.: " + IpdNo + "\nReg. Date: " + RegDate);
    }

    private void AppBar() {
        setSupportActionBar(patientInfoDataBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is cleared so that only tvToolbar shows the patient name.
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow black; this runs after setDisplayHomeAsUpEnabled(true), which gives
        // the toolbar its navigation icon.
        patientInfoDataBinding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        patientInfoDataBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Up closes this screen instead of navigating to a parent screen.
                finish();
            }
        });
    }

    /*Getshare pref data*/
    private void getShared_prefencedata() {
        SharedPreferences sharedPreferences = getSharedPreferences("PatientDetail", Context.MODE_PRIVATE);
        Name = sharedPreferences.getString("PatientName", "");
        Patientid = sharedPreferences.getString("Patientid", "");
        Uhid = sharedPreferences.getString("PatientUhid", "");
        DisplayValue = sharedPreferences.getString("PatientDisplayValue", "");
        IpdNo = sharedPreferences.getString("PatientIpdNo", "");
        RegDate = sharedPreferences.getString("Patientregdate", "");
    }
}
