/*
 * Loads the slot schedule for one doctor and date from a web service and publishes it as a list of
 * headings, each holding its slot times. A public getter replaces the shared list, publishes it
 * empty, starts an asynchronous Retrofit call and returns the LiveData at once. The callback then
 * parses the JSON string and appends headings to that same list, republishing after each one. The
 * plain and With-His variants differ in endpoint, parameters and how many slot fields they read.
 * Both share one list field and one LiveData, so calling either supersedes any request still in
 * flight.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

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

public class TimeSlotViewFooterModel extends ViewModel {

    /**
     * Belongs to the latest request; each getter call replaces it, and callbacks compare against
     * its identity to tell whether their reply is still current.
     */
    List<TimeSlotFooterHeadingModel> timeSlotFooterHeadingModelList;
    /**
     * Both getters return this same LiveData, so one observer sees results from whichever variant
     * ran last.
     */
    private MutableLiveData<List<TimeSlotFooterHeadingModel>> time_slot_footer_heading_listMutableLiveData;
    private Context context;
    ProgressBar mprogressbar;
    /**
     * The progress bar is shown when a request starts and hidden only by the callback of the
     * request that is still current.
     */
    public TimeSlotViewFooterModel(Context context, ProgressBar progressBar) {
        this.context=context;
        this.mprogressbar=progressBar;
        time_slot_footer_heading_listMutableLiveData = new MutableLiveData();
    }

    /**
     * Publishing the fresh empty list before the call clears whatever observers showed for the
     * previous date. Results arrive later through the returned LiveData, which is the object to
     * observe.
     */
    public LiveData<List<TimeSlotFooterHeadingModel>> getTimeSlotSubFooter(String Doctor_id,String Date) {
        timeSlotFooterHeadingModelList = new ArrayList<>();
        time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
        getTimeSlotFooterResponse(Doctor_id,Date);
        return time_slot_footer_heading_listMutableLiveData;
    }
    /**
     * A new OkHttp client and Retrofit instance are built per request; the scalars converter hands
     * the body back as the raw String the parser reads.
     */
    private void getTimeSlotFooterResponse(String Doctor_id,String Date) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://booking-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        mprogressbar.setVisibility(View.VISIBLE);
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getTimeSlotFooter(Doctor_id, Date);
        // Captures this request's list. If a getter runs again before the reply arrives, the field
        // points to a newer list and the checks below drop this reply.
        final List<TimeSlotFooterHeadingModel> requestList = timeSlotFooterHeadingModelList;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                String commonResponse = response.body();
                // Example: request A for Monday, then request B for Tuesday. When A's reply
                // arrives, requestList is A's list but the field holds B's, so A returns here
                // without hiding the bar or touching the LiveData.
                if (requestList != timeSlotFooterHeadingModelList) return;
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx status hides the bar but publishes nothing, leaving observers on the
                // empty list the getter published.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdata(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                // The same staleness check applies to failures, so an old request that fails
                // cannot hide the bar while a newer one is still loading.
                if (requestList != timeSlotFooterHeadingModelList) return;
                mprogressbar.setVisibility(View.INVISIBLE);
                // Republishes the still-empty list, notifying observers again so the screen can
                // settle even though nothing loaded.
                time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
            }
        });
    }

    /**
     * Each entry of SelectedDayTimeScheduleList becomes one heading with its own slot list, and
     * only SlotTime and IsBooked are read per slot. getString converts numbers to strings and
     * throws JSONException when a key is missing.
     */
    private void getDoctordetailsdata(String string) {
        try {
            JSONObject obj = new JSONObject(string);
            JSONArray jsonArray = obj.getJSONArray("SelectedDayTimeScheduleList");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String DayTimeScheduleDisplayCaption = jsonObject.getString("DayTimeScheduleDisplayCaption");
                String TotalSlot = jsonObject.getString("TotalSlot");
                String BookedSlot = jsonObject.getString("BookedSlot");
                String AvailableSlot = jsonObject.getString("AvailableSlot");
                JSONArray jsonServiceArray = jsonObject.getJSONArray("SlotTimeList");
                List<TimeSlotFooterSubHeadingModel> mTimeSlotSubHeadingModelList = new ArrayList<>();
                for (int j = 0; j < jsonServiceArray.length(); j++) {
                    JSONObject json_data = jsonServiceArray.getJSONObject(j);
                    TimeSlotFooterSubHeadingModel mTimeSlotSubHeadingModel = new TimeSlotFooterSubHeadingModel();
                    mTimeSlotSubHeadingModel.setSlotTime(json_data.getString("SlotTime"));
                    mTimeSlotSubHeadingModel.setIsBooked(json_data.getString("IsBooked"));
                    mTimeSlotSubHeadingModelList.add(mTimeSlotSubHeadingModel);
                }
                TimeSlotFooterHeadingModel mTimeSlotFooterHeadingModel = new TimeSlotFooterHeadingModel(DayTimeScheduleDisplayCaption,TotalSlot,BookedSlot,
                        AvailableSlot,mTimeSlotSubHeadingModelList);
                // Retrofit on Android delivers enqueue callbacks on the main thread, which is why
                // setValue can be called from this parse.
                timeSlotFooterHeadingModelList.add(mTimeSlotFooterHeadingModel);
                // Observers are notified once per heading with the same growing list: with three
                // headings they fire three times, and the last call sees all three.
                time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Follows the same reset, publish and fetch pattern as the plain getter, passing the His,
     * doctor, branch and My_Id values to the other endpoint.
     */
    public LiveData<List<TimeSlotFooterHeadingModel>> getTimeSlotSubFooterWithHis(String Doctor_id,String Date, String HisID, String HisDoctorId, String Branch_id, String My_Id) {
        timeSlotFooterHeadingModelList = new ArrayList<>();
        time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
        getTimeSlotFooterResponseWithHis(Doctor_id,Date, HisID,  HisDoctorId,  Branch_id,  My_Id);
        return time_slot_footer_heading_listMutableLiveData;
    }
    /**
     * Built like the plain variant, but against a different base URL and the
     * getTimeSlotFooterwithHis call.
     */
    private void getTimeSlotFooterResponseWithHis(String Doctor_id,String Date, String HisID, String HisDoctorId, String Branch_id, String My_Id) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10:81/mld/API/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        mprogressbar.setVisibility(View.VISIBLE);
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getTimeSlotFooterwithHis(Doctor_id,Date, HisID,  HisDoctorId,  Branch_id,  My_Id);
        // Same staleness guard as the plain variant; because the field is shared, a later plain
        // request also makes this reply stale.
        final List<TimeSlotFooterHeadingModel> requestList = timeSlotFooterHeadingModelList;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                String commonResponse = response.body();
                if (requestList != timeSlotFooterHeadingModelList) return;
                mprogressbar.setVisibility(View.INVISIBLE);
                // As in the plain variant, a non-2xx status hides the bar and leaves the empty
                // list in place.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getDoctordetailsdataWithHis(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                // A failure of a superseded request is ignored here, as in the plain variant.
                if (requestList != timeSlotFooterHeadingModelList) return;
                mprogressbar.setVisibility(View.INVISIBLE);
                time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
            }
        });
    }

    /**
     * Reads the same structure as the plain parser but fills all eight slot fields.
     */
    private void getDoctordetailsdataWithHis(String string) {
        try {
            JSONObject obj = new JSONObject(string);
            JSONArray jsonArray = obj.getJSONArray("SelectedDayTimeScheduleList");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String DayTimeScheduleDisplayCaption = jsonObject.getString("DayTimeScheduleDisplayCaption");
                String TotalSlot = jsonObject.getString("TotalSlot");
                String BookedSlot = jsonObject.getString("BookedSlot");
                String AvailableSlot = jsonObject.getString("AvailableSlot");
                JSONArray jsonServiceArray = jsonObject.getJSONArray("SlotTimeList");
                List<TimeSlotFooterSubHeadingModel> mTimeSlotSubHeadingModelList = new ArrayList<>();
                for (int j = 0; j < jsonServiceArray.length(); j++) {
                    JSONObject json_data = jsonServiceArray.getJSONObject(j);
                    TimeSlotFooterSubHeadingModel mTimeSlotSubHeadingModel = new TimeSlotFooterSubHeadingModel();
                    mTimeSlotSubHeadingModel.setSlotTime(json_data.getString("SlotTime"));
                    mTimeSlotSubHeadingModel.setIsBooked(json_data.getString("IsBooked"));
                    // These six extra keys are required for every slot: one missing key throws,
                    // ends parsing, and drops the heading being built. Example: if slot 2 of
                    // heading 2 lacks SlotsStatus, the list keeps only heading 1.
                    mTimeSlotSubHeadingModel.setSlotsStatus(json_data.getString("SlotsStatus"));
                    mTimeSlotSubHeadingModel.setSlotHisId(json_data.getString("SlotHisId"));
                    mTimeSlotSubHeadingModel.setCurrentTime(json_data.getString("CurrentTime"));
                    mTimeSlotSubHeadingModel.setPayableAmount(json_data.getString("PayableAmount"));
                    mTimeSlotSubHeadingModel.setEmrCharge(json_data.getString("EmrCharge"));
                    mTimeSlotSubHeadingModel.setIsEmergency(json_data.getString("isEmergency"));
                    mTimeSlotSubHeadingModelList.add(mTimeSlotSubHeadingModel);
                }
                TimeSlotFooterHeadingModel mTimeSlotFooterHeadingModel = new TimeSlotFooterHeadingModel(DayTimeScheduleDisplayCaption,TotalSlot,BookedSlot,
                        AvailableSlot,mTimeSlotSubHeadingModelList);
                timeSlotFooterHeadingModelList.add(mTimeSlotFooterHeadingModel);
                // Publishes after each heading, as in the plain parser, so observers see partial
                // lists while parsing runs.
                time_slot_footer_heading_listMutableLiveData.setValue(timeSlotFooterHeadingModelList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
