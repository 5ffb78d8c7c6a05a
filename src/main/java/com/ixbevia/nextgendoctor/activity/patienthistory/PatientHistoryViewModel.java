/*
 * Fetches a patient's history as a JSON string over Retrofit, parses it into PatientHisModel
 * objects and publishes the list through LiveData. getPatientHistorylist starts the request and
 * returns the LiveData at once. The list arrives later, when the callback parses the body. The
 * progress bar passed in is shown while the call is in flight and hidden when it ends, whether it
 * succeeds or fails.
 */
package com.ixbevia.nextgendoctor.activity.patienthistory;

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

public class PatientHistoryViewModel extends ViewModel {

    Context context;
    private MutableLiveData<List<PatientHisModel>> mutableLivePatientList;
    ProgressBar mprogressbar;
    List<PatientHisModel> mPatientHislist;

    /**
     * The LiveData is created once here, so every getPatientHistorylist call on one instance
     * returns the same object and its observers see each later result.
     */
    public PatientHistoryViewModel(Context context, ProgressBar progreesbar) {
        this.context = context;
        this.mprogressbar = progreesbar;
        mutableLivePatientList = new MutableLiveData<>();
    }

    public LiveData<List<PatientHisModel>> getPatientHistorylist(String Patientid) {
        getPatientHistoreyList(Patientid);
        return mutableLivePatientList;
    }

    private void getPatientHistoreyList(String Patientid) {
        // A new client and Retrofit instance is built on every request. The scalars converter
        // hands the body back as a raw String for org.json to parse.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getIpdPatientHistorey(Patientid);

        mprogressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String mstring = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // An unsuccessful HTTP status neither logs nor sets the LiveData, so observers
                // receive nothing and the list stays as it was.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getpatientsHistoreydata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure only the message is printed, and the LiveData is left
                // unchanged.
                mprogressbar.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());
            }
        });
    }

    private void getpatientsHistoreydata(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            mPatientHislist = new ArrayList<>();
            // getJSONArray throws if the top-level key is missing or is not an array, and that
            // exception lands in the catch below.
            JSONArray mJsonArray = jsonObject.getJSONArray("GetIPDPatientsHistory");

            for (int i = 0; i < mJsonArray.length(); i++) {
                PatientHisModel model = new PatientHisModel();
                JSONObject mJsonobject = mJsonArray.getJSONObject(i);
                // getString throws when a key is absent, so one element missing any of these ten
                // keys turns the whole response into the empty list set in the catch.
                model.setPatientName(mJsonobject.getString("PatientName"));
                model.setUHIDNO(mJsonobject.getString("UHIDNO"));
                model.setOPDNO(mJsonobject.getString("OPDNO"));
                model.setIPDNO(mJsonobject.getString("IPDNO"));
                model.setPatBillNo(mJsonobject.getString("PatBillNo"));
                model.setPatBillDate(mJsonobject.getString("PatBillDate"));
                model.setDocName(mJsonobject.getString("DocName"));
                model.setCurrentStatus(mJsonobject.getString("CurrentStatus"));
                model.setCreateDate(mJsonobject.getString("CreateDate"));
                model.setActionDate(mJsonobject.getString("ActionDate"));

                mPatientHislist.add(model);
            }
            // setValue works here because Retrofit on Android runs onResponse on the main
            // thread.
            mutableLivePatientList.setValue(mPatientHislist);

        } catch (JSONException e) {
            // A parse failure publishes an empty list, so the screen shows no rows instead of
            // receiving nothing.
            mPatientHislist = new ArrayList<>();
            mutableLivePatientList.setValue(mPatientHislist);
            e.printStackTrace();
        }

    }
}
