/*
 * Fetches the doctor list from the server and exposes it as LiveData. getdocdata starts the
 * request and immediately returns a new LiveData holding the current list. When the response
 * arrives, doctorlist refills the shared list and the callback pushes it into the most recently
 * returned LiveData. One instance is shared through getInstance, and its context, list and
 * LiveData carry over from one caller to the next.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixbevia.nextgendoctor.R;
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

public class FindDocRepo {
    Context context;

    public FindDocRepo(Context context) {
        this.context = context;
    }

    // Singleton instance
    private static FindDocRepo instance;

    /**
     * The stored context is replaced on every call, so the progress dialog of the next request
     * uses the latest caller's context.
     */
    public static FindDocRepo getInstance(Context application) {
        if (instance == null) {
            instance = new FindDocRepo(application);
        }
        instance.context = application;
        return instance;
    }

    private List<FindandDocModel> mDocotorList = new ArrayList<>();
    private MutableLiveData<List<FindandDocModel>> mDocLiveData;

    /**
     * The first value is the list as it currently stands: empty on first use, or the previous
     * result afterwards. When this runs on the main thread, Retrofit's callback comes later on
     * that thread, so mDocLiveData is assigned before the callback uses it.
     */
    public MutableLiveData<List<FindandDocModel>> getdocdata() {
        getDoctorlist();
        MutableLiveData<List<FindandDocModel>> findandDocModelList = new MutableLiveData<>();
        findandDocModelList.setValue(mDocotorList);
        mDocLiveData = findandDocModelList;
        return findandDocModelList;
    }

    // Method calling doctor list
    private void getDoctorlist() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api apiInterface = retrofit.create(Api.class);
        final Call<String> call = apiInterface.getSpecializationsCategoieslist();
        // The dialog uses the stored context and cannot be cancelled by the user; both callbacks
        // close it.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.progress_bar_sub_title));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setProgress(0);
        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // Non-2xx responses and failures only close the dialog, so observers keep the
                // earlier value.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        doctorlist(response.body().toString());
                        // The same list object is set again, and LiveData still notifies its
                        // active observers even though the reference is unchanged.
                        mDocLiveData.setValue(mDocotorList);
                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                System.out.println(t.getMessage());
            }
        });
    }

    /**
     * The list is cleared only after DoctorList is found, so a response without it keeps the
     * previous doctors. A missing key inside an entry stops the loop at that entry: if the third
     * entry lacks DoctorFee, for example, the first two stay in the list.
     */
    private void doctorlist(String doctorlist) {
        try {
            JSONObject mainjsonobj = new JSONObject(doctorlist);
            JSONArray jsonArray = mainjsonobj.getJSONArray("DoctorList");
            mDocotorList.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String DoctorId = jsonObject.getString("DoctorId");
                String DoctorCode = jsonObject.getString("DoctorCode");
                String DoctorName = jsonObject.getString("DoctorName");
                String Gender = jsonObject.getString("Gender");
                String YearOfExperience = jsonObject.getString("YearOfExperience");
                String SpecializationId = jsonObject.getString("SpecializationId");
                String SpecializationText = jsonObject.getString("SpecializationText");
                String DoctorFee = jsonObject.getString("DoctorFee");
                String DepartmentId = jsonObject.getString("DepartmentId");
                String DoctorHospitalid = jsonObject.getString("DoctorHospitalid");

                mDocotorList.add(new FindandDocModel(DoctorId, DoctorCode, DoctorName, Gender, YearOfExperience
                        , SpecializationId, SpecializationText, DoctorFee, DepartmentId, DoctorHospitalid));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
