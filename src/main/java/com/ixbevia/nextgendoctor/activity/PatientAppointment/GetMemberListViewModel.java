/*
 * Fetches the member list for an id from the remote service and publishes it as LiveData of
 * MemberListCheckModel. getmemberCkeckList creates the LiveData once, starts a new request on each
 * call and returns that same LiveData, so one observer sees every later result. The request is
 * enqueued, so data arrives after the method returns; Retrofit runs the callback on the Android
 * main thread, where setValue may be called. Unsuccessful responses, null bodies and network
 * failures only log and publish nothing.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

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

public class GetMemberListViewModel extends ViewModel {
    /**
     * Shared by every request; null until the first call to getmemberCkeckList.
     */
    MutableLiveData<List<MemberListCheckModel>> MemberListCheckMutableList;
    /**
     * Replaced by a new list on each parse, so a list already handed to an adapter is not changed
     * here.
     */
    List<MemberListCheckModel> memberListModelArrayList;


    public LiveData<List<MemberListCheckModel>> getmemberCkeckList(String uhid) {
        //create the live data on first use
        if (MemberListCheckMutableList == null) {
            MemberListCheckMutableList = new MutableLiveData<>();
        }
        //call this method to get member data
        getMemberListRespnse(uhid);
        return MemberListCheckMutableList;
    }

    private void getMemberListRespnse(String uhid) {
        // A new client and Retrofit instance are built on each request, all with the same fixed
        // base URL.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        // The scalars converter makes the body arrive as a raw String, which getMemberListData
        // parses by hand.
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getMemberList(uhid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String responseString = response.body();

                // A non-2xx status falls through with no log and no published value.
                if(response.isSuccessful()){
                    if(response.body() !=null){
                        getMemberListData(response.body());

                    }else{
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

    /**
     * Every item must carry all twelve keys. A missing key ends the loop at that item and runs the
     * inner catch. A body that is not a JSON object publishes nothing.
     */
    private void getMemberListData(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);

            // Created before the array is read, so the inner catch always has a list to append to.
            memberListModelArrayList = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                // A missing or non-array "MemberList" also lands in the inner catch.
                jsonArray = jsonObject.getJSONArray("MemberList");
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    MemberListCheckModel memberListCheckModel = new MemberListCheckModel();
                    JSONObject object_item = jsonArray.getJSONObject(i);
                    // getString also turns a JSON number into text, e.g. 12 becomes "12", which
                    // the adapter later parses back into an int.
                    memberListCheckModel.setPatientId(object_item.getString("PatientId"));
                    memberListCheckModel.setPatientName(object_item.getString("PatientName"));
                    memberListCheckModel.setDOB(object_item.getString("DOB"));
                    memberListCheckModel.setDOBDisplay(object_item.getString("DOBDisplay"));
                    memberListCheckModel.setGenderMasterId(object_item.getString("GenderMasterId"));
                    memberListCheckModel.setGenderMasterText(object_item.getString("GenderMasterText"));
                    memberListCheckModel.setPatientParentId(object_item.getString("PatientParentId"));
                    memberListCheckModel.setHospitalClinicMasterId(object_item.getString("HospitalClinicMasterId"));
                    memberListCheckModel.setHospitalClinicMasterText(object_item.getString("HospitalClinicMasterText"));
                    memberListCheckModel.setRemark(object_item.getString("Remark"));
                    memberListCheckModel.setPatient_UHid(object_item.getString("Patient_UHid"));
                    memberListCheckModel.setMobileNo(object_item.getString("MobileNo"));
                    memberListModelArrayList.add(memberListCheckModel);
                }
                // Published only once the loop completes, as a single update.
                MemberListCheckMutableList.setValue(memberListModelArrayList);
            }
            catch (JSONException e) {
                e.printStackTrace();
                // The items parsed so far plus a trailing null are published; e.g. if the third of
                // five items lacks a key, the list holds two items and a null, size 3, so the
                // activity treats it as non-empty.
                memberListModelArrayList.add(null);
                MemberListCheckMutableList.setValue(memberListModelArrayList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
