/*
 * Shows one doctor's profile, weekly schedule and clinic to a patient, and offers a button to
 * book. onCreate sets up the window, the view models and the toolbar, then reads the stored
 * patient and doctor details from two preference files. After that, init binds the views and, when
 * the device is online, fetches the doctor by the id passed in the launching intent. The request
 * returns a raw string through Retrofit, and getDoctordetailsdata parses it with org.json, fills
 * the text views and builds the timing list adapter. The book button opens the time-slot screen.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.MainClassDoc_api_url;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.activity.viewmodel.AboutDocotrAndBookAptViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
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

public class AboutDoctorAndBookAptActivity extends AppCompatActivity {
    Toolbar toolbar;
    RecyclerView mrec_timing_list, mrec_addpatient;
    TextView mtv_doc_name, mtv_exp, mtv_dept, mtv_doct_fees, mtv_hospitalname, mtv_docqualification,
            mtv_aboutdoct, mtv_hospitaladdress;
    AddNewPatientAdapter adapter;
    DoctorTimingAdapter doc_timeadapter;
    CircleImageView mimg_profile;
    /**
     * Schedule rows parsed from the response. The timing adapter is given this same list object,
     * so the entries added here are what the list shows.
     */
    List<DocotorTimgModel> mdocotrtiminglist = new ArrayList<>();
    String doc_id = "", doc_name = "", doc_specilization = "",
            doc_gender = "", doc_fees = "", login_PatientId = "",
            login_PatientName = "",
            login_GenderId = "",
            login_GenderText = "", login_DOB = "", login_MobileNumber = "",
            login_Email = "",
            login_HospitalClinicMasterId = "",
            login_HospitalClinicMasterText = "",
            login_PatientParentId = "",
            login_AddressLine1 = "",
            login_AddressLine2 = "",
            login_AddressLine3 = "",
            login_Pincode = "",
            login_LoginId = "";
    AboutDocotrAndBookAptViewModel aboutDocotrAndBookAptViewModel;
    MemberListViewModel memberListViewModel;
    /**
     * Preference file names: the first holds the logged-in patient's details, the second the
     * chosen doctor's.
     */
    public static final String MY_PREFS_NAME = "MyPrefsFile1", MY_PREFS_NAME_DOC_DET = "MyPrefsFileDocDet";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar. On API 28 and above, the layout may also extend into the display
        // cutout along the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_abot_doctor_and_book_apt);
        aboutDocotrAndBookAptViewModel = new AboutDocotrAndBookAptViewModel(this);
        memberListViewModel = new MemberListViewModel(this);
        aboutDocotrAndBookAptViewModel.patientinit();
        AppBar();
        // Order matters here. The stored doctor id is read first, and init then overwrites doc_id
        // with the intent's value, so the id sent to the server comes from the intent.
        getBackDataDoctorLogin();
        getLoginDataResponse();
        init();
    }

    private void AppBar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        // The toolbar gets its navigation icon only once home-as-up is enabled, so the tint on the
        // next line has to come after this call.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // SRC_ATOP keeps the icon's shape and replaces only its colour with the welcome colour.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorDashWelcome), PorterDuff.Mode.SRC_ATOP);
        // The back arrow simply finishes this screen and returns to whatever launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        mtv_dept = findViewById(R.id.tv_dept);
        mtv_doc_name = findViewById(R.id.tv_doc_name);
        mtv_exp = findViewById(R.id.tv_exp);
        mimg_profile = findViewById(R.id.img_profile);
        mtv_doct_fees = findViewById(R.id.tv_doct_fees);
        mtv_hospitalname = findViewById(R.id.tv_hospitalname);
        mtv_hospitaladdress = findViewById(R.id.tv_hospitaladdress);
        mtv_docqualification = findViewById(R.id.tv_docqualification);
        mtv_aboutdoct = findViewById(R.id.tv_aboutdoct);
        mrec_timing_list = findViewById(R.id.rec_timing_list);
        // Rows are laid out top to bottom. Fixed size tells RecyclerView that changes to the items
        // never resize the list view itself.
        mrec_timing_list.setHasFixedSize(true);
        mrec_timing_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        Intent intent = getIntent();
        doc_id = intent.getStringExtra("doc_id");
        String gender = intent.getStringExtra("gender");
        // Any gender text other than "Male" (ignoring case), such as "Female" or "Other", shows
        // the female picture.
        if (gender.equalsIgnoreCase("Male")) {
            mimg_profile.setImageResource(R.mipmap.male);
        } else {
            mimg_profile.setImageResource(R.mipmap.female);
        }
        // The doctor request is started only when the device is connected. If the connectivity
        // check or the start of the request throws, a retry toast is shown instead.
        try {
            if (Utils.isConnectedToInternet(AboutDoctorAndBookAptActivity.this)) {
                getDoctordetails(doc_id);
            } else {
                MainClassDoc_api_url.show_toast("No Internet Connection", AboutDoctorAndBookAptActivity.this);

            }

        } catch (Exception e) {
            MainClassDoc_api_url.show_toast("Please try again", AboutDoctorAndBookAptActivity.this);
        }
    }

    /**
     * Dispatches clicks by view id. Only the book-appointment button acts: it opens the time-slot
     * screen with no extras, and every other id is ignored.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bookapt:
                startActivity(new Intent(this, TimeSlotActivity.class));
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // Method calling doctor details
    private void getDoctordetails(String doc_id) {
        // A new client and Retrofit instance are built for each call. The scalars converter hands
        // the body back as a plain String, which org.json then parses.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        Api apiInterface = retrofit.create(Api.class);
        final Call<String> call = apiInterface.getDoctorDetails(doc_id);
        // The user cannot dismiss this dialog, so it stays on screen until one of the callbacks
        // below closes it.
        final ProgressDialog progressDialog = new ProgressDialog(AboutDoctorAndBookAptActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getString(R.string.progress_bar_sub_title));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonresponse = response.body();
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body().toString());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network and conversion errors arrive here: the error message is printed and the
                // user is asked to try again.
                progressDialog.dismiss();
                System.out.println(t.getMessage());
                MainClassDoc_api_url.show_toast("Please try again", AboutDoctorAndBookAptActivity.this);
            }
        });
    }


    /**
     * Each getString throws if its key is missing, and the outer catch then skips every view
     * update, so the screen keeps its layout defaults.
     */
    private void getDoctordetailsdata(String doctorresponse) {
        try {
            JSONObject mainjsonobject = new JSONObject(doctorresponse);
            String DoctorId = mainjsonobject.getString("DoctorId");
            String DoctorCode = mainjsonobject.getString("DoctorCode");
            String DoctorName = mainjsonobject.getString("DoctorName");
            String Gender = mainjsonobject.getString("Gender");
            String YearOfExperience = mainjsonobject.getString("YearOfExperience");
            String SpecializationId = mainjsonobject.getString("SpecializationId");
            String SpecializationText = mainjsonobject.getString("SpecializationText");
            String DoctorFee = mainjsonobject.getString("DoctorFee");


            String HospitalClinicName = mainjsonobject.getString("HospitalClinicName");
            String HospitalClinicAddress = mainjsonobject.getString("HospitalClinicAddress");
            String Qualification = mainjsonobject.getString("Qualification");
            String AboutDoctor = mainjsonobject.getString("AboutDoctor");

            // The schedule has its own catch. If DayScheduleList is missing, or an entry lacks Key
            // or Value, parsing stops at that point. Entries already added stay, and the profile
            // fields below are still shown.
            try {
                JSONArray array = mainjsonobject.getJSONArray("DayScheduleList");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String Key = object.getString("Key");
                    String Value = object.getString("Value");
                    // Each entry is appended to the activity's list, with Key becoming the day and
                    // Value the timing text.
                    mdocotrtiminglist.add(new DocotorTimgModel(Key, Value));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mtv_doc_name.setText(DoctorName);
            mtv_dept.setText(SpecializationText);
            mtv_exp.setText(YearOfExperience);
            // The fee gets a rupee prefix, so "500" displays as "₹ 500".
            mtv_doct_fees.setText("₹ " + DoctorFee);
            mtv_docqualification.setText(Qualification);
            mtv_aboutdoct.setText(AboutDoctor);
            // Applied only after the about text is set, so the resizing works on the final text.
            MainClassDoc_api_url.makeTextViewResizable(mtv_aboutdoct, 3, "See More", true);
            mtv_hospitalname.setText(HospitalClinicName);
            mtv_hospitaladdress.setText(HospitalClinicAddress);
            // The adapter is attached only once the data is parsed, so the schedule list stays
            // empty until the response arrives.
            doc_timeadapter = new DoctorTimingAdapter(AboutDoctorAndBookAptActivity.this, mdocotrtiminglist);
            mrec_timing_list.setAdapter(doc_timeadapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Loads the logged-in patient's details from preferences
    public void getLoginDataResponse() {
        // Any key that has not been stored yet reads as an empty string.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        login_PatientId = prefs.getString("PatientId", "");
        login_PatientName = prefs.getString("PatientName", "");
        login_GenderId = prefs.getString("GenderId", "");
        login_GenderText = prefs.getString("GenderText", "");
        login_DOB = prefs.getString("DOB", "");
        login_MobileNumber = prefs.getString("MobileNumber", "");
        login_Email = prefs.getString("Email", "");
        login_HospitalClinicMasterId = prefs.getString("HospitalClinicMasterId", "");
        login_HospitalClinicMasterText = prefs.getString("HospitalClinicMasterText", "");
        login_PatientParentId = prefs.getString("PatientParentId", "");
        login_AddressLine1 = prefs.getString("AddressLine1", "");
        login_AddressLine2 = prefs.getString("AddressLine2", "");
        login_AddressLine3 = prefs.getString("AddressLine3", "");
        login_Pincode = prefs.getString("Pincode", "");
        login_LoginId = prefs.getString("LoginId", "");
    }


    // Loads the selected doctor's details from preferences
    public void getBackDataDoctorLogin() {
        // Missing keys here read as the four-letter text "null", not as a Java null.
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME_DOC_DET, MODE_PRIVATE);
        doc_id = prefs.getString("doc_id", "null");
        doc_name = prefs.getString("doc_name", "null");
        doc_specilization = prefs.getString("doc_specilization", "null");
        doc_gender = prefs.getString("doc_gender", "null");
        doc_fees = prefs.getString("doc_fees", "null");
    }
}
