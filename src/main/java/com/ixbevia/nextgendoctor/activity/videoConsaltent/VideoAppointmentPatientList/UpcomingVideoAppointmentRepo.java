/*
 * Fetches a patient's upcoming video appointments over HTTP and publishes them through one shared
 * MutableLiveData. getInstance hands out a lazily created singleton.
 * getUpcomingVideoAppointmentLivedata creates the LiveData once, starts a new request on each
 * call, and returns the same LiveData at once, so observers see the result later. The reply body
 * arrives as a plain string and is parsed from its "UpcomingList" array into
 * UpcomingVideoAppointmentModel objects. The shared latestCall field lets only the most recently
 * started request publish.
 */
package com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList;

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

public class UpcomingVideoAppointmentRepo {

    /**
     * Created lazily by getInstance without synchronization; the single instance keeps the
     * LiveData and latestCall for every caller.
     */
    private static UpcomingVideoAppointmentRepo instance;
    MutableLiveData<List<UpcomingVideoAppointmentModel>> upcomingVideoAppointmentLivedata;
    /**
     * Points at the request started last, and callbacks from any other Call return early. If
     * request A is still pending when request B starts, A's late reply is dropped and only B can
     * publish.
     */
    private Call<String> latestCall;

    public static UpcomingVideoAppointmentRepo getInstance() {
        if (instance==null){
            instance=new UpcomingVideoAppointmentRepo();
        }
        return instance;
    }

    /**
     * Returns at once with whatever value the LiveData already holds; the new result arrives later
     * through setValue, and every caller receives the same LiveData instance.
     */
    public MutableLiveData<List<UpcomingVideoAppointmentModel>> getUpcomingVideoAppointmentLivedata(String id) {
        if (upcomingVideoAppointmentLivedata==null){
            upcomingVideoAppointmentLivedata=new MutableLiveData<>();
        }
        // A request is started on every call, even while one is pending; the latestCall check
        // keeps only the newest reply.
        getUpcomingVideoAppointmentResponse(id);
        return upcomingVideoAppointmentLivedata;
    }

    private void getUpcomingVideoAppointmentResponse(String id) {
        OkHttpClient okHttp = new OkHttpClient.Builder().build();

        // ScalarsConverterFactory makes the body arrive as a raw String, which
        // getUpcomingAppointmentdetailsdata then parses by hand with org.json.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://appointments-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttp).build();

        Api appointment = retrofit.create(Api.class);

        Call<String> appointmentCall = appointment.getVideoUpcommingAppointmentList(id);

        latestCall = appointmentCall;
        // Retrofit on Android delivers these callbacks on the main thread, which lets them call
        // setValue on the LiveData directly.
        appointmentCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                if (call != latestCall) {
                    return;
                }
                String res = response.body();
                // Non-2xx replies publish an empty list so the previously published list is
                // dropped.
                if(response.isSuccessful()) {
                    if(response.body() != null) {
                        getUpcomingAppointmentdetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                } else {
                    upcomingVideoAppointmentLivedata.setValue(new ArrayList<UpcomingVideoAppointmentModel>());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (call != latestCall) {
                    return;
                }
                // A network failure is printed and an empty list is published so observers drop
                // the old list.
                System.out.println(t.getMessage());
                upcomingVideoAppointmentLivedata.setValue(new ArrayList<UpcomingVideoAppointmentModel>());
            }
        });
    }


    /**
     * Parses the raw body and publishes one list: either every entry in "UpcomingList" or, on a
     * JSONException, an empty list.
     */
    private void getUpcomingAppointmentdetailsdata(String res) {
        try {
            JSONObject tgg = new JSONObject(res);

            List<UpcomingVideoAppointmentModel> list=new ArrayList<>();
            // If the "UpcomingList" key is missing, this throws and an empty list is published.
            JSONArray responseArray = tgg.getJSONArray("UpcomingList");

            for (int i=0; i < responseArray.length(); i++) {
                UpcomingVideoAppointmentModel model =new UpcomingVideoAppointmentModel();
                JSONObject appointments = responseArray.getJSONObject(i);

                // getString throws when a key is missing from any element, so one incomplete entry
                // makes the catch publish an empty list instead of the entries parsed so far.
                model.setPatientId(appointments.getString("PatientId"));
                model.setPatientName(appointments.getString("PatientName"));
                model.setDoctorId(appointments.getString("DoctorId"));
                model.setDoctorName(appointments.getString("DoctorName"));
                model.setDoctorGender(appointments.getString("DoctorGender"));
                model.setYearOfExperience(appointments.getString("YearOfExperience"));
                model.setSpecializationId(appointments.getString("SpecializationId"));
                model.setSpecializationText(appointments.getString("SpecializationText"));
                model.setFee(appointments.getString("Fee"));
                model.setAppointmentDate(appointments.getString("AppointmentDate"));
                model.setAppointmentTime(appointments.getString("AppointmentTime"));
                model.setAppointmentDateTime(appointments.getString("AppointmentDateTime"));
                model.setHospitalClinicName(appointments.getString("HospitalClinicName"));
                model.setHospitalClinicAddress(appointments.getString("HospitalClinicAddress"));
                model.setHospitalClinicMobileNo(appointments.getString("HospitalClinicMobileNo"));
                model.setAppointmentStatusId(appointments.getString("AppointmentStatusId"));
                model.setAppointmentStatusText(appointments.getString("AppointmentStatusText"));
                model.setAppointmentNumber(appointments.getString("AppointmentNumber"));
                model.setParentId(appointments.getString("ParentId"));
                list.add(model);

            }
            // Publish the list even when it is empty so observers drop stale entries
            upcomingVideoAppointmentLivedata.setValue(list);

        } catch (JSONException e) {
            // On any parse error the LiveData is given an empty list.
            e.printStackTrace();
            upcomingVideoAppointmentLivedata.setValue(new ArrayList<UpcomingVideoAppointmentModel>());
        }


    }

}
