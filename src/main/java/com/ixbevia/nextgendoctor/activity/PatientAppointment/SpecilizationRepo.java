package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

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

/**
 * Fetches the specializations (with their doctor counts) and the doctors of a specialization from
 * Common/GetSpecializationCategoiesAndDoctors and publishes each through one shared LiveData.
 */
public class SpecilizationRepo {

    private static SpecilizationRepo instance;
    private MutableLiveData<List<SpecilatityModel>> specilizationLivedata;
    private MutableLiveData<List<FindandDocModel>> doctorLivedata;

    public static SpecilizationRepo getInstance() {
        if (instance == null) {
            instance = new SpecilizationRepo();
        }
        return instance;
    }

    /**
     * Starts a new request and returns at once; the list is published when the answer is read,
     * also when it is empty.
     */
    public MutableLiveData<List<SpecilatityModel>> getSpecilizationdata() {
        if (specilizationLivedata == null) {
            specilizationLivedata = new MutableLiveData<>();
        }
        getSpecialization();
        return specilizationLivedata;
    }

    /**
     * Doctors of the specialization CategoryId (null: the server's default list).
     */
    public MutableLiveData<List<FindandDocModel>> getDoctordata(String CategoryId) {
        if (doctorLivedata == null) {
            doctorLivedata = new MutableLiveData<>();
        }
        getDoctorlist(CategoryId);
        return doctorLivedata;
    }

    private Api getApi() {
        OkHttpClient okClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://booking.example/rest/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build();
        return retrofit.create(Api.class);
    }

    private void getSpecialization() {
        Call<String> call = getApi().getSpecializationsCategoieslist();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        specilizationList(response.body());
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

    private void specilizationList(String response) {
        List<SpecilatityModel> specilatityModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("SpecializationCategoryList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject childobject = jsonArray.getJSONObject(i);
                specilatityModelList.add(new SpecilatityModel(childobject.getString("Text"),
                        childobject.getString("Id"), childobject.getInt("Count")));
            }
            specilizationLivedata.setValue(specilatityModelList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getDoctorlist(String CategoryId) {
        Call<String> call = getApi().getDoctorslist(CategoryId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        doctorList(response.body());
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

    private void doctorList(String response) {
        List<FindandDocModel> findandDocModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("DoctorList");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject childobject = jsonArray.getJSONObject(i);
                findandDocModelList.add(new FindandDocModel(childobject.getString("DoctorId"),
                        childobject.getString("DoctorCode"), childobject.getString("DoctorName"),
                        childobject.getString("Gender"), childobject.getString("YearOfExperience"),
                        childobject.getString("SpecializationId"), childobject.getString("SpecializationText"),
                        childobject.getString("DoctorFee"), childobject.getString("DepartmentId"),
                        childobject.getString("DoctorHospitalid")));
            }
            doctorLivedata.setValue(findandDocModelList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
