/*
 * Fetches an OPD patient's reports from the hospital web API and publishes them through LiveData
 * for the report list screen. getOpdPatientVisitReportList first sets an empty list, starts an
 * asynchronous Retrofit call and returns the LiveData at once. The response body arrives as a raw
 * string, is parsed into OpdPatientVisitReportModel objects and replaces the LiveData value. A
 * ProgressBar passed to the constructor is shown while the call runs and hidden when it ends.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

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

public class OpdPatientVisitReportViewModel extends ViewModel {

    OpdPatientVisitReportModel opdPatientVisitReportModel;
    List<OpdPatientVisitReportModel> opdPatientVisitReportModelList;
    private Context context;
    private MutableLiveData<List<OpdPatientVisitReportModel>> listMutableLiveData;
    ProgressBar mprogressbar;

    /**
     * Because this constructor takes arguments, the default ViewModel factory, which needs a
     * no-argument constructor, cannot create this class.
     */
    public OpdPatientVisitReportViewModel(Context context, ProgressBar mprogressbar) {
        this.context = context;
        this.mprogressbar = mprogressbar;
        listMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<List<OpdPatientVisitReportModel>> getOpdPatientVisitReportList(String patientId, String ipdnumber, String reporttypeid, String ReportDisplayName, String CreatedDate) {
        opdPatientVisitReportModelList = new ArrayList<>();
        // Observers get an empty list right away, which clears reports from a previous call until
        // the response arrives.
        listMutableLiveData.setValue((opdPatientVisitReportModelList));
        getOpdPatientVisitReportListResponse(patientId, ipdnumber, reporttypeid, ReportDisplayName, CreatedDate);
        return listMutableLiveData;
    }

    private void getOpdPatientVisitReportListResponse(String patientId, String ipdnumber, String reporttypeid, String ReportDisplayName, String CreatedDate) {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        // The scalars converter hands the body over as a plain String, which
        // getOpdPatientVisitData then parses by hand.
        Api api = new Retrofit.Builder()
                .baseUrl("http://api.hospital.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build()
                .create(Api.class);
        Call<String> call = api.getOpdPatientVisitReport(patientId, ipdnumber, reporttypeid, ReportDisplayName, CreatedDate);
        mprogressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // An unsuccessful status only hides the progress bar; no list is published, so
                // observers keep the empty list set before the call.
                String jsonResponse = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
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
                mprogressbar.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());

            }
        });


    }


    /**
     * Expects a JSON object with a ReportPathTrModel1Details array whose items each have
     * ReportUrl, ReportDisplayName, CreatedDate and FkReportType. An empty array publishes nothing
     * new, which leaves the earlier empty list in place.
     */
    private void getOpdPatientVisitData(String jsonstring) {
        JSONObject obj = null;
        try {
            obj = new JSONObject(jsonstring);
            opdPatientVisitReportModelList = new ArrayList<>();
            JSONArray jsonArray = obj.getJSONArray("ReportPathTrModel1Details");

            for (int i = 0; i < jsonArray.length(); i++) {
                opdPatientVisitReportModel = new OpdPatientVisitReportModel();
                JSONObject partsObj = jsonArray.getJSONObject(i);
                opdPatientVisitReportModel.setReportUrl(partsObj.getString("ReportUrl"));
                opdPatientVisitReportModel.setReportDisplayName(partsObj.getString("ReportDisplayName"));
                opdPatientVisitReportModel.setCreatedDate(partsObj.getString("CreatedDate"));
                opdPatientVisitReportModel.setFkReportType(partsObj.getString("FkReportType"));

                opdPatientVisitReportModelList.add(opdPatientVisitReportModel);
                // The value is set after every item, so observers are called once per report, with
                // a list that grows each time.
                listMutableLiveData.setValue((opdPatientVisitReportModelList));
            }

        } catch (JSONException e) {
            // A missing key or malformed body replaces any items already published with an empty
            // list.
            opdPatientVisitReportModelList = new ArrayList<>();
            listMutableLiveData.setValue((opdPatientVisitReportModelList));
            e.printStackTrace();

        }
    }
}
