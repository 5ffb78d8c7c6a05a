/*
 * Fetches a patient's discharge report URLs over Retrofit and publishes them as a list through one
 * LiveData. getPatientDischargeReportList starts an asynchronous request and returns the LiveData
 * at once. The callback hides the progress bar, parses the JSON body and sets the list. A failed,
 * empty or unparseable response sets an empty list instead.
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

public class IPDPatientDischargeReportViewModel extends ViewModel {

    List<IPDPatientDischargeModel> patientDischargeModelList;
    IPDPatientDischargeModel patientAdmissionPatientHistoryModel;

    /**
     * Created once in the constructor, so every call to getPatientDischargeReportList returns this
     * same instance, and each reply replaces the value observers see.
     */
    private MutableLiveData<List<IPDPatientDischargeModel>> listMutableLiveData;

    private Context context;

    LinearProgressIndicator progress_indicator;

    public IPDPatientDischargeReportViewModel(Context context, LinearProgressIndicator progress_indicator) {

        this.context = context;
        this.progress_indicator = progress_indicator;
        listMutableLiveData = new MutableLiveData<>();

    }

    public LiveData<List<IPDPatientDischargeModel>> getPatientDischargeReportList(String patientId, String uhidNo, String opdNo) {

        patientDischargeModelList = new ArrayList<>();

        getJsonPatientAdmissionListResponse(patientId, uhidNo, opdNo);

        return listMutableLiveData;
    }

    private void getJsonPatientAdmissionListResponse(String patientId, String uhidNo, String opdNo) {

        OkHttpClient httpClient = new OkHttpClient.Builder().build();

        // The scalars converter makes the call return the raw response body as a String, which is
        // parsed by hand with org.json below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient)
                .build();

        Api patientDetailApi = retrofit.create(Api.class);

        Call<String> call = patientDetailApi.getIPDPatientDischargeReport(patientId, uhidNo, opdNo);

        // Shown just before the request is queued; both callbacks hide it again.
        progress_indicator.setVisibility(View.VISIBLE);

        // Retrofit delivers enqueue callbacks on the Android main thread, so setValue can be
        // called directly inside them.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String postResult = response.body();

                progress_indicator.setVisibility(View.INVISIBLE);

                // A non-2xx status, or a 2xx reply with no body, gives observers an empty list
                // rather than no update.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getPatientAdmissionListData(response.body());
                    } else {

                        Log.i("onEmptyResponse", "Returned empty response");
                        listMutableLiveData.setValue(new ArrayList<>());
                    }
                } else {
                    listMutableLiveData.setValue(new ArrayList<>());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                System.out.println(t.getMessage());
                progress_indicator.setVisibility(View.INVISIBLE);
                listMutableLiveData.setValue(new ArrayList<>());

            }
        });
    }

    /**
     * Expects an object whose "ReportPathTrModel1Details" array holds objects with a "ReportUrl"
     * string; each element becomes one model, in array order.
     */
    private void getPatientAdmissionListData(String response) {
        try {
            JSONObject mainObj = new JSONObject(response);

            patientDischargeModelList = new ArrayList<>();

            JSONArray jsonArray = mainObj.getJSONArray("ReportPathTrModel1Details");

            for (int i = 0; i < jsonArray.length(); i++) {

                patientAdmissionPatientHistoryModel = new IPDPatientDischargeModel();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                patientAdmissionPatientHistoryModel.setReportUrl(jsonObject.getString("ReportUrl"));

                patientDischargeModelList.add(patientAdmissionPatientHistoryModel);

            }
            listMutableLiveData.setValue(patientDischargeModelList);
        } catch (JSONException e) {
            // A missing key or malformed element discards any entries already parsed, and an empty
            // list is published instead.
            patientDischargeModelList = new ArrayList<>();
            listMutableLiveData.setValue(patientDischargeModelList);
            e.printStackTrace();
        }
    }

}
