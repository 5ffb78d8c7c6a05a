/*
 * Fetches the appointment modes from the hospital system and exposes them as LiveData for the
 * booking form's spinner. Each call to getAppointmentmode starts a request and returns the same
 * LiveData instance, so observers see the newest list once a response is parsed. Retrofit delivers
 * the callback on the main thread, which is why the parser can call setValue directly.
 */
package com.ixbevia.nextgendoctor.activity.AppointmentMode;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ApiUtils;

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

/**
 * Appointment modes for the booking form (appointment_api.php, action GetApointmentMode). The
 * hospital system answers a JSON array of {"appointment_mode_id", "appointment_mode_name"}; the
 * list is published once the answer is read (empty when the array is empty), never before.
 */
public class AppointmentModeViewModel extends ViewModel {

    /**
     * Created once in the constructor and never replaced, so every caller observes the same
     * stream.
     */
    private MutableLiveData<List<AppointmentModeModel>> mAppointmentModeModelList;

    public AppointmentModeViewModel() {
        mAppointmentModeModelList = new MutableLiveData<>();
    }

    public LiveData<List<AppointmentModeModel>> getAppointmentmode() {
        // Each call issues a new request; the returned LiveData keeps its previous value until the
        // new answer arrives.
        getAppointmentModeList();
        return mAppointmentModeModelList;
    }

    private void getAppointmentModeList() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUtils.HIsbaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getAppointmentModeType();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Non-2xx responses, empty bodies and network failures publish nothing, so
                // observers keep whatever list they had, which is none on first load.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getAppointmentModeListData(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
            }
        });
    }

    private void getAppointmentModeListData(String response) {
        List<AppointmentModeModel> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(new AppointmentModeModel(jsonObject.getInt("appointment_mode_id"), jsonObject.getString("appointment_mode_name")));
            }
            // Published only after every element has parsed. If any element lacks a key or has a
            // non-integer id, the JSONException skips this line and nothing is published.
            mAppointmentModeModelList.setValue(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
