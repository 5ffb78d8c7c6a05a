/*
 * Loads a doctor's upcoming appointments from a web API and publishes them as a list through one
 * LiveData that a screen can observe. Each public getter first publishes a fresh empty list, then
 * enqueues an asynchronous Retrofit call and returns the LiveData at once. The call's callback
 * hides the progress bar and hands the raw body string to a parser that rebuilds the list from the
 * "UpcomingList" array. The two paths differ in the host called, in whether a hospital id is sent,
 * and in whether two extra keys are read per entry. Both share the same list field and LiveData,
 * so whichever response arrives last decides what observers see.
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
 * Callers must supply the progress bar at construction, because both network paths show and hide
 * that bar directly from their callbacks.
 */
public class AppointmentUpCommingViewModel extends ViewModel {

    Context context;
    /**
     * The bar is set to VISIBLE when a request is enqueued and to INVISIBLE in every callback,
     * whether the request succeeded, failed or returned an error status.
     */
    ProgressBar mprogressbar;
    /**
     * A single instance is created once and returned by both public getters, so observers attached
     * through either path receive the results of both.
     */
    private MutableLiveData<List<AppointmentUpcomingModel>> appointmentlistLiveData;
    /**
     * Scratch reference reassigned for each parsed entry of the non-hospital path; the hospital
     * parser uses a local variable instead.
     */
    AppointmentUpcomingModel appointmentUpcomingModel;
    /**
     * The list most recently published. It is replaced by a new list rather than cleared, so a
     * list already handed to observers is not emptied under them.
     */
    List<AppointmentUpcomingModel> appointmentUpcomingModelList;

    public AppointmentUpCommingViewModel(Context context, ProgressBar mprogressbar) {
        this.context = context;
        this.mprogressbar = mprogressbar;
        appointmentlistLiveData = new MutableLiveData<>();
    }

    /**
     * Publishes an empty list synchronously before the request starts, so an observer of the
     * returned LiveData sees zero rows instead of an earlier result; the real rows arrive later
     * from the callback.
     */
    public LiveData<List<AppointmentUpcomingModel>> getUpcommngAppointment(String doctoId) {
        appointmentUpcomingModelList = new ArrayList<>();
        appointmentlistLiveData.setValue(appointmentUpcomingModelList);

        // This only enqueues the call and returns before any response, so the returned LiveData is
        // the only channel for the result.
        getUpcommingPastAppointmentListRespnse(doctoId);

        return appointmentlistLiveData;
    }


    private void getUpcommingPastAppointmentListRespnse(String doctoId) {
        // A new client and Retrofit instance are built on every request. The scalars converter
        // delivers the body as the raw String that the parser turns into JSON.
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
        // On Android, Retrofit delivers these callbacks on the main thread, which is what lets
        // setValue and the progress bar updates run inside them.
        mService.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String resp = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx status skips parsing and publishes nothing, so observers keep the
                // empty list set by the public getter.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            // On a network or conversion failure the bar is hidden and an empty list is published,
            // so the screen shows no rows rather than an earlier result.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                appointmentUpcomingModelList = new ArrayList<>();
                appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            }
        });
    }

    /**
     * Rebuilds the list from the UpcomingList array of the response object. Every entry must carry
     * each key read below, because getString throws when a key is missing and the catch then
     * publishes a new empty list. Example: if the third entry lacks Fee, observers first see one
     * row, then two, then an empty list.
     */
    private void getDoctordetailsdata(String respBody) {
        try {
            JSONObject json = new JSONObject(respBody);
            appointmentUpcomingModelList = new ArrayList<>();

            JSONArray patientlistJsonArray = json.getJSONArray("UpcomingList");

            // For an empty array the loop body never runs, so nothing is published here and
            // observers keep the empty list from the public getter.
            for (int i = 0; i < patientlistJsonArray.length(); i++) {
                appointmentUpcomingModel = new AppointmentUpcomingModel();
                JSONObject jsonObject = patientlistJsonArray.getJSONObject(i);
                appointmentUpcomingModel.setPatientId(jsonObject.getString("PatientId"));
                appointmentUpcomingModel.setPatientName(jsonObject.getString("PatientName"));
                appointmentUpcomingModel.setDoctorId(jsonObject.getString("DoctorId"));
                appointmentUpcomingModel.setDoctorName(jsonObject.getString("DoctorName"));
                appointmentUpcomingModel.setDoctorGender(jsonObject.getString("DoctorGender"));
                appointmentUpcomingModel.setYearOfExperience(jsonObject.getString("YearOfExperience"));
                appointmentUpcomingModel.setSpecializationId(jsonObject.getString("SpecializationId"));
                appointmentUpcomingModel.setSpecializationText(jsonObject.getString("SpecializationText"));
                appointmentUpcomingModel.setFee(jsonObject.getString("Fee"));
                appointmentUpcomingModel.setAppointmentDate(jsonObject.getString("AppointmentDate"));
                appointmentUpcomingModel.setAppointmentTime(jsonObject.getString("AppointmentTime"));
                appointmentUpcomingModel.setAppointmentDateTime(jsonObject.getString("AppointmentDateTime"));
                appointmentUpcomingModel.setHospitalClinicName(jsonObject.getString("HospitalClinicName"));
                appointmentUpcomingModel.setHospitalClinicAddress(jsonObject.getString("HospitalClinicAddress"));
                appointmentUpcomingModel.setHospitalClinicMobileNo(jsonObject.getString("HospitalClinicMobileNo"));
                appointmentUpcomingModel.setAppointmentStatusId(jsonObject.getString("AppointmentStatusId"));
                appointmentUpcomingModel.setAppointmentStatusText(jsonObject.getString("AppointmentStatusText"));
                appointmentUpcomingModel.setAppointmentNumber(jsonObject.getString("AppointmentNumber"));
                appointmentUpcomingModelList.add(appointmentUpcomingModel);
                // Publishing inside the loop hands observers the same growing list after each
                // entry. With three entries they are notified three times, with sizes one, two and
                // three.
                appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            }
        } catch (JSONException e) {
            appointmentUpcomingModelList = new ArrayList<>();
            appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            e.printStackTrace();
        }

    }



    /***************** start upcomming his ****************/

    public LiveData<List<AppointmentUpcomingModel>> getUpcommngAppointmentwithHis(String doctoId, String hospitalId) {
        appointmentUpcomingModelList = new ArrayList<>();
        appointmentlistLiveData.setValue(appointmentUpcomingModelList);

        // Same flow as the non-hospital path, but a different host is called and both the doctor
        // id and the hospital id go to the Api method.
        getUpcommingPastAppointmentListRespnseWithHis(doctoId,hospitalId);

        return appointmentlistLiveData;
    }


    private void getUpcommingPastAppointmentListRespnseWithHis(String doctoId, String hospitalId) {
        OkHttpClient okClient = new OkHttpClient.Builder()
                .build();
        Call<String> mService = new Retrofit.Builder()
                .baseUrl("http://203.0.113.11:81/mld/API/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okClient)
                .build()
                .create(Api.class)
                .getUpcommingAppointmentListwithHis(doctoId,hospitalId);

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

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                appointmentUpcomingModelList = new ArrayList<>();
                appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            }
        });
    }

    /**
     * Same parsing rules as getDoctordetailsdata, with two more required keys per entry. If
     * appo_date or appointment_nr is missing from any entry, the catch runs and an empty list is
     * published.
     */
    private void getDoctordetailsdatawithHis(String respBody) {
        try {
            JSONObject json = new JSONObject(respBody);
            appointmentUpcomingModelList = new ArrayList<>();

            JSONArray patientlistJsonArray = json.getJSONArray("UpcomingList");

            for (int i = 0; i < patientlistJsonArray.length(); i++) {
                // A local model per entry leaves the shared field used by the other parser
                // untouched.
                AppointmentUpcomingModel appointmentUpcomingModel;
                appointmentUpcomingModel = new AppointmentUpcomingModel();
                JSONObject jsonObject = patientlistJsonArray.getJSONObject(i);
                appointmentUpcomingModel.setPatientId(jsonObject.getString("PatientId"));
                appointmentUpcomingModel.setPatientName(jsonObject.getString("PatientName"));
                appointmentUpcomingModel.setDoctorId(jsonObject.getString("DoctorId"));
                appointmentUpcomingModel.setDoctorName(jsonObject.getString("DoctorName"));
                appointmentUpcomingModel.setDoctorGender(jsonObject.getString("DoctorGender"));
                appointmentUpcomingModel.setYearOfExperience(jsonObject.getString("YearOfExperience"));
                appointmentUpcomingModel.setSpecializationId(jsonObject.getString("SpecializationId"));
                appointmentUpcomingModel.setSpecializationText(jsonObject.getString("SpecializationText"));
                appointmentUpcomingModel.setFee(jsonObject.getString("Fee"));
                appointmentUpcomingModel.setAppointmentDate(jsonObject.getString("AppointmentDate"));
                appointmentUpcomingModel.setAppointmentTime(jsonObject.getString("AppointmentTime"));
                appointmentUpcomingModel.setAppointmentDateTime(jsonObject.getString("AppointmentDateTime"));
                appointmentUpcomingModel.setHospitalClinicName(jsonObject.getString("HospitalClinicName"));
                appointmentUpcomingModel.setHospitalClinicAddress(jsonObject.getString("HospitalClinicAddress"));
                appointmentUpcomingModel.setHospitalClinicMobileNo(jsonObject.getString("HospitalClinicMobileNo"));
                appointmentUpcomingModel.setAppointmentStatusId(jsonObject.getString("AppointmentStatusId"));
                appointmentUpcomingModel.setAppointmentStatusText(jsonObject.getString("AppointmentStatusText"));
                appointmentUpcomingModel.setAppointmentNumber(jsonObject.getString("AppointmentNumber"));
                // These two values are filled only on this path; models from the other parser keep
                // their empty-string defaults for them.
                appointmentUpcomingModel.setAppo_date(jsonObject.getString("appo_date"));
                appointmentUpcomingModel.setAppointment_nr(jsonObject.getString("appointment_nr"));
                appointmentUpcomingModelList.add(appointmentUpcomingModel);
                appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            }
        } catch (JSONException e) {
            appointmentUpcomingModelList = new ArrayList<>();
            appointmentlistLiveData.setValue(appointmentUpcomingModelList);
            e.printStackTrace();
        }

    }

}
