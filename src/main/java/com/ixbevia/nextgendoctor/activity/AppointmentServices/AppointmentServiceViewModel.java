/*
 * Fetches a doctor's services from the hospital system and exposes them as LiveData for the
 * booking form. getAppointmentService starts a request with the doctor's id, department and
 * location, and returns the single LiveData this view model holds. The Retrofit callback,
 * delivered on the main thread, parses the body and calls setValue. Unlike the mode and type view
 * models, a body that fails to parse publishes an empty list instead of nothing.
 */
package com.ixbevia.nextgendoctor.activity.AppointmentServices;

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
 * Services of a doctor for the booking form (appointment_api.php, action GetServiceType, with the
 * doctor's hospital-system id, department and location). The hospital system answers a JSON array
 * of {"service_nr", "service_name"}; the list is published once the answer is read (empty when the
 * array is empty), never before.
 */
public class AppointmentServiceViewModel extends ViewModel {

    /**
     * One instance for the view model's whole life; repeated calls with other arguments publish
     * into it, and the last response parsed wins.
     */
    private MutableLiveData<List<ServiceModel>> mServiceModelList;

    public AppointmentServiceViewModel() {
        mServiceModelList = new MutableLiveData<>();
    }

    public LiveData<List<ServiceModel>> getAppointmentService(String doctorId, String department_nr, String access_location) {
        getServiceType(doctorId, department_nr, access_location);
        return mServiceModelList;
    }

    private void getServiceType(String doctorId, String department_nr, String access_location) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiUtils.HIsbaseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        // The three strings go into the request unchanged; nothing here checks them for empty
        // values.
        Call<String> call = api.getAppointmentTypeServicewithHis(doctorId, department_nr, access_location);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // HTTP errors, an empty body and network failures leave the current value
                // untouched; only the parser below publishes.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getServiceTypeData(response.body());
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

    private void getServiceTypeData(String response) {
        List<ServiceModel> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                list.add(new ServiceModel(jsonObject.getInt("service_nr"), jsonObject.getString("service_name")));
            }
            mServiceModelList.setValue(list);
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body, or an element missing "service_nr" or "service_name", clears the
            // spinner: an empty list replaces any earlier one.
            mServiceModelList.setValue(new ArrayList<>());
        }
    }
}
