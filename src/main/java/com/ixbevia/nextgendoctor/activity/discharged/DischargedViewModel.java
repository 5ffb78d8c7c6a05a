/*
 * Fetches a doctor's discharged patients from the remote API and publishes them as a LiveData list
 * of DischargedModel. getDischargedpatientlist starts the request and returns the LiveData at
 * once. The value arrives later, when the callback parses the body in getDoctordetailsdata and
 * calls setValue. The ProgressBar passed in is shown when a request starts and hidden when it
 * answers or fails. Every call sends a new request and sets the same LiveData again.
 */
package com.ixbevia.nextgendoctor.activity.discharged;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.service.Api;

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

public class DischargedViewModel extends ViewModel {

    /**
     * Created once in the constructor and returned on every fetch, so observers stay attached
     * across repeated fetches.
     */
    private MutableLiveData<List<DischargedModel>> Dischargepatientlistlivedata;
    List<DischargedModel> Dischargedpatientlist;
    ProgressBar mprogressbar;
    Context context;

    /**
     * The constructor takes arguments, so the default ViewModelProvider factory cannot create this
     * class; it must be built directly or through a custom factory.
     */
    public DischargedViewModel(Context context, ProgressBar mprogressbar) {

        this.context = context;
        this.mprogressbar = mprogressbar;
        Dischargepatientlistlivedata = new MutableLiveData<>();
    }

    public LiveData<List<DischargedModel>> getDischargedpatientlist(String DoctorId, String DrUserId) {
        getallpatientlist(DoctorId, DrUserId);
        return Dischargepatientlistlivedata;
    }

    private void getallpatientlist(String DoctorId, String DrUserId) {

        // A new client and Retrofit instance are built on each fetch. The scalars converter
        // returns the body as a plain string, which getDoctordetailsdata parses by hand.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit retrofit = null;
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build();
        mprogressbar.setVisibility(View.VISIBLE);
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getDischargedPatientModule(DoctorId, DrUserId);
        // On Android, Retrofit runs these callbacks on the main thread, which is what lets them
        // call setValue and touch the ProgressBar.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String apiresponse = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // An unsuccessful HTTP status or a null body publishes nothing, so observers keep
                // whatever list they last had.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                // A failure only hides the progress bar and prints the message; the LiveData is
                // not updated.
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * Expects an object holding a "PatientList" array, and turns each element into one
     * DischargedModel in the same order. getInt and getString throw when a key is missing, so a
     * single incomplete element sends the whole parse to the catch.
     */
    private void getDoctordetailsdata(String body) {

        JSONObject jsonobject = null;
        try {
            jsonobject = new JSONObject(body);
            Dischargedpatientlist = new ArrayList<>();
            JSONArray jsonArray = jsonobject.getJSONArray("PatientList");
            for (int i = 0; i < jsonArray.length(); i++) {
                DischargedModel dischargedModel = new DischargedModel();
                JSONObject JRObj = jsonArray.getJSONObject(i);
                dischargedModel.setPatientId(JRObj.getInt("PatientId"));
                dischargedModel.setPatientName(JRObj.getString("PatientName"));
                dischargedModel.setGenderId(JRObj.getInt("GenderId"));
                dischargedModel.setGenderText(JRObj.getString("GenderText"));
                dischargedModel.setDOB(JRObj.getString("DOB"));
                dischargedModel.setDOBDisplay(JRObj.getString("DOBDisplay"));
                dischargedModel.setAgeInString(JRObj.getString("AgeInString"));
                dischargedModel.setMobileNumber(JRObj.getString("MobileNumber"));
                dischargedModel.setEmail(JRObj.getString("Email"));
                dischargedModel.setHospitalClinicId(JRObj.getInt("HospitalClinicId"));
                dischargedModel.setPatientParentId(JRObj.getInt("PatientParentId"));
                dischargedModel.setHospitalClinicName(JRObj.getString("HospitalClinicName"));
                // The JSON key is "UHID_NO" with an underscore, unlike the setter's name.
                dischargedModel.setUHIDNO(JRObj.getString("UHID_NO"));
                dischargedModel.setIpdNo(JRObj.getString("IpdNo"));
                dischargedModel.setEXTRA1(JRObj.getString("EXTRA1"));
                dischargedModel.setEXTRA2(JRObj.getString("EXTRA2"));
                Dischargedpatientlist.add(dischargedModel);
            }
            Dischargepatientlistlivedata.setValue(Dischargedpatientlist);
        } catch (JSONException e) {
            Dischargedpatientlist = new ArrayList<>();
            Dischargepatientlistlivedata.setValue(Dischargedpatientlist);
            e.printStackTrace();
        }
    }
}
