/*
 * Fetches a patient's report list over HTTP with Retrofit and publishes it through LiveData.
 * Calling the public getter first publishes an empty list, then starts the asynchronous request
 * and returns the LiveData at once. The callback parses the JSON body into models and publishes
 * them. A failed request or a parse error publishes a new empty list. The caller's progress bar is
 * shown while the request is in flight.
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

public class IPDPatientListDetailsViaAllReportViewModel extends ViewModel {
    private MutableLiveData<List<IPDPatientListDetailsViaAllReportModel>> listMutableLiveData;
    private Context context;
    LinearProgressIndicator progress_indicator;

    List<IPDPatientListDetailsViaAllReportModel> ipdPatientVisitReportModelList;
    IPDPatientListDetailsViaAllReportModel ipdPatientVisitReportModel;

    public IPDPatientListDetailsViaAllReportViewModel(Context context, LinearProgressIndicator progress_indicator) {
        this.context = context;
        this.progress_indicator = progress_indicator;
        listMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Publishing an empty list first lets observers clear old rows before the response arrives.
     */
    public LiveData<List<IPDPatientListDetailsViaAllReportModel>> getIPDPatientListDetailsViaAllReportList(String patientId, String QueryType, String reportType, String patientNo, String bill_opd_no) {
        ipdPatientVisitReportModelList = new ArrayList<>();
        listMutableLiveData.setValue(ipdPatientVisitReportModelList);
        getIPDPatientListDetailsViaAllReportListResponse(patientId, QueryType, reportType, patientNo, bill_opd_no);
        return listMutableLiveData;
    }

    private void getIPDPatientListDetailsViaAllReportListResponse(String patientId, String QueryType, String reportType, String patientNo, String bill_opd_no) {
        // A new client and Retrofit instance are built on each request; the scalars converter
        // hands back the raw body string, which is parsed with org.json.
        OkHttpClient client = new OkHttpClient.Builder().build();

        Api api = new Retrofit.Builder()
                .baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build()
                .create(Api.class);
        Call<String> ipdPatientListDetailsViaAllReport = api.getIPDPatientListDetailsViaAllReport(patientId, QueryType, reportType, patientNo, bill_opd_no);
        // Shown just before enqueue and hidden in both callbacks, so it hides whether the request
        // succeeds or fails.
        progress_indicator.setVisibility(View.VISIBLE);
        ipdPatientListDetailsViaAllReport.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonResponse = response.body();
                progress_indicator.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getOpdPatientVisitData(response.body());

                    } else {
                        // A successful reply with no body publishes nothing, so observers keep the
                        // empty list set at the start.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    Log.e("onErrorResponse", "Request failed with status " + response.code());
                    ipdPatientVisitReportModelList = new ArrayList<>();
                    listMutableLiveData.setValue(ipdPatientVisitReportModelList);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                progress_indicator.setVisibility(View.INVISIBLE);
                ipdPatientVisitReportModelList = new ArrayList<>();
                listMutableLiveData.setValue(ipdPatientVisitReportModelList);
            }
        });

    }

    /**
     * Expects a JSON object with the array "ReportPathTrModel1Details"; each entry must have all
     * four string keys, or getString throws and the whole result becomes empty.
     */
    private void getOpdPatientVisitData(String opdVisitListData) {
        try {
            JSONObject parent = new JSONObject(opdVisitListData);
            ipdPatientVisitReportModelList = new ArrayList<>();

            JSONArray jsonArray_bill_no = parent.getJSONArray("ReportPathTrModel1Details");
            for (int i = 0; i < jsonArray_bill_no.length(); i++) {
                ipdPatientVisitReportModel = new IPDPatientListDetailsViaAllReportModel();
                JSONObject object_bill_no = jsonArray_bill_no.getJSONObject(i);

                ipdPatientVisitReportModel.setReportUrl(object_bill_no.getString("ReportUrl"));
                ipdPatientVisitReportModel.setReportDisplayName(object_bill_no.getString("ReportDisplayName"));
                ipdPatientVisitReportModel.setFkReportType(object_bill_no.getString("FkReportType"));
                ipdPatientVisitReportModel.setCreatedDate(object_bill_no.getString("CreatedDate"));
                ipdPatientVisitReportModelList.add(ipdPatientVisitReportModel);
                // Publishing inside the loop sends the same growing list after each row, so
                // observers run once per row; an empty array publishes nothing new.
                listMutableLiveData.setValue(ipdPatientVisitReportModelList);

            }
        } catch (JSONException e) {
            // Any rows parsed before the error are discarded, and an empty list is published
            // instead.
            ipdPatientVisitReportModelList = new ArrayList<>();
            listMutableLiveData.setValue(ipdPatientVisitReportModelList);
            e.printStackTrace();
        }
    }

}
