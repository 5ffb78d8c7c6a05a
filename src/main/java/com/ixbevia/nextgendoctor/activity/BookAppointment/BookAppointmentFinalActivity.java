/*
 * Final step of booking an appointment: it shows the chosen doctor, patient and slot, lets the
 * user pick an appointment type, service and mode, and submits the booking. onCreate loads doctor
 * and patient details from shared preferences, then binds the views and reads the slot from the
 * launching intent. Three view models feed the spinners, and each spinner's selection listener
 * stores the chosen id in an int field. Confirming through two dialogs calls
 * HisAppointmentsendData, which posts the slot to one server. When that server answers with an
 * appointment id, the id goes to BookAppointmentDataPost, which records the booking through the
 * shared Api service and then opens the appointment list.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.AppointmentMode.AppointModeAdapter;
import com.ixbevia.nextgendoctor.activity.AppointmentMode.AppointmentModeModel;
import com.ixbevia.nextgendoctor.activity.AppointmentMode.AppointmentModeViewModel;
import com.ixbevia.nextgendoctor.activity.AppointmentServices.AppointServiceAdapter;
import com.ixbevia.nextgendoctor.activity.AppointmentServices.AppointmentServiceViewModel;
import com.ixbevia.nextgendoctor.activity.AppointmentServices.ServiceModel;
import com.ixbevia.nextgendoctor.activity.AppointmentType.AppointTypeAdapter;
import com.ixbevia.nextgendoctor.activity.AppointmentType.AppointTypeViewModel;
import com.ixbevia.nextgendoctor.activity.AppointmentType.AppointmentTypeModel;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.CommonMethod;
import com.ixbevia.nextgendoctor.activity.service.ServiceCall;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * All booking state lives in fields shared across the callbacks. The string fields start as "" and
 * are later overwritten from shared preferences, where a missing key yields the literal text
 * "null", or from intent extras.
 */
public class BookAppointmentFinalActivity extends AppCompatActivity {

    /**
     * Preference file read for the doctor's details when the stored user type is 4.
     */
    public static final String MY_PREFS_NAME = "DoctorSaveFile";
    /**
     * Preference file holding the selected patient's details; it is read on every start, whatever
     * the user type.
     */
    public static final String MY_PREFS_Pat_NAME = "MyPrefsFile";
    CircleImageView image_profile;
    TextView txt_dr_name, txt_specilist, txt_doc_fees, txt_pat_name, txt_slot_time, txt_date, txt_month;
    String doc_id = "", doc_name = "", doc_specilization = "", doc_gender = "",
            doc_fees = "", hospitalclinic_name = "", dept_id = "", DoctorHospitalid = "", PatientId = "", PatientName = ""
            , DOB = "", DOBDisplay = "", GenderMasterText = "", HospitalClinicMasterId = "", HospitalClinicMasterText = "",
            Remark = "", time_slot = "", date_display = "", appointment_date = "", SlotHisId = "", DocFees = "",
            DeptId = "", DocotrHisId = "", Pat_Uhid = "", MobileNo = "";
    /**
     * Ids chosen in the three spinners. Each stays 0 until its selection listener reports an item,
     * and is sent as-is in the slot request.
     */
    int isAppointmentTypeId = 0;
    int isServiceTypeId = 0;
    int isAppointmentModeId = 0;

    Spinner mspnr_apttype, mspnr_servicetype, mspnr_modetype;

    EditText medtPurpose_text;
    Toolbar toolbar;
    ArrayAdapter<AppointmentTypeModel> aptType_adapter;

    AppointTypeViewModel appointTypeViewModel;

    AppointmentServiceViewModel appointmentServiceViewModel;
    AppointmentModeViewModel appointmentModeViewModel;
    private Api mApiService;

    LinearLayout lin_service;
    private Api mAPIService;
    /**
     * Both are read as ints from the patient preference file, default to 0, and are sent unchanged
     * in the booking record.
     */
    int PatientParentId = 0, GenderMasterId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Display cutouts exist only from API 28, so the short-edge mode is applied only there; it
        // lets the full-screen window draw into the cutout area on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        setContentView(R.layout.activity_book_appointment_final);
        // ViewModelProvider scopes each view model to this activity, so their data survives
        // configuration changes.
        appointTypeViewModel = new ViewModelProvider(this).get(AppointTypeViewModel.class);
        appointmentServiceViewModel = new ViewModelProvider(this).get(AppointmentServiceViewModel.class);
        appointmentModeViewModel = new ViewModelProvider(this).get(AppointmentModeViewModel.class);

        // This service is used by BookAppointmentDataPost. It comes from the service package's
        // ApiUtils, not the one in this package.
        mApiService = com.ixbevia.nextgendoctor.activity.service.ApiUtils.getAPIService();

        AppBar();
        // getUserType must run before findViewById, because findViewById copies the doctor and
        // patient fields into the views only once; reversing the order would show empty text.
        getUserType();
        findViewById();
    }

    public void AppBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Clearing the title leaves only the toolbar's navigation arrow, which closes this screen.
        getSupportActionBar().setTitle(null);
        // The navigation icon exists only once home-as-up is enabled, so this call must come
        // before the tint below, which would otherwise dereference a null icon.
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
     * Reads the slot chosen on the previous screen from intent extras, binds every view and
     * subscribes to the three spinner data sources. The doctor and patient fields must already be
     * filled.
     */
    public void findViewById() {
        // getStringExtra returns null for any extra the caller did not put; date_display in
        // particular must be present and well formed for the split below.
        time_slot = getIntent().getStringExtra("time_slot");
        date_display = getIntent().getStringExtra("date_display");
        appointment_date = getIntent().getStringExtra("appointment_date");
        SlotHisId = getIntent().getStringExtra("SlotHisId");
        DocFees = getIntent().getStringExtra("DocFees");
        DeptId = getIntent().getStringExtra("DeptId");
        DocotrHisId = getIntent().getStringExtra("DocotrHisId");

        lin_service = (LinearLayout) findViewById(R.id.lin_service);

        mspnr_apttype = (Spinner) findViewById(R.id.spinner_appointment_type);

        mspnr_servicetype = (Spinner) findViewById(R.id.spinner_service);

        mspnr_modetype = (Spinner) findViewById(R.id.spinner_apt_mode);

        txt_dr_name = (TextView) findViewById(R.id.txt_dr_name);
        txt_specilist = (TextView) findViewById(R.id.txt_specilist);
        image_profile = (CircleImageView) findViewById(R.id.image_profile);

        medtPurpose_text = (EditText) findViewById(R.id.edtPurpose_text);

        // Case-insensitive match on "Male". Any other value, including the "null" default or ""
        // when the user type is neither 4 nor 7, shows the female image.
        if (doc_gender.equalsIgnoreCase("Male")) {
            image_profile.setImageResource(R.mipmap.male);

        } else {
            image_profile.setImageResource(R.mipmap.female);

        }
        txt_dr_name.setText(doc_name);
        txt_specilist.setText(doc_specilization);

        txt_pat_name = (TextView) findViewById(R.id.txt_pat_name);
        // Shows "For null" when the patient file lacks the PatientName key.
        txt_pat_name.setText("For " + PatientName);
        txt_doc_fees = (TextView) findViewById(R.id.txt_doc_fees);
        txt_doc_fees.setText(DocFees);
        txt_slot_time = (TextView) findViewById(R.id.txt_slot_time);
        txt_slot_time.setText("Consultation at " + time_slot);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_month = (TextView) findViewById(R.id.txt_month);
        // The display date must contain a comma followed directly by a day and a month separated
        // by one space. For "Mon,12 Jan" the first split gives "12 Jan", then "12" and "Jan". With
        // a space after the comma, as in "Mon, 12 Jan", the tokens shift, so the date shows empty
        // and the month shows "12". A missing comma or month throws ArrayIndexOutOfBoundsException
        // and ends onCreate.
        String[] month = date_display.split(",");
        String[] split_month = month[1].split(" ");
        txt_date.setText(split_month[0]);
        txt_month.setText(split_month[1]);

        // appointment type
        appointTypeViewModel.getAppointmentTypeWithHis().observe(this, new Observer<ArrayList<AppointmentTypeModel>>() {
            @Override
            public void onChanged(ArrayList<AppointmentTypeModel> proudtList) {

                // Appointment types arrive as observed LiveData. An empty list leaves the spinner
                // without an adapter, so no type is ever reported and isAppointmentTypeId stays 0.
                if (proudtList.size() != 0) {
                    AppointTypeAdapter catSpinnerAdapter = new AppointTypeAdapter(BookAppointmentFinalActivity.this, proudtList);
                    mspnr_apttype.setAdapter(catSpinnerAdapter);
                }
            }
        });
        mspnr_apttype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item at the chosen position is cast to the model type, so the adapter must
                // hold AppointmentTypeModel objects.
                AppointmentTypeModel persons = (AppointmentTypeModel) parent.getAdapter().getItem(position);
                isAppointmentTypeId = persons.getAppointment_type_id();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Service Type
        appointmentServiceViewModel.getAppointmentService(DocotrHisId, DeptId, DrDashBoardHelper.Hospital_loc).observe(this, new Observer<List<ServiceModel>>() {
            @Override
            public void onChanged(List<ServiceModel> servicemodelList) {
                // Services are looked up by the doctor and department ids from the intent plus the
                // hospital location held statically in DrDashBoardHelper. An empty result hides
                // the whole service row, and isServiceTypeId then stays 0 in the request.
                if (servicemodelList.size() != 0) {
                    AppointServiceAdapter appointServiceAdapter = new AppointServiceAdapter(BookAppointmentFinalActivity.this, servicemodelList);
                    mspnr_servicetype.setAdapter(appointServiceAdapter);
                } else {
                    lin_service.setVisibility(View.GONE);
                }
            }
        });
        mspnr_servicetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ServiceModel persons = (ServiceModel) parent.getAdapter().getItem(position);
                isServiceTypeId = persons.getService_nr();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // ModeType
        appointmentModeViewModel.getAppointmentmode().observe(this, new Observer<List<AppointmentModeModel>>() {
            @Override
            public void onChanged(List<AppointmentModeModel> appointmentModeModelList) {

                // Modes fill the spinner only when the list is non-empty. Unlike the service row,
                // this row stays visible when the list is empty.
                if (appointmentModeModelList.size() != 0) {
                    AppointModeAdapter appointModeAdapter = new AppointModeAdapter(BookAppointmentFinalActivity.this, appointmentModeModelList);
                    mspnr_modetype.setAdapter(appointModeAdapter);
                }
            }
        });
        mspnr_modetype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppointmentModeModel persons = (AppointmentModeModel) parent.getAdapter().getItem(position);
                // Stores the chosen mode's id for the slot request; the earlier value is kept when
                // nothing is selected.
                isAppointmentModeId = persons.getAppointment_mode_id();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


    }

    /**
     * Always loads the patient details, then loads the doctor details from one of two preference
     * files chosen by the stored user type: 4 reads the DoctorSaveFile keys and 7 reads the
     * MyPrefsFileDocDet keys. Any other value, including the default 0 when nothing was saved,
     * leaves the doctor fields as empty strings.
     */
    public void getUserType() {
        SharedPreferences prefs_login_usertype = this.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
        int user_type_id = prefs_login_usertype.getInt("UserTypeId", 0);

        getPatientMemberListData();
        if (user_type_id == 4) {

            getDoctorBackData();

        } else if (user_type_id == 7) {

            getBackDataDoctorLogin();
        }
    }

    public void getDoctorBackData() {
        SharedPreferences prefs = this.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);

        // Each missing key becomes the literal string "null", which then appears in the views as
        // text.
        doc_id = prefs.getString("doctor_id", "null");
        doc_name = prefs.getString("doctor_name", "null");
        doc_specilization = prefs.getString("SpecializationText", "null");
        doc_gender = prefs.getString("gender", "null");
        doc_fees = prefs.getString("DoctorFee", "null");
        hospitalclinic_name = prefs.getString("hospitalclinic_name", "null");

    }

    public void getBackDataDoctorLogin() {
        // Uses a different key set from getDoctorBackData, and also fills dept_id and
        // DoctorHospitalid, which the other path leaves empty.
        SharedPreferences prefs = this.getSharedPreferences("MyPrefsFileDocDet", Context.MODE_PRIVATE);

        doc_id = prefs.getString("doc_id", "null");
        doc_name = prefs.getString("doc_name", "null");
        doc_specilization = prefs.getString("doc_specilization", "null");
        doc_gender = prefs.getString("doc_gender", "null");
        doc_fees = prefs.getString("doc_fees", "null");
        dept_id = prefs.getString("DoctordepartmentId", "null");
        DoctorHospitalid = prefs.getString("DoctorHospitalid", "null");
    }

    public void getPatientMemberListData() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_Pat_NAME, MODE_PRIVATE);
        // PatientId is stored as an int and turned into text, so a missing key gives "0"; the
        // string fields default to "null".
        PatientId = String.valueOf(prefs.getInt("PatientId", 0));
        PatientName = prefs.getString("PatientName", "null");
        DOB = prefs.getString("DOB", "null");
        PatientParentId = prefs.getInt("PatientParentId", 0);
        GenderMasterId = prefs.getInt("GenderMasterId", 0);
        Pat_Uhid = prefs.getString("Pat_uhid", "null");
        MobileNo = prefs.getString("MobileNo", "null");

    }

    public void onClickFinalAppointment(View view) {

        // Booking takes two dialogs: a confirmation, then a message dialog whose Yes button starts
        // the network calls.
        switch (view.getId()) {
            case R.id.btn_bookapt:
                final Dialog mDialog = new Dialog(BookAppointmentFinalActivity.this);
                mDialog.setContentView(R.layout.custom_dialog_alert_appointment_final_confirm);
                // Both dialogs are non-cancelable, so only their buttons can close them.
                mDialog.setCancelable(false);
                mDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.show();

                TextView txtConfirmMessage = (TextView) mDialog.findViewById(R.id.txt_confirm_message);

                TextView btnYes = (TextView) mDialog.findViewById(R.id.btn_yes);
                TextView btnNo = (TextView) mDialog.findViewById(R.id.btn_no);

                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        mDialog.dismiss();

                        // This mDialog shadows the outer one, so the listener below refers to the
                        // second dialog.
                        final Dialog mDialog = new Dialog(BookAppointmentFinalActivity.this);
                        mDialog.setContentView(R.layout.custom_dialog_alert_appointment_final);
                        mDialog.setCancelable(false);
                        mDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        mDialog.show();

                        TextView txtConfirmMessage = (TextView) mDialog.findViewById(R.id.txt_confirm_message);
                        // The confirmation text is shown before any request is sent; the server's
                        // answer arrives later through HisAppointmentsendData.
                        txtConfirmMessage.setText(PatientName + ",Your Appointment has been confirmed on " + appointment_date + "," + time_slot);

                        TextView btnYes = (TextView) mDialog.findViewById(R.id.btn_yes);


                        btnYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Without a connection the dialog stays open with a toast, so
                                    // the user can press Yes again. Any exception here is
                                    // swallowed and also leaves the dialog open.
                                    if (Utils.isConnectedToInternet(BookAppointmentFinalActivity.this)) {
                                        HisAppointmentsendData();
                                        mDialog.dismiss();
                                    } else {
                                        Toast.makeText(BookAppointmentFinalActivity.this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {

                                }

                            }
                        });


                    }
                });
                btnNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refers to the first, confirmation dialog; declining closes it without
                        // sending anything.
                        mDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Returns the hospital name saved in HospitalSaveFile, or "" when the key is absent or reading
     * fails.
     */
    private String getHospitalLoginResponse() {
        String hospital_code = "";
        try {
            SharedPreferences sp = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
            hospital_code = sp.getString("hospitalclinic_name", "");
        } catch (Exception e) {

        }
        return hospital_code;
    }

    /**
     * First phase of booking: confirms the slot with a separate server through a Retrofit instance
     * of its own. The scalars converter returns the body as a raw String, which is then parsed
     * with org.json rather than a model class. A fresh OkHttpClient is built on each call.
     */
    private void HisAppointmentsendData() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        Api retrofitAPI = new Retrofit.Builder()
                .baseUrl("http://203.0.113.11:81/mld/API/") //Setting the Root URL
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build().create(Api.class); //Creating object for our interface

        // Sends the patient UHID, date, department, doctor id, hospital location, slot, the three
        // spinner ids and the purpose text the user typed; the last argument names the server
        // action.
        Call<String> call = retrofitAPI.postData(Pat_Uhid, appointment_date, DeptId, DocotrHisId, DrDashBoardHelper.Hospital_loc, time_slot, isAppointmentTypeId, medtPurpose_text.getText().toString(), isServiceTypeId, isAppointmentModeId, "GetConfirmationForSlot");

        // The progress dialog is non-cancelable and is dismissed at the start of onResponse,
        // before the body is inspected.
        final ProgressDialog progressDoalog = new ProgressDialog(BookAppointmentFinalActivity.this);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage(getString(R.string.progress_bar_sub_title));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.setProgress(0);
        progressDoalog.show();

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Success is recognized only by an exact, case-sensitive match of the
                            // message text; any other message shows the retry toast. A missing
                            // message or AppointmentID key throws JSONException, which is handled
                            // below with the same toast.
                            if (jsonObject.getString("message").equals("Appointment scheduled Successfully")) {
                                if (Utils.isConnectedToInternet(BookAppointmentFinalActivity.this)) {
                                    // Second phase: the id returned by this server becomes the
                                    // appointment number in the booking record sent to the main
                                    // API.
                                    BookAppointmentDataPost(jsonObject.getString("AppointmentID"));
                                } else {
                                    Toast.makeText(BookAppointmentFinalActivity.this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A successful status with an empty body is only logged; the user sees no
                        // message.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or conversion failures show the retry toast.
                Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Records the booking on the main API, using the id returned in the first phase as the
     * appointment number. Fixed values are sent for the record id ("0"), the registered-patient
     * flag ("true") and the status ("1"). The other fields come from preferences, the intent and
     * the chosen slot.
     */
    private void BookAppointmentDataPost(String appointment_number) {

        mApiService.nextgenpostData("0", "true", PatientId, PatientName, GenderMasterId, DOB, MobileNo, doc_id, DocFees, appointment_date, time_slot, "1", PatientParentId, SlotHisId, appointment_number).enqueue(new Callback<BookAppointmentFinalModel>() {
            @Override
            public void onResponse(Call<BookAppointmentFinalModel> call, Response<BookAppointmentFinalModel> response) {
                if (response.isSuccessful()) {
                    // isSuccessful covers every 2xx code, but only 200 counts as booked; any other
                    // 2xx code shows the server's status message. On 200 the appointment list
                    // opens and this screen finishes, so Back does not return here.
                    if (response.code() == 200) {

                        Intent loginIntent = new Intent(BookAppointmentFinalActivity.this, AppointmentActivity.class);
                        startActivity(loginIntent);
                        finish();
                        Toast.makeText(BookAppointmentFinalActivity.this, "Book Appointment Successfully!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BookAppointmentFinalActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BookAppointmentFinalModel> call, Throwable t) {
                Toast.makeText(BookAppointmentFinalActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Another way to store the booking: it posts the same record as BookAppointmentDataPost as a
     * JSON body through ServiceCall on a background thread, then reports the result on the UI
     * thread. As an inner class, it reads the activity's fields at the moment the background work
     * runs.
     */
    private class BookFinalAppointmentAsync extends AsyncTask<String, Void, String> {
        BookAppointmentResponseParser mBookAppointmentResponseParser;
        private ProgressDialog mDialog;
        private String response = "";
        BookAppointmentFinalRequestParser mbookAppointmentFinalRequestParser;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                mDialog = ProgressDialog.show(BookAppointmentFinalActivity.this, BookAppointmentFinalActivity.this.getString(R.string.app_name), getString(R.string.please_wait), true);
                mDialog.setCancelable(false);

            } catch (Exception e) {
            }

        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the appointment number. SaveCompleteOrderService catches its own
                // exceptions and returns the current response, which stays "" if the call never
                // completed.
                response = SaveCompleteOrderService(params[0]);
            } catch (NullPointerException e) {
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            } catch (Exception e) {
            }

            try {
                Gson gson = new Gson();
                // Gson returns null for an empty string, so a call that produced no text leaves
                // the parser null. The dereference below then throws NullPointerException, which
                // the final catch turns into a generic alert.
                mBookAppointmentResponseParser = gson.fromJson(response, BookAppointmentResponseParser.class);
            } catch (NullPointerException e) {

            }
            try {

                // Success requires IsSuccess to be exactly "true"; any other value becomes the
                // alert text. A null IsSuccess throws in the first comparison and reaches the
                // catch below.
                if (mBookAppointmentResponseParser.IsSuccess.equals("true") && mBookAppointmentResponseParser.IsSuccess != null) {

                    Intent loginIntent = new Intent(BookAppointmentFinalActivity.this, AppointmentActivity.class);
                    startActivity(loginIntent);
                    // finishAffinity closes this activity and those below it in the task that
                    // share its affinity, so Back from the appointment list does not return to the
                    // booking screens.
                    finishAffinity();
                    Toast.makeText(BookAppointmentFinalActivity.this, "Book Appointment Successfully!", Toast.LENGTH_SHORT).show();

                } else {
                    CommonMethod.showAlert(mBookAppointmentResponseParser.IsSuccess, BookAppointmentFinalActivity.this, "Sample Hospital");
                }


            } catch (NullPointerException e) {
                CommonMethod.showAlert("Something wrong", BookAppointmentFinalActivity.this, "Demo Hospital");

            }

        }

        /**
         * Copies the booking fields from the activity into the request object, serializes it with
         * Gson, posts it through ServiceCall and returns the text it gives back. Any exception is
         * swallowed, and the earlier value of response is returned.
         */
        private String SaveCompleteOrderService(String appointment_number) {
            try {
                mbookAppointmentFinalRequestParser = new BookAppointmentFinalRequestParser();

                mbookAppointmentFinalRequestParser.Id = "0";
                mbookAppointmentFinalRequestParser.IsRegistratedPatient = "true";
                mbookAppointmentFinalRequestParser.PatientMasterId = PatientId;
                mbookAppointmentFinalRequestParser.PatientName = PatientName;
                mbookAppointmentFinalRequestParser.GenderMasterId = GenderMasterId;
                mbookAppointmentFinalRequestParser.DOB = DOB;
                mbookAppointmentFinalRequestParser.MobileNumber = MobileNo;
                mbookAppointmentFinalRequestParser.DoctorMasterId = doc_id;
                mbookAppointmentFinalRequestParser.Fee = DocFees;
                mbookAppointmentFinalRequestParser.AppointmentDate = appointment_date;
                mbookAppointmentFinalRequestParser.AppointmentTime = time_slot;
                mbookAppointmentFinalRequestParser.AppointmentStatusByMasterId = "1";
                mbookAppointmentFinalRequestParser.PatientParentId = PatientParentId;
                mbookAppointmentFinalRequestParser.HISDBID = SlotHisId;
                mbookAppointmentFinalRequestParser.appointment_number = appointment_number;


                Gson gson = new Gson();
                String requestParserJson = gson.toJson(mbookAppointmentFinalRequestParser, BookAppointmentFinalRequestParser.class);

                // StringEntity wraps the JSON text as the request body handed to ServiceCall.
                StringEntity se = new StringEntity(requestParserJson);

                ServiceCall mServiceCall = new ServiceCall(BookAppointmentFinalActivity.this, "http://bookingapi.example/api/Patient/BookAppointment", se);
                response = mServiceCall.getServiceResponse();
                System.out.println("################### Response:" + response);


            } catch (Exception e) {
            }
            return response;


        }
    }

}
