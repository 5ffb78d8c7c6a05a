/*
 * Lets the user enter a height and weight for the patient stored in the "PatientData" preferences,
 * and posts them with the logged-in doctor's or hospital's ids. onCreate reads the patient fields
 * and the login type into fields before init uses them to fill the header and wire the save
 * button. The button validates both inputs, checks connectivity and calls postHeightWeightData.
 * Its asynchronous callback hides the progress bar and closes the screen only when the server
 * reports success.
 */
package com.ixbevia.nextgendoctor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.databinding.ActivityAddGeneralInfoPatientBinding;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Height and weight of the patient chosen in the patient list ("PatientData" preferences), saved
 * with Patient/Patgeninfo. Each value is sent with the unit chosen beside it, e.g. "170 cm".
 */
public class AddGeneralInfoPatientActivity extends AppCompatActivity {
    ActivityAddGeneralInfoPatientBinding binding;
    /**
     * These come from "PatientData". patient_id is stored as an int, so a missing entry becomes
     * "0" rather than empty.
     */
    String Patient_name = "", patient_id = "", UHID_NO = "", dob_display = "", patient_gen = "";
    /**
     * Filled by getUserType from the login's save file and sent with every save; a hospital login
     * leaves Doctor_his_id, Doctor_mobile and Doctor_email empty.
     */
    String Doctor_id = "", Hospital_id = "", Doctor_his_id = "", Doctor_mobile = "", Doctor_email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddGeneralInfoPatientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The order matters: both preference readers must run before init, which copies
        // Patient_name, UHID_NO, dob_display and patient_gen into the views.
        AppBar();
        getShared_prefencedata();
        getUserType();
        init();
    }

    private void init() {
        binding.progressBar.setVisibility(View.GONE);
        binding.txtPatientName.setText(Patient_name);
        binding.txtPatientDobUhid.setText("Dob: " + dob_display + " | UHID No.: " + UHID_NO);
        // patient_gen holds the GenderId: "2" is female.
        binding.imageProfile.setImageResource(patient_gen.equalsIgnoreCase("2") ? R.mipmap.userfemale : R.mipmap.usermale);
        // The unit spinners take their entries from the layout (height_units, weight_units).
        binding.btnSaveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = binding.edtHeight.getText().toString().trim();
                String weight = binding.edtWeight.getText().toString().trim();
                // Inputs are trimmed, so whitespace alone counts as empty. The else-if chain flags
                // only the first missing field, height before weight.
                if (height.length() <= 0) {
                    binding.edtHeight.setError("Please Enter Height");
                    binding.edtHeight.requestFocus();
                } else if (weight.length() <= 0) {
                    binding.edtWeight.setError("Please Enter Weight");
                    binding.edtWeight.requestFocus();
                } else if (Utils.isConnectedToInternet(AddGeneralInfoPatientActivity.this)) {
                    // Each value gets a space and the spinner's selected item appended; for
                    // example, "65" with "kg" selected becomes "65 kg", and the server receives
                    // the combined strings.
                    postHeightWeightData(height + " " + binding.spinnerHeight.getSelectedItem(),
                            weight + " " + binding.spinnerWeight.getSelectedItem());
                } else {
                    MainClassDoc_api_url.show_toast("No Internet Connection", AddGeneralInfoPatientActivity.this);
                }
            }
        });
    }

    private void AppBar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void postHeightWeightData(String height, String weight) {
        // A new client and Retrofit instance are built on each save. The scalars converter returns
        // the response body as a raw String, which is parsed by hand below.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        Api getResponse = retrofit.create(Api.class);
        // PatientData holds no mobile number or e-mail of the patient, so those go empty.
        Call<String> call = getResponse.postHeightWeightData(patient_id, Patient_name, "", "", Hospital_id, UHID_NO,
                Doctor_id, Doctor_his_id, Doctor_mobile, Doctor_email, height, weight);
        // Shown just before enqueue and hidden first in both callbacks, so every outcome clears
        // it.
        binding.progressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                binding.progressBar.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject json = new JSONObject(response.body());
                            // Success needs "IsSuccess" to read exactly "true". A missing key
                            // throws JSONException and reaches the catch, which shows the same
                            // generic error as a false flag or an HTTP error.
                            if (json.getString("IsSuccess").equals("true")) {
                                Toast.makeText(AddGeneralInfoPatientActivity.this, json.getString("Message"), Toast.LENGTH_SHORT).show();
                                // The screen closes only on this path; on any failure it stays
                                // open with the entered values so the user can retry.
                                finish();
                            } else {
                                Toast.makeText(AddGeneralInfoPatientActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(AddGeneralInfoPatientActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A successful response with no body is only logged; the user sees no
                        // message.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(AddGeneralInfoPatientActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(AddGeneralInfoPatientActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Getshare pref data*/
    private void getShared_prefencedata() {
        SharedPreferences prefs = getSharedPreferences("PatientData", MODE_PRIVATE);
        Patient_name = prefs.getString("patient_name", "");
        patient_id = String.valueOf(prefs.getInt("patient_id", 0));
        UHID_NO = prefs.getString("UHID_NO", "");
        dob_display = prefs.getString("dob_display", "");
        patient_gen = prefs.getString("patient_gen", "");
    }

    public void getUserType() {
        SharedPreferences Login_type = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
        // Any other user type, or no stored login (default 0), leaves every doctor and hospital
        // field empty.
        int mIntValue = Login_type.getInt("UserTypeId", 0);
        // 4: doctor login, 7: hospital login (its id stands for the doctor, as elsewhere in the app)
        if (mIntValue == 4) {
            SharedPreferences pre = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
            Doctor_id = pre.getString("doctor_id", "");
            Hospital_id = pre.getString("hospitalclinici_d", "");
            Doctor_his_id = pre.getString("DoctorHospitalid", "");
            Doctor_mobile = pre.getString("mobile_no", "");
            Doctor_email = pre.getString("email", "");
        } else if (mIntValue == 7) {
            SharedPreferences pre_1 = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
            Hospital_id = pre_1.getString("hospitalclinici_d", "");
            Doctor_id = Hospital_id;
        }
    }
}
