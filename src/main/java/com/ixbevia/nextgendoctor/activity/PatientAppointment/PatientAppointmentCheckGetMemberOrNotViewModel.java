/*
 * Fetches a member list for a patient ID or mobile number from the backend and publishes the
 * parsed entries through LiveData. getCheckMemberListData creates the LiveData on its first call,
 * starts a new request on every call and returns the same instance each time, so observers also
 * receive later results. The request uses its own Retrofit client with a scalars converter, so the
 * body arrives as a raw String. getMemberListData then parses that String by hand into
 * MemberListCheckModel objects, and a parse failure publishes the list with a trailing null entry.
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

public class PatientAppointmentCheckGetMemberOrNotViewModel extends ViewModel {

    Context context;
    /**
     * This holder is shared across all calls, and every result, including a list ending in null,
     * is delivered through it.
     */
    private MutableLiveData<List<MemberListCheckModel>> ChekPatientMutableList;
    List<MemberListCheckModel> memberListModelArrayList;

    public LiveData<List<MemberListCheckModel>> getCheckMemberListData(String Pat_id) {
        // The holder is created lazily only once, so repeated calls with different IDs keep the
        // same observers.
        if (ChekPatientMutableList == null) {
            ChekPatientMutableList = new MutableLiveData<>();

        }
        // The request is asynchronous, so the LiveData returned just below usually has no new
        // value yet; results reach observers later.
        getMemberListRespnse(Pat_id);
        return ChekPatientMutableList;
    }

    private void getMemberListRespnse(String Pat_id) {
        // A fresh client and Retrofit instance are built on every request.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-backend.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getMemberList(Pat_id);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String memberListResponse = response.body();
                // Non-2xx responses, null bodies and network failures publish nothing, so
                // observers get no update for them.
                if (response.isSuccessful()) {

                    if (response.body() != null) {
                        getMemberListData(response.body());
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                System.out.println(e.getMessage());
            }
        });
    }

    private void getMemberListData(String memberListResponse) {
        // The list is created first so that a parse error can still report a null entry
        memberListModelArrayList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(memberListResponse);
            try {
                // The response must be an object with a "MemberList" array, and each entry must
                // have all eleven keys read below, because getString throws when a key is missing.
                JSONArray m_jArry = obj.getJSONArray("MemberList");

                for (int i = 0; i < m_jArry.length(); i++) {

                    MemberListCheckModel memberListcheckModel = new MemberListCheckModel();
                    JSONObject jo_inside = m_jArry.getJSONObject(i);
                    memberListcheckModel.setPatientId(jo_inside.getString("PatientId"));
                    memberListcheckModel.setPatientName(jo_inside.getString("PatientName"));
                    memberListcheckModel.setDOB(jo_inside.getString("DOB"));
                    memberListcheckModel.setDOBDisplay(jo_inside.getString("DOBDisplay"));
                    memberListcheckModel.setGenderMasterId(jo_inside.getString("GenderMasterId"));
                    memberListcheckModel.setGenderMasterText(jo_inside.getString("GenderMasterText"));
                    memberListcheckModel.setPatientParentId(jo_inside.getString("PatientParentId"));
                    memberListcheckModel.setHospitalClinicMasterId(jo_inside.getString("HospitalClinicMasterId"));
                    memberListcheckModel.setHospitalClinicMasterText(jo_inside.getString("HospitalClinicMasterText"));
                    memberListcheckModel.setRemark(jo_inside.getString("Remark"));
                    memberListcheckModel.setPatient_UHid(jo_inside.getString("Patient_UHid"));
                    memberListModelArrayList.add((memberListcheckModel));
                    // This call runs once per entry, always with the same list instance. For
                    // example, three members trigger three updates, the last holding all three,
                    // while an empty array triggers none. Retrofit delivers callbacks on the main
                    // thread on Android, which setValue requires.
                    ChekPatientMutableList.setValue(memberListModelArrayList);

                }
            } catch (JSONException e) {
                // Entries parsed before the failing one are kept. If the second of three entries
                // lacks "DOB", observers receive [member1, null].
                memberListModelArrayList.add(null);
                ChekPatientMutableList.setValue(memberListModelArrayList);
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Reached when the body is not a JSON object at all, so observers receive a list
            // holding just null.
            memberListModelArrayList.add(null);
            ChekPatientMutableList.setValue(memberListModelArrayList);
        }
    }
}
