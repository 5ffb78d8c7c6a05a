/*
 * Fetches the reports for one patient and OPD number and publishes them as LiveData of
 * IPDPatientVisitAllReportModel. Each call first sets an empty list and then queues a Retrofit
 * request; the callback parses the JSON and publishes as it goes. The progress indicator is shown
 * when the request is queued and hidden in both callbacks. A network failure leaves the empty list
 * from the start in place, and a JSON error resets the value to a new empty list.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;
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

public class IPDPatientVisitAllReportViewModel extends ViewModel {
    private Context context;
    LinearProgressIndicator progress_indicator;
    /**
     * A single LiveData shared by every load, so one observer sees each reload from its first
     * empty value onward.
     */
    private MutableLiveData<List<IPDPatientVisitAllReportModel>> listMutableLiveData;
    IPDPatientVisitAllReportModel opdPatientVisitAllReportModel;
    List<IPDPatientVisitAllReportModel> opdPatientVisitAllReportModelList;

    public IPDPatientVisitAllReportViewModel(Context context, LinearProgressIndicator progress_indicator) {

        this.context = context;
        this.progress_indicator = progress_indicator;
        listMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Setting an empty list before the request clears any rows from an earlier load right away,
     * even if the request later fails.
     */
    public LiveData<List<IPDPatientVisitAllReportModel>> getIPDPatientVisitAllReportList(String patientMasterId, String opdNo) {

        opdPatientVisitAllReportModelList = new ArrayList<>();
        listMutableLiveData.setValue(opdPatientVisitAllReportModelList);
        getIPDPatientVisitAllReportListResponse(patientMasterId, opdNo);
        return listMutableLiveData;
    }

    private void getIPDPatientVisitAllReportListResponse(String patientMasterId, String opdNo) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // The scalars converter returns the body as a plain String, which getOpdPatientVisitData
        // parses by hand.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://doctor-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build();
        Api service = retrofit.create(Api.class);
        Call<String> call = service.getIPDPatientVisitAllReport(patientMasterId, opdNo);


        this.progress_indicator.setVisibility(View.VISIBLE);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String result = response.body();
                progress_indicator.setVisibility(View.INVISIBLE);
                // Only a successful status with a non-null body is parsed; otherwise the empty
                // list set at the start remains.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getOpdPatientVisitData(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Nothing is published here, because the caller already received an empty list
                // before the request was sent.
                progress_indicator.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());
            }
        });

    }

    /**
     * Reads the array under "ReportPathTrModel1Details"; each element needs all five keys, or
     * getString throws and the catch replaces everything with an empty list.
     */
    private void getOpdPatientVisitData(String body) {
        try {

            JSONObject jsonObject = new JSONObject(body);
            opdPatientVisitAllReportModelList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("ReportPathTrModel1Details");
            for (int i = 0; i < jsonArray.length(); i++) {
                opdPatientVisitAllReportModel = new IPDPatientVisitAllReportModel();
                JSONObject jb = jsonArray.getJSONObject(i);

                opdPatientVisitAllReportModel.setReportUrl(jb.getString("ReportUrl"));
                opdPatientVisitAllReportModel.setReportDisplayName(jb.getString("ReportDisplayName"));
                opdPatientVisitAllReportModel.setExtra1(jb.getString("Extra1"));
                opdPatientVisitAllReportModel.setCreatedDate(jb.getString("CreatedDate"));
                opdPatientVisitAllReportModel.setFkReportType(jb.getString("FkReportType"));

                opdPatientVisitAllReportModelList.add(opdPatientVisitAllReportModel);
                // Publishing inside the loop sends one update per element, all carrying the same
                // growing list object. A three-element array notifies active observers three
                // times, at sizes 1, 2 and 3. An empty array sends no update here, so the empty
                // list set before the request stays.
                listMutableLiveData.setValue(opdPatientVisitAllReportModelList);

            }
        } catch (JSONException e) {

            // A failure part-way through can follow updates that already showed some rows; this
            // empty list replaces them.
            opdPatientVisitAllReportModelList = new ArrayList<>();
            listMutableLiveData.setValue(opdPatientVisitAllReportModelList);
            e.printStackTrace();
        }
    }
}
