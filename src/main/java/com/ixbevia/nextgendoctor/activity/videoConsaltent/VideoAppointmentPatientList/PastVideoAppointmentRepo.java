/*
 * Fetches past video appointments from the remote API and publishes them through one
 * MutableLiveData held by a singleton. Each call to getPastAppointmentLiveDataList starts a new
 * asynchronous Retrofit request and returns the same LiveData at once, before any data arrives.
 * The body is taken as a raw string, its "PastList" array is parsed into models, and the list is
 * set on the LiveData. An unsuccessful response, a transport failure or a JSON error sets an empty
 * list instead; a successful response with no body only logs.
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

public class PastVideoAppointmentRepo {
    /**
     * Created on the first request and reused after that. Every caller shares this one stream, and
     * each new result replaces the previous value.
     */
    MutableLiveData<List<PastVideoAppointmentModel>> pastAppointmentLiveDataList;
    private static PastVideoAppointmentRepo instance;

    /**
     * Creates the single instance on first use and returns the same one on every later call.
     */
    public static PastVideoAppointmentRepo getInstance() {
        if (instance == null) {
            instance = new PastVideoAppointmentRepo();
        }
        return instance;
    }

    /**
     * Returns the shared LiveData immediately. It still holds the previous result, or nothing,
     * until the request started here completes; apptno is passed unchanged as the request
     * argument.
     */
    public MutableLiveData<List<PastVideoAppointmentModel>> getPastAppointmentLiveDataList(String apptno) {
        if (pastAppointmentLiveDataList == null) {
            pastAppointmentLiveDataList = new MutableLiveData<List<PastVideoAppointmentModel>>();
        }
        getPastAppointmentLivedataResponse(apptno);

        return pastAppointmentLiveDataList;

    }
    private void getPastAppointmentLivedataResponse(String apptno) {
        // A new client and a new Retrofit instance are built on every fetch. The scalars converter
        // yields the body as a plain String, which is parsed by hand below.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.telehealth.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api service = retrofit.create(Api.class);
        Call<String> call = service.getVideoPastAppointmentList(apptno);


        // The call runs asynchronously. setValue in these callbacks needs the main thread, which
        // Retrofit's default Android callback executor provides.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String st = response.body();
                // A non-2xx response or a transport failure publishes an empty list,
                // so observers are notified.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getPastAppointmentdetailsdata(response.body());
                    } else {
                        // A successful response with a null body leaves the LiveData untouched, so
                        // observers get no notification and keep the old list.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    pastAppointmentLiveDataList.setValue(new ArrayList<PastVideoAppointmentModel>());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                System.out.println(t.getMessage());
                pastAppointmentLiveDataList.setValue(new ArrayList<PastVideoAppointmentModel>());
            }
        });
    }
    /**
     * getJSONArray throws if "PastList" is missing or is not an array, and each getString throws
     * if its key is absent. The catch then publishes an empty list and discards any rows already
     * parsed. getString also turns non-string JSON values, such as numbers, into their text form.
     */
    private void getPastAppointmentdetailsdata(String response) {
        try {
            JSONObject jsonObj = new JSONObject(response);

            List<PastVideoAppointmentModel> pastAppointmentModelList = new ArrayList<>();
            JSONArray AptListJsonArray = jsonObj.getJSONArray("PastList");
            if (AptListJsonArray.length() > 0) {
                for (int i = 0; i < AptListJsonArray.length(); i++) {
                    PastVideoAppointmentModel pastAppointmentModel = new PastVideoAppointmentModel();

                    JSONObject aPatientObject = AptListJsonArray.getJSONObject(i);
                    pastAppointmentModel.setPatientId(aPatientObject.getString("PatientId"));
                    pastAppointmentModel.setPatientName(aPatientObject.getString("PatientName"));
                    pastAppointmentModel.setDoctorId(aPatientObject.getString("DoctorId"));
                    pastAppointmentModel.setDoctorName(aPatientObject.getString("DoctorName"));
                    pastAppointmentModel.setDoctorGender(aPatientObject.getString("DoctorGender"));
                    pastAppointmentModel.setYearOfExperience(aPatientObject.getString("YearOfExperience"));
                    pastAppointmentModel.setSpecializationId(aPatientObject.getString("SpecializationId"));
                    pastAppointmentModel.setSpecializationText(aPatientObject.getString("SpecializationText"));
                    pastAppointmentModel.setFee(aPatientObject.getString("Fee"));
                    pastAppointmentModel.setAppointmentDate(aPatientObject.getString("AppointmentDate"));
                    pastAppointmentModel.setAppointmentTime(aPatientObject.getString("AppointmentTime"));
                    pastAppointmentModel.setAppointmentDateTime(aPatientObject.getString("AppointmentDateTime"));
                    pastAppointmentModel.setHospitalClinicName(aPatientObject.getString("HospitalClinicName"));
                    pastAppointmentModel.setHospitalClinicAddress(aPatientObject.getString("HospitalClinicAddress"));
                    pastAppointmentModel.setHospitalClinicMobileNo(aPatientObject.getString("HospitalClinicMobileNo"));
                    pastAppointmentModel.setAppointmentStatusId(aPatientObject.getString("AppointmentStatusId"));
                    pastAppointmentModel.setAppointmentStatusText(aPatientObject.getString("AppointmentStatusText"));
                    pastAppointmentModel.setAppointmentNumber(aPatientObject.getString("AppointmentNumber"));

                    pastAppointmentModelList.add(pastAppointmentModel);


                    // This sits inside the loop, so the same growing list object is published
                    // after every row. For example, three rows notify observers three times,
                    // seeing sizes 1, 2 and 3.
                    pastAppointmentLiveDataList.setValue(pastAppointmentModelList);

                }
            } else {
                // An empty "PastList" still publishes an empty list, so observers are notified and
                // can clear their display.
                ArrayList<PastVideoAppointmentModel> pastAppointmentModelList1 = new ArrayList<>();
                pastAppointmentLiveDataList.setValue(pastAppointmentModelList1);
            }
        } catch (final
                JSONException e) {
            e.printStackTrace();
            // Any JSON error publishes an empty list rather than keeping stale data.
            pastAppointmentLiveDataList.setValue(new ArrayList<PastVideoAppointmentModel>());
        }
    }
}
