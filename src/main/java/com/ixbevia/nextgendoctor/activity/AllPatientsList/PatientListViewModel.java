/*
 * Fetches the patients for a hospital or clinic id and publishes them as a list through LiveData.
 * getpatientlist starts a new request on every call and returns the same LiveData at once, before
 * the data arrives. The response body arrives as a raw string, getDoctordetailsdata turns the
 * "PatientList" array into models, and the callback then sets the LiveData. The progress bar is
 * shown when the request starts and hidden on any response or failure. Network failures and
 * malformed JSON both publish an empty list; a non-success status or a null body publishes
 * nothing.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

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

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PatientListViewModel extends ViewModel {

    /**
     * One instance shared by every call, so observers receive each new result in turn.
     */
    private MutableLiveData<List<PatientListModel>> patientlistlivedata;
    List<PatientListModel> patientlist;
    Context context;
    ProgressBar mprogressbar;

    public PatientListViewModel(Context context, ProgressBar progressBar) {
        this.context = context;
        mprogressbar=progressBar;
        patientlistlivedata = new MutableLiveData<>();
    }

    /**
     * The returned LiveData is empty until the asynchronous request completes.
     */
    public LiveData<List<PatientListModel>> getpatientlist(String hospitalClinicId) {
        getallpatientlist(hospitalClinicId);
        return patientlistlivedata;
    }

    private void getallpatientlist(String hospitalClinicId) {
        // A new OkHttp client and Retrofit instance are built for each request.
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client.build());
        Retrofit retro = retrofit.build();
        Api Api = retro.create(Api.class);

        mprogressbar.setVisibility(View.VISIBLE);
        retrofit2.Call<String> call = Api.getPatientList(hospitalClinicId);
        // enqueue runs the call in the background. Retrofit on Android delivers these callbacks on
        // the main thread, which setValue requires.
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                String ResponseString = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);


                // For a non-2xx status, only the progress bar changes, and observers keep the
                // previous list.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                // On failure an empty list is published so observers can clear their rows.
                patientlist = new ArrayList<>();
                patientlistlivedata.setValue(patientlist);
            }
        });

    }

    /**
     * Any JSONException, including a missing key in a single entry, discards the rows parsed so
     * far and publishes an empty list. For example, if the second of three entries lacks
     * "UHID_NO", observers get zero rows.
     */
    private void getDoctordetailsdata(String result) {
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            patientlist = new ArrayList<>();
            JSONArray jsonArray = jsonRootObject.getJSONArray("PatientList");
            for (int i = 0; i < jsonArray.length(); i++) {
                PatientListModel patientListModel = new PatientListModel();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                patientListModel.setPatientId(jsonObject.getInt("PatientId"));
                patientListModel.setPatientName(jsonObject.getString("PatientName"));
                patientListModel.setGenderId(jsonObject.getString("GenderId"));
                patientListModel.setGenderText(jsonObject.getString("GenderText"));
                patientListModel.setDOB(jsonObject.getString("DOB"));
                patientListModel.setMobileNumber(jsonObject.getString("MobileNumber"));
                patientListModel.setHospitalClinicId(jsonObject.getString("HospitalClinicId"));
                patientListModel.setDOBDisplay(jsonObject.getString("DOBDisplay"));
                patientListModel.setAgeInString(jsonObject.getString("AgeInString"));
                patientListModel.setHospitalClinicId(jsonObject.getString("HospitalClinicId"));

                // On Android, org.json's getString returns the text "null" for a JSON null, so
                // this check maps it to an empty clinic name.
                if (jsonObject.getString("HospitalClinicName").equals("null")) {
                    patientListModel.setHospitalClinicName("");
                } else {
                    patientListModel.setHospitalClinicName(jsonObject.getString("HospitalClinicName"));
                }

                patientListModel.setCountData(jsonObject.getString("CountData"));
                patientListModel.setUHID_NO(jsonObject.getString("UHID_NO"));

                patientlist.add(patientListModel);
            }
            patientlistlivedata.setValue(patientlist);

        } catch (JSONException e) {
            patientlist = new ArrayList<>();

            patientlistlivedata.setValue(patientlist);
            e.printStackTrace();
        }
    }
}
