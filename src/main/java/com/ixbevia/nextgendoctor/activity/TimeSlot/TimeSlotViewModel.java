/*
 * Fetches a doctor's details and scheduled dates from a web service and publishes them as a list
 * of DoctorDetailsModel entries, one per date. Each getter replaces the list field, starts an
 * asynchronous Retrofit call and returns the LiveData at once. The callback parses the reply and
 * republishes after each date. Parsing appends to whichever list the field holds when the reply is
 * handled. The plain and With-His variants share that field and the one LiveData.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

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

public class TimeSlotViewModel extends ViewModel {

    /**
     * Replaced rather than cleared on each getter call, so values published earlier keep their own
     * list objects.
     */
    List<DoctorDetailsModel> mDocotrDetailList;
    private MutableLiveData<List<DoctorDetailsModel>> time_slot_listMutableLiveData;
    private Context context;

    /**
     * Starts with no value; observers receive nothing until a reply is parsed or a request fails.
     */
    public TimeSlotViewModel(Context context) {
        this.context=context;
        time_slot_listMutableLiveData = new MutableLiveData();
    }

    /**
     * Unlike the footer getter, nothing is published before the call, so observers keep the
     * previous doctor's value until the reply is handled.
     */
    public LiveData<List<DoctorDetailsModel>> getTimeSlotHeader(String Doctor_id,String PraId) {
        mDocotrDetailList = new ArrayList<>();
        getTimeSlot(Doctor_id,PraId);
        return time_slot_listMutableLiveData;
    }
    /**
     * A new client and Retrofit instance are built per request; the scalars converter returns the
     * body as the raw String the parser reads.
     */
    private void getTimeSlot(String Doctor_id,String PraId) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://booking-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getTimeSlot(Doctor_id, PraId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                String commonResponse = response.body();
                // A non-2xx status or null body publishes nothing, so observers keep whatever
                // value they had.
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
                // postValue can be called from any thread and delivers on the main thread; it
                // publishes the list as it stands, which is empty for a request that never parsed.
                time_slot_listMutableLiveData.postValue(mDocotrDetailList);

            }
        });
    }

    /**
     * Reads DoctorDetails once, then turns each DateScheduleList entry into a TimeSlotModel and a
     * DoctorDetailsModel carrying the doctor's fields.
     */
    private void getDoctordetailsdata(String string) {
        try {
            JSONObject obj = new JSONObject(string);
            // Because this one list grows as dates are parsed, an entry observed mid-parse shows
            // only the dates appended so far. Example: with three dates, the first publish shows
            // one model whose list has one date; after parsing ends, all three models hold the
            // same three-date list.
            List<TimeSlotModel> mTimeSlotList=new ArrayList<>();
            TimeSlotModel mTimeSlotModel;
            mTimeSlotModel = new TimeSlotModel();
            // A missing DoctorDetails object or any of its thirteen keys throws to the outer catch
            // before any model is made, so nothing is published.
            JSONObject jsonObjectMaster = obj.getJSONObject("DoctorDetails");
            String DoctorName = jsonObjectMaster.getString("DoctorName");
            String SpecializationText = jsonObjectMaster.getString("SpecializationText");
            String DoctorId = jsonObjectMaster.getString("DoctorId");
            String DoctorCode = jsonObjectMaster.getString("DoctorCode");
            String Gender = jsonObjectMaster.getString("Gender");
            String YearOfExperience = jsonObjectMaster.getString("YearOfExperience");
            String SpecializationId = jsonObjectMaster.getString("SpecializationId");
            String DoctorFee = jsonObjectMaster.getString("DoctorFee");
            String VisitType = jsonObjectMaster.getString("VisitType");
            String VisitTypeID = jsonObjectMaster.getString("VisitTypeID");
            String MaxNextDaysBookingAllowed = jsonObjectMaster.getString("MaxNextDaysBookingAllowed");
            String currentServerId = jsonObjectMaster.getString("currentServerId");
            String DepartmentId = jsonObjectMaster.getString("DepartmentId");

            // The inner catch handles a missing DateScheduleList or a bad date entry; models added
            // before the bad entry remain and were already published. An empty array skips the
            // loop, leaving the LiveData unchanged.
            try {
                JSONArray jsonArray = obj.getJSONArray("DateScheduleList");
                // one DoctorDetailsModel is added per schedule date, all sharing the same slot list
                for (int i = 0; i < jsonArray.length(); i++) {
                    TimeSlotModel nsc = new TimeSlotModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String Date = jsonObject.getString("Date");
                    String DateDisplay = jsonObject.getString("DateDisplay");
                    String IsWorkingDay = jsonObject.getString("IsWorkingDay");
                    String TotalSlot = jsonObject.getString("TotalSlot");
                    String BookedSlot = jsonObject.getString("BookedSlot");
                    String AvailableSlot = jsonObject.getString("AvailableSlot");
                    nsc.setDate(Date);
                    nsc.setDateDisplay(DateDisplay);
                    nsc.setIsWorkingDay(IsWorkingDay);
                    nsc.setTotalSlot(TotalSlot);
                    nsc.setBookedSlot(BookedSlot);
                    nsc.setAvailableSlot(AvailableSlot);
                    mTimeSlotList.add(nsc);
                    DoctorDetailsModel mTimeSlotHeadingModel = new DoctorDetailsModel( DoctorId,  DoctorCode,  DoctorName,  Gender,  YearOfExperience,  SpecializationId,  SpecializationText,  DoctorFee,  VisitType,  VisitTypeID,  MaxNextDaysBookingAllowed,  currentServerId,  DepartmentId,mTimeSlotList);
                    mDocotrDetailList.add(mTimeSlotHeadingModel);
                    // Setting the value inside the loop notifies observers once per date with the
                    // same list reference; Retrofit runs this callback on the main thread, as
                    // setValue requires.
                    time_slot_listMutableLiveData.setValue(mDocotrDetailList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }




    /**
     * Takes no Doctor_id or PraId; the four values are passed straight to the other endpoint. As
     * with the plain getter, nothing is published before the reply.
     */
    public LiveData<List<DoctorDetailsModel>> getTimeSlotHeaderWithHis(String HisID, String HisDoctorId, String Branch_id, String My_Id) {
        mDocotrDetailList = new ArrayList<>();
        getTimeSlotWithHis(HisID,  HisDoctorId,  Branch_id,  My_Id);
        return time_slot_listMutableLiveData;
    }
    /**
     * Built like the plain variant, but against a different base URL and the
     * getHisDocotorDetailDateScheduleList call.
     */
    private void getTimeSlotWithHis(String HisID, String HisDoctorId, String Branch_id, String My_Id) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://203.0.113.10:81/mld/API/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getHisDocotorDetailDateScheduleList(HisID, HisDoctorId, Branch_id, My_Id);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                String commonResponse = response.body();
                // As in the plain variant, a non-2xx status or null body leaves observers on their
                // previous value.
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
                // Publishes the current list on failure, as in the plain variant.
                time_slot_listMutableLiveData.postValue(mDocotrDetailList);

            }
        });
    }

    /**
     * Same shape as the plain parser, differing only in the per-date keys it reads.
     */
    private void getDoctordetailsdataWithHis(String string) {
        try {
            JSONObject obj = new JSONObject(string);
            List<TimeSlotModel> mTimeSlotList=new ArrayList<>();
            TimeSlotModel mTimeSlotModel;
            mTimeSlotModel = new TimeSlotModel();
            JSONObject jsonObjectMaster = obj.getJSONObject("DoctorDetails");
            String DoctorName = jsonObjectMaster.getString("DoctorName");
            String SpecializationText = jsonObjectMaster.getString("SpecializationText");
            String DoctorId = jsonObjectMaster.getString("DoctorId");
            String DoctorCode = jsonObjectMaster.getString("DoctorCode");
            String Gender = jsonObjectMaster.getString("Gender");
            String YearOfExperience = jsonObjectMaster.getString("YearOfExperience");
            String SpecializationId = jsonObjectMaster.getString("SpecializationId");
            String DoctorFee = jsonObjectMaster.getString("DoctorFee");
            String VisitType = jsonObjectMaster.getString("VisitType");
            String VisitTypeID = jsonObjectMaster.getString("VisitTypeID");
            String MaxNextDaysBookingAllowed = jsonObjectMaster.getString("MaxNextDaysBookingAllowed");
            String currentServerId = jsonObjectMaster.getString("currentServerId");
            String DepartmentId = jsonObjectMaster.getString("DepartmentId");

            try {
                JSONArray jsonArray = obj.getJSONArray("DateScheduleList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    TimeSlotModel nsc = new TimeSlotModel();
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Reads the lowercase "date" key; because JSON keys are case-sensitive, an
                    // entry carrying only "Date" throws here and parsing stops at that entry.
                    String Date = jsonObject.getString("date");
                    String DateDisplay = jsonObject.getString("DateDisplay");
                    // IsWorkingDay is not read in this variant, so these TimeSlotModels keep ""
                    // for it.
                    String TotalSlot = jsonObject.getString("TotalSlot");
                    String BookedSlot = jsonObject.getString("BookedSlot");
                    String AvailableSlot = jsonObject.getString("AvailableSlot");
                    nsc.setDate(Date);
                    nsc.setDateDisplay(DateDisplay);
                    nsc.setTotalSlot(TotalSlot);
                    nsc.setBookedSlot(BookedSlot);
                    nsc.setAvailableSlot(AvailableSlot);
                    mTimeSlotList.add(nsc);
                    DoctorDetailsModel mTimeSlotHeadingModel = new DoctorDetailsModel( DoctorId,  DoctorCode,  DoctorName,  Gender,  YearOfExperience,  SpecializationId,  SpecializationText,  DoctorFee,  VisitType,  VisitTypeID,  MaxNextDaysBookingAllowed,  currentServerId,  DepartmentId,mTimeSlotList);
                    mDocotrDetailList.add(mTimeSlotHeadingModel);
                    // Publishes once per date with the shared growing list, as in the plain
                    // parser.
                    time_slot_listMutableLiveData.setValue(mDocotrDetailList);
                }
            } catch (JSONException e) {
                // Models built before a failing date entry remain published; the failing date adds
                // nothing.
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
