/*
 * Fetches the detail rows for one IPD patient, chosen by patient master id and OPD number, and
 * publishes them as a list through LiveData. getIpdPatientListDetailsData queues an asynchronous
 * Retrofit call and returns the LiveData at once; the list arrives later, when the response
 * callback parses the JSON body. The ProgressBar passed in is shown when the call is queued and
 * hidden in both callbacks. A network failure or a JSON parse error publishes an empty list, while
 * a non-success status or a null body publishes nothing.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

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

public class IPDPatientListDetailsViewModel extends ViewModel {
    Context context;
    ProgressBar mprogressbar;
    /**
     * One LiveData instance is returned by every load, so an observer attached once sees each new
     * list as it replaces the previous one.
     */
    private MutableLiveData<List<IPDPatientListDetailsModel>> ipdPatientlstmutabledata;
    List<IPDPatientListDetailsModel> ipdPatientModelList;

    /**
     * The progress bar is toggled from the callbacks, so it must be non-null before the first
     * load.
     */
    public IPDPatientListDetailsViewModel(Context context,ProgressBar progressBar) {
        this.context = context;
        this.mprogressbar=progressBar;
        ipdPatientlstmutabledata=new MutableLiveData<>();
    }

    /**
     * Returns before any data exists; the value is set later from the callback, or never if the
     * response is unsuccessful or has no body.
     */
    public LiveData<List<IPDPatientListDetailsModel>> getIpdPatientListDetailsData(String patientMasterId,String opdNo ) {
        getIpdPatientList(patientMasterId,opdNo);
        return ipdPatientlstmutabledata;
    }

    private void getIpdPatientList(String patientMasterId, String opdNo) {
        // A new client and Retrofit instance are built on every load; the scalars converter hands
        // back the body as a raw String, which is then parsed by hand.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://doctor-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build();
        Api service = retrofit.create(Api.class);
        Call<String> call = service.getIPDPatientListDetails(patientMasterId,opdNo);
        this. mprogressbar.setVisibility(View.VISIBLE);

        // On Android, Retrofit delivers these callbacks on the main thread, which is what allows
        // setValue and the progress bar updates inside them.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String result = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx status only hides the progress bar and leaves the LiveData value
                // unchanged.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        getIpdpatientsdata(response.body());

                    } else {
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                // Publishing an empty list on failure still gives the observer a callback, so it
                // can clear its display.
                ipdPatientModelList = new ArrayList<>();
                ipdPatientlstmutabledata.setValue(ipdPatientModelList);
                System.out.println(t.getMessage());
            }
        });

    }

    /**
     * Expects an object holding an array under "GetIPDPatientsListDetails", where each element
     * carries all ten keys read below. getString throws when a key is missing, and the catch then
     * replaces the whole result with an empty list. For example, in a three-element array where
     * the second element lacks "EXTRA3", nothing is shown, not even the first element.
     */
    private void getIpdpatientsdata(String body) {
        try {

            JSONObject jsonObject = new JSONObject(body);
            ipdPatientModelList = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("GetIPDPatientsListDetails");
            for (int i = 0; i < jsonArray.length(); i++) {
                IPDPatientListDetailsModel ipdPatientModel = new IPDPatientListDetailsModel();
                JSONObject jb = jsonArray.getJSONObject(i);

                ipdPatientModel.setPatientName(jb.getString("PatientName"));
                ipdPatientModel.setUHIDNO(jb.getString("UHIDNO"));
                ipdPatientModel.setIPDNO(jb.getString("IPDNO"));

                ipdPatientModel.setCreateDate(jb.getString("CreateDate"));
                ipdPatientModel.setVistiNo(jb.getString("VistiNo"));
                ipdPatientModel.setActionDate(jb.getString("ActionDate"));

                ipdPatientModel.setCurrentstatus(jb.getString("currentstatus"));
                ipdPatientModel.setEXTRA1(jb.getString("EXTRA1"));
                ipdPatientModel.setEXTRA2(jb.getString("EXTRA2"));
                ipdPatientModel.setEXTRA3(jb.getString("EXTRA3"));


                ipdPatientModelList.add(ipdPatientModel);

            }
            // The list is set once, after the loop, so observers get it in a single update; an
            // empty array yields an empty list.
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);
        }

        catch (JSONException e) {

            ipdPatientModelList = new ArrayList<> ();
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);
            e.printStackTrace();
        }
    }
}
