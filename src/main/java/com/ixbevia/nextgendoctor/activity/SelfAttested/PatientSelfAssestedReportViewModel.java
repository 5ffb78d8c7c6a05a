/*
 * Loads a patient's self-attested reports from the server with Retrofit and publishes them as
 * LiveData for the activity. Each call to getPatientSelfreportList starts a new request and
 * returns the same MutableLiveData, which receives a fresh list whenever a response is parsed. The
 * response is read as a raw string through the scalars converter and parsed with org.json, and the
 * progress bar passed in tracks whether a request is in flight.
 */
package com.ixbevia.nextgendoctor.activity.SelfAttested;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.service.Api;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class PatientSelfAssestedReportViewModel extends ViewModel {
    Context context;
    ProgressBar mprogressbar;
    MutableLiveData<List<PatientSelfAssestedReportModel>> SelfMutableList;
    List<PatientSelfAssestedReportModel> SelfReportList;
    public PatientSelfAssestedReportViewModel(Context context,ProgressBar mprogressbar){
        this.context = context;
        this.mprogressbar = mprogressbar;
        SelfMutableList = new MutableLiveData<>();
    }

    //starts loading the patient's self reports and returns the live data holding them
    public LiveData<List<PatientSelfAssestedReportModel>> getPatientSelfreportList(String Patientid) {
        getSelfReportList(Patientid);
        // Returned at once, before the request completes; observers receive the list later, once
        // getReportdetailsdata publishes it.
        return SelfMutableList;
    }

    //this method is fetching the reports from the server
    private void getSelfReportList(String Patientid) {
        // A new client and Retrofit instance are built on every load, so nothing is shared between
        // requests.
        OkHttpClient client = new OkHttpClient.Builder().build();
        // initilization the retrofit object
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.clinic-reports.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client);
        Retrofit retrofit = builder.build();
        // Create an instance for retrofit interface
        Api api = retrofit.create(Api.class);
        // Create a call instance for the patient's self reports
        Call<String> call = api.getIpdPatientSelfReport(Patientid);
        // Shown before the request is queued. Both callbacks hide it again.
        mprogressbar.setVisibility(View.VISIBLE);
        // enqueue runs the request off the main thread; Retrofit on Android delivers these
        // callbacks on the main thread, which is what allows setValue and the view changes inside
        // them.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx response hides the progress bar but neither publishes a list nor shows
                // a message, so observers keep whatever they last had.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getReportdetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                Log.e("onFailure", "Self report request failed", t);
                Toast.makeText(context, "Unable to load reports. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //method is binding the fetched data to List & livedata object
    private void getReportdetailsdata(String s) {
        try {
            JSONObject getObjcet = new JSONObject(s);
            SelfReportList = new ArrayList<>();
            // The body must be an object with a ReportList array; a missing key or a non-array
            // value throws and the catch below publishes an empty list.
            JSONArray getArray = getObjcet.getJSONArray("ReportList");
            for (int i = 0; i < getArray.length(); i++) {
                PatientSelfAssestedReportModel T_ReportList = new PatientSelfAssestedReportModel();
                JSONObject jsonObject = getArray.getJSONObject(i);
                // getString throws when a key is absent, so one entry lacking, say, ReportType
                // discards every entry parsed so far and the catch publishes an empty list.
                T_ReportList.setDbId(jsonObject.getString("DbId"));
                T_ReportList.setReportUrl(jsonObject.getString("ReportUrl"));
                T_ReportList.setReportDisplayName(jsonObject.getString("ReportDisplayName"));
                T_ReportList.setFkReportType(jsonObject.getString("FkReportType"));
                T_ReportList.setReportType(jsonObject.getString("ReportType"));
                T_ReportList.setFkPatSanaId(jsonObject.getString("FkPatSanaId"));
                SelfReportList.add(T_ReportList);
            }
            // we set the report list into our collection holding the dataset
            SelfMutableList.setValue(SelfReportList);
        } catch (Exception e) {
            // Publishing an empty list rather than nothing still makes the observer run, replacing
            // the shown rows with none.
            SelfReportList = new ArrayList<>();
            SelfMutableList.setValue(SelfReportList);
        }
    }
}
