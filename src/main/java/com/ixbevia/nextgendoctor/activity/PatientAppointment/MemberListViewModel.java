/*
 * Fetches the member list for an id and publishes it as LiveData of MemberListModel, reading the
 * ids as ints. It takes a Context in its constructor, so the default ViewModelProvider factory,
 * which needs a no-argument constructor, cannot create it. The LiveData is made in the
 * constructor; each getMemberList call starts a new request and returns that same LiveData.
 * Parsing publishes after every item rather than once at the end.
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

public class MemberListViewModel extends ViewModel
{
    private Context context;
    private MutableLiveData<List<MemberListModel>> member_listMutableLiveData;


    /**
     * Creating the LiveData here means getMemberList never returns null.
     */
    public MemberListViewModel(Context mcontext) {
        this.context = mcontext;
        member_listMutableLiveData = new MutableLiveData<>();
    }
    public LiveData<List<MemberListModel>> getMemberList(String uhid) {
        //call this method to get member data
        getMemberListRespnse(uhid);
        return member_listMutableLiveData;
    }

    private void getMemberListRespnse(String uhid) {
        // A new client and Retrofit instance are built on each request, with the same fixed base
        // URL.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.clinic-service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();

        Api api = retrofit.create(Api.class);
        Call<String> call = api.getMemberList(uhid);
        // Callbacks arrive on the main thread, where setValue is allowed. Unsuccessful responses
        // only log and publish nothing; network failures publish an empty list.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String responseString = response.body();

                if(response.isSuccessful()){
                    if(response.body() !=null){
                        getDoctordetailsdata(response.body());

                    }else{
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                member_listMutableLiveData.setValue(new ArrayList<>());
            }
        });
    }

    private void getDoctordetailsdata(String response) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);

            // A fresh list for each response, so lists from earlier responses are left as they
            // were.
            List<MemberListModel> member_list = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                // A missing or non-array "MemberList" goes to the inner catch and publishes
                // nothing.
                jsonArray = jsonObject.getJSONArray("MemberList");
                for (int i = 0; i < jsonArray.length(); i++)
                {
                    MemberListModel memberList = new MemberListModel();
                    JSONObject object_item = jsonArray.getJSONObject(i);
                    // getInt accepts a JSON number or numeric text, e.g. "12" gives 12; other text
                    // throws and ends the loop.
                    memberList.setPatientId(object_item.getInt("PatientId"));
                    memberList.setPatientName(object_item.getString("PatientName"));
                    memberList.setGenderMasterId(object_item.getInt("GenderMasterId"));
                    memberList.setGenderMasterText(object_item.getString("GenderMasterText"));
                    memberList.setPatientParentId(object_item.getInt("PatientParentId"));
                    memberList.setRemark(object_item.getString("Remark"));
                    member_list.add(memberList);
                    // Publishes the same growing list after each item: for three items, observers
                    // get three updates, with the list holding 1, then 2, then 3 items at the time
                    // of each call; an empty array publishes nothing.
                    member_listMutableLiveData.setValue(member_list);
                }
            } catch (JSONException e) {
                // Items published before the failing one stay published; the loop just stops
                // there.
                e.printStackTrace();
            }
        } catch (JSONException e) {
            // A body that is not a JSON object publishes nothing.
            e.printStackTrace();
        }
    }
}
