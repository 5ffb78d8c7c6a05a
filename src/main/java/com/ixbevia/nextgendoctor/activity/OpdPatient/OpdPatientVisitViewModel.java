/*
 * Loads one patient's OPD visit list from a web API and exposes it as LiveData for a screen to
 * observe. A caller invokes getOpdPatientVisitList, which publishes an empty list at once and
 * starts an asynchronous Retrofit request. The request's callback hides the supplied progress bar
 * and passes the raw string body to a JSON parser, which builds OpdPatientVisitModel rows and
 * republishes the list. The context and progress bar passed to the constructor are kept because
 * these callbacks use them.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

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
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class OpdPatientVisitViewModel extends ViewModel {
    /**
     * Each call to getOpdPatientVisitList on this object returns this same LiveData; a load
     * replaces its value, not the holder.
     */
    private MutableLiveData<List<OpdPatientVisitModel>> listMutableLiveData;
    List<OpdPatientVisitModel> opdPatientVisitModelList;
    OpdPatientVisitModel opdPatientVisitModel;
    private Context context;
    ProgressBar mprogressbar;

    public OpdPatientVisitViewModel(Context context, ProgressBar progressBar) {
        this.context = context;
        this.mprogressbar = progressBar;
        listMutableLiveData = new MutableLiveData<>();
    }

    // Initialize datas of list
    public LiveData<List<OpdPatientVisitModel>> getOpdPatientVisitList(String patient_id) {
        // Publishing an empty list first gives observers an immediate callback with zero rows
        // before the network result arrives.
        opdPatientVisitModelList = new ArrayList<>();
        listMutableLiveData.setValue(opdPatientVisitModelList);
        getOpdPatientVisitListResponse(patient_id);
        return listMutableLiveData;
    }
    // Get Data From Web Api
    private void getOpdPatientVisitListResponse(String patient_id) {
        // Each load builds a new client and Retrofit service. The scalars converter delivers the
        // body as a plain String, so it can be parsed with org.json below.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Api service = new Retrofit.Builder()
                .baseUrl("https://api.clinicapp.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build().create(Api.class);
        Call<String> call = service.getOpdPatientVisit(patient_id);
        mprogressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse( Call<String> call, Response<String> response) {
                String jsonresponse = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // Retrofit on Android runs these callbacks on the main thread, which setValue
                // requires. A non-2xx status leaves the empty list published earlier in place.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getOpdPatientVisitData(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure( Call<String> call, Throwable t) {
                // After a network failure the list also stays empty, and the user sees a short
                // toast.
                mprogressbar.setVisibility(View.INVISIBLE);
                Toast.makeText(context, "Unable to load visits", Toast.LENGTH_SHORT).show();
                System.out.println(t.getMessage());
            }
        });
    }

    // Assign JSON values to visit list
    private void getOpdPatientVisitData(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            // Rows go into a fresh list, so a parse never appends to a list from an earlier load.
            opdPatientVisitModelList = new ArrayList<>();
            JSONArray dataArray = obj.getJSONArray("PatientOPDListDetails");
            for (int i = 0; i < dataArray.length(); i++) {
                opdPatientVisitModel = new OpdPatientVisitModel();
                JSONObject dataobj = dataArray.getJSONObject(i);

                // getString throws JSONException when a key is absent, which jumps straight to the
                // catch below.
                opdPatientVisitModel.setPatientName(dataobj.getString("PatientName"));
                opdPatientVisitModel.setUHIDNO(dataobj.getString("UHIDNO"));
                opdPatientVisitModel.setOPDNO(dataobj.getString("OPDNO"));
                opdPatientVisitModel.setCreateDate(dataobj.getString("CreateDate"));
                opdPatientVisitModel.setVistiNo(dataobj.getString("VistiNo"));
                opdPatientVisitModel.setActionDate(dataobj.getString("ActionDate"));
                opdPatientVisitModel.setPatBillNo(dataobj.getString("PatBillNo"));
                opdPatientVisitModel.setPatBillDate(dataobj.getString("PatBillDate"));


                opdPatientVisitModelList.add(opdPatientVisitModel);
                // setValue runs inside the loop, so observers are notified once per row; with
                // three rows they see sizes 1, 2 and 3.
                listMutableLiveData.setValue(opdPatientVisitModelList); }
        } catch (JSONException e) {
            // Any JSONException, including a missing "PatientOPDListDetails" array or a missing
            // field in a later row, replaces everything parsed so far with an empty list. For
            // example, if the third of three rows lacks "OPDNO", observers see sizes 1, 2 and then
            // 0.
            opdPatientVisitModelList = new ArrayList<>();
            listMutableLiveData.setValue(opdPatientVisitModelList);
            e.printStackTrace();
        }
    }
}
