/*
 * Loads one visit's detail record from the server and publishes it as a single-item list in
 * LiveData. getvisitdetaildata starts a Retrofit request that returns the raw JSON as a string,
 * shows the progress bar until a callback runs, and hands a non-null successful body to
 * getVisitdata. That parser reads the PatientVisitDetails object, turns each JSON null into an
 * empty string, and posts the result. Error statuses, transport failures and parse errors post an
 * empty list instead.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.data.model.VisitDetailModel;
import com.ixbevia.nextgendoctor.activity.service.Api;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class VisitDetailViewModel extends ViewModel {
    Context context;
    ProgressBar mprogressbar  ;
    /**
     * Created once in the constructor, so repeated getvisitdetaildata calls deliver into the same
     * holder that observers are already watching.
     */
    private MutableLiveData<List<VisitDetailModel>> Visitdetailistlive;
    List<VisitDetailModel> visitDetailList;
    /**
     * The progress bar belongs to the caller's layout; this class only toggles its visibility.
     */
    public VisitDetailViewModel(Context context, ProgressBar progressBar)
    {
        this.context=context;
        this.mprogressbar=progressBar;
        Visitdetailistlive=new MutableLiveData<>();
    }
    public LiveData<List<VisitDetailModel>> getvisitdetaildata(String visitId)
    {
        // Returns before the response arrives. The value appears later through the callback, so
        // callers must observe it.
        getvisitdetail(visitId);
        return Visitdetailistlive;

    }

    public void getvisitdetail(String visitId)
    {
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl("https://api.clinicapp.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api1 = retrofit1.create(Api.class);
        Call<String> call = api1.getPatientVisitDetail(visitId);

        // Set visible on the calling thread. Retrofit runs its Android callbacks on the main
        // thread, so hiding the bar and calling setValue there are allowed.
        mprogressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonObject = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // A successful status with a null body is the one outcome that posts nothing, so
                // observers keep their old value. Every other path posts a list.
                if (response.isSuccessful()){
                    if (response.body() != null){
                        getVisitdata(response.body());
                    }


                    else {
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                } else {
                    Log.e("onErrorResponse","Returned error code " + response.code());
                    Visitdetailistlive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                Visitdetailistlive.setValue(new ArrayList<>());
            }
        });
    }

    private  void getVisitdata(String jsonObject) {
        try {
            JSONObject stringlistreade1 = new JSONObject(jsonObject);
            visitDetailList =new ArrayList<>();
            // The detail is a single object, not an array, so the list always holds exactly one
            // model when parsing succeeds. A missing PatientVisitDetails key throws and leads to
            // the empty list.
            JSONObject visitjsonArray = stringlistreade1.getJSONObject("PatientVisitDetails");
            VisitDetailModel visitDetailModel = new VisitDetailModel();
                    // org.json's getString renders a JSON null as the text "null", so this check
                    // maps both null values and that literal word in any case to an empty string.
                    // For example, VisitId 57 becomes "57" and VisitId null becomes "".
                    if (!visitjsonArray.getString("VisitId").equalsIgnoreCase("null")){
                        visitDetailModel.setVisitId(visitjsonArray.getString("VisitId"));
                    }else{
                        visitDetailModel.setVisitId("");
                    }
                    if (!visitjsonArray.getString("VisitNumber").equalsIgnoreCase("null")){
                        visitDetailModel.setVisitNumber(visitjsonArray.getString("VisitNumber"));
                    }else{
                        visitDetailModel.setVisitNumber("");
                    }
                    if (!visitjsonArray.getString("VisitDate").equalsIgnoreCase("null")){
                        visitDetailModel.setVisitDate(visitjsonArray.getString("VisitDate"));
            }else{
                visitDetailModel.setVisitDate("");
            }
                    if (!visitjsonArray.getString("VisitTime").equalsIgnoreCase("null")){
                        visitDetailModel.setVisitTime(visitjsonArray.getString("VisitTime"));
                    }else{
                        visitDetailModel.setVisitTime("");
                    }

                    if (!visitjsonArray.getString("PatientId").equalsIgnoreCase("null")){
                        visitDetailModel.setPatientId(visitjsonArray.getString("PatientId"));
                    }else{
                        visitDetailModel.setPatientId("");
            }
                    if (!visitjsonArray.getString("AppointmentNumber").equalsIgnoreCase("null")){
                        visitDetailModel.setAppointmentNumber(visitjsonArray.getString("AppointmentNumber"));
                    }else{
                        visitDetailModel.setAppointmentNumber("");
                    }
                    // The same rule applies to every field below. Each key must be present,
                    // because getString throws JSONException for a missing one and the catch then
                    // discards the whole record.
                    if (!visitjsonArray.getString("Age").equalsIgnoreCase("null")){
                        visitDetailModel.setAge(visitjsonArray.getString("Age"));
                    }else{
                        visitDetailModel.setAge("");
                    }
                    if (!visitjsonArray.getString("AgeType").equalsIgnoreCase("null")){
                        visitDetailModel.setAgeType(visitjsonArray.getString("AgeType"));
                    }else{
                        visitDetailModel.setAgeType("");
                    }
                    if (!visitjsonArray.getString("Weight").equalsIgnoreCase("null")){
                        visitDetailModel.setWeight(visitjsonArray.getString("Weight"));
                    }else{
                        visitDetailModel.setWeight("");
                    }
                    if (!visitjsonArray.getString("WeightType").equalsIgnoreCase("null")){
                        visitDetailModel.setWeightType(visitjsonArray.getString("WeightType"));
                    }else{
                        visitDetailModel.setWeightType("");
                    }
                    if (!visitjsonArray.getString("Height").equalsIgnoreCase("null")){
                        visitDetailModel.setHeight(visitjsonArray.getString("Height"));
                    }else{
                        visitDetailModel.setHeight("");
                    }
                    if (!visitjsonArray.getString("HeightType").equalsIgnoreCase("null")){
                        visitDetailModel.setHeightType(visitjsonArray.getString("HeightType"));
                    }else{
                        visitDetailModel.setHeightType("");
            }
                    if (!visitjsonArray.getString("HeadShape").equalsIgnoreCase("null")){
                        visitDetailModel.setHeadShape(visitjsonArray.getString("HeadShape"));
                    }else{
                        visitDetailModel.setHeadShape("");
            }
                    if (!visitjsonArray.getString("HeadShapeType").equalsIgnoreCase("null")){
                        visitDetailModel.setHeadShapeType(visitjsonArray.getString("HeadShapeType"));
                    }else{
                        visitDetailModel.setHeadShapeType("");
                    }
            // Posted only after every field has been read, so observers never see a partly filled
            // model.
            visitDetailList.add(visitDetailModel);
            Visitdetailistlive.setValue(visitDetailList);
        }
        catch (JSONException e) {
            visitDetailList=new ArrayList<>();
            Visitdetailistlive.setValue(visitDetailList);
            e.printStackTrace();
        }
    }

}
