/*
 * Fetches the appointment types from the hospital system and exposes them as LiveData for the
 * booking form. getAppointmentTypeWithHis starts a request and returns the view model's single
 * LiveData. The Retrofit callback, run on the main thread, hands the raw body to
 * getAppointmentTypeData, which builds the list and calls setValue. The LiveData holds an
 * ArrayList rather than a List, so observers receive the concrete mutable list type.
 */
package com.ixbevia.nextgendoctor.activity.AppointmentType;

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
 * Appointment types for the booking form (appointment_api.php, action appointment_type). The
 * hospital system answers a JSON array of {"appointment_type_id", "appointment_type_name"}; the
 * list is published once the answer is read (empty when the array is empty), never before.
 */
public class AppointTypeViewModel extends ViewModel {

    /**
     * Created in the constructor and never replaced, so repeated calls share one stream.
     */
    private MutableLiveData<ArrayList<AppointmentTypeModel>> mAppointmentTypeModelList;

    public AppointTypeViewModel() {
        mAppointmentTypeModelList = new MutableLiveData<>();
    }

    public LiveData<ArrayList<AppointmentTypeModel>> getAppointmentTypeWithHis() {
        // A fresh request goes out on every call; until its answer is parsed, observers keep the
        // previous value.
        getAppointmentType();
        return mAppointmentTypeModelList;
    }

    private void getAppointmentType() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUtils.HIsbaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getAppointmentTypewithHis();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Unsuccessful responses and failures only log or print, and publish nothing.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getAppointmentTypeData(response.body());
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

    private void getAppointmentTypeData(String response) {
        ArrayList<AppointmentTypeModel> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(new AppointmentTypeModel(jsonObject.getInt("appointment_type_id"), jsonObject.getString("appointment_type_name")));
            }
            // Reached only when every element has parsed. One bad element, or a body that isn't a
            // JSON array, skips this line and leaves the old value; for example, an id sent as
            // "abc" fails getInt.
            mAppointmentTypeModelList.setValue(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
