/*
 * Loads a doctor's past appointments from a web API and publishes them as a list of
 * AppointmentPastModel through one LiveData. Each public getter publishes a fresh empty list,
 * enqueues an asynchronous Retrofit call, and returns the LiveData at once. The callback hides the
 * progress bar and passes the raw body string to a parser that rebuilds the list from the
 * "PastList" array. The hospital variant calls a different host with a hospital id and reads two
 * extra keys per entry. Both variants share the list field and the LiveData, so whichever response
 * arrives last sets what observers see.
 */
package com.ixbevia.nextgendoctor.activity.Appointment;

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

/**
 * Needs the progress bar at construction; the bar is shown when a request is enqueued and hidden
 * in every callback.
 */
public class AppointmentViewModel extends ViewModel {

    Context context;
    ProgressBar mprogressbar;
    /**
     * Created once and returned by both getters. It is never replaced, so an observer attached
     * once keeps receiving later loads.
     */
    private MutableLiveData<List<AppointmentPastModel>> appointmentPastlistLiveData;
    List<AppointmentPastModel> appointmentPastModelList;

    public AppointmentViewModel(Context context, ProgressBar mprogressbar) {
        this.context = context;
        this.mprogressbar = mprogressbar;
        appointmentPastlistLiveData = new MutableLiveData<>();
    }

    /**
     * Setting an empty list first means an observer sees zero rows while the request runs, and
     * still sees zero rows if the call fails.
     */
    public LiveData<List<AppointmentPastModel>> getPastAppointment(String doctoId) {
        appointmentPastModelList = new ArrayList<>();
        appointmentPastlistLiveData.setValue(appointmentPastModelList);
        getPastAppointmentListRespnse(doctoId);
        return appointmentPastlistLiveData;
    }

    /**
     * Builds a new client and Retrofit instance for each request, using the scalars converter so
     * the body arrives as a raw String; only the doctor id is sent.
     */
    private void getPastAppointmentListRespnse(String doctoId) {
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        Call<String> mService = new Retrofit.Builder()
                .baseUrl("http://api.clinic-booking.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build()
                .create(Api.class)
                .getUpcommingAppointmentList(doctoId);

        mprogressbar.setVisibility(View.VISIBLE);
        mService.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String resp = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // Error statuses are not parsed and publish nothing; a successful status with a
                // null body is only logged.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            // A failure here only hides the bar and prints the message. No value is published, so
            // observers keep the last list set, normally the empty one from the getter.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * Reads the PastList array. Each entry must hold all eighteen keys read below, because
     * getString throws JSONException on a missing key and the catch replaces the result with an
     * empty list. Example: two good entries followed by one missing DoctorName publish sizes one
     * and two, then an empty list.
     */
    private void getDoctordetailsdata(String respBody) {
        try {
            JSONObject json = new JSONObject(respBody);
            appointmentPastModelList = new ArrayList<>();
            JSONArray patientlistJsonArray = json.getJSONArray("PastList");
            // An empty PastList runs no iterations and publishes nothing, so the empty list from
            // the getter stays in place.
            for (int i = 0; i < patientlistJsonArray.length(); i++) {
                AppointmentPastModel appointmentPastModel;
                appointmentPastModel = new AppointmentPastModel();
                JSONObject jsonObject = patientlistJsonArray.getJSONObject(i);
                appointmentPastModel.setPatientId(jsonObject.getString("PatientId"));
                appointmentPastModel.setPatientName(jsonObject.getString("PatientName"));
                appointmentPastModel.setDoctorId(jsonObject.getString("DoctorId"));
                appointmentPastModel.setDoctorName(jsonObject.getString("DoctorName"));
                appointmentPastModel.setDoctorGender(jsonObject.getString("DoctorGender"));
                appointmentPastModel.setYearOfExperience(jsonObject.getString("YearOfExperience"));
                appointmentPastModel.setSpecializationId(jsonObject.getString("SpecializationId"));
                appointmentPastModel.setSpecializationText(jsonObject.getString("SpecializationText"));
                appointmentPastModel.setFee(jsonObject.getString("Fee"));
                appointmentPastModel.setAppointmentDate(jsonObject.getString("AppointmentDate"));
                appointmentPastModel.setAppointmentTime(jsonObject.getString("AppointmentTime"));
                appointmentPastModel.setAppointmentDateTime(jsonObject.getString("AppointmentDateTime"));
                appointmentPastModel.setHospitalClinicName(jsonObject.getString("HospitalClinicName"));
                appointmentPastModel.setHospitalClinicAddress(jsonObject.getString("HospitalClinicAddress"));
                appointmentPastModel.setHospitalClinicMobileNo(jsonObject.getString("HospitalClinicMobileNo"));
                appointmentPastModel.setAppointmentStatusId(jsonObject.getString("AppointmentStatusId"));
                appointmentPastModel.setAppointmentStatusText(jsonObject.getString("AppointmentStatusText"));
                appointmentPastModel.setAppointmentNumber(jsonObject.getString("AppointmentNumber"));
                appointmentPastModelList.add(appointmentPastModel);
                // Each iteration republishes the same growing list, so observers are notified once
                // per entry.
                appointmentPastlistLiveData.setValue(appointmentPastModelList);
            }
        } catch (JSONException e) {
            appointmentPastModelList = new ArrayList<>();
            appointmentPastlistLiveData.setValue(appointmentPastModelList);
            e.printStackTrace();
        }

    }

    /*****************start pasthis *************/

    public LiveData<List<AppointmentPastModel>> getPastAppointmentwithHis(String doctoId, String hospitalId) {
        // Same sequence as getPastAppointment, but both ids go to the hospital request and the
        // hospital parser reads two extra keys.
        appointmentPastModelList = new ArrayList<>();
        appointmentPastlistLiveData.setValue(appointmentPastModelList);
        getPastAppointmentListRespnsewithHis(doctoId,hospitalId);
        return appointmentPastlistLiveData;
    }

    /**
     * Same request setup as the non-hospital call, on another host, passing the doctor id and the
     * hospital id.
     */
    private void getPastAppointmentListRespnsewithHis(String doctoId, String hospitalId) {
        OkHttpClient okClient = new OkHttpClient.Builder().build();
        Call<String> mService = new Retrofit.Builder()
                .baseUrl("http://203.0.113.11:81/mld/API/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build()
                .create(Api.class)
                .getPastAppointmentListwithHis(doctoId,hospitalId);

        mprogressbar.setVisibility(View.VISIBLE);
        mService.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String resp = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdatawithHis(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            // As in the other path, a failure leaves the published list unchanged.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * Same rules as getDoctordetailsdata plus two required keys per entry, appo_date and
     * appointment_nr. If either is missing anywhere, the catch publishes an empty list.
     */
    private void getDoctordetailsdatawithHis(String respBody) {
        try {
            JSONObject json = new JSONObject(respBody);
            appointmentPastModelList = new ArrayList<>();
            JSONArray patientlistJsonArray = json.getJSONArray("PastList");
            for (int i = 0; i < patientlistJsonArray.length(); i++) {
                AppointmentPastModel appointmentPastModel;
                appointmentPastModel = new AppointmentPastModel();
                JSONObject jsonObject = patientlistJsonArray.getJSONObject(i);
                appointmentPastModel.setPatientId(jsonObject.getString("PatientId"));
                appointmentPastModel.setPatientName(jsonObject.getString("PatientName"));
                appointmentPastModel.setDoctorId(jsonObject.getString("DoctorId"));
                appointmentPastModel.setDoctorName(jsonObject.getString("DoctorName"));
                appointmentPastModel.setDoctorGender(jsonObject.getString("DoctorGender"));
                appointmentPastModel.setYearOfExperience(jsonObject.getString("YearOfExperience"));
                appointmentPastModel.setSpecializationId(jsonObject.getString("SpecializationId"));
                appointmentPastModel.setSpecializationText(jsonObject.getString("SpecializationText"));
                appointmentPastModel.setFee(jsonObject.getString("Fee"));
                appointmentPastModel.setAppointmentDate(jsonObject.getString("AppointmentDate"));
                appointmentPastModel.setAppointmentTime(jsonObject.getString("AppointmentTime"));
                appointmentPastModel.setAppointmentDateTime(jsonObject.getString("AppointmentDateTime"));
                appointmentPastModel.setHospitalClinicName(jsonObject.getString("HospitalClinicName"));
                appointmentPastModel.setHospitalClinicAddress(jsonObject.getString("HospitalClinicAddress"));
                appointmentPastModel.setHospitalClinicMobileNo(jsonObject.getString("HospitalClinicMobileNo"));
                appointmentPastModel.setAppointmentStatusId(jsonObject.getString("AppointmentStatusId"));
                appointmentPastModel.setAppointmentStatusText(jsonObject.getString("AppointmentStatusText"));
                appointmentPastModel.setAppointmentNumber(jsonObject.getString("AppointmentNumber"));
                appointmentPastModel.setAppo_date(jsonObject.getString("appo_date"));
                appointmentPastModel.setAppointment_nr(jsonObject.getString("appointment_nr"));
                appointmentPastModelList.add(appointmentPastModel);
                appointmentPastlistLiveData.setValue(appointmentPastModelList);
            }
        } catch (JSONException e) {
            // The catch swaps in a new list rather than clearing the one already published, so the
            // partly filled list object that observers received is left as it was.
            appointmentPastModelList = new ArrayList<>();
            appointmentPastlistLiveData.setValue(appointmentPastModelList);
            e.printStackTrace();
        }

    }
}
