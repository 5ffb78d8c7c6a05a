/*
 * Holds the patient's family list and a doctor's day-by-day schedule as LiveData for the booking
 * screen. The family list comes from the PatientFamilyRepo singleton once patientinit runs.
 * patientinit must run before getpatientfamily: if getpatientfamily runs first, it creates an
 * empty holder, and patientinit then returns without loading anything. The schedule is fetched
 * again on every getdoctortiming call. A Retrofit request with a plain-string converter returns
 * raw JSON, TimeingListView parses its DayScheduleList array into key/value models, and it
 * publishes them into the shared docotrtiminglist.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.PatientAppointment.DocotorTimgModel;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientFamilyModel;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientFamilyRepo;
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

public class AboutDocotrAndBookAptViewModel extends ViewModel {
    PatientFamilyRepo patientFamilyRepo;
    MutableLiveData<List<PatientFamilyModel>>familylist;
    MutableLiveData<List<DocotorTimgModel>>docotrtiminglist;

    Context context;
    public AboutDocotrAndBookAptViewModel(Context context) {
        this.context=context;
    }

    // this for familychild
    public LiveData<List<PatientFamilyModel>> getpatientfamily()
    {
        if (familylist==null)
        {
            familylist=new MutableLiveData<>();
        }
        return familylist;

    }

    //get docotr timing

    public LiveData<List<DocotorTimgModel>> getdoctortiming(String DoctorId)
    {
        if (docotrtiminglist==null)
        {
            docotrtiminglist=new MutableLiveData<>();
        }
        // The request is only started here. The returned LiveData is filled later from the
        // callback, so callers must observe it rather than read its value at once.
        getTimeingList(DoctorId);
        return docotrtiminglist;

    }

    // patientpFamilyRepo data
    public void patientinit() {
        if (familylist != null) {
            return;
        }
        patientFamilyRepo = PatientFamilyRepo.getInstance();
        familylist = patientFamilyRepo.getdata();
    }


    // get timinglist
    private  void getTimeingList(String DoctorId)
    {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl("https://api.clinicapp.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api1 = retrofit1.create(Api.class);
        Call<String> call = api1.getDoctorDetails(DoctorId);
        // Retrofit delivers Android callbacks on the main thread, which is what allows the parser
        // to call setValue. A non-successful status code and a transport failure both leave the
        // timing LiveData unchanged.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    if (response.body() != null){
                        TimeingListView(response.body().toString());
                    }

                    else {
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
            }
        });

    }

    private  void TimeingListView(String jsonObject)
    {
      // Each row becomes one DocotorTimgModel, and the same list object is republished after each
      // one. With an empty DayScheduleList no value is posted at all. If, say, the third of three
      // rows lacks "Value", JSONException is printed and observers keep the list with the first
      // two entries.
      List<DocotorTimgModel> mtime1= new ArrayList<>();
        try {
            JSONObject reader = new JSONObject(jsonObject);
            JSONArray jsonArray = reader.getJSONArray("DayScheduleList");

            for (int i =0; i<jsonArray.length();i++) {
                JSONObject time = jsonArray.getJSONObject(i);
                String Key = time.getString("Key");
                String Value = time.getString("Value");
                mtime1.add(new DocotorTimgModel(Key, Value));
                docotrtiminglist.setValue(mtime1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
