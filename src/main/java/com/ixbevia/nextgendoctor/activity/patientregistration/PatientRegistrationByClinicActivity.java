/*
 * Shows a full-screen form for a clinic to register a new patient, checks the required fields, and
 * posts the record as JSON to a patient registration endpoint. onCreate reads a stored
 * temporary-registration flag and an optional mobile number from the launching intent before it
 * binds the views. The flag decides which optional fields are hidden and whether they are sent as
 * null. A register tap validates the form and starts an AsyncTask. That task maps spinner labels
 * to numeric ids, builds the request, calls the service in the background, and then closes the
 * screen on success or shows an alert.
 */
package com.ixbevia.nextgendoctor.activity.patientregistration;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.parser.PatientNewRegisterRequestParser;
import com.ixbevia.nextgendoctor.activity.parser.PatientNewRegisterResponseParser;
import com.ixbevia.nextgendoctor.activity.service.CommonMethod;
import com.ixbevia.nextgendoctor.activity.service.ServiceCall;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.http.entity.StringEntity;

public class PatientRegistrationByClinicActivity extends AppCompatActivity {

    TextView txt_register_patient,txt_register_name,txt_register_gender,txt_register_treatment_type,txt_register_dob,txt_register_mobile_number,txt_register_marital_status,txt_register_email_id;
    TextView txt_register_address_1,txt_register_address_2,txt_register_country,txt_register_state,txt_register_city,txt_register_pin_code;
    EditText edt_register_name,edt_register_mobile_number,edt_register_email_id,edt_register_address_1,edt_register_address_2,edt_register_country,edt_register_state,edt_register_city,edt_register_pin_code;
    RelativeLayout rel_dob;
    TextView tv_select;
    Spinner spin_Gender, spin_marital_status,spin_treatment_type;

    /**
     * Holds the stored flag; "1" selects the short temporary form, and any other value, including
     * the default "", keeps the full form.
     */
    String Is_Reg_Temporary = "";

    /**
     * Name of the SharedPreferences file that holds the "Is_Reg_Temporary" key read by
     * getRegPermanentTemprary.
     */
    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";
    /**
     * Number passed in by the launching intent and used to pre-fill the mobile field; it becomes
     * null when the extra is absent.
     */
    String Pat_mobile_number = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // From API 28, short-edges cutout mode lets the full-screen layout extend into a display
        // notch instead of being letterboxed below it.
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_patient_registration_by_clinic);
        AppBar();
        // These two reads must run before findViewById, because that method uses both
        // Is_Reg_Temporary and Pat_mobile_number while it binds the views.
        getRegPermanentTemprary();
        getBackDataMobileNumber();
        findViewById();
    }

    /**
     * Installs the layout toolbar as the action bar with no title, tints its up arrow black, and
     * makes that arrow finish the activity.
     */
    private void AppBar(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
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
     * Binds every form view, pre-fills the mobile number, wires the address watcher, and hides the
     * optional fields in temporary mode.
     */
    private void findViewById()
    {
        txt_register_patient = (TextView) findViewById(R.id.txt_register_patient);
        txt_register_name = (TextView) findViewById(R.id.txt_register_name);
        txt_register_gender = (TextView) findViewById(R.id.txt_register_gender);
        txt_register_dob = (TextView) findViewById(R.id.txt_register_dob);
        txt_register_mobile_number = (TextView) findViewById(R.id.txt_register_mobile_number);
        txt_register_marital_status = (TextView) findViewById(R.id.txt_register_marital_status);
        txt_register_email_id = (TextView) findViewById(R.id.txt_register_email_id);
        txt_register_address_1 = (TextView) findViewById(R.id.txt_register_address_1);
        txt_register_address_2 = (TextView) findViewById(R.id.txt_register_address_2);
        txt_register_country = (TextView) findViewById(R.id.txt_register_country);
        txt_register_state = (TextView) findViewById(R.id.txt_register_state);
        txt_register_city = (TextView) findViewById(R.id.txt_register_city);
        txt_register_pin_code = (TextView) findViewById(R.id.txt_register_pin_code);
        edt_register_name = (EditText) findViewById(R.id.edt_register_name);
        txt_register_treatment_type = (TextView) findViewById(R.id.txt_register_treatment_type);
        spin_Gender = (Spinner) findViewById(R.id.spin_Gender);
        spin_treatment_type = (Spinner) findViewById(R.id.spin_treatment_type);
        rel_dob = (RelativeLayout) findViewById(R.id.rel_dob);
        tv_select = (TextView) findViewById(R.id.tv_select);
        edt_register_mobile_number = (EditText) findViewById(R.id.edt_register_mobile_number);
        edt_register_mobile_number.setText(Pat_mobile_number);
        spin_marital_status = (Spinner)findViewById(R.id.spin_marital_status);
        edt_register_email_id = (EditText) findViewById(R.id.edt_register_email_id);
        edt_register_address_1 = (EditText) findViewById(R.id.edt_register_address_1);
        edt_register_address_2 = (EditText) findViewById(R.id.edt_register_address_2);
        edt_register_country = (EditText) findViewById(R.id.edt_register_country);
        edt_register_state = (EditText) findViewById(R.id.edt_register_state);
        edt_register_city = (EditText) findViewById(R.id.edt_register_city);
        edt_register_pin_code = (EditText) findViewById(R.id.edt_register_pin_code);
        // The register button's look follows only the first address line. It turns red with white
        // text once that line has any text, and grey when it is emptied, whatever the other fields
        // hold.
        edt_register_address_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() != 0) {
                    txt_register_patient.setBackgroundResource(R.drawable.round_rect_register_red);
                    txt_register_patient.setTextColor(Color.parseColor("#ffffff"));
                }else{
                    txt_register_patient.setBackgroundResource(R.drawable.round_rect_register);
                    txt_register_patient.setTextColor(Color.parseColor("#737373"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // In temporary mode, marital status, email, the second address line, country, state, city
        // and pin code are hidden with their labels; optionalText then sends those text fields as
        // null.
        if(Is_Reg_Temporary.equalsIgnoreCase("1")){
            txt_register_marital_status.setVisibility(View.GONE);
            spin_marital_status.setVisibility(View.GONE);
            txt_register_email_id.setVisibility(View.GONE);
            edt_register_email_id.setVisibility(View.GONE);
            txt_register_address_2.setVisibility(View.GONE);
            edt_register_address_2.setVisibility(View.GONE);
            txt_register_country.setVisibility(View.GONE);
            edt_register_country.setVisibility(View.GONE);
            txt_register_state.setVisibility(View.GONE);
            edt_register_state.setVisibility(View.GONE);
            txt_register_city.setVisibility(View.GONE);
            edt_register_city.setVisibility(View.GONE);
            txt_register_pin_code.setVisibility(View.GONE);
            edt_register_pin_code.setVisibility(View.GONE);
        }

    }

    /**
     * Handles clicks for the register button and the date-of-birth row. Other view ids fall
     * through the switch and do nothing.
     */
    public void onClickPatientRegister(View view) {
        switch (view.getId()) {
            case R.id.txt_register_patient:
                String Patient_Name = edt_register_name.getText().toString();
                String Gender = spin_Gender.getSelectedItem().toString();
                String Date_OF_Birth = tv_select.getText().toString();
                String Mobile_Number = edt_register_mobile_number.getText().toString();
                String Treatment_Type = spin_treatment_type.getSelectedItem().toString();
                String Address = edt_register_address_1.getText().toString();

                // Checks run in a fixed order: name, gender, date of birth, mobile, treatment
                // type, address. Only the first failure is flagged and focused, and the break
                // stops the request from being sent.
                if (Patient_Name.length() <= 0) {
                    edt_register_name.setError("Enter Patient Name");
                    requestFocus(edt_register_name);
                    break;
                }  else if (Gender.equalsIgnoreCase("Select")) {
                    txt_register_gender.setError("Please Select Patient Gender");
                    requestFocus(txt_register_gender);
                    Toast.makeText(this, "Please Select Patient Gender", Toast.LENGTH_SHORT).show();
                    break;
                } else if (Date_OF_Birth.length() <= 0) {
                    tv_select.setError("Select Patient Date Of Birth");
                    requestFocus(tv_select);
                    break;
                } else if (Mobile_Number.length() <= 0) {
                    edt_register_mobile_number.setError("Enter Patient Mobile Number");
                    requestFocus(edt_register_mobile_number);
                    break;
                } else if (Treatment_Type.equalsIgnoreCase("Select")) {
                    txt_register_treatment_type.setError("Please Select Treatment Type");
                    requestFocus(txt_register_treatment_type);
                    Toast.makeText(this, "Please Select Treatment Type", Toast.LENGTH_SHORT).show();
                    break;
                } else if (Address.length() <= 0) {
                    edt_register_address_1.setError("Enter Patient Address");
                    requestFocus(edt_register_address_1);
                    break;
                } else {
                    try {
                        // The task starts only when a connection is reported. Otherwise a toast is
                        // shown and nothing is sent.
                        if (Utils.isConnectedToInternet(this)) {
                            new AddNewPatientRegister().execute();
                        } else {
                            Toast.makeText(PatientRegistrationByClinicActivity.this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                    }
                    // Every branch of this case ends in break, so a register click never runs the
                    // date-picker case below.
                    break;
                }

            case R.id.rel_dob:
                getdate_picker();
                break;
        }
    }

    /**
     * Moves focus to the invalid field and, if focus was granted, asks for the soft keyboard to
     * stay visible so the user can correct it.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Shows a date-picker dialog. Its confirm button writes the chosen date into tv_select as
     * dd/MM/yyyy, and its other button closes the dialog without changing anything.
     */
    public void getdate_picker() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.date_picker);
        dialog.setCancelable(true);
        TextView btnExit = dialog.findViewById(R.id.btnExit);
        TextView btnExit1=dialog.findViewById(R.id.btnExit1);
        final DatePicker dp=(DatePicker)dialog.findViewById(R.id.datePicker);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months are zero-based, hence the +1. Day 5 with month index 2 builds
                // "5/3/yyyy", which is parsed and then reformatted below as "05/03/yyyy" so the
                // value always has two-digit day and month.
                String date_string = dp.getDayOfMonth() + "/" +(dp.getMonth() + 1) + "/" + dp.getYear();
                SimpleDateFormat formatter = new SimpleDateFormat("dd/M/yyyy");
                Date date = null;
                try
                {
                    date = formatter.parse( date_string );
                }
                catch ( ParseException e )
                {
                    e.printStackTrace();
                }

                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                String text = sdf.format(date);
                System.out.println(text);
                tv_select.setText(text);
                dialog.dismiss();
            }
        });
        btnExit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Setting cancelable to false here overrides the earlier true, so the dialog closes only
        // through its two buttons.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    /**
     * Runs one registration request. The progress dialog is shown before the work and dismissed
     * after it, the network call runs in doInBackground, and the result is handled on the UI
     * thread. The mapped ids are kept in fields so SaveCompleteOrderService can fill the request.
     */
    private class AddNewPatientRegister extends AsyncTask<String, Void, String> {
        private ProgressDialog mDialog;
        /**
         * Shared between doInBackground and onPostExecute. It stays "" if the call throws before
         * assigning it, and onPostExecute parses this field rather than its result argument.
         */
        private String response = "";
        PatientNewRegisterRequestParser patientNewRegisterRequestParser;
        PatientNewRegisterResponseParser patientNewRegisterResponseParser;
        private String Gender_Code = "";
        private String marital_status = "";
        private String treatment_type = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The progress dialog is indeterminate and not cancelable, so the form is blocked
                // until onPostExecute dismisses it.
                mDialog = ProgressDialog.show(PatientRegistrationByClinicActivity.this,
                        getString(R.string.app_name), getString(R.string.please_wait), true);
                mDialog.setCancelable(false);
            }catch (Exception e){}
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Only a NullPointerException is caught here. SaveCompleteOrderService catches
                // every other exception itself and returns whatever response holds.
                response = SaveCompleteOrderService();
            } catch (NullPointerException e) {
            }
            return response;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (mDialog != null)
                    mDialog.dismiss();
            } catch (Exception e) {
            }
            try {
                // If parsing yields no object, the dereference below throws NullPointerException,
                // which the later catch turns into a generic alert.
                patientNewRegisterResponseParser = new Gson().fromJson(response, PatientNewRegisterResponseParser.class);
            } catch (NullPointerException e) {
            }
            try {
                // Success requires IsSuccess to be exactly the string "true". Success closes the
                // screen and shows a toast; any other value shows the server's Message in an
                // alert.
                if (patientNewRegisterResponseParser.IsSuccess.equals("true") && patientNewRegisterResponseParser.IsSuccess != null) {
                        finish();
                        Toast.makeText(PatientRegistrationByClinicActivity.this, "Add Patient Successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    CommonMethod.showAlert(patientNewRegisterResponseParser.Message, PatientRegistrationByClinicActivity.this,"Greenfield Clinic");
                }
            } catch (NullPointerException e) {
                CommonMethod.showAlert("Something wrong", PatientRegistrationByClinicActivity.this,"Greenfield Clinic");
            }
        }

        // Maps the spinner selections to the server's ids and posts the registration
        private String SaveCompleteOrderService() {
            // Gender labels map to 1 to 4. Any other label leaves Gender_Code at "", but
            // validation has already rejected "Select".
            if(spin_Gender.getSelectedItem().toString().equalsIgnoreCase("Male")){
                Gender_Code = "1";
            } else if(spin_Gender.getSelectedItem().toString().equalsIgnoreCase("Female")){
                Gender_Code = "2";
            } else if(spin_Gender.getSelectedItem().toString().equalsIgnoreCase("Transgender")){
                Gender_Code = "3";
            } else if(spin_Gender.getSelectedItem().toString().equalsIgnoreCase("Other")){
                Gender_Code = "4";
            }


            // Marital status is optional. "Select" sends null, the four known labels send 1 to 4,
            // and any other label leaves the field at "".
            if(spin_marital_status.getSelectedItem().toString().equalsIgnoreCase("Select")){
                marital_status = null;
            } else if(spin_marital_status.getSelectedItem().toString().equalsIgnoreCase("Single")){
                marital_status = "1";
            } else if(spin_marital_status.getSelectedItem().toString().equalsIgnoreCase("Married")){
                marital_status = "2";
            } else if(spin_marital_status.getSelectedItem().toString().equalsIgnoreCase("Divorced")){
                marital_status = "3";
            } else if(spin_marital_status.getSelectedItem().toString().equalsIgnoreCase("Widowed")){
                marital_status = "4";
            }

            // Treatment types map to 1 to 5. "Select" sends null, although validation blocks that
            // label before the task starts.
            if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("Select")){
                treatment_type = null;
            } else if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("General")){
                treatment_type = "1";
            } else if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("Child Vaccination")){
                treatment_type = "2";
            } else if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("Pregnancy")){
                treatment_type = "3";
            } else if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("Medicine")){
                treatment_type = "4";
            } else if(spin_treatment_type.getSelectedItem().toString().equalsIgnoreCase("Other")){
                treatment_type = "5";
            }

            // Re-reads the stored flag so that IsTemporaryRegistration and optionalText use the
            // value current at send time.
            getRegPermanentTemprary();
            try {
                patientNewRegisterRequestParser = new PatientNewRegisterRequestParser();
                // PatientId "0", RegistrationFromMasterId "1", CreatedBy "0" and
                // CreatedByUserTypeMasterId "4" are fixed values. Fields the form does not collect
                // are sent as explicit nulls.
                patientNewRegisterRequestParser.PatientId = "0";
                patientNewRegisterRequestParser.PatientName = edt_register_name.getText().toString();
                patientNewRegisterRequestParser.GenderId = Gender_Code;
                patientNewRegisterRequestParser.MaritalStatusId = marital_status;
                patientNewRegisterRequestParser.BloodGroup = null;
                // DOB is sent as shown in tv_select, that is in dd/MM/yyyy form from the date
                // picker.
                patientNewRegisterRequestParser.DOB = tv_select.getText().toString();
                patientNewRegisterRequestParser.MobileNumber = edt_register_mobile_number.getText().toString();
                patientNewRegisterRequestParser.AlternateMobileNumber = null;
                patientNewRegisterRequestParser.LandlineNumber = null;
                patientNewRegisterRequestParser.Email = optionalText(edt_register_email_id);
                patientNewRegisterRequestParser.MotherName = null;
                patientNewRegisterRequestParser.FatherName = null;
                patientNewRegisterRequestParser.RegistrationNumber = null;
                patientNewRegisterRequestParser.RegistrationDate = null;
                patientNewRegisterRequestParser.RegistrationFromMasterId = "1";
                patientNewRegisterRequestParser.HospitalClinicMasterId = null;
                patientNewRegisterRequestParser.HospitalPatientId = null;
                patientNewRegisterRequestParser.PatientParentId = null;
                patientNewRegisterRequestParser.AddressLine1 = edt_register_address_1.getText().toString();
                patientNewRegisterRequestParser.AddressLine2 = optionalText(edt_register_address_2);
                patientNewRegisterRequestParser.AddressLine3 = null;
                patientNewRegisterRequestParser.City = optionalText(edt_register_city);
                patientNewRegisterRequestParser.State = optionalText(edt_register_state);
                patientNewRegisterRequestParser.Country = optionalText(edt_register_country);
                patientNewRegisterRequestParser.Pincode = optionalText(edt_register_pin_code);
                patientNewRegisterRequestParser.CreatedBy = "0";
                patientNewRegisterRequestParser.TreatmentTypeMasterId = treatment_type;
                patientNewRegisterRequestParser.CreatedByUserTypeMasterId = "4";
                patientNewRegisterRequestParser.IsTemporaryRegistration = Is_Reg_Temporary;

                // The request object is serialized with Gson and wrapped as a UTF-8 string entity
                // for the POST. Any failure here is printed, and response keeps its previous
                // value.
                String jsonRegisterRequest = new Gson().toJson(patientNewRegisterRequestParser, PatientNewRegisterRequestParser.class);
                StringEntity requestEntity = new StringEntity(jsonRegisterRequest, "UTF-8");
                response = new ServiceCall(PatientRegistrationByClinicActivity.this, "https://api.clinic.example/api/Patient/PatientRegistration", requestEntity).getServiceResponse();
                System.out.println("################### Response:" + response);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return response;
        }
    }

    // Fields hidden in temporary mode are sent as null.
    private String optionalText(EditText edt) {
        // The text is sent only when the flag is not "1". For example, a blank field in the full
        // form is sent as "" rather than null.
        return Is_Reg_Temporary.equalsIgnoreCase("1") ? null : edt.getText().toString();
    }

    /**
     * Loads the flag from private preferences, defaulting to "" when no value has been stored,
     * which gives the full form.
     */
    private void getRegPermanentTemprary (){
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_Is_Reg_Temporary, MODE_PRIVATE);
        Is_Reg_Temporary = prefs.getString("Is_Reg_Temporary", "");
    }
    /**
     * getStringExtra returns null when the intent has no "Pat_mobile_number" extra. Any exception
     * is ignored, leaving the field unchanged.
     */
    private void getBackDataMobileNumber(){
        try {
            Pat_mobile_number = getIntent().getStringExtra("Pat_mobile_number");
        }catch (Exception e){
        }
    }
}
