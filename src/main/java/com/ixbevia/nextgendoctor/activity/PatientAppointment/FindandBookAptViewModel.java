/*
 * Fetches specialization categories, and the doctors of one specialization, from a REST service
 * and publishes each parsed list through LiveData. Each public getter starts a fresh request on
 * every call and returns the same LiveData instance, so observers see every later result. Each
 * request builds its own OkHttp and Retrofit client with a scalars converter, so the body arrives
 * as a raw String. The enqueue callback hands that String to a parser, which turns the JSON into
 * model objects and sets the LiveData. A parse error publishes an empty list rather than a partial
 * one.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Context;
import android.util.Log;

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

public class FindandBookAptViewModel extends ViewModel {
    FindDocRepo finddocrepo;
    SpecilizationRepo specilizationRepo;
    /**
     * Both LiveData fields are created once in the constructor and reused for every request, so a
     * late response overwrites whatever an earlier one published.
     */
    private MutableLiveData<List<SpecilatityModel>> mSpecilizationlist;
    private MutableLiveData<List<FindandDocModel>> mDoctorlist;
    private Context context;

    public FindandBookAptViewModel(Context context) {
        this.context = context;
        mSpecilizationlist = new MutableLiveData<>();
        mDoctorlist = new MutableLiveData<>();
    }

    /**
     * Triggers a new network fetch on every call. The returned LiveData is filled asynchronously,
     * so until the response is parsed it holds the previous list, or nothing.
     */
    public LiveData<List<SpecilatityModel>> getSpecilizationlist() {
        getSpecialization();
        return mSpecilizationlist;
    }

    public LiveData<List<FindandDocModel>> getdocotrlist(String Id) {
        getDoctorlist(Id);
        return mDoctorlist;
    }

    private void getSpecialization() {
        OkHttpClient okClient = new OkHttpClient.Builder().build();

        // ScalarsConverterFactory lets the Call be typed as String, which leaves the JSON parsing
        // to writeListView.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://booking.example/rest/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build();
        Api notificatioDetails = retrofit.create(Api.class);
        Call<String> call = notificatioDetails.getSpecializationsCategoieslist();
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, which setValue requires.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx response or a null body publishes nothing, so observers keep their
                // last list.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        writeListView(response.body().toString());
                    } else
                        Log.i("onEmptyResponse", "Returned empty response");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                // A network failure publishes an empty list, so the observer still receives a
                // value.
                mSpecilizationlist.setValue(new ArrayList<SpecilatityModel>());
            }
        });
    }

    /**
     * Expects an object holding a SpecializationCategoryList array whose items carry a string Id,
     * a string Text and an int Count.
     */
    private void writeListView(String response) {
        List<SpecilatityModel> specilatityModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray Jsonarray = jsonObject.getJSONArray("SpecializationCategoryList");
            for (int i = 0; i < Jsonarray.length(); i++) {
                JSONObject childobject = Jsonarray.getJSONObject(i);
                String Id = childobject.getString("Id");
                String Text = childobject.getString("Text");
                int Count = childobject.getInt("Count");
                // The constructor takes Text first, then Id, then Count.
                specilatityModelList.add(new SpecilatityModel(Text, Id, Count));
            }
            mSpecilizationlist.setValue(specilatityModelList);
        } catch (JSONException e) {
            // One bad item discards the whole list. For example, a missing Count in the third
            // entry throws away the two entries already parsed and publishes an empty list.
            mSpecilizationlist.setValue(new ArrayList<SpecilatityModel>());
            e.printStackTrace();
        }
    }

    private void getDoctorlist(String Id) {

        OkHttpClient okClient = new OkHttpClient.Builder().build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://booking.example/rest/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build();
        Api notificatioDetails = retrofit.create(Api.class);
        Call<String> call = notificatioDetails.getDoctorslist(Id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        doctorlist(response.body().toString());
                    } else
                        Log.i("onEmptyResponse", "Returned empty response");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Unlike the specialization request, a failure here only prints the message and
                // leaves mDoctorlist unchanged.
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * Parses the DoctorList array. All ten fields are read with getString, so numbers such as the
     * fee or the years of experience stay in text form for display and search.
     */
    private void doctorlist(String response) {
        List<FindandDocModel> findandDocModelList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray Jsonarray = jsonObject.getJSONArray("DoctorList");
            for (int i = 0; i < Jsonarray.length(); i++) {
                JSONObject childobject = Jsonarray.getJSONObject(i);

                String DoctorId = childobject.getString("DoctorId");
                String DoctorCode = childobject.getString("DoctorCode");
                String DoctorName = childobject.getString("DoctorName");
                String Gender = childobject.getString("Gender");
                String YearOfExperience = childobject.getString("YearOfExperience");
                String SpecializationId = childobject.getString("SpecializationId");
                String SpecializationText = childobject.getString("SpecializationText");
                String DoctorFee = childobject.getString("DoctorFee");
                String DepartmentId = childobject.getString("DepartmentId");
                String DoctorHospitalid = childobject.getString("DoctorHospitalid");
                findandDocModelList.add(new FindandDocModel(DoctorId, DoctorCode, DoctorName, Gender, YearOfExperience,
                        SpecializationId, SpecializationText, DoctorFee, DepartmentId,
                        DoctorHospitalid));
            }
            mDoctorlist.setValue(findandDocModelList);
        } catch (JSONException e) {
            mDoctorlist.setValue(new ArrayList<FindandDocModel>());
            e.printStackTrace();
        }
    }
}
