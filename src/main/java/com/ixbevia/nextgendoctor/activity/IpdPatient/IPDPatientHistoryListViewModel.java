/*
 * Fetches one patient's in-patient history from the server and publishes it as LiveData of
 * IPDPatientHistoryModel rows. getPatientAdmissionPatientHistoryList publishes an empty list,
 * starts an asynchronous Retrofit call and returns the LiveData at once. The callback hides the
 * activity's progress bar and, when the response is successful with a non-null body, parses the
 * JSON and republishes. Retrofit delivers these callbacks on the Android main thread, which
 * setValue requires.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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

public class IPDPatientHistoryListViewModel extends ViewModel {

    private Context context;
    LinearProgressIndicator progress_indicator;

    /**
     * One LiveData per view model instance, reused by every publish. Its observers see the
     * placeholder first and then each parsed update.
     */
    private MutableLiveData<List<IPDPatientHistoryModel>> listMutableLiveData;


    IPDPatientHistoryModel patientAdmissionPatientHistoryModel;
    List<IPDPatientHistoryModel> patientAdmissionPatientHistoryModelList;

    public IPDPatientHistoryListViewModel(Context context, LinearProgressIndicator progress_indicator) {
        this.context = context;
        this.progress_indicator = progress_indicator;
        listMutableLiveData = new MutableLiveData<>();
    }


    public LiveData<List<IPDPatientHistoryModel>> getPatientAdmissionPatientHistoryList(String patientId,
                                                                                        String uhidNo,
                                                                                        String ipdNo) {

        // The empty list is published before the request so observers get a value right away. The
        // caller receives the LiveData before any data has come back.
        patientAdmissionPatientHistoryModelList = new ArrayList<>();
        listMutableLiveData.setValue(patientAdmissionPatientHistoryModelList);
        getJsonPatientAdmissionListResponse(patientId, uhidNo, ipdNo);

        return listMutableLiveData;
    }

    private void getJsonPatientAdmissionListResponse(String patientId, String uhidNo,
                                                     String ipdNo) {

        // A new client and Retrofit instance are built for every request. The scalars converter
        // hands the body over as a raw String, which is parsed by hand below.
        final OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api request = retrofit.create(Api.class);

        Call<String> call = request.getIPDPatientHistory(patientId, uhidNo, ipdNo);

        // Shown before enqueue and hidden again in both callbacks.
        progress_indicator.setVisibility(View.VISIBLE);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonString = response.body();
                progress_indicator.setVisibility(View.INVISIBLE);
                // A non-2xx response or a null body leaves the empty placeholder as the last
                // published value.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getPatientAdmissionListData(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                progress_indicator.setVisibility(View.INVISIBLE);
                // On a network failure the list stays empty and a short toast is shown.
                Toast.makeText(context, "Unable to load patient history", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Expects an object holding a GetIPDPatientsHistory array whose items each carry all ten keys.
     * getString throws JSONException for a missing key; any rows already parsed are then discarded
     * and a fresh empty list is published.
     */
    private void getPatientAdmissionListData(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            patientAdmissionPatientHistoryModelList = new ArrayList<>();

            JSONArray jsonArray = jsonObject.getJSONArray("GetIPDPatientsHistory");
            for (int i = 0; i < jsonArray.length(); i++) {
                patientAdmissionPatientHistoryModel = new IPDPatientHistoryModel();
                JSONObject json_data = jsonArray.getJSONObject(i);

                patientAdmissionPatientHistoryModel.setPatientName(json_data.getString("PatientName"));
                patientAdmissionPatientHistoryModel.setUHIDNO(json_data.getString("UHIDNO"));
                patientAdmissionPatientHistoryModel.setOPDNO(json_data.getString("OPDNO"));
                patientAdmissionPatientHistoryModel.setIPDNO(json_data.getString("IPDNO"));
                patientAdmissionPatientHistoryModel.setPatBillNo(json_data.getString("PatBillNo"));
                patientAdmissionPatientHistoryModel.setPatBillDate(json_data.getString("PatBillDate"));
                patientAdmissionPatientHistoryModel.setDocName(json_data.getString("DocName"));
                patientAdmissionPatientHistoryModel.setCurrentStatus(json_data.getString("CurrentStatus"));
                patientAdmissionPatientHistoryModel.setCreateDate(json_data.getString("CreateDate"));
                patientAdmissionPatientHistoryModel.setActionDate(json_data.getString("ActionDate"));

                patientAdmissionPatientHistoryModelList.add(patientAdmissionPatientHistoryModel);
                // Publishing inside the loop sends the same growing list after each row, so 3 rows
                // mean 3 updates. An empty array publishes nothing here, which leaves the
                // placeholder in place.
                listMutableLiveData.setValue(patientAdmissionPatientHistoryModelList);
            }

        } catch (JSONException e) {
            patientAdmissionPatientHistoryModelList = new ArrayList<>();
            listMutableLiveData.setValue(patientAdmissionPatientHistoryModelList);
            e.printStackTrace();
        }
    }
}
