/*
 * Fetches the OPD patient list for a doctor id and query type and exposes it as LiveData of
 * OpdModel. Each call to getOPdpatientlistdata builds a Retrofit client with a plain-string
 * converter, shows the caller's progress bar and enqueues the request. The reply's
 * IpdOpdPatientsDetails array is parsed into OpdModel objects. All calls share one
 * MutableLiveData, so every observer sees the latest list. A failed request or unparsable JSON
 * publishes an empty list, while a non-success HTTP code or a null body publishes nothing.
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

public class OpdViewModel extends ViewModel {

    /**
     * Holds the last parsed list. It is replaced, never appended to, on every parsed response and
     * every failure.
     */
    List<OpdModel> OpdPatientList;

    /**
     * Created once in the constructor and returned by every getOPdpatientlistdata call.
     */
    private MutableLiveData<List<OpdModel>> OpdPatientmutableList;

    Context context;

    ProgressBar mprogressbar;

    /**
     * The progress bar comes from the screen and is shown and hidden by this class, so it must be
     * non-null.
     */
    public OpdViewModel(Context context,ProgressBar mprogressbar ) {
        this.context = context;

        this.mprogressbar =  mprogressbar;
        OpdPatientmutableList = new MutableLiveData<>();

    }

    /**
     * Starts a request and returns the LiveData at once. The list arrives later through setValue
     * in the callback.
     */
    public LiveData<List<OpdModel>> getOPdpatientlistdata(String DocId, String QueryType){
        getOpdPatientList(DocId, QueryType);
        return OpdPatientmutableList;
    }

    private void getOpdPatientList(String DocId, String QueryType)
    {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-server.example/service/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        Api api = retrofit.create(Api.class);

        Call<String> call = api.getOpdPatientlist(DocId, QueryType);
        // The bar is hidden on any HTTP response, error codes included, and when the request
        // fails.
        mprogressbar.setVisibility(View.VISIBLE);
        // Retrofit on Android delivers these callbacks on the main thread, which setValue
        // requires.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String mresponse = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);

                // Non-2xx codes and a null body leave the LiveData unchanged, so observers keep
                // their last list or receive none.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getOpdpatientsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                OpdPatientList = new ArrayList<>();
                OpdPatientmutableList.setValue(OpdPatientList);
            }
        });
    }
    /**
     * Expects an object holding an IpdOpdPatientsDetails array and reads each field as a string; a
     * numeric value such as numberOfVisit 3 becomes "3". A missing array key also throws and
     * yields an empty list.
     */
    private void getOpdpatientsdata(String response){
        try {
            JSONObject jsonObject = new JSONObject(response);
            OpdPatientList = new ArrayList<>();
            JSONArray array = jsonObject.getJSONArray("IpdOpdPatientsDetails");
            OpdModel opdModel;
            // Every key is required. One missing key throws and the whole list becomes empty.
            for (int i=0; i<array.length(); i++){
                opdModel = new OpdModel();
                JSONObject res = array.getJSONObject(i);

                opdModel.setDbId(res.getString("DbId"));
                opdModel.setPatientName(res.getString("PatientName"));
                opdModel.setPatientMasterId(res.getString("PatientMasterId"));
                opdModel.setUHIDNO(res.getString("UHIDNO"));

                opdModel.setRegistrationNumber(res.getString("RegistrationNumber"));
                opdModel.setRegistrationDate(res.getString("RegistrationDate"));
                opdModel.setGender(res.getString("Gender"));

                opdModel.setNumberOfVisit(res.getString("numberOfVisit"));
                opdModel.setCurrentStatus(res.getString("CurrentStatus"));
                opdModel.setEXTRA1(res.getString("EXTRA1"));
                OpdPatientList.add(opdModel);
            }
            // Published once after the loop, so observers never see a partly built list.
            OpdPatientmutableList.setValue(OpdPatientList);
        } catch (JSONException e) {
            OpdPatientList = new ArrayList<>();
            OpdPatientmutableList.setValue(OpdPatientList);
            e.printStackTrace();
        }
    }

}
