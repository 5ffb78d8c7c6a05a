/*
 * Fetches a patient's ranges and their items as JSON, turns them into header models and shows them
 * in a TableFixHeaders adapter. It then lets the doctor either mark the selected ids as "Done" or
 * book a follow-up date for them. Patient id and doctor id come from the launching Intent, while
 * the patient card and the doctor name come from SharedPreferences. Selected ids and names live in
 * the static lists of DrDashBoardHelper, which are cleared on creation and after a successful save
 * or follow-up. Each Retrofit call shows a blocking progress dialog, and a success reply resets
 * the model lists and reloads the table through getDataGaynee. Two AsyncTask classes post
 * equivalent JSON bodies to the Update and UpdateFollowUp endpoints through ServiceCall.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.GayneeTableFixHeadersAdapterFactory;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.parser.ImmunizationFollowUpResponseParser;
import com.ixbevia.nextgendoctor.activity.parser.ImmunizationrequestFollowUpParser;
import com.ixbevia.nextgendoctor.activity.parser.ImmunizationrequestParser;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ServiceCall;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

public class GayneeActivity extends AppCompatActivity{
    AddFollowUpVisits addFollowUpVisitsAsynck;
    Context context;
    /**
     * Cancelled in onDestroy; when it is null, the NullPointerException from that call is caught
     * there and ignored.
     */
    GayneeInsertReporet myAynctask;
    private TableFixHeaders tableFixHeaders;
    List<GayneeHeaderModel> gayneeHeaderModelArrayList = new ArrayList<GayneeHeaderModel>();
    /**
     * Scratch list for the items of the range being parsed. getGayneedetailsdata starts a fresh
     * list after each range, so every header model keeps its own list.
     */
    List<GayneeChildVaccineModel> gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
    /**
     * One header model per range, passed to the adapter factory. getGayneedetailsdata only appends
     * to it, so the success paths replace it with an empty list before calling getDataGaynee;
     * without that, a reload would list every range twice.
     */
    List<GayneeHeaderModel> gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
    private GayneeTableFixHeadersAdapterFactory gayneeTableFixHeadersAdapterFactory;
    /**
     * Largest number of items found in any single range, given to the adapter factory as the row
     * count. It is only ever raised, never reset, so after a reload it stays at the highest count
     * seen since the activity was created.
     */
    int calculated_rowCount = 0;
    /**
     * Built by getpatient from the int Intent extra, so a missing extra gives "0".
     */
    String patient_id;
    String doctor_id;
    TextView mtv_vaccine_count;
    RelativeLayout rel_show;
    String Patient_name = "", Patient_dob = "";
    TextView txt_Patient_name_card, txt_Patient_dob_card;
    int vac_count = 0;
    /**
     * Created by getDataGaynee and dismissed by both callbacks of the list request, so
     * getGayneeResponselist must only run after getDataGaynee has set it.
     */
    ProgressDialog progress;
    /**
     * Read by getDoctorName and sent as the follow-up scheduler name; it stays empty when the
     * preference is absent.
     */
    String doctor_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immunization);
        // These lists are static and outlive the activity, so they are emptied first; ids left
        // from an earlier instance are then not sent for this patient.
        DrDashBoardHelper.Vaccine_id_list.clear();
        DrDashBoardHelper.Vaccine_name_list.clear();
        // getShared_prefencedata and AppBar look up views, so they must follow setContentView.
        // getpatient must run before getDataGaynee, which parses patient_id.
        getShared_prefencedata();
        AppBar();
        getpatient();
        getDoctorName();

        try{
            if (Utils.isConnectedToInternet(this)) {
                // getDataGaynee only enqueues the request, and its callback runs on the main
                // thread after onCreate returns. The table below is therefore first built from the
                // still empty model list, then rebuilt once the reply is parsed.
                getDataGaynee();
                tableFixHeaders = findViewById(R.id.tablefixheaders);
                gayneeTableFixHeadersAdapterFactory =  new GayneeTableFixHeadersAdapterFactory(this, patient_id, doctor_id, calculated_rowCount, gayneeModelArrayList);

                createTable(GayneeTableFixHeadersAdapterFactory.BASIC);
            }else{
                DrDashBoardHelper.show_toast("No Internet Connection", GayneeActivity.this);
            }
        }catch (Exception e){
            // Any exception thrown while starting the load or building the table ends in this
            // toast instead of a crash.
            DrDashBoardHelper.show_toast("Please try again", GayneeActivity.this);
        }
    }

    /**
     * Called again after every parse, because the factory is recreated each time with the new row
     * count and model list.
     */
    private void createTable(int index) {
        tableFixHeaders.setAdapter(gayneeTableFixHeadersAdapterFactory.getAdapter(index));
    }

    private void getpatient() {
        try {
            // getIntExtra returns 0 when the extra is missing, while getStringExtra leaves
            // doctor_id null when its extra is absent.
            int cPatient_id = getIntent().getIntExtra("patient_id", 0);
            patient_id = String.valueOf(cPatient_id);
            doctor_id =getIntent().getStringExtra("doctor_id");

        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }
    }

    private void AppBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            mtv_vaccine_count = findViewById(R.id.tv_vaccine_count);
            setSupportActionBar(toolbar);
            ActionBar ab = getSupportActionBar();
            this.getSupportActionBar().setTitle(null);
            ab.setDisplayHomeAsUpEnabled(true);
            // Tints the up arrow white with SRC_ATOP. If the toolbar has no navigation icon, the
            // NullPointerException is swallowed by the empty catch, along with any other setup
            // error.
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Up navigation simply closes this activity.
                    finish();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Marks the given ids with the given status for the patient. The scalars converter makes the
     * reply arrive as a raw string, which is then parsed with JSONObject.
     */
    private void saveVaccinationGaynee(String vaccineIds,String patientId,String userCode,String status){
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient).build();

        Api apiService = retrofit.create(Api.class);
        Call<String> myCall = apiService.saveVaccinationGaynee(vaccineIds,patientId,userCode,status);
        ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(GayneeActivity.this);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage(getString(R.string.progress_bar_sub_title));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.setProgress(0);
        // The spinner cannot be cancelled, so the screen stays blocked until one of the two
        // callbacks dismisses it.
        progressDoalog.show();
        myCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The reply can arrive after the activity is gone, so both callbacks return before
                // touching any dialog or toast.
                if (isDestroyed()) return;
                String s = response.body();
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // Success is recognised only by this exact Description text; any other
                            // text gives the retry toast. A missing Description key throws
                            // JSONException, which is only logged, so the user then sees no
                            // message.
                            if(jsonObject.getString("Description").equals("Updated Successfully")){
                                DrDashBoardHelper.Vaccine_id_list.clear();
                                DrDashBoardHelper.Vaccine_name_list.clear();
                                Toast.makeText(GayneeActivity.this,"Updated Successfully!",Toast.LENGTH_SHORT).show();
                                // Both model lists are replaced before reloading because
                                // getGayneedetailsdata appends to gayneeModelArrayList.
                                gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
                                gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
                                getDataGaynee();
                            }else{
                                Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progressDoalog.dismiss();
                Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getShared_prefencedata() {
        try {
            // Mode 0 is Context.MODE_PRIVATE. Missing keys default to empty strings, so with
            // nothing stored the date line shows only "|".
            SharedPreferences P_sr = getSharedPreferences("PatientData", 0);
            Patient_name = P_sr.getString("patient_name", "");
            Patient_dob = P_sr.getString("patient_dob", "");
            String Patient_dob_P = P_sr.getString("dob_display", "");
            String Patient_dob_Age = P_sr.getString("Age_data", "");
            // These views are looked up here, so this method must run after setContentView. Any
            // exception is swallowed and leaves the card unchanged.
            txt_Patient_name_card = findViewById(R.id.txt_Patient_name_card);
            txt_Patient_dob_card = findViewById(R.id.txt_Patient_dob_card);
            txt_Patient_name_card.setText(Patient_name);
            txt_Patient_dob_card.setText(Patient_dob_P + "|" + Patient_dob_Age);
        } catch (Exception e) {
        }
    }

    /**
     * Asks for confirmation before saving. Only the Yes button sends the request, using the static
     * id list as it stands at the moment of the click.
     */
    private void save_vaccine() {
        final Dialog dialog = new Dialog(GayneeActivity.this);
        dialog.setContentView(R.layout.custom_dialog_alert_video);
        dialog.setCancelable(false);
        // The window is stretched to full width and given a transparent background, so only the
        // custom layout's own background is drawn.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView title = (TextView) dialog.findViewById(R.id.tvtitle);
        TextView confirm_mssg = (TextView) dialog.findViewById(R.id.txt_confirm_message);
        title.setText("Add Vaccine");
        confirm_mssg.setText("Are you sure want to save Vaccine?");
        TextView btn_ok = (TextView) dialog.findViewById(R.id.btn_ok);
        btn_ok.setText("Yes");
        TextView btn_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setText("No");
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // List.toString() gives "[a, b]"; strip the brackets to send a comma separated list
                String vaccine_id = DrDashBoardHelper.Vaccine_id_list.toString().replace("[", "").replace("]", "");
                // List.toString separates elements with ", ", so ids 12 and 15 are sent as "12,
                // 15"; trim only removes outer spaces. doctor_id is passed as the user code, and
                // the status is always "Done".
                saveVaccinationGaynee(vaccine_id.trim(),patient_id.trim(),doctor_id.trim(),"Done");
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // cancel(true) interrupts a running doInBackground, and a cancelled AsyncTask skips
            // onPostExecute, so no reload starts on a destroyed activity.
            myAynctask.cancel(true);
        } catch (Exception ex) {
        }
    }
    /**
     * Click handler for the follow-up and save views, dispatched by view id; any other view does
     * nothing.
     */
    public void onClickImmunization(View view) {
        switch (view.getId()) {
            case R.id.txt_follow_up_visits:
                // The ids and names are captured once, when the dialog opens, so later changes to
                // the static lists are not sent from this dialog.
                final String p_vac_id = DrDashBoardHelper.Vaccine_id_list.toString().replace("[", "").replace("]", "");
                final String p_vac_name = DrDashBoardHelper.Vaccine_name_list.toString().replace("[", "").replace("]", "");
                final Dialog dialog = new Dialog(GayneeActivity.this);
                dialog.setContentView(R.layout.custom_dialog_alert_add_follow_up_vacination);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                final TextView tv_select = dialog.findViewById(R.id.tv_select);
                tv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getdate_picker();
                    }

                    // Opens a date picker whose chosen day is written into tv_select; the send
                    // button later checks that this text is not empty.
                    public void getdate_picker() {
                        final Dialog dialog = new Dialog(GayneeActivity.this);
                        dialog.setContentView(R.layout.date_picker);
                        dialog.setCancelable(true);
                        final TextView pickerNo = (TextView) dialog.findViewById(R.id.btnExit);
                        final TextView pickerYes = (TextView) dialog.findViewById(R.id.btnExit1);
                        final DatePicker dp = (DatePicker) dialog.findViewById(R.id.datePicker);
                        // The minimum is one second before now, so today can be chosen and earlier
                        // days cannot.
                        dp.setMinDate(System.currentTimeMillis()-1000);
                        // In this layout pickerNo (btnExit) applies the date, while pickerYes
                        // (btnExit1) only closes the picker.
                        pickerNo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // DatePicker months are zero based, so 1 is added. The string has
                                // no padding: day 5 and month index 2 give "5/3/" followed by the
                                // year.
                                String date = dp.getDayOfMonth() + "/" + (dp.getMonth() + 1) + "/" + dp.getYear();
                                SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy");
                                Date strDate = null;
                                try {
                                    strDate = sdf.parse(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Parsing with dd/M/yyyy and formatting with dd/MM/yyyy adds
                                // leading zeros, turning "5/3/" into "05/03/" before the
                                // four-digit year. This padded text is what the follow-up request
                                // sends.
                                SimpleDateFormat newSdf = new SimpleDateFormat("dd/MM/yyyy");
                                String currentTime_send = newSdf.format(strDate);
                                System.out.println(currentTime_send);
                                tv_select.setText(currentTime_send);
                                dialog.dismiss();

                            }
                        });
                        pickerYes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        // This runs from a click handler already on the UI thread, so the block
                        // executes at once. It overrides the earlier setCancelable(true), so back
                        // presses and outside touches do not close the picker; only its two
                        // buttons do.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setCancelable(false);
                                dialog.show();
                            }
                        });

                    }
                });

                final TextView btn_send = (TextView) dialog.findViewById(R.id.txt_send);
                btn_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no selected ids the dialog closes and nothing is sent. With ids but
                        // no date, the dialog stays open so a date can still be picked.
                        if (p_vac_id.equalsIgnoreCase("")) {
                            Toast.makeText(GayneeActivity.this, "Select next follow up vaccination ", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (tv_select.getText().toString().length() <= 0) {
                            Toast.makeText(GayneeActivity.this, "Select next follow up date ", Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog closes without waiting for the reply; the outcome shows
                            // up as a toast and, on success, a reloaded table.
                            followUpVaccinationGaynee(p_vac_id,p_vac_name.trim(),patient_id.trim(),doctor_id.trim(),"Done", tv_select.getText().toString());
                            dialog.dismiss();
                        }
                    }
                });
                final TextView btn_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
                btn_cancel
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.txt_save_vaccination:
                // Saving is offered only when at least one id is selected. Otherwise an
                // information dialog explains that a vaccine must be added first.
                if (DrDashBoardHelper.Vaccine_id_list.size() != 0) {
                    save_vaccine();
                } else {
                    final Dialog dialog_save_vacc = new Dialog(GayneeActivity.this);
                    dialog_save_vacc.setContentView(R.layout.custom_dialog_alert_video);
                    dialog_save_vacc.setCancelable(false);
                    dialog_save_vacc.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog_save_vacc.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_save_vacc.show();
                    TextView title = (TextView) dialog_save_vacc.findViewById(R.id.tvtitle);
                    TextView confirm_mssg = (TextView) dialog_save_vacc.findViewById(R.id.txt_confirm_message);
                    title.setText("Add Vaccine");
                    confirm_mssg.setText("Please Add Vaccine before saving..");
                    TextView btn_ok = (TextView) dialog_save_vacc.findViewById(R.id.btn_ok);
                    btn_ok.setText("Ok,Thnaks!");
                    TextView btn_no = (TextView) dialog_save_vacc.findViewById(R.id.btn_cancel);
                    // The second button is hidden, so OK is the only way to close this
                    // non-cancelable dialog.
                    btn_no.setVisibility(View.GONE);
                    btn_ok.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog_save_vacc.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same pattern as saveVaccinationGaynee: a raw string reply, a blocking spinner, an
     * early return when destroyed, and a reload on success.
     */
    private void followUpVaccinationGaynee(String vaccineId,String vaccineName,String patientId,String userCode,String status,String dates){
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient).build();

        Api apiService = retrofit.create(Api.class);
        // The arguments follow the order of the fields that AddFollowUpVisits fills. They are:
        // ids, patient, doctor_id, status "followup", type "2", date, empty time, doctor_name as
        // scheduler, parent "0", three empty ids, and the vaccine names as remarks.
        Call<String> myCall = apiService.followUpVaccinationGaynee(vaccineId,patientId,doctor_id,"followup","2",dates,"",
                doctor_name,"0","","","",vaccineName);
        ProgressDialog progressDoalog;
        progressDoalog = new ProgressDialog(GayneeActivity.this);
        progressDoalog.setCancelable(false);
        progressDoalog.setMessage(getString(R.string.progress_bar_sub_title));
        progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDoalog.setProgress(0);
        progressDoalog.show();
        myCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isDestroyed()) return;
                String s = response.body();
                progressDoalog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // JSONObject.getString turns a boolean true into "true", so this
                            // accepts IsSuccess sent as either a boolean or a string.
                            if(jsonObject.getString("IsSuccess").equals("true")){
                                DrDashBoardHelper.Vaccine_id_list.clear();
                                DrDashBoardHelper.Vaccine_name_list.clear();
                                Toast.makeText(GayneeActivity.this,"Follow up successfully!",Toast.LENGTH_SHORT).show();
                                gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
                                gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
                                getDataGaynee();
                            }else{
                                Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progressDoalog.dismiss();
                Toast.makeText(GayneeActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getDoctorName() {
        try {
            // A missing name leaves doctor_name empty, and the follow-up is then sent with an
            // empty scheduler name.
            SharedPreferences sharedPreferences = getSharedPreferences("DoctorSaveFile", 0);
            doctor_name = sharedPreferences.getString("doctor_name", "");
        } catch (Exception e) {

        }
    }

    /**
     * Posts the follow-up as a JSON body through ServiceCall on a background thread. execute must
     * receive six strings in this order: vaccineId, vaccineName, patientId, userCode, status,
     * dates.
     */
    public class AddFollowUpVisits extends AsyncTask<String, String, String> {
        private String response = "";
        ImmunizationFollowUpResponseParser immunizationFollowUpResponseParser = new ImmunizationFollowUpResponseParser();
        ImmunizationrequestFollowUpParser immunizationrequestFollowUpParser = new ImmunizationrequestFollowUpParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Fewer than six params throws ArrayIndexOutOfBoundsException, which this
                // NullPointerException catch does not handle.
                response = SaveUploadDataService(params[0], params[1], params[2], params[3], params[4], params[5]);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Gson returns null for an empty reply, and a parse error leaves the earlier
                // parser object in place. When the object or its IsSuccess is null, the check
                // below throws a NullPointerException that is caught without showing a message.
                immunizationFollowUpResponseParser = new Gson()
                        .fromJson(response, ImmunizationFollowUpResponseParser.class);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JsonIOException e) {
                e.printStackTrace();
            }
            try {

                if (immunizationFollowUpResponseParser.IsSuccess.equals("true")) {
                    // Only the name list is cleared on this path; the id list keeps its entries.
                    DrDashBoardHelper.Vaccine_name_list.clear();
                    Toast.makeText(GayneeActivity.this,"Follow up successfully!",Toast.LENGTH_SHORT).show();
                    gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
                    gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
                    getDataGaynee();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        private String SaveUploadDataService(String vaccineId, String vaccineName, String patientId, String userCode, String status, String dates) {
            String currentDate_send, currentTime;
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            currentDate_send = sdf.format(new Date());
            SimpleDateFormat stf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            currentTime = stf.format(new Date());

            try {
                immunizationrequestFollowUpParser = new ImmunizationrequestFollowUpParser();
                immunizationrequestFollowUpParser.GyneeId = vaccineId;
                immunizationrequestFollowUpParser.PatientId = patientId;
                // UserCode is taken from the doctor_id field, and Status and FollowUpType are
                // fixed values.
                immunizationrequestFollowUpParser.UserCode = doctor_id;
                immunizationrequestFollowUpParser.Status = "followup";
                immunizationrequestFollowUpParser.FollowUpType = "2";
                immunizationrequestFollowUpParser.FollowUpDate = dates;
                immunizationrequestFollowUpParser.FollowUpTime ="";
                immunizationrequestFollowUpParser.FollowUpScheduleby = doctor_name;
                immunizationrequestFollowUpParser.FkParentId = "0";
                immunizationrequestFollowUpParser.XUHIDNO = "";
                immunizationrequestFollowUpParser.OpdNo = "";
                immunizationrequestFollowUpParser.IpdNo = "";
                // The comma separated vaccine names travel in Remarks.
                immunizationrequestFollowUpParser.Remarks = vaccineName;

                Gson gson = new Gson();
                String content = gson.toJson(immunizationrequestFollowUpParser, ImmunizationrequestFollowUpParser.class);
                StringEntity entity = new StringEntity(content);
                // This runs from doInBackground, so the service call happens off the main thread.
                ServiceCall service = new ServiceCall(GayneeActivity.this, "https://clinic-api.example/api/Gynee/UpdateFollowUp", entity);
                response = service.getServiceResponse();

                System.out.println("################### Response:" + response);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }
    }

    /**
     * Loads the ranges for the patient and hands the raw JSON to getGayneedetailsdata. The
     * progress dialog set by getDataGaynee is dismissed in both callbacks.
     */
    private void getGayneeResponselist(int patientId) {
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient).build();

        Api apiService = retrofit.create(Api.class);
        Call<String> call = apiService.getGayneeVaccineList(patientId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isDestroyed()) return;
                String jsonResponse = response.body();
                progress.dismiss();
                // A non-successful HTTP status only closes the dialog, leaving the table as it
                // was.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getGayneedetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progress.dismiss();
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * Turns the reply into header models. Each element of GyneeRanges becomes one
     * GayneeHeaderModel with its range fields and a list of item models from its GyneeInfo array;
     * the adapter factory is then rebuilt so the table shows them.
     */
    private void getGayneedetailsdata(String response) {
        try {
            gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            JSONObject obj = new JSONObject(response);
            JSONArray outerCollectionVaccCode = obj.getJSONArray("GyneeRanges");
            for (int i = 0; i < outerCollectionVaccCode.length(); i++) {
                JSONObject jobj = outerCollectionVaccCode.getJSONObject(i);
                String id = jobj.getString("id");
                String range_from = jobj.getString("range_from");
                String range_to = jobj.getString("range_to");
                String range_type = jobj.getString("range_type");
                String range_type_name = jobj.getString("range_type_name");
                String Range_Name = jobj.getString("range_Name");
                JSONArray gyneeInfoArray = jobj.getJSONArray("GyneeInfo");
                // A range with an empty GyneeInfo adds no items and leaves the row count
                // unchanged, but it still gets a header below.
                for (int a = 0; a < gyneeInfoArray.length(); a++) {
                    GayneeChildVaccineModel gayneeChildVaccineModel;
                    // the table needs as many rows as the longest range
                    if (calculated_rowCount < gyneeInfoArray.length()) {
                        // For ranges of 3, 5 and 2 items, the value becomes 3, then 5, and stays
                        // at 5.
                        calculated_rowCount = gyneeInfoArray.length();
                    }
                    JSONObject internalObjects = gyneeInfoArray.getJSONObject(a);
                    gayneeChildVaccineModel = new GayneeChildVaccineModel();
                    gayneeChildVaccineModel.setShort_name(internalObjects.getString("short_name"));
                    gayneeChildVaccineModel.setFull_name(internalObjects.getString("full_name"));
                    gayneeChildVaccineModel.setPatient_DOB(internalObjects.getString("Patient_DOB"));
                    // The item's id is appended after a newline, so the cell text is display_data
                    // on one line and the id on the next.
                    gayneeChildVaccineModel.setDisplay_data(internalObjects.getString("display_data")+"\n"+
                            internalObjects.getString("id"));
                    gayneeVaccineModelArrayList.add(gayneeChildVaccineModel);
                }

                // Each header takes the current list, and a new list is started right after, so no
                // two headers share one item list.
                gayneeModelArrayList.add(new GayneeHeaderModel(id,range_from,range_to, range_type, range_type_name, Range_Name,gayneeVaccineModelArrayList));
                gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            }

            // The factory is recreated rather than updated, because it receives the row count and
            // model list at construction.
            tableFixHeaders = findViewById(R.id.tablefixheaders);
            gayneeTableFixHeadersAdapterFactory = new GayneeTableFixHeadersAdapterFactory(this, patient_id, doctor_id, calculated_rowCount, gayneeModelArrayList);
            createTable(GayneeTableFixHeadersAdapterFactory.BASIC);
        } catch (JSONException e) {
            gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
            e.printStackTrace();
        }
    }

    private void getDataGaynee() {
        // The dialog is indeterminate and not cancelable. It must exist before the request starts,
        // because both callbacks dismiss this field.
        progress = ProgressDialog.show(this, "Sample Clinic", "Please Wait...", true, false);
        // patient_id is built from an int in getpatient, so parsing it back yields that same int.
        getGayneeResponselist(Integer.parseInt(patient_id));
    }

    /**
     * Posts the status update as JSON to the Update endpoint on a background thread. execute takes
     * vaccineIds, patientId, userCode and status, in that order.
     */
    public class GayneeInsertReporet extends AsyncTask<String, String, String> {
        private String response = "";
        ImmunizationrequestParser immunParser = new ImmunizationrequestParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                response = SaveUploadDataService(params[0], params[1], params[2], params[3]);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // If parsing fails, immunParser still holds the request object filled in
                // doInBackground, so the Description check reads that object instead of a reply.
                immunParser = new Gson()
                        .fromJson(response, ImmunizationrequestParser.class);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            } catch (JsonIOException e) {
                e.printStackTrace();
            }
            try {
                if (immunParser.Description.equals("Updated Successfully")) {
                    // Only the id list is cleared here, whereas saveVaccinationGaynee clears both
                    // lists.
                    DrDashBoardHelper.Vaccine_id_list.clear();
                    Toast.makeText(GayneeActivity.this,"Updated Successfully!",Toast.LENGTH_SHORT).show();
                    gayneeVaccineModelArrayList = new ArrayList<GayneeChildVaccineModel>();
                    gayneeModelArrayList = new ArrayList<GayneeHeaderModel>();
                    getDataGaynee();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        private String SaveUploadDataService(String vaccineIds, String patientId, String userCode, String status) {
            try {
                // The instance created with the task is filled in place and serialised, so the
                // request and the parsed reply use the same type.
                immunParser.GyneeId = vaccineIds;
                immunParser.PatientId = patientId;
                immunParser.UserCode = userCode;
                immunParser.Status = status;


                Gson gson = new Gson();
                String content = gson.toJson(immunParser, ImmunizationrequestParser.class);
                StringEntity entity = new StringEntity(content);
                ServiceCall service = new ServiceCall(GayneeActivity.this, "https://clinic-api.example/api/Gynee/Update", entity);
                response = service.getServiceResponse();
                System.out.println("################### Response:" + response);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
