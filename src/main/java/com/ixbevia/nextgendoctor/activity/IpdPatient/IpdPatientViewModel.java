/*
 * Fetches the inpatient list for one id over HTTP and publishes it as IpdPatientModel objects
 * through LiveData. Each call to getIpdPatientmutableList builds a new Retrofit client, starts an
 * asynchronous request and returns the same LiveData at once, and the parsed list arrives later.
 * The body is taken as a raw string and parsed with org.json. The progress bar passed in is shown
 * while a request is running.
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

public class IpdPatientViewModel extends ViewModel {
    ProgressBar mprogressbar;
    Context context;
    /**
     * Created once per instance and returned by every call, so all observers registered over
     * several refreshes receive each new list.
     */
    private MutableLiveData<List<IpdPatientModel>> ipdPatientlstmutabledata;
    List<IpdPatientModel> ipdPatientModelList;
    public IpdPatientViewModel(Context context, ProgressBar mprogressbar){
        this.context =context;
        this.mprogressbar=mprogressbar;
        ipdPatientlstmutabledata = new MutableLiveData<>();

    }
    public LiveData<List<IpdPatientModel>> getIpdPatientmutableList(String DoctorId) {
        // The request starts before the LiveData is returned, and the value is set later from the
        // callback.
        getIpdPatientList(DoctorId);
        return ipdPatientlstmutabledata;
    }
    private void getIpdPatientList(String DoctorId) {
        // A new OkHttp client and Retrofit instance are built for every request.
        OkHttpClient client = new OkHttpClient.Builder().build();
        // The scalars converter hands the body over as a plain String, which getIpdpatientsdata
        // parses itself.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://ipd-api.example/api/").addConverterFactory(ScalarsConverterFactory.create()).client(client).build();
        Api api = retrofit.create(Api.class);

        Call<String> call = api.getIpdPatientlist(DoctorId);
        mprogressbar.setVisibility(View.VISIBLE);

        // On Android, Retrofit runs enqueue callbacks on the main thread, which allows them to
        // change the bar and call setValue.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                String message = response.body();
                // The bar is hidden on any HTTP response, including error codes. onFailure hides
                // it too.
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx response or an empty body posts nothing. Observers keep their last
                // list, and a pull refresh keeps spinning.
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

                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);

            }
        });
    }
    private void getIpdpatientsdata(String response) {
        try {
            // Throws JSONException if the body is not a JSON object or has no "IpdPatientsDetails"
            // array. The catch then posts an empty list.
            JSONObject jsonObject = new JSONObject(response);
            ipdPatientModelList = new ArrayList<>();
            JSONArray array  = jsonObject.getJSONArray("IpdPatientsDetails");
            for(int i= 0; i<array.length(); i++){
                IpdPatientModel ipdPatientModel =new IpdPatientModel();
                JSONObject o = array.getJSONObject(i);
                // getString throws for a missing key, so a single record missing any of these keys
                // fails the whole parse and an empty list is posted. A JSON null comes back as the
                // text "null", which is what the adapter compares Gender and Age against.
                ipdPatientModel.setDbId(o.getString("DbId"));
                ipdPatientModel.setName(o.getString("Name"));
                ipdPatientModel.setMobileNo(o.getString("MobileNo"));
                ipdPatientModel.setEmailId(o.getString("EmailId"));
                ipdPatientModel.setDateOfBirth(o.getString("DateOfBirth"));
                ipdPatientModel.setGender(o.getString("Gender"));
                ipdPatientModel.setUHId(o.getString("UHId"));
                ipdPatientModel.setIpdNo(o.getString("IpdNo"));
                ipdPatientModel.setAge(o.getString("Age"));
                ipdPatientModel.setRegDate(o.getString("RegDate"));
                ipdPatientModel.setBillNo(o.getString("BillNo"));
                ipdPatientModel.setBillDate(o.getString("BillDate"));
                ipdPatientModel.setFloor(o.getString("Floor"));
                ipdPatientModel.setWardNo(o.getString("WardNo"));
                ipdPatientModel.setBedNo(o.getString("BedNo"));
                ipdPatientModel.setDocSanaID(o.getString("DocSanaID"));
                // Read with a capital P. The adapter's tap handler stores this value as
                // "Patientid".
                ipdPatientModel.setPatSanaID(o.getString("PatSanaID"));
                ipdPatientModel.setDoctorName(o.getString("DoctorName"));
                ipdPatientModel.setHospitalName(o.getString("HospitalName"));
                ipdPatientModel.setDisplayValue(o.getString("DisplayValue"));
                ipdPatientModel.setOPDNO(o.getString("OPDNO"));
                ipdPatientModel.setExtra1(o.getString("Extra1"));
                ipdPatientModel.setExtra2(o.getString("Extra2"));
                ipdPatientModel.setIpdNo(o.getString("IpdNo"));


                ipdPatientModelList.add(ipdPatientModel);

            }
            // An empty array produces an empty list, which the refresh observer treats as clearing
            // the screen.
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);

        }
        catch (JSONException e) {
            // Posting an empty list on a parse error lets the refresh observer clear the list and
            // stop its spinner.
            ipdPatientModelList =new ArrayList<>();
            ipdPatientlstmutabledata.setValue(ipdPatientModelList);
            e.printStackTrace();
        }

    }
}
