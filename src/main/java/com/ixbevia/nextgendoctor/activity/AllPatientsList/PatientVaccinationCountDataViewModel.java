/*
 * Fetches count data for a patient and query type and publishes it as a list through LiveData,
 * following the same request, parse and publish steps as the patient list view model.
 * getPatientCountData starts the request and returns the shared LiveData before any result
 * arrives. Only "CountData" is read from each entry of the "PatientList" array. No progress bar is
 * shown or hidden. Failures and malformed JSON publish an empty list, while a non-success status
 * or a null body publishes nothing.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

import android.content.Context;
import android.util.Log;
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

public class PatientVaccinationCountDataViewModel extends ViewModel {
    /**
     * Reused across calls, so each completed request replaces the value observers see.
     */
    private MutableLiveData<List<PatientVaccinationCountDataModel>> patientlistlivedata;
    List<PatientVaccinationCountDataModel> patientlist;
    Context context;
    ProgressBar mprogressbar;

    public PatientVaccinationCountDataViewModel(Context context) {
        this.context = context;
        patientlistlivedata = new MutableLiveData<>();
    }

    /**
     * Both arguments are passed unchanged to the endpoint, and the result arrives later through
     * the returned LiveData.
     */
    public LiveData<List<PatientVaccinationCountDataModel>> getPatientCountData(String patientId, String QueryType) {
        getpatientCountDataResponse(patientId,QueryType);
        return patientlistlivedata;
    }

    private void getpatientCountDataResponse(String patientId, String QueryType) {
        // A new client and Retrofit instance are built per request, with a scalars converter so
        // the body comes back as a String.
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client.build());
        Retrofit retro = retrofit.build();
        Api Api = retro.create(Api.class);


        retrofit2.Call<String> call = Api.getPatientCountData(patientId,QueryType);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                String ResponseString = response.body();


                // A non-success status leaves the LiveData unchanged.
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
                // On a network failure an empty list is published so observers still receive a
                // value.
                patientlist = new ArrayList<>();
                patientlistlivedata.setValue(patientlist);
            }
        });

    }

    /**
     * The count rows are read from the "PatientList" array. If any entry lacks "CountData", the
     * resulting JSONException replaces the whole result with an empty list; for example, two
     * entries where only the first has it yield zero rows.
     */
    private void getDoctordetailsdata(String result) {
        try {
            JSONObject jsonRootObject = new JSONObject(result);
            patientlist = new ArrayList<>();
            JSONArray jsonArray = jsonRootObject.getJSONArray("PatientList");
            for (int i = 0; i < jsonArray.length(); i++) {
                PatientVaccinationCountDataModel patientListModel = new PatientVaccinationCountDataModel();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                patientListModel.setCountData(jsonObject.getString("CountData"));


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
