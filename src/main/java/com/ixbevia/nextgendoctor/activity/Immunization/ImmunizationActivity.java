/*
 * Shows a patient's immunization schedule in a fixed-header table loaded from a remote API, and
 * lets the doctor mark selected vaccines as done or book a follow-up for them. On create it fills
 * the patient card from stored preferences, reads the ids from the launching intent, and then
 * fetches vaccine ranges. The JSON reply is parsed into header models, each holding its own list
 * of child vaccine models, and the table adapter is rebuilt from them. Selected vaccine ids and
 * names live in static lists on DrDashBoardHelper, which are cleared on create and after each
 * successful save or follow-up. Both of those actions replace the model lists and reload the
 * schedule, and each load sets the progress field before enqueuing because the load callback
 * dismisses it.
 */
package com.ixbevia.nextgendoctor.activity.Immunization;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Immunization.adapter.TableFixHeadersAdapterFactory;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ImmunizationActivity extends AppCompatActivity {

    private TableFixHeaders tableFixHeaders;
    private TableFixHeadersAdapterFactory tableFixHeadersAdapterFactory;
    Context context;
    /**
     * Header rows of the table, one per vaccine range. Parsing only appends to this list, so the
     * save and follow-up callbacks give it a new empty list before reloading; otherwise the same
     * ranges would show twice.
     */
    List<ImmunizationHeaderModel> immunizationModelArrayList = new ArrayList<>();
    /**
     * Largest VaccineInfo length seen in any parsed range, handed to the adapter as the row count.
     * It is only ever raised, never lowered, and it is still 0 when onCreate builds the first
     * adapter.
     */
    int calculated_rowCount = 0;
    /**
     * Set by getDataImmunizzationdata and dismissed by the load callbacks. The save and follow-up
     * calls each use their own local dialog instead of this field.
     */
    ProgressDialog progress;
    String doctor_id;
    RelativeLayout rel_show;
    LinearProgressIndicator progress_indicator;
    TextView mtv_vaccine_count;
    /**
     * Text form of the intent's int extra. It is "0" when the extra is absent, so the
     * Integer.parseInt in getDataImmunizzationdata can always parse it.
     */
    String patient_id;
    String Patient_name = "";
    String Patient_dob = "";
    int vac_count = 0;
    TextView txt_Patient_name_card;
    TextView txt_Patient_dob_card;
    String doctor_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immunization);
        // Clears the shared selection lists so that ids and names left over from an earlier screen
        // are not sent by this screen's save or follow-up.
        DrDashBoardHelper.Vaccine_id_list.clear();
        DrDashBoardHelper.Vaccine_name_list.clear();
        // Runs after setContentView because it looks up the patient card views, and those lookups
        // would return null before the layout is set.
        getShared_prefencedata();
        AppBar();
        // Must run before the load below, because getDataImmunizzationdata parses patient_id.
        getpatient();
        getDoctorName();
        try {
            if (Utils.isConnectedToInternet(ImmunizationActivity.this)) {
                // Only enqueues the request. The reply arrives later on the main thread, after
                // onCreate has returned.
                getDataImmunizzationdata();
                tableFixHeaders = (TableFixHeaders) findViewById(R.id.tablefixheaders);
                // The model list is still empty here and calculated_rowCount is 0, so this adapter
                // shows an empty table until getImmunizationdetailsdata builds a new one from the
                // reply.
                tableFixHeadersAdapterFactory = new TableFixHeadersAdapterFactory(this, patient_id, doctor_id, calculated_rowCount, immunizationModelArrayList);
                createTable(TableFixHeadersAdapterFactory.BASIC);
            } else {

                DrDashBoardHelper.show_toast("No Internet Connection", ImmunizationActivity.this);
            }

        } catch (Exception e) {
            // Any exception thrown while starting the load or building the table ends up here, and
            // the user only sees a retry toast.
            DrDashBoardHelper.show_toast("Please try again", ImmunizationActivity.this);
        }


    }

    private void createTable(int type) {
        tableFixHeaders.setAdapter(tableFixHeadersAdapterFactory.getAdapter(type));
    }


    private void getpatient() {
        try {
            patient_id = String.valueOf(getIntent().getIntExtra("patient_id", 0));
            // getStringExtra gives null when the launching intent has no "doctor_id" extra.
            doctor_id = getIntent().getStringExtra("doctor_id");
        } catch (Exception e) {
            System.out.println("Error" + e.getMessage());
        }

    }

    private void getDoctorName() {
        try {
            SharedPreferences sharedpreferences = getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
            // Defaults to an empty string when nothing is stored. The name is used only as an
            // argument to the follow-up request.
            doctor_name = sharedpreferences.getString("doctor_name", "");


        } catch (Exception ignored) {

        }

    }


    private void AppBar() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            mtv_vaccine_count = (TextView) findViewById(R.id.tv_vaccine_count);
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            // Clears the action bar title so the toolbar shows no default title text.
            getSupportActionBar().setTitle(null);

            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable upArrow = toolbar.getNavigationIcon();
            // Tints the up arrow white. If the toolbar or its navigation icon is missing, the
            // exception is caught below and the rest of the toolbar setup is skipped.
            upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


        } catch (Exception e) {
        }

    }

    /**
     * Posts the selected vaccine ids with the given status. On an "Updated Successfully" reply it
     * clears the selected ids and names and reloads the schedule.
     */
    private void saveVaccinationImmunization(String vac_ids, String Patient_id, String Doctor_id, String Status_id) {
        // Each request builds its own client and Retrofit instance. The scalars converter returns
        // the body as a raw String, which is then parsed by hand with org.json.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient);
        Retrofit retrofit1 = retrofit.build();
        Api api = retrofit1.create(Api.class);
        Call<String> call = api.saveVaccinationImmunization(vac_ids, Patient_id, Doctor_id, Status_id);
        // A local spinner that cannot be cancelled, separate from the progress field. It blocks
        // the screen until the callback dismisses it.
        ProgressDialog progress = new ProgressDialog(ImmunizationActivity.this);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.progress_bar_sub_title));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setProgress(0);
        progress.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Skips all UI work when the reply arrives after the activity is destroyed,
                // because showing toasts or touching dialogs then is no longer valid.
                if (isDestroyed()) return;

                String body = response.body();
                progress.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        try {
                            JSONObject jsonRootObject = new JSONObject(response.body().toString());
                            String sStatus = jsonRootObject.getString("Description");
                            // An exact, case-sensitive match on the "Description" text. Any other
                            // text counts as a failure and only shows a retry toast.
                            if (sStatus.equals("Updated Successfully")) {
                                DrDashBoardHelper.Vaccine_id_list.clear();
                                DrDashBoardHelper.Vaccine_name_list.clear();
                                Toast.makeText(ImmunizationActivity.this, "Updated Successfully!", Toast.LENGTH_SHORT).show();
                                // Both model lists are replaced before the reload so that the
                                // parser starts from empty lists instead of appending to the old
                                // ranges.
                                immunizationModelArrayList = new ArrayList<>();
                                immunizationVaccineModelArrayList = new ArrayList<>();

                                getDataImmunizzationdata();

                            } else {
                                Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            // A malformed body or a missing "Description" key only logs a stack
                            // trace. The spinner is already dismissed and no message is shown.
                            e.printStackTrace();
                        }

                    } else {
                        // A 2xx reply with no body only logs; the user gets no toast.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    // A non-2xx status is reported with a generic retry toast.
                    Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progress.dismiss();
                Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });


    }


    private void getShared_prefencedata() {
        try {
            SharedPreferences sharedpreferences = getSharedPreferences("PatientData", Context.MODE_PRIVATE);
            Patient_name = sharedpreferences.getString("patient_name", "");
            Patient_dob = sharedpreferences.getString("patient_dob", "");
            String dob_display = sharedpreferences.getString("dob_display", "");
            String age_data = sharedpreferences.getString("Age_data", "");

            txt_Patient_name_card = (TextView) findViewById(R.id.txt_Patient_name_card);
            txt_Patient_dob_card = (TextView) findViewById(R.id.txt_Patient_dob_card);

            txt_Patient_name_card.setText(Patient_name);
            // Shows the display date and age joined by a bar. Keys that are missing default to
            // empty strings, so the card then reads just "|".
            txt_Patient_dob_card.setText(dob_display + "|" + age_data);


        } catch (Exception ignored) {

        }
    }


    /**
     * Confirmation dialog for marking the selected vaccines as done. It is only reached when the
     * selection list is not empty.
     */
    private void save_vaccine() {
        Dialog dialog_save_vacc = new Dialog(ImmunizationActivity.this);
        dialog_save_vacc.setContentView(R.layout.custom_dialog_alert_video);
        dialog_save_vacc.setCancelable(false);
        dialog_save_vacc.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_save_vacc.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_save_vacc.show();

        TextView mtvtitle = (TextView) dialog_save_vacc.findViewById(R.id.tvtitle);
        TextView txt_confirm_message = (TextView) dialog_save_vacc.findViewById(R.id.txt_confirm_message);
        mtvtitle.setText("Add Vaccine");
        txt_confirm_message.setText("Are you sure want to save Vaccine?");

        TextView tv_btn_yes = (TextView) dialog_save_vacc.findViewById(R.id.btn_ok);
        tv_btn_yes.setText("Yes");

        TextView tv_btn_no = (TextView) dialog_save_vacc.findViewById(R.id.btn_cancel);
        tv_btn_no.setText("No");

        tv_btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vat_array_ids = DrDashBoardHelper.Vaccine_id_list.toString();
                // Strips the square brackets from the list's text form to get a comma-separated id
                // string. For example, "[3, 7]" becomes "3, 7".
                String ids = vat_array_ids.replace("[", "").replace("]", "");

                // Sends the selection with status "Done". The dialog closes right after the
                // request is enqueued, without waiting for the reply.
                saveVaccinationImmunization("" + ids.trim(), "" + patient_id.trim(),
                        "" + doctor_id.trim(), "Done");
                dialog_save_vacc.dismiss();

            }
        });


        tv_btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_save_vacc.dismiss();

            }
        });
    }


    /**
     * Dispatches on the clicked view's id. Only the follow-up and save-vaccination views are
     * handled; any other id does nothing.
     */
    public void onClickImmunization(View v) {
        switch (v.getId()) {
            case R.id.txt_follow_up_visits:
                String vac_array_tried = DrDashBoardHelper.Vaccine_id_list.toString();
                // Takes a snapshot of the selected ids when the dialog opens. Selection changes
                // made while the dialog is open are not seen by its send button.
                String ids_ = vac_array_tried.replace("[", "").replace("]", "");


                String vac_array_tried_name = DrDashBoardHelper.Vaccine_name_list.toString();
                // Vaccine names get the same bracket stripping and are sent along with the ids in
                // the follow-up request.
                String ids_name_ = vac_array_tried_name.replace("[", "").replace("]", "");

                Dialog dialog = new Dialog(ImmunizationActivity.this);
                dialog.setContentView(R.layout.custom_dialog_alert_add_follow_up_vacination);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                TextView tv_select = (TextView) dialog.findViewById(R.id.tv_select);
                tv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Opens a date picker whose chosen date is written into tv_select. That
                        // text then becomes the follow-up date.
                        getdate_picker();

                    }

                    public void getdate_picker() {
                        final Dialog setDate_dialog = new Dialog(ImmunizationActivity.this);
                        setDate_dialog.setContentView(R.layout.date_picker);
                        setDate_dialog.setCancelable(true);
                        TextView btnExit = (TextView) setDate_dialog.findViewById(R.id.btnExit);
                        TextView btnExit1 = (TextView) setDate_dialog.findViewById(R.id.btnExit1);
                        DatePicker dp = (DatePicker) setDate_dialog.findViewById(R.id.datePicker);

                        // Sets the minimum date to the current time, so earlier days cannot be
                        // picked.
                        dp.setMinDate(System.currentTimeMillis() - 1000);

                        btnExit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // DatePicker months are zero-based, hence the +1. For example, day
                                // 5 with month index 2 builds "5/3/" followed by the year.
                                String date = dp.getDayOfMonth() + "/" + (dp.getMonth() + 1) + "/" + dp.getYear();
                                String inputDateStr = date;
                                // The "dd/M/yyyy" pattern also parses day and month values with a
                                // single digit, as built above.
                                SimpleDateFormat inputFormat = new SimpleDateFormat("dd/M/yyyy");
                                Date inputDate = null;
                                try {
                                    inputDate = inputFormat.parse(inputDateStr);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Reformat to a zero-padded month
                                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                                // Pads the day too, so the example "5/3/" plus the year becomes
                                // "05/03/" plus the year.
                                String formattedDate = outputFormat.format(inputDate);
                                System.out.println(formattedDate);

                                // Any non-empty text here lets the send button go ahead with the
                                // follow-up.
                                tv_select.setText("" + formattedDate);

                                setDate_dialog.dismiss();
                            }
                        });

                        btnExit1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setDate_dialog.dismiss();
                            }
                        });

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This replaces the setCancelable(true) set above, so the picker
                                // can only be closed with its two buttons. Click handlers already
                                // run on the UI thread, so the Runnable runs at once.
                                setDate_dialog.setCancelable(false);
                                setDate_dialog.show();
                            }
                        });
                    }
                });

                TextView txt_send = (TextView) dialog.findViewById(R.id.txt_send);
                txt_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With no vaccine selected, the dialog shows a toast and closes.
                        if (ids_.equalsIgnoreCase("")) {
                            Toast.makeText(ImmunizationActivity.this, "Select next follow up vaccination ", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (tv_select.getText().toString().length() > 0) {
                            followUpVaccinationImmunization(ids_, "" + ids_name_.trim(), "" + patient_id.trim(), "" + doctor_id.trim(), "Done", tv_select.getText().toString());
                            dialog.dismiss();

                        } else {
                            Toast.makeText(ImmunizationActivity.this, "Select next follow up date ", Toast.LENGTH_SHORT).show();

                        }

                    }
                });

                TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
                txt_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

                break;
            case R.id.txt_save_vaccination:

                // The confirmation appears only when at least one vaccine id is selected.
                // Otherwise a notice dialog asks the user to add a vaccine first.
                if (DrDashBoardHelper.Vaccine_id_list.size() != 0) {
                    save_vaccine();
                } else {
                    Dialog dialog_save_vacc = new Dialog(ImmunizationActivity.this);
                    dialog_save_vacc.setContentView(R.layout.custom_dialog_alert_video);
                    dialog_save_vacc.setCancelable(false);
                    dialog_save_vacc.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog_save_vacc.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_save_vacc.show();

                    TextView mtvtitle = (TextView) dialog_save_vacc.findViewById(R.id.tvtitle);
                    TextView txt_confirm_message = (TextView) dialog_save_vacc.findViewById(R.id.txt_confirm_message);
                    mtvtitle.setText("Add Vaccine");
                    txt_confirm_message.setText("Please Add Vaccine before saving..");

                    TextView tv_btn_ok = (TextView) dialog_save_vacc.findViewById(R.id.btn_ok);
                    tv_btn_ok.setText("Ok,Thnaks!");

                    TextView btn_cancel = (TextView) dialog_save_vacc.findViewById(R.id.btn_cancel);
                    // Hides the second button so the notice has a single button that only closes
                    // it.
                    btn_cancel.setVisibility(View.GONE);


                    tv_btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_save_vacc.dismiss();

                        }
                    });
                }

                break;
        }

    }


    /**
     * Books a follow-up for the given vaccines and date. On IsSuccess "true" it clears the
     * selected ids and names and reloads the schedule.
     */
    private void followUpVaccinationImmunization(String vac_ids, String vac_name, String Patient_id, String Doctor_id, String Status_id, String follow_up_date) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient);
        Retrofit retrofit1 = retrofit.build();
        Api api = retrofit1.create(Api.class);
        // Sends the doctor_id field rather than the Doctor_id parameter, the stored doctor_name,
        // the chosen date and the names, together with fixed literal arguments.
        Call<String> call = api.followUpVaccinationImmunization(vac_ids, Patient_id, doctor_id, "followup", "1", follow_up_date, "", doctor_name,
                "0", "", "", "", vac_name);
        ProgressDialog progress = new ProgressDialog(ImmunizationActivity.this);
        progress.setCancelable(false);
        progress.setMessage(getString(R.string.progress_bar_sub_title));
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setProgress(0);
        progress.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isDestroyed()) return;

                String body = response.body();
                progress.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        try {
                            JSONObject jsonRootObject = new JSONObject(response.body().toString());
                            // Success is judged by comparing the "IsSuccess" value as text against
                            // "true". On success the selections are cleared and the schedule is
                            // reloaded, the same way a save is.
                            String sStatus = jsonRootObject.getString("IsSuccess");
                            if (sStatus.equals("true")) {
                                DrDashBoardHelper.Vaccine_id_list.clear();
                                DrDashBoardHelper.Vaccine_name_list.clear();
                                Toast.makeText(ImmunizationActivity.this, "Follow up successfully!", Toast.LENGTH_SHORT).show();
                                immunizationModelArrayList = new ArrayList<>();
                                immunizationVaccineModelArrayList = new ArrayList<>();

                                getDataImmunizzationdata();

                            } else {
                                Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            // A malformed body or a missing "IsSuccess" key only logs a stack
                            // trace. The spinner is already closed and no message is shown.
                            e.printStackTrace();
                        }

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progress.dismiss();
                Toast.makeText(ImmunizationActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaves the screen the same way the toolbar's up arrow does.
        finish();

    }

    /**
     * Fetches the vaccine ranges for the patient. A 2xx body is passed to
     * getImmunizationdetailsdata, which rebuilds the table.
     */
    private void getImmunizationResponselist(int Patient_id) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient);
        Retrofit retrofit1 = retrofit.build();
        Api api = retrofit1.create(Api.class);
        Call<String> call = api.getImmunizationVaccineList(Patient_id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (isDestroyed()) return;
                String body = response.body();
                // Dismisses the progress field. This relies on getDataImmunizzationdata having
                // assigned it before the request was enqueued.
                progress.dismiss();
                // A non-2xx status only closes the spinner, and the table keeps whatever it showed
                // before.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getImmunizationdetailsdata(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDestroyed()) return;
                progress.dismiss();
                // A network failure closes the spinner and prints the message, with no toast.
                System.out.println(t.getMessage());

            }
        });


    }

    /**
     * Scratch list for the vaccines of the range being parsed. Each finished range keeps its own
     * list, and a new one is started for the next range.
     */
    List<ImmunizationChildVaccineModel> immunizationVaccineModelArrayList = new ArrayList<>();

    /**
     * Turns each entry of "VaccineRanges" into a header model carrying that range's VaccineInfo
     * entries as child models. The adapter is then rebuilt from the accumulated headers.
     */
    private void getImmunizationdetailsdata(String response) {
        try {


            immunizationVaccineModelArrayList = new ArrayList<>();
            JSONObject jsonRootObject = new JSONObject(response);
            JSONArray jsonArray = jsonRootObject.getJSONArray("VaccineRanges");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String id = jsonObject.getString("id");
                String range_from = jsonObject.getString("range_from");
                String range_to = jsonObject.getString("range_to");
                String range_type = jsonObject.getString("range_type");
                String range_type_name = jsonObject.getString("range_type_name");
                String range_Name = jsonObject.getString("range_Name");
                JSONArray jsonVaccinearray = jsonObject.getJSONArray("VaccineInfo");


                for (int j = 0; j < jsonVaccinearray.length(); j++) {
                    // Raises the row count to this range's vaccine count. For example, ranges with
                    // 2, 5 and 3 vaccines leave it at 5, and a range with no vaccines never
                    // changes it.
                    if (calculated_rowCount < jsonVaccinearray.length()) {
                        calculated_rowCount = jsonVaccinearray.length();
                    }

                    JSONObject jsonVaccineobject = jsonVaccinearray.getJSONObject(j);
                    ImmunizationChildVaccineModel immunizationChildVaccineModel = new ImmunizationChildVaccineModel();
                    immunizationChildVaccineModel.setShort_name(jsonVaccineobject.getString("short_name"));
                    immunizationChildVaccineModel.setFull_name(jsonVaccineobject.getString("full_name"));
                    immunizationChildVaccineModel.setPatient_DOB(jsonVaccineobject.getString("Patient_DOB"));
                    String date_ = jsonVaccineobject.getString("display_data");
                    String vac_id = jsonVaccineobject.getString("id");
                    // The cell text is the display value and the vaccine id joined by a newline.
                    // For example, display_data "D" with id "12" becomes "D", a line break, then
                    // "12".
                    immunizationChildVaccineModel.setDisplay_data(date_ + "\n" + vac_id);
                    immunizationVaccineModelArrayList.add(immunizationChildVaccineModel);
                }

                // The header keeps a reference to the current scratch list, so the list is
                // replaced right after this instead of being cleared.
                immunizationModelArrayList.add(new ImmunizationHeaderModel(id, range_from, range_to, range_type, range_type_name,
                        range_Name, immunizationVaccineModelArrayList));

                immunizationVaccineModelArrayList = new ArrayList<>();


            }
            // A new adapter is needed because the row count and the model list are passed in
            // through its constructor.
            tableFixHeaders = (TableFixHeaders) findViewById(R.id.tablefixheaders);
            tableFixHeadersAdapterFactory =
                    new TableFixHeadersAdapterFactory(this, patient_id, doctor_id, calculated_rowCount, immunizationModelArrayList);
            createTable(TableFixHeadersAdapterFactory.BASIC);


        } catch (JSONException e) {
            // A parse error stops partway through. Headers added before the error stay in the
            // list, and the table is not rebuilt.
            immunizationVaccineModelArrayList = new ArrayList<>();
            e.printStackTrace();
        }

    }

    private void getDataImmunizzationdata() {
        // A spinner that cannot be cancelled and stays up until the load callback dismisses it.
        // Each reload creates a new dialog and stores it in the field.
        progress = ProgressDialog.show(ImmunizationActivity.this, "Sample Hospital", "Please Wait...", true, false);
        // patient_id always holds the text of an int, so the parse succeeds and the request is
        // enqueued.
        getImmunizationResponselist(Integer.parseInt(patient_id));
    }


}
