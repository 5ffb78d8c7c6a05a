/*
 * Fetches the promotion records for a doctor and a location from a remote service and publishes
 * them as LiveData. getUploadPromotion starts an asynchronous Retrofit request and returns the
 * shared MutableLiveData at once, before any data has arrived. When the response arrives, its raw
 * string body is parsed into PromotionModel objects and the resulting list is posted. The progress
 * bar passed to the constructor is shown while the request is in flight and hidden on both
 * response and failure. Each request builds a new OkHttp client and Retrofit instance.
 */
package com.ixbevia.nextgendoctor.activity.UploadPromotion;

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
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class UploadPromotionViewModel extends ViewModel {
    List<PromotionModel> SelfReportList;
    MutableLiveData<List<PromotionModel>> SelfMutableList;
    Context context;
    ProgressBar mprogressbar;
    /**
     * The LiveData is created once, here, so every getUploadPromotion call returns the same object
     * and its observers see each new list.
     */
    public UploadPromotionViewModel(Context mContext, ProgressBar progressbar) {
        context = mContext;
        mprogressbar = progressbar;
        SelfMutableList = new MutableLiveData<>();
    }

    /**
     * Calling this twice sends two requests, and both post to the same LiveData, so the response
     * that finishes last sets the value observers end up with.
     */
    public LiveData<List<PromotionModel>> getUploadPromotion(String DocId,String LocationId){
        getSelfReportList(DocId,LocationId);
        return SelfMutableList;
    }

    private void getSelfReportList(String DoctorId,String LocationId) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        // The scalars converter hands the body back as a plain String, which getReportdetailsdata
        // then parses by hand.
        Api mApi = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build().create(Api.class);

        Call<String> NImageCall = mApi.getUploadPromotion(DoctorId,LocationId);
        // The bar is made visible before enqueue, so it shows for the whole request; each callback
        // hides it again.
        mprogressbar.setVisibility(View.VISIBLE);
        NImageCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mprogressbar.setVisibility(View.INVISIBLE);
                // A non-2xx response hides the bar but posts nothing, so observers keep their
                // previous value or never receive one.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        getReportdetailsdata(response.body());
                    }
                    else {
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mprogressbar.setVisibility(View.INVISIBLE);
                // A network failure also posts no value.
                Log.e("onFailure", "Promotion request failed", t);
            }
        });
    }

    /**
     * Expects a JSON object with a "Promotionlist" array whose entries each carry all eight string
     * keys. The list is published once all entries are read, so an empty array publishes an empty list.
     */
    private void getReportdetailsdata(String data) {
        try {
            JSONObject jsonResponse = new JSONObject(data);
            // A fresh list is built on each parse, so a list that was published earlier is never
            // changed.
            SelfReportList = new ArrayList<PromotionModel>();
            JSONArray jsonMainNode = jsonResponse.getJSONArray("Promotionlist");
            for (int i = 0; i < jsonMainNode.length(); i++) {
                PromotionModel information = new PromotionModel();
                JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
                // getString throws if a key is missing, and the catch then publishes an empty list
                // in place of the entries already read. For example, if the third entry lacks
                // "Remarks", the two entries parsed before it are dropped.
                String QueryType = jsonChildNode.getString("QueryType");
                information.setQueryType(QueryType);

                String DbId = jsonChildNode.getString("DbId");
                information.setDbId(DbId);

                String FullFilePath = jsonChildNode.getString("FullFilePath");
                information.setFullFilePath(FullFilePath);

                String FileName = jsonChildNode.getString("FileName");
                information.setFileName(FileName);

                String StartDate = jsonChildNode.getString("StartDate");
                information.setStartDate(StartDate);

                String EndDate = jsonChildNode.getString("EndDate");
                information.setEndDate(EndDate);

                String Remarks = jsonChildNode.getString("Remarks");
                information.setRemarks(Remarks);

                String Title = jsonChildNode.getString("Title");
                information.setTitle(Title);


                SelfReportList.add(information);
            }
            // Retrofit on Android delivers callbacks on the main thread, which setValue requires.
            SelfMutableList.setValue(SelfReportList);
        } catch (Exception e) {
            // Malformed JSON or a missing "Promotionlist" key also ends here, and the result
            // cannot be told apart from an empty array.
            SelfReportList = new ArrayList<PromotionModel>();
            SelfMutableList.setValue(SelfReportList);
        }
    }
}
