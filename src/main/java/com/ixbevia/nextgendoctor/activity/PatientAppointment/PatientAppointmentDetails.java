/*
 * Shows one stored appointment and lets the user cancel or confirm it through two-step dialogs.
 * onCreate sets up the toolbar, loads the appointment fields from the "MyPrefsFileDoc" shared
 * preferences, and then fills the views from those fields, so the loading step must come before
 * the view setup. Cancelling sends two requests: a CRS cancel through a locally built Retrofit
 * client and a cancel post through the shared API service. Confirming sends only the CRS confirm.
 * A CRS reply whose IsSuccess value is "true" opens AppointmentActivity and closes this screen;
 * other outcomes show a retry toast.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PatientAppointmentDetails extends AppCompatActivity {
    LinearLayout lin_call_clinic;
    Toolbar toolbar;
    /**
     * This preferences file name is the only link to the data shown here; getBackAppointmentData
     * reads its keys by these exact names.
     */
    public static final String MY_PREFS_NAME_DOC = "MyPrefsFileDoc";
    //Get Data Appointment
    String PatientId = "", doc_gender = "", doc_dr_name = "", doc_speciliazation = "", doc_date_time = "",
            doc_hospital_clinic_name = "", doc_hospital_clinic_address = "", doc_patient_name = "", doc_appointment_number = "", doc_past = "", appointment_status = "";

    TextView btn_confirm;
    /**
     * The shared service is assigned at the end of onCreate and is used only by CancelAppointment.
     */
    private Api mApiService;
    //Directions
    TextView txt_direction;
    CircleImageView image_contects;
    TextView name_contacts;
    TextView txt_dept;
    TextView txt_date_time;
    TextView txt_patient_name;
    TextView txt_appointment_number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_appointment_details);
        AppBar();
        // Must run before findViewById, which fills every view from the fields loaded here.
        getBackAppointmentData();
        findViewById();
        mApiService = ApiUtils.getHisAPIService();
    }

    /* AppBar */
    public void AppBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /* All Onclick  */
    public void onClickAppointmentDetails(View view) {
        // Only the cancel and confirm buttons are handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // custom dialog With Textview
                final Dialog dialog = new Dialog(PatientAppointmentDetails.this);
                // A non-cancelable dialog ignores Back and outside taps, so only its own buttons
                // can close it.
                dialog.setContentView(R.layout.custom_dialog_alert_appointment_cancel_confirmation);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // The transparent window background lets the shape drawn by the dialog layout show
                // without the default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                final TextView txt_confirm_message = (TextView) dialog.findViewById(R.id.txt_confirm_message);
                final TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                final TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                // Yes opens a second dialog on top without dismissing this one. After a No on the
                // second dialog, the first is still showing.
                btn_yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog1 = new Dialog(PatientAppointmentDetails.this);
                        dialog1.setContentView(R.layout.custom_dialog_alert_appointment_cancel);
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.show();
                        TextView txt_confirm_message = (TextView) dialog1.findViewById(R.id.txt_confirm_message);
                        final TextView btn_yes = (TextView) dialog1.findViewById(R.id.btn_yes);
                        final TextView btn_no = (TextView) dialog1.findViewById(R.id.btn_no);
                        // This text already reads as cancelled before the user's final Yes and
                        // before any request is sent.
                        txt_confirm_message.setText("Your appointment with " + doc_dr_name + " scheduled at " + doc_date_time
                                        + " have been cancelled for " + doc_patient_name);
                        btn_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });

                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Connectivity is checked only at the moment of the tap. Any
                                    // exception thrown while starting the requests is silently
                                    // dropped.
                                    if (Utils.isConnectedToInternet(PatientAppointmentDetails.this)) {
                                        // Both cancel requests are started together without
                                        // waiting on each other; only the CRS reply shows toasts
                                        // and moves to AppointmentActivity.
                                        bookAppointmentCancelCrs();
                                        CancelAppointment();

                                    } else {
                                        Toast.makeText(PatientAppointmentDetails.this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
                btn_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_confirm:
                final Dialog dialog_confirm = new Dialog(PatientAppointmentDetails.this);
                dialog_confirm.setContentView(R.layout.custom_dialog_alert_appointment_confirm_confirmation);
                dialog_confirm.setCancelable(false);
                dialog_confirm.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // Same dialog setup as the cancel path: full width, wrap-content height,
                // transparent background.
                dialog_confirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_confirm.show();
                TextView btn_yes1 = (TextView) dialog_confirm.findViewById(R.id.btn_yes);
                TextView btn_no1 = (TextView) dialog_confirm.findViewById(R.id.btn_no);

                btn_yes1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog1 = new Dialog(PatientAppointmentDetails.this);
                        dialog1.setContentView(R.layout.custom_dialog_alert_appointment_confirm_final_confirmation);
                        dialog1.setCancelable(false);
                        dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.show();
                        TextView txt_confirm_message = (TextView) dialog1.findViewById(R.id.txt_confirm_message);
                        final TextView btn_yes = (TextView) dialog1.findViewById(R.id.btn_yes);
                        final TextView btn_no = (TextView) dialog1.findViewById(R.id.btn_no);
                        txt_confirm_message.setText("Appointment with " + doc_dr_name + " scheduled at " +
                                    doc_date_time + " is confirmed for " + doc_patient_name + ".");
                        btn_no.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    if (Utils.isConnectedToInternet(PatientAppointmentDetails.this)) {
                                        // Unlike cancelling, confirming sends only the CRS
                                        // request.
                                        bookAppointmentConfirmCrs();

                                    } else {
                                        Toast.makeText(PatientAppointmentDetails.this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                });
                btn_no1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_confirm.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Each key falls back to null when it is absent, and the fields keep whatever value was last
     * written under these names.
     */
    public void getBackAppointmentData() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_DOC, MODE_PRIVATE);
        PatientId = prefs.getString("PatientId", null);
        doc_gender = prefs.getString("doc_gender", null);
        doc_dr_name = prefs.getString("doc_dr_name", null);
        doc_speciliazation = prefs.getString("doc_speciliazation", null);
        doc_date_time = prefs.getString("doc_date_time", null);
        doc_hospital_clinic_name = prefs.getString("doc_hospital_clinic_name", null);
        doc_hospital_clinic_address = prefs.getString("doc_hospital_clinic_address", null);
        doc_patient_name = prefs.getString("doc_patient_name", null);
        doc_appointment_number = prefs.getString("doc_appointment_number", null);
        appointment_status = prefs.getString("appointment_status", null);
        doc_past = prefs.getString("doc_past", null);
    }


    /* findViewById */
    public void findViewById() {
        //Past Appointments
        lin_call_clinic = (LinearLayout) findViewById(R.id.lin_call_clinic);
        // A past appointment is marked by the value "doc_past" itself, compared without regard to
        // case. For example, "DOC_PAST" hides the call-clinic row, while "upcoming" shows it.
        if (doc_past.equalsIgnoreCase("doc_past")) {
            lin_call_clinic.setVisibility(View.GONE);
        } else {
            lin_call_clinic.setVisibility(View.VISIBLE);
        }
        //Appoinment Contacts
        image_contects = (CircleImageView) findViewById(R.id.image_contects);
        // Any gender value other than "Male" (in any case), including "female" or "other", shows
        // the female image.
        if (doc_gender.equalsIgnoreCase("Male")) {
            image_contects.setImageResource(R.mipmap.male);
        } else {
            image_contects.setImageResource(R.mipmap.female);
        }
        name_contacts = (TextView) findViewById(R.id.name_contacts);
        name_contacts.setText(doc_dr_name);
        txt_dept = (TextView) findViewById(R.id.txt_dept);
        txt_dept.setText(doc_speciliazation);

        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_date_time.setText(doc_date_time);
        //Directions Display
        txt_direction = (TextView) findViewById(R.id.txt_direction);
        // Clinic name and address are joined on two lines, for example "City Clinic\nMain Road".
        String data = doc_hospital_clinic_name + "\n" + doc_hospital_clinic_address;
        txt_direction.setText(data);
        txt_patient_name = (TextView) findViewById(R.id.txt_patient_name);
        txt_patient_name.setText(doc_patient_name);
        txt_appointment_number = (TextView) findViewById(R.id.txt_appointment_number);
        txt_appointment_number.setText(doc_appointment_number);

        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        // Only a "Confirmed" status, in any case, changes the button: it stops reacting to taps
        // and is restyled with the text "CONFIRMED". Any other status keeps the layout's default
        // button.
        if (appointment_status.equalsIgnoreCase("Confirmed")) {
            btn_confirm.setClickable(false);
            btn_confirm.setBackgroundResource(R.drawable.round_edge_confirm_status_button);
            btn_confirm.setTextColor(Color.parseColor("#676B5F"));
            btn_confirm.setText("CONFIRMED");
        }
    }


    /* bookAppointmentCancelCrs */
    private void bookAppointmentCancelCrs() {
        // A new client is built per call; the scalars converter delivers the body as a plain
        // String for the manual JSON parsing below.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api = retrofit.create(Api.class);
        // The appointment number and patient ID come from preferences; the last two arguments are
        // fixed as "1" and "".
        Call<String> call_appointment_book = api.bookAppointmentCancelCRS(doc_appointment_number, PatientId, "1", "");

        // The spinner cannot be dismissed by the user and blocks input until the reply or the
        // failure callback closes it.
        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.progress_bar_sub_title));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setProgress(0);
        mProgressDialog.show();
        call_appointment_book.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call1, Response<String> response) {
                String appointment_book_response = response.body();
                // The spinner is closed first, so every reply path, including a parse error,
                // leaves the screen usable.
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject obj = new JSONObject(response.body().toString());
                            // getString converts a JSON boolean into text, so both true and "true"
                            // pass the check below; any other value, such as false, shows the
                            // retry toast.
                            String msg = obj.getString("IsSuccess");
                            if (msg.equals("true")) {
                                Toast.makeText(PatientAppointmentDetails.this, "Appointment Cancel Successfully!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(PatientAppointmentDetails.this, AppointmentActivity.class);
                                startActivity(intent);
                                // A new AppointmentActivity is started and this screen closes,
                                // taking its still-open dialogs with it.
                                finish();

                            } else {
                                Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    // Non-2xx replies show the same retry toast as a false IsSuccess.
                    Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                mProgressDialog.dismiss();
                Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }
    //Cancel Appointment
    /* CancelAppointment */
    private void CancelAppointment() {
        // Posts the action name "CancelConfirmedAppointment" with the literal remark "remark", the
        // appointment number and an empty last argument, and gets the reply back as a
        // CancelBookAppointmentModel.
        mApiService.postCancelData("CancelConfirmedAppointment", "remark",
                doc_appointment_number, "").enqueue(new Callback<CancelBookAppointmentModel>() {
            @Override
            public void onResponse(Call<CancelBookAppointmentModel> call, Response<CancelBookAppointmentModel> response) {
                if (response.isSuccessful()) {
                    // The screen finishes only when the reply's string form exactly equals this
                    // message; any other reply leaves everything as it is.
                    if (response.body().toString().equals("Appointment Cancel successfully.")) {
                        finish();
                    }
                }
            }
            @Override
            public void onFailure(Call<CancelBookAppointmentModel> call, Throwable t) {
            }
        });
    }

    /* bookAppointmentConfirmCrs */
    private void bookAppointmentConfirmCrs() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api = retrofit.create(Api.class);
        // Built the same way as the cancel call, with the same appointment number, patient ID and
        // fixed "1" and "" arguments.
        Call<String> call_appointment_book = api.bookAppointmentConfirmCRS(doc_appointment_number, PatientId, "1", "");
        final ProgressDialog mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.progress_bar_sub_title));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setProgress(0);
        // As with cancelling, the spinner blocks interaction until the confirm reply or failure
        // arrives.
        mProgressDialog.show();
        call_appointment_book.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call1, Response<String> response) {
                String appointment_book_response = response.body();
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject obj = new JSONObject(response.body().toString());
                            String msg = obj.getString("IsSuccess");
                            // A true IsSuccess shows the confirm toast and returns to
                            // AppointmentActivity; any other value shows the retry toast.
                            if (msg.equals("true")) {
                                Toast.makeText(PatientAppointmentDetails.this, "Appointment Confirm Successfully!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(PatientAppointmentDetails.this, AppointmentActivity.class);
                                startActivity(intent);
                                finish();

                            } else {
                                Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                mProgressDialog.dismiss();
                Toast.makeText(PatientAppointmentDetails.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
