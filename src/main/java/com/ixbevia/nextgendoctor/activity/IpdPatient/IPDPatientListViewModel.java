/*
 * Loads the IPD patient list for a current-status filter and a date range, and exposes it as
 * LiveData of IPDPatientListModel. getIpdPatientListData queues a Retrofit request and returns the
 * LiveData immediately; the response callback parses the JSON and sets the new list. The progress
 * bar is shown when the request is queued and hidden in both callbacks. A network failure or
 * malformed JSON publishes an empty list, while a non-success status or a null body leaves the
 * previous value in place.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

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

public class IPDPatientListViewModel extends ViewModel {
    Context context;
    ProgressBar mprogressbar;
    /**
     * The same LiveData is handed back on every load, so repeated calls with new filters update
     * the one observer already attached.
     */
    private MutableLiveData<List<IPDPatientListModel>> ipdPatientlstmutabledata;
    List<IPDPatientListModel> ipdPatientModelList;

    public IPDPatientListViewModel(Context context, ProgressBar progressBar) {
        this.context = context;
        this.mprogressbar=progressBar;
        ipdPatientlstmutabledata=new MutableLiveData<>();
    }

    /**
     * The three filter strings go to the API call unchanged; any date format is whatever the
     * endpoint accepts.
     */
    public LiveData<List<IPDPatientListModel>> getIpdPatientListData(String currentStatus,String fromDate, String toDate) {
        getIpdPatientList(currentStatus,fromDate,toDate);
        return ipdPatientlstmutabledata;
    }

    private void getIpdPatientList(String currentStatus, String fromDate, String toDate) {
        // Builds a new Retrofit instance per request, using the scalars converter so the body
        // arrives as a String for manual parsing.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://doctor-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build();
        Api service = retrofit.create(Api.class);
        Call<String> call = service.getIPDPatientList(currentStatus,fromDate,toDate);
        this. mprogressbar.setVisibility(View.VISIBLE);

        // Callbacks run on the Android main thread, which permits the direct setValue and view
        // calls inside them.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String result = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // Only a 2xx status with a non-null body reaches the parser; any other response
                // just hides the progress bar.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getIpdpatientsdata(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                // An empty list is published so the observer can clear rows left over from an
                // earlier load.
                ipdPatientlstmutabledata.setValue(new ArrayList<>());
            }
        });

    }

    /**
     * Reads the array under "IpdOpdPatientsDetails"; each element must have all ten keys, because
     * one missing key throws a JSONException that discards every row parsed so far.
     */
    private void getIpdpatientsdata(String body) {
        try {

            JSONObject jsonObject = new JSONObject(body);
            ipdPatientModelList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("IpdOpdPatientsDetails");
            for (int i = 0; i < jsonArray.length(); i++) {
                IPDPatientListModel ipdPatientModel = new IPDPatientListModel();
                JSONObject jb = jsonArray.getJSONObject(i);

                ipdPatientModel.setDbId(jb.getString("DbId"));
                ipdPatientModel.setPatientName(jb.getString("PatientName"));
                ipdPatientModel.setPatientMasterId(jb.getString("PatientMasterId"));
                ipdPatientModel.setUHIDNO(jb.getString("UHIDNO"));

                ipdPatientModel.setRegistrationNumber(jb.getString("RegistrationNumber"));
                ipdPatientModel.setRegistrationDate(jb.getString("RegistrationDate"));
                ipdPatientModel.setGender(jb.getString("Gender"));

                ipdPatientModel.setNumberOfVisit(jb.getString("numberOfVisit"));
                ipdPatientModel.setCurrentStatus(jb.getString("CurrentStatus"));
                ipdPatientModel.setEXTRA1(jb.getString("EXTRA1"));

                ipdPatientModelList.add(ipdPatientModel);

            }
            // The list is published once, after all rows are built; an empty array results in an
            // empty list.
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);
        }

        catch (JSONException e) {

            ipdPatientModelList = new ArrayList<> ();
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);
            e.printStackTrace();
        }
    }

}
