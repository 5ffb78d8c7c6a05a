/*
 * Backs a patient visit dashboard. It holds the chosen patient's display details and, when built,
 * reads the patient id, user type, doctor or hospital id and specialization from shared
 * preferences. Immunization and Gaynee taps ask a count-data view model whether the patient
 * already has a card. With no card, a confirm dialog creates one through a Retrofit call and then
 * opens the schedule screen; with a card, the screen opens at once. Other Retrofit helpers fetch
 * schedule JSON and flatten it into header models with their own child lists, and two AsyncTask
 * classes send the same card-creation request through ServiceCall. The context is cast to
 * LifecycleOwner and used for dialogs and startActivity, so it must support all three.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.AddGeneralInfoPatientActivity;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.PatientVaccinationCountDataModel;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.PatientVaccinationCountDataViewModel;
import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentResponseParser;
import com.ixbevia.nextgendoctor.activity.BookAppointment.VaccinatioFinalRequestParser;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeActivity;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeHeaderModel;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationActivity;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationHeaderModel;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ServiceCall;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Keeps a Context for its whole life and uses it for preferences, dialogs, toasts and activity
 * starts, so an instance is tied to the screen that created it.
 */
public class VisitDashBoardViewModel extends ViewModel {
    public static final String MY_PREFS_NAME = "CountData";

    /**
     * Filled from the PatientData preferences. It is 0 when the key is absent or the read fails,
     * and it is read again before each card creation.
     */
    int Patient_id=0;
    /**
     * Stays "0" unless the stored user type is 4 or 7. It may then become "" (type 4, key absent)
     * or null (type 7, key absent), and that value goes into every intent's doctor_id extra.
     */
    String Doctor_id="0";

    Context context;
    List<ImmunizationHeaderModel> immunizationModelArrayList = new ArrayList<ImmunizationHeaderModel>();
    List<GayneeHeaderModel> gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();

    /**
     * Running maximum of child entries in any one range. Both parsers share it and nothing resets
     * it, so it holds the largest range seen across immunization and Gaynee data.
     */
    int calculated_rowCount=0;

    List<ImmunizationChildVaccineModel> immunizationVaccineModelArrayList = new ArrayList<ImmunizationChildVaccineModel>();
    List<GayneeChildVaccineModel> gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
    /**
     * Set by getDataImmunizzationdata or getDataGaynee and dismissed inside the matching response
     * callback, so those fetches depend on it having been shown first.
     */
    ProgressDialog progress;

    /**
     * Read from the LoginChacked preferences with a default of 0. Only the values 4 and 7 lead to
     * any action in the click handlers.
     */
    int user_type = 0;

    /**
     * Overwritten by getCountdata with the CountData of the last PatientList entry.
     */
    String CountData = "";
    String UHID_NO = "";
    String Patient_name = "";
    String dob_display = "";
    String patient_gen = "";
    String Age_data = "";
    String doc_specialization = "";
    String QueryType = "";

    PatientVaccinationCountDataViewModel patientVaccinationCountDataViewModel;

    /**
     * Stores the display fields, then runs the three preference readers. All three need context,
     * which is assigned first, so they must stay after that assignment.
     */
    public VisitDashBoardViewModel(Context context,String pat_name, String pat_dob,String pat_Age,String pat_UHID,String patient_gender,PatientVaccinationCountDataViewModel count_data) {
        this.context = context;

        this.UHID_NO = pat_UHID;
        this.Patient_name = pat_name;
        this.dob_display = pat_dob;
        this.Age_data = pat_Age;
        this.patient_gen = patient_gender;
        this.patientVaccinationCountDataViewModel = count_data;

        pat_get_shared_pref_data();
        doc_get_shared_pref_data();
        getDoctorSpecilizationText();
    }

    /**
     * Decides between creating an immunization card and opening the immunization screen. The
     * decision rests on the card-status count returned for the current patient id.
     */
    public void immnizationClick(){
        // Builds a fresh count view model from the context instead of using the one passed to the
        // constructor.
        PatientVaccinationCountDataViewModel patientVaccinationCountDataViewModel = new PatientVaccinationCountDataViewModel(context);
        // The context is cast to LifecycleOwner to observe the result, so a context that does not
        // implement it throws ClassCastException here. Each call registers a new observer.
        patientVaccinationCountDataViewModel.getPatientCountData(String.valueOf(Patient_id),"IMMUNIZATION_PATIENT_CHECK_CARD_STATUS").observe((LifecycleOwner) context, new Observer<List<PatientVaccinationCountDataModel>>() {
            @Override
            public void onChanged(List<PatientVaccinationCountDataModel> TableVRList) {

                // An empty result list means no dialog and no navigation.
                if (TableVRList.size() != 0) {

                    // User types 4 and 7 get identical handling below. Any other type, including
                    // the default 0, does nothing.
                    if (user_type == 4) {
                        // A null, empty or "0" count means no card yet. For example "0" shows the
                        // create dialog, while "3" opens the schedule directly.
                        if (TableVRList.get(0).getCountData() == null || TableVRList.get(0).getCountData().equals("") || TableVRList.get(0).getCountData().equals("0")) {
                            final Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.custom_dialog_alert_immunization);
                            // Not cancelable, so only the yes or no buttons close it.
                            dialog.setCancelable(false);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();

                            TextView patient_name = (TextView) dialog.findViewById(R.id.txt_patient_name);
                            // Shows the header as "(" + name + "/" + age + ")", for example
                            // "(Name/25y)".
                            patient_name.setText("(" + Patient_name + "/" + Age_data + ")");
                            final TextView txt_confirm = (TextView) dialog.findViewById(R.id.txt_confirm_message);
                            TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                            btn_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Re-reads the stored patient id so the card is created for
                                    // the patient stored at tap time, which may differ from the
                                    // one read in the constructor.
                                    pat_get_shared_pref_data();
                                    createVaccinationImmunizationCard();
                                    dialog.dismiss();
                                }
                            });
                            TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                            btn_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // A card already exists, so the screen opens with doctor_id as a
                            // String extra and patient_id as an int extra.
                            Intent intent = new Intent(context, ImmunizationActivity.class);
                            intent.putExtra("doctor_id", Doctor_id);
                            intent.putExtra("patient_id", Patient_id);
                            context.startActivity(intent);

                        }
                    } else if (user_type == 7) {
                        if (TableVRList.get(0).getCountData() == null || TableVRList.get(0).getCountData().equals("") || TableVRList.get(0).getCountData().equals("0")) {
                            final Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.custom_dialog_alert_immunization);
                            dialog.setCancelable(false);
                            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();

                            TextView patient_name = (TextView) dialog.findViewById(R.id.txt_patient_name);
                            patient_name.setText("(" + Patient_name + "/" + Age_data + ")");
                            final TextView txt_confirm = (TextView) dialog.findViewById(R.id.txt_confirm_message);
                            TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                            btn_yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Refreshes Patient_id before the request, as in the type 4
                                    // branch.
                                    pat_get_shared_pref_data();
                                    createVaccinationImmunizationCard();
                                    dialog.dismiss();
                                }
                            });
                            TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                            btn_no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Intent intent = new Intent(context, ImmunizationActivity.class);
                            intent.putExtra("doctor_id", Doctor_id);
                            intent.putExtra("patient_id", Patient_id);
                            context.startActivity(intent);

                        }

                    }
                }
            }
        });
    }

    /**
     * Same create-or-open flow as immnizationClick, but gated by gender code and age and aimed at
     * the Gaynee card and GayneeActivity.
     */
    public void gyneClick(){
        // Takes the first space-separated token of Age_data and strips every "y". For example "25y
        // 4m" gives "25y", then "25", then 25.
        String age_split[]=Age_data.split(" ");
        String age=age_split[0].replace("y","");
        // A token that is not a plain integer, such as an empty Age_data, throws
        // NumberFormatException here before any check runs.
        int age_int=Integer.parseInt(age);
        // Proceeds only when the gender code equals "2" ignoring case and the age is at least 18.
        // Anything else returns silently.
        if(patient_gen.equalsIgnoreCase("2")){
            if(age_int>=18) {
                PatientVaccinationCountDataViewModel patientVaccinationCountDataViewModel = new PatientVaccinationCountDataViewModel(context);
                // Asks for card status with the pregnancy schedule query type. As above, the
                // context must be a LifecycleOwner.
                patientVaccinationCountDataViewModel.getPatientCountData(String.valueOf(Patient_id),"PREGNANCY_TREATMENT_SCHEDULE_PLAN_PATIENT_CHECK_CARD_STATUS").observe((LifecycleOwner) context, new Observer<List<PatientVaccinationCountDataModel>>() {
                    @Override
                    public void onChanged(List<PatientVaccinationCountDataModel> TableVRList) {

                        if (TableVRList.size() != 0) {

                            if (user_type == 4) {
                                // A null, empty or "0" count leads to the create dialog; any other
                                // value opens GayneeActivity directly.
                                if (TableVRList.get(0).getCountData() == null || TableVRList.get(0).getCountData().equals("") || TableVRList.get(0).getCountData().equals("0")) {
                                    final Dialog dialog = new Dialog(context);
                                    // Reuses the immunization confirm layout for the Gaynee card
                                    // prompt.
                                    dialog.setContentView(R.layout.custom_dialog_alert_immunization);
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.show();

                                    TextView patient_name = (TextView) dialog.findViewById(R.id.txt_patient_name);
                                    patient_name.setText("(" + Patient_name + "/" + Age_data + ")");
                                    TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                                    btn_yes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Re-reads the patient id so the Gaynee card goes to
                                            // the currently stored patient.
                                            pat_get_shared_pref_data();
                                            createVaccinationGyaneeCard();
                                            dialog.dismiss();
                                        }
                                    });
                                    TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                                    btn_no.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    // A card exists, so GayneeActivity opens with the same
                                    // doctor_id and patient_id extras.
                                    Intent intent = new Intent(context, GayneeActivity.class);
                                    intent.putExtra("doctor_id", Doctor_id);
                                    intent.putExtra("patient_id", Patient_id);
                                    context.startActivity(intent);

                                }
                            } else if (user_type == 7) {
                                // The type 7 branch repeats the type 4 Gaynee handling exactly.
                                if (TableVRList.get(0).getCountData() == null || TableVRList.get(0).getCountData().equals("") || TableVRList.get(0).getCountData().equals("0")) {
                                    final Dialog dialog = new Dialog(context);
                                    dialog.setContentView(R.layout.custom_dialog_alert_immunization);
                                    dialog.setCancelable(false);
                                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                                            WindowManager.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    dialog.show();

                                    TextView patient_name = (TextView) dialog.findViewById(R.id.txt_patient_name);
                                    patient_name.setText("(" + Patient_name + "/" + Age_data + ")");
                                    TextView btn_yes = (TextView) dialog.findViewById(R.id.btn_yes);
                                    btn_yes.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pat_get_shared_pref_data();
                                            createVaccinationGyaneeCard();
                                            dialog.dismiss();
                                        }
                                    });
                                    TextView btn_no = (TextView) dialog.findViewById(R.id.btn_no);
                                    btn_no.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(context, GayneeActivity.class);
                                    intent.putExtra("doctor_id", Doctor_id);
                                    intent.putExtra("patient_id", Patient_id);
                                    context.startActivity(intent);

                                }

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Starts the general info screen with no extras attached.
     */
    public void addGeneralInfoClick(){
        Intent intent = new Intent(context, AddGeneralInfoPatientActivity.class);
        context.startActivity(intent);
    }

    //---------------------Getting Data From patient Shared Preference---------------------//
    private void pat_get_shared_pref_data() {
        // Any exception is swallowed, leaving Patient_id at its previous value.
        try {
            //Getting Patient ID
            SharedPreferences prefs = context.getSharedPreferences("PatientData", Context.MODE_PRIVATE);
            Patient_id = (prefs.getInt("patient_id", 0));//0 is the default value.

        } catch (Exception e) {
        }
    }

    //---------------------Getting Data From Doc Shared Preference---------------------//
    private void doc_get_shared_pref_data() {
        // User type 0, whether absent or default, matches neither branch, so Doctor_id keeps its
        // prior value.
        try {

            SharedPreferences prefs = context.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            user_type = prefs.getInt("UserTypeId", 0);//0 is the default value.
            if (user_type == 4) {
                SharedPreferences doc_pre = context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
                // Doctor users take doctor_id from DoctorSaveFile, or "" when it is missing.
                Doctor_id = doc_pre.getString("doctor_id", "");
            } else if (user_type == 7) {
                SharedPreferences doc_pre = context.getSharedPreferences("HospitalSaveFile",
                        Context.MODE_PRIVATE);
                // Hospital users take hospitalclinici_d, which is null when missing.
                Doctor_id = doc_pre.getString("hospitalclinici_d", null);
            }

        } catch (Exception e) {
            try {
                // Failures are only printed to standard output, and the fields read before the
                // failure keep their values.
                System.out.println("" + "Error" + e.getMessage());
            } catch (Exception e1) {
            }
        }
    }

    //---------------------Getting Specialization Text From Doc Shared Preference---------------------//
    private void getDoctorSpecilizationText() {
        try {

            // Always read from DoctorSaveFile, whatever the user type. It is "" when the key is
            // absent.
            SharedPreferences doc_pre = context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
            doc_specialization = doc_pre.getString("SpecializationText", "");
        } catch (Exception e) {
        }
    }

    //---------------------Getting Immunization Response Data---------------------//
    private void getImmunizationResponselist(int patient_id) {
        // Builds a new OkHttp client and Retrofit instance on each call. The scalars converter
        // hands the body over as a raw String for manual JSON parsing.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api apiInterface = retrofit.create(Api.class);

        Call<String> call = apiInterface.getImmunizationVaccineList(patient_id);
        // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main thread,
        // so dismissing the dialog and parsing here happen on the UI thread.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String your_string_response = response.body();
                // Dismisses the dialog shown by getDataImmunizzationdata before checking the
                // status. Calling this method any other way leaves progress unset.
                progress.dismiss();
                // A non-2xx status is ignored with no message to the user.
                if (response.isSuccessful()) {

                    if (response.body() != null)
                        getImmunizationdetailsdata(response.body());
                    else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                // On a network failure the message is only printed.
                System.out.println(t.getMessage());
            }
        });
    }

    //---------------------Getting Immunization Data---------------------//
    private void getImmunizationdetailsdata(String response) {
        // Turns the schedule JSON into one ImmunizationHeaderModel per range, each owning the
        // vaccines listed under it.
        try {
            immunizationVaccineModelArrayList = new ArrayList<ImmunizationChildVaccineModel>();
            String id = "", range_from = "", range_to = "", range_type = "", range_type_name = "", range_Name = "";
            // The body must be a JSON object with a VaccineRanges array. A missing key or a
            // non-object body throws JSONException and ends parsing.
            JSONObject PatientListObjects = new JSONObject(response);

            //Getting Vaccine Ranges Array
            JSONArray PhcInfoDatainfoArray = PatientListObjects.getJSONArray("VaccineRanges");

            // Each range's id and range fields are read as strings. Any missing key aborts the
            // remaining ranges.
            for (int i = 0; i < PhcInfoDatainfoArray.length(); i++) {

                JSONObject vaccineRanges = PhcInfoDatainfoArray.getJSONObject(i);
                id = vaccineRanges.getString("id");
                range_from = vaccineRanges.getString("range_from");
                range_to = vaccineRanges.getString("range_to");
                range_type = vaccineRanges.getString("range_type");
                range_type_name = vaccineRanges.getString("range_type_name");
                range_Name = vaccineRanges.getString("range_Name");
                //Getting Immunization Vaccination Details Array

                JSONArray VaccineRanges = vaccineRanges.getJSONArray("VaccineInfo");
                // An empty VaccineInfo array adds a header with an empty child list and leaves
                // calculated_rowCount unchanged.
                for (int r = 0; r < VaccineRanges.length(); r++) {
                    // Keeps the largest child count seen. For example, ranges with 3, 5 and 2
                    // vaccines leave it at 5.
                    if(calculated_rowCount<VaccineRanges.length()){
                        calculated_rowCount=VaccineRanges.length();
                    }
                    JSONObject vaccinDetails = VaccineRanges.getJSONObject(r);

                    ImmunizationChildVaccineModel immunizationChildVaccineModel = new ImmunizationChildVaccineModel();
                    immunizationChildVaccineModel.setShort_name(vaccinDetails.getString("short_name"));
                    immunizationChildVaccineModel.setFull_name(vaccinDetails.getString("full_name"));
                    immunizationChildVaccineModel.setPatient_DOB(vaccinDetails.getString("Patient_DOB"));
                    // Appends the vaccine id on a second line of the display text. A display_data
                    // of "X" and an id of "7" give "X\n7".
                    immunizationChildVaccineModel.setDisplay_data(vaccinDetails.getString("display_data") + "\n" + vaccinDetails.getString("id"));
                    immunizationVaccineModelArrayList.add(immunizationChildVaccineModel);


                }

                // The header receives the current child list object, so a new list must be created
                // before the next range.
                ImmunizationHeaderModel immunizationHeaderModel = new ImmunizationHeaderModel(id, range_from, range_to, range_type, range_type_name, range_Name, immunizationVaccineModelArrayList);
                // Headers are appended and the list is never cleared, so parsing twice adds every
                // range again.
                immunizationModelArrayList.add(immunizationHeaderModel);

                // Fresh list so the next range's vaccines do not land in the previous header's
                // list.
                immunizationVaccineModelArrayList = new ArrayList<ImmunizationChildVaccineModel>();
            }

        } catch (JSONException e) {
            // Headers added before the error remain. Only the in-progress child list is discarded.
            immunizationVaccineModelArrayList = new ArrayList<ImmunizationChildVaccineModel>();
            e.printStackTrace();
        }
    }

    private void getDataImmunizzationdata() {
        // Indeterminate, non-cancelable dialog that must exist before the fetch, because the
        // response callback dismisses it.
        progress = ProgressDialog.show(context, "Demo Clinic",
                "Please Wait...", true, false);
        getImmunizationResponselist(Patient_id);
    }

    //---------------------Getting Gaynee Response Data---------------------//
    private void getGayneeResponselist(int patient_id) {
        // Same request pattern as the immunization fetch, but it calls getGayneeVaccineList and
        // passes the body to the Gaynee parser.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api apiInterface = retrofit.create(Api.class);

        Call<String> call = apiInterface.getGayneeVaccineList(patient_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String your_string_response = response.body();
                // Relies on getDataGaynee having shown progress first.
                progress.dismiss();
                if (response.isSuccessful()) {

                    if (response.body() != null)
                        getGayneedetailsdata(response.body());
                    else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                // A failure is only printed.
                System.out.println(t.getMessage());
            }
        });
    }

    //---------------------Getting Gaynee Data---------------------//
    private void getGayneedetailsdata(String response) {
        // Mirrors the immunization parser, but reads the GyneeRanges and GyneeInfo arrays into
        // Gaynee models.
        try {
            gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            String id = "", range_from = "", range_to = "", range_type = "", range_type_name = "", range_Name = "";
            JSONObject PatientListObjects = new JSONObject(response);

            //Getting Gynee Ranges Array
            JSONArray PhcInfoDatainfoArray = PatientListObjects.getJSONArray("GyneeRanges");

            for (int i = 0; i < PhcInfoDatainfoArray.length(); i++) {

                JSONObject vaccineRanges = PhcInfoDatainfoArray.getJSONObject(i);
                id = vaccineRanges.getString("id");
                range_from = vaccineRanges.getString("range_from");
                range_to = vaccineRanges.getString("range_to");
                range_type = vaccineRanges.getString("range_type");
                range_type_name = vaccineRanges.getString("range_type_name");
                range_Name = vaccineRanges.getString("range_Name");

                //Getting Gaynee Vaccination Details Array
                JSONArray VaccineRanges = vaccineRanges.getJSONArray("GyneeInfo");
                for (int r = 0; r < VaccineRanges.length(); r++) {
                    // Shares calculated_rowCount with the immunization parser, so the maximum
                    // spans both kinds of data.
                    if(calculated_rowCount<VaccineRanges.length()){
                        calculated_rowCount=VaccineRanges.length();
                    }
                    JSONObject vaccinDetails = VaccineRanges.getJSONObject(r);

                    GayneeChildVaccineModel gayneeChildVaccineModel = new GayneeChildVaccineModel();
                    gayneeChildVaccineModel.setShort_name(vaccinDetails.getString("short_name"));
                    gayneeChildVaccineModel.setFull_name(vaccinDetails.getString("full_name"));
                    gayneeChildVaccineModel.setPatient_DOB(vaccinDetails.getString("Patient_DOB"));
                    // Display text is display_data, a newline, then the entry id, the same format
                    // as the immunization children.
                    gayneeChildVaccineModel.setDisplay_data(vaccinDetails.getString("display_data") + "\n" + vaccinDetails.getString("id"));
                    gayneeVaccineModelArrayList.add(gayneeChildVaccineModel);


                }

                GayneeHeaderModel gayneeHeaderModel = new GayneeHeaderModel(id, range_from, range_to, range_type, range_type_name, range_Name, gayneeVaccineModelArrayList);
                // Appended to gayneeModelArrayList, which is never cleared, so repeat parses
                // duplicate the ranges.
                gayneeModelArrayList.add(gayneeHeaderModel);

                // A new list per range keeps each header's children separate.
                gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            }

        } catch (JSONException e) {
            gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            e.printStackTrace();
        }
    }

    private void getDataGaynee() {
        // Shows the dialog that the Gaynee response callback later dismisses.
        progress = ProgressDialog.show(context, "Demo Clinic",
                "Please Wait...", true, false);
        getGayneeResponselist(Patient_id);
    }

    //---------------------Create Vaccination Immunization Card Data---------------------//
    private void createVaccinationImmunizationCard() {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api apiInterface = retrofit.create(Api.class);
        // Sends the create-card query type and the patient id, with the eight remaining parameters
        // as empty strings.
        Call<String> call = apiInterface.createVaccinationImmunizationCard("IMMUNIZATION_PATIENT_CREATE_CARD", String.valueOf(Patient_id), "", "", "", "", "", "", "", "");
        // A non-cancelable spinner stays up until one of the callbacks dismisses it.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.progress_bar_sub_title));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setProgress(0);
        dialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String your_string_response = response.body();
                // Dismissed before any branch, so every outcome clears the spinner.
                dialog.dismiss();
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Success requires IsSuccess to be the string "true". If the key is
                            // missing, getString throws JSONException, which only prints a trace,
                            // so the user sees nothing.
                            if (jsonObject.getString("IsSuccess").equals("true")) {
                                Intent intent = new Intent(context, ImmunizationActivity.class);
                                intent.putExtra("doctor_id", Doctor_id);
                                intent.putExtra("patient_id", Patient_id);
                                context.startActivity(intent);
                            } else {
                                // A reply other than "true" shows the retry toast and stays on the
                                // dashboard.
                                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A 2xx reply with no body is logged without a toast.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    // A non-2xx status shows the retry toast.
                    Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                // On a network failure the spinner is dismissed and the retry toast shown.
                dialog.dismiss();
                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });

    }

    //---------------------Create Vaccination Gaynee Card Data---------------------//
    private void createVaccinationGyaneeCard() {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api apiInterface = retrofit.create(Api.class);
        // Sends only the query type and patient id, with every other field empty.
        Call<String> call = apiInterface.createVaccinationGyaneeCard("PREGNANCY_TREATMENT_SCHEDULE_PLAN_PATIENT_CARD", String.valueOf(Patient_id), "", "", "", "", "", "", "", "");
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.progress_bar_sub_title));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setProgress(0);
        dialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                String your_string_response = response.body();
                dialog.dismiss();
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Only the exact string "true" opens GayneeActivity; any other value
                            // shows a toast.
                            if (jsonObject.getString("IsSuccess").equals("true")) {
                                Intent intent = new Intent(context, GayneeActivity.class);
                                intent.putExtra("doctor_id", Doctor_id);
                                intent.putExtra("patient_id", Patient_id);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

                dialog.dismiss();
                Toast.makeText(context, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });

    }

    //---------------------Getting Count Data---------------------//
    private void getCountdata(String response) {
        try {
            JSONObject PatientListObjects = new JSONObject(response);
            //Getting Patient List Array
            JSONArray PatientListArray = PatientListObjects.getJSONArray("PatientList");
            // Each pass overwrites CountData, so [{"CountData":"2"},{"CountData":"0"}] leaves "0".
            // An empty array leaves the previous value.
            for (int i = 0; i < PatientListArray.length(); i++) {
                JSONObject patientListObject = PatientListArray.getJSONObject(i);
                CountData = patientListObject.getString("CountData");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the Gaynee card-creation request through ServiceCall on a background thread. execute()
     * runs onPreExecute, doInBackground and onPostExecute in that order.
     */
    private class GyaneeAsync extends AsyncTask<String, Void, String> {


        private ProgressDialog mDialog;
        private String response = "";
        BookAppointmentResponseParser mBookAppointmentResponseParser;
        VaccinatioFinalRequestParser vaccinatioFinalRequestParser;

        /**
         * Runs on the UI thread before the work. If the dialog cannot be shown the error is
         * swallowed, mDialog stays null, and onPostExecute checks for that.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                mDialog = ProgressDialog.show(context, context.getString(R.string.app_name), context.getString(R.string.please_wait), true);
                mDialog.setCancelable(false);
            } catch (Exception e) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                response = SaveCompleteOrderService();
            } catch (NullPointerException np) {
            }

            return response;
        }

        /**
         * Runs on the UI thread with the background result. It reads the response field, which
         * holds the same value as result.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (mDialog != null)
                    mDialog.dismiss();
            } catch (Exception e) {
            }
            try {
                // Gson maps the JSON reply onto BookAppointmentResponseParser. Empty input yields
                // no object, and that case falls to the caught NullPointerException below.
                final Gson gson = new Gson();
                //Conver the string we get into proper response parser for further action
                mBookAppointmentResponseParser = gson.fromJson(response, BookAppointmentResponseParser.class);

            } catch (NullPointerException np) {
            }
            //If the card was created, open the Gaynee schedule.
            try{
                // IsSuccess is compared as the string "true". A null parser or null IsSuccess
                // throws NullPointerException here, which is caught, so nothing opens.
                if (mBookAppointmentResponseParser.IsSuccess.equals("true")) {
                    if (mBookAppointmentResponseParser.IsSuccess != null) {

                        Intent intent = new Intent(context, GayneeActivity.class);
                        intent.putExtra("doctor_id",Doctor_id);
                        intent.putExtra("patient_id",Patient_id);
                        context.startActivity(intent);
                    }

                }
            }catch (NullPointerException np){}

        }

        /**
         * Builds the request body for CreatePatientsCardSchedule. Only the query type and patient
         * id carry values.
         */
        private String SaveCompleteOrderService() {
            try {
                vaccinatioFinalRequestParser = new VaccinatioFinalRequestParser();
                // The same query type the Retrofit Gaynee card creation sends.
                vaccinatioFinalRequestParser.QueryType = "PREGNANCY_TREATMENT_SCHEDULE_PLAN_PATIENT_CARD";
                vaccinatioFinalRequestParser.PatientId = String.valueOf(Patient_id);
                vaccinatioFinalRequestParser.ParentId ="";
                vaccinatioFinalRequestParser.DoctorId = "";
                vaccinatioFinalRequestParser.UHID = "";
                vaccinatioFinalRequestParser.OPD = "";
                vaccinatioFinalRequestParser.IPD = "";
                vaccinatioFinalRequestParser.ID1 = "";
                vaccinatioFinalRequestParser.Extra1 = "";
                vaccinatioFinalRequestParser.Extra2 = "";
                final Gson gson = new Gson();
                //Conver the parser into JSON string that can be passed on server
                String json = gson.toJson(vaccinatioFinalRequestParser, VaccinatioFinalRequestParser.class);
                // The Gson JSON string is wrapped as the HTTP entity that ServiceCall sends.
                StringEntity entity = new StringEntity(json);

                //Getting the Web service response.
                ServiceCall serviceCall = new ServiceCall(context, "http://backend.example/api/Patient/CreatePatientsCardSchedule", entity);
                response = serviceCall.getServiceResponse();
                // The raw reply is printed to standard output for tracing.
                System.out.println("################### Response:" + response);
            } catch (Exception e) {
            }
            // Returns "" when any step above throws, since all exceptions are swallowed.
            return response;
        }

    }

    /**
     * Same AsyncTask flow as GyaneeAsync, but it sends the immunization create-card query type and
     * opens ImmunizationActivity on success.
     */
    private class ImmunizationAsync extends AsyncTask<String, Void, String> {


        private ProgressDialog mDialog;
        private String response = "";
        BookAppointmentResponseParser mBookAppointmentResponseParser;
        VaccinatioFinalRequestParser vaccinatioFinalRequestParser;

        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // Shown before the background work, with errors swallowed as in GyaneeAsync.
                mDialog = ProgressDialog.show(context, context.getString(R.string.app_name), context.getString(R.string.please_wait), true);
                mDialog.setCancelable(false);
            } catch (Exception e) {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                response = SaveCompleteOrderService();
            } catch (NullPointerException np) {
            }

            return response;
        }

        /**
         * Parses the reply on the UI thread and navigates only when IsSuccess is "true".
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (mDialog != null)
                    mDialog.dismiss();
            } catch (Exception e) {
            }
            try {
                final Gson gson = new Gson();
                //Conver the string we get into proper response parser for further action
                mBookAppointmentResponseParser = gson.fromJson(response, BookAppointmentResponseParser.class);

            } catch (NullPointerException np) {
            }
            //If the card was created, open the Immunization schedule.
            try{
                // A null parser or IsSuccess ends in a caught NullPointerException, so no screen
                // opens.
                if (mBookAppointmentResponseParser.IsSuccess.equals("true")) {
                    if (mBookAppointmentResponseParser.IsSuccess != null) {

                        // Opens the immunization schedule with the same doctor_id and patient_id
                        // extras as the other paths.
                        Intent intent = new Intent(context, ImmunizationActivity.class);
                        intent.putExtra("doctor_id",Doctor_id);
                        intent.putExtra("patient_id",Patient_id);
                        context.startActivity(intent);
                    }

                }
            }catch (NullPointerException np){}

        }

        private String SaveCompleteOrderService() {
            try {
                vaccinatioFinalRequestParser = new VaccinatioFinalRequestParser();
                // Matches the query type sent by createVaccinationImmunizationCard.
                vaccinatioFinalRequestParser.QueryType = "IMMUNIZATION_PATIENT_CREATE_CARD";
                vaccinatioFinalRequestParser.PatientId = String.valueOf(Patient_id);
                vaccinatioFinalRequestParser.ParentId ="";
                vaccinatioFinalRequestParser.DoctorId = "";
                vaccinatioFinalRequestParser.UHID = "";
                vaccinatioFinalRequestParser.OPD = "";
                vaccinatioFinalRequestParser.IPD = "";
                vaccinatioFinalRequestParser.ID1 = "";
                vaccinatioFinalRequestParser.Extra1 = "";
                vaccinatioFinalRequestParser.Extra2 = "";
                final Gson gson = new Gson();
                //Conver the parser into JSON string that can be passed on server
                String json = gson.toJson(vaccinatioFinalRequestParser, VaccinatioFinalRequestParser.class);
                StringEntity entity = new StringEntity(json);

                //Getting the Web service response.
                ServiceCall serviceCall = new ServiceCall(context, "http://backend.example/api/Patient/CreatePatientsCardSchedule", entity);
                // The reply is stored in the task's response field, which doInBackground returns
                // and onPostExecute parses.
                response = serviceCall.getServiceResponse();
                System.out.println("################### Response:" + response);
            } catch (Exception e) {
            }
            // Returns "" if building or sending the request throws.
            return response;
        }

    }
}
