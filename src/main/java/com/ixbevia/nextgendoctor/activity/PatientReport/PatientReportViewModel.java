/*
 * Fetches a patient's reports from the server and publishes them as LiveData. getpatientreportList
 * starts an asynchronous Retrofit call and returns at once the LiveData created in the
 * constructor, so its value arrives later, after the response is parsed. The progress bar passed
 * in is shown while a call is in flight. A reply is read as a raw string, parsed by hand into
 * PatientReportModel objects and posted with setValue. Unparseable JSON posts an empty list, while
 * network failures and unsuccessful responses post nothing.
 */
package com.ixbevia.nextgendoctor.activity.PatientReport;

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

public class PatientReportViewModel extends ViewModel {
    /**
     * Created once in the constructor and returned by every getpatientreportList call, so all
     * callers observe the same object.
     */
    private MutableLiveData<List<PatientReportModel>> mMutablepatientreportlist;
    private List<PatientReportModel> mpatientreportlist;
    ProgressBar mprogressbar;
    Context context;
    /**
     * Keeps the screen's context and progress bar, which the request callbacks update directly.
     */
    public PatientReportViewModel(Context context, ProgressBar progressBar){
    this.context = context;
    this.mprogressbar = progressBar;
        mMutablepatientreportlist = new MutableLiveData<>();

    }

    public LiveData<List<PatientReportModel>> getpatientreportList(String DoctorId, String role, String PatientId , String PatUhIdNo){
        getallpatientreportlist( DoctorId,role, PatientId ,PatUhIdNo);
        return mMutablepatientreportlist;
    }

    private void
    getallpatientreportlist(String doctorid, String role,String PatientId ,  String PatUhIdNo) {

        String baseurl = "https://api.example/api/";
        // A new client and Retrofit instance are built for every request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        // With ScalarsConverterFactory the body arrives as a plain String, which
        // getReportdetailsdata parses itself.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseurl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();
        Api api = retrofit.create(Api.class);
        Call<String> call = api.getPatientReportlist( doctorid,role,PatientId ,PatUhIdNo );

        mprogressbar.setVisibility(View.VISIBLE);
        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, which allows the progress bar and setValue calls here.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String s = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-successful response only hides the progress bar; observers get no new
                // value.
                if (response.isSuccessful()) {
                    if (response.body() != null)
                        getReportdetailsdata(response.body());
                    else
                        Log.i("onEmptyResponse", "Returned empty response");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                System.out.println(t.getMessage());
            }
        });

    }

    /**
     * Expects an object with a "PatientReport" array. getString throws if any of the eight keys is
     * missing from any entry, which discards the whole batch and posts an empty list.
     */
    private void getReportdetailsdata(String result){

        try{

            JSONObject jsonObject = new JSONObject(result);
            mpatientreportlist = new ArrayList<>();
            JSONArray reportlist  = jsonObject.getJSONArray("PatientReport");

            for (int i = 0 ; i < reportlist.length(); i++){
                PatientReportModel patientReportModel = new PatientReportModel();
                JSONObject patientreportObj = reportlist.getJSONObject(i);

                patientReportModel.setReportUrl(patientreportObj.getString("ReportUrl"));
                patientReportModel.setReportDisplayName(patientreportObj.getString("ReportDisplayName"));
                patientReportModel.setPatBillNo(patientreportObj.getString("PatBillNo"));
                patientReportModel.setReportStatus(patientreportObj.getString("ReportStatus"));
                patientReportModel.setPatName(patientreportObj.getString("PatName"));
                patientReportModel.setPatVisitNo(patientreportObj.getString("PatVisitNo"));
                patientReportModel.setReportType(patientreportObj.getString("ReportType"));
                patientReportModel.setFkReportType(patientreportObj.getString("FkReportType"));


                mpatientreportlist.add(patientReportModel);
            }
            // Posted only after every entry is parsed, so observers never see a partial list.
            mMutablepatientreportlist.setValue(mpatientreportlist);



        }catch (JSONException e){

            mpatientreportlist = new ArrayList<>();
            mMutablepatientreportlist.setValue(mpatientreportlist);
            e.printStackTrace();

        }

    }


}
