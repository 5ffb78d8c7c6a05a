/*
 * Lets a doctor check for and create a visit for the patient stored in preferences, and loads a
 * patient's visit list into LiveData. The constructor reads the patient and doctor ids from shared
 * preferences. AddnewVisit runs CheckVisit, which asks the server whether a visit exists; that
 * answer picks one of two confirmation dialogs, whose Yes button runs InsertVisit to send the new
 * visit and toast the outcome. Separately, getpatientlist starts a Retrofit request, and
 * getVisitdata turns the PatientVisits array into VisitModel items, posting an empty list when the
 * call fails or the JSON does not parse.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.data.model.VisitModel;
import com.ixbevia.nextgendoctor.activity.parser.AddVisitParser;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.ServiceCall;
import com.ixbevia.nextgendoctor.activity.service.ServiceHandler;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AddVisitViewModel extends ViewModel {

    /**
     * Created once in the constructor and reused, so every getpatientlist call posts into the same
     * holder that observers already watch.
     */
    private MutableLiveData<List<VisitModel>> visitmodellistLivedata;
    ProgressBar mprogressbar  ;
    List<VisitModel> visitlist;
    Context context;
    /**
     * After the preference reads, a missing doctor_id turns Doctor_id and Actionby_id into an
     * empty string, while a missing patient_id leaves Patient_id at 0.
     */
    int Patient_id=0;
    String Doctor_id="0", Actionby_id="0";
    public AddVisitViewModel(Context context,ProgressBar progressBar)
    {
        this.context=context;
        this.mprogressbar=progressBar;
        visitmodellistLivedata=new MutableLiveData<>();
        // The ids must be loaded here, before AddnewVisit. CheckVisit reads these fields directly,
        // and the dialogs pass them on to InsertVisit.
        pat_get_shared_pref_data();
        doc_get_shared_pref_data();

    }

    public void AddnewVisit()
    {
        // Connectivity is checked up front. Without it, only a toast is shown and no task starts.
        if (Utils.isConnectedToInternet(context)) {
            new CheckVisit().execute();
        }else {
            Toast.makeText(context, R.string.pleasecheckinternet, Toast.LENGTH_SHORT).show();
        }
    }
    public LiveData<List<VisitModel>> getpatientlist(String patientid)
    {
        // The request is asynchronous, so the returned LiveData gets its value only when the
        // callback posts. Observe it instead of reading getValue straight away.
        getpatientvisitdata(patientid);
        return visitmodellistLivedata;

    }

    // get patient visit data
    public void getpatientvisitdata(String patientid)
    {

        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Retrofit retrofit1 = new Retrofit.Builder()
                .baseUrl("https://api.clinicapp.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
        Api api1 = retrofit1.create(Api.class);
        Call<String> call = api1.getPatientVisitList(patientid);

        // The bar is shown before enqueue and hidden in both callbacks, so it disappears on
        // success, on an error status and on transport failure.
        mprogressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonObject = response.body();
                mprogressbar.setVisibility(View.INVISIBLE);
                // An error status or a null body posts nothing, so observers keep their previous
                // list. Only onFailure and a parse error post an empty one.
                if (response.isSuccessful()){
                    if (response.body() != null){
                        getVisitdata(response.body());

                    }


                    else {
                        Log.i("onEmptyResponse","Returned empty response");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.out.println(t.getMessage());
                mprogressbar.setVisibility(View.INVISIBLE);
                visitlist=new ArrayList<>();
                visitmodellistLivedata.setValue(visitlist);
            }
        });
    }

    private  void getVisitdata(String jsonObject) {
        try {
            JSONObject stringlistreade1 = new JSONObject(jsonObject);
            visitlist=new ArrayList<>();
            JSONArray visitjsonArray = stringlistreade1.getJSONArray("PatientVisits");
            for (int i = 0; i < visitjsonArray.length(); i++) {
                VisitModel visitModel = new VisitModel();
                JSONObject jsonObject1 = visitjsonArray.getJSONObject(i);
                // VisitId is read as an int, while the other fields are kept as strings. Any
                // missing key throws JSONException, and the catch below replaces the whole result
                // with an empty list, dropping rows parsed before it.
                visitModel.setVisitId(jsonObject1.getInt("VisitId"));
                visitModel.setVisitNumber(jsonObject1.getString("VisitNumber"));
                visitModel.setVisitDate(jsonObject1.getString("VisitDate"));
                visitModel.setVisitTime(jsonObject1.getString("VisitTime"));
                visitModel.setPatientId(jsonObject1.getString("PatientId"));
                visitModel.setAppointmentNumber(jsonObject1.getString("AppointmentNumber"));
                visitlist.add(visitModel);
            }
            visitmodellistLivedata.setValue(visitlist);
        }
        catch (JSONException e) {
            visitlist=new ArrayList<>();
            visitmodellistLivedata.setValue(visitlist);
            e.printStackTrace();
        }
    }

    private void pat_get_shared_pref_data(){
        try {
            // Failures while reading preferences are swallowed, leaving Patient_id at its default
            // of 0.
            SharedPreferences preferencesuser = context.getSharedPreferences("PatientData", Context.MODE_PRIVATE);
            Patient_id = preferencesuser.getInt("patient_id",0);
        }catch (Exception e){}
    }

    private void doc_get_shared_pref_data(){
        try {
            SharedPreferences preferencesuser = context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
            Doctor_id = preferencesuser.getString("doctor_id","");
            // Both fields come from the same doctor_id entry, so the value sent as ActionById
            // always equals the one sent as DoctorId.
            Actionby_id=  preferencesuser.getString("doctor_id","");
        }catch (Exception e){}
    }

    /**
     * Shown when the server reports an existing visit. It uses the same layout and button wiring
     * as is_visit_exit_false and differs only in its text.
     */
    private void is_visit_exit_true(){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_alert_video);
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.tvtitle);
        TextView text = (TextView) dialog.findViewById(R.id.txt_confirm_message);

        title.setText("Patient Visit available");
        text.setText("Do you want to create a New Visit");

        TextView ridiobtn = (TextView) dialog.findViewById(R.id.btn_ok);
        ridiobtn.setText("Yes");

        TextView cancel_btn = dialog.findViewById(R.id.btn_cancel);
        cancel_btn.setText("No");


        ridiobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked again at click time, since the dialog can stay open for
                // a while. The dialog is dismissed whether or not the insert starts.
                if (Utils.isConnectedToInternet(context)) {
                    // Arguments go in the order patient, doctor, action-by, which is the order
                    // SaveUploadDataService takes them.
                    new InsertVisit().execute(String.valueOf(Patient_id),Doctor_id,Actionby_id);
                } else {
                    Toast.makeText(context, R.string.pleasecheckinternet, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Shown when IsVisitExists holds anything other than empty or "true", for example "false".
     */
    private void is_visit_exit_false(){
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog_alert_video);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        TextView title = (TextView) dialog.findViewById(R.id.tvtitle);
        TextView text = (TextView) dialog.findViewById(R.id.txt_confirm_message);

        title.setText("Patient Visit not available");
        text.setText("Do you want to create a Visit");

        TextView add_btn = (TextView) dialog.findViewById(R.id.btn_ok);
        add_btn.setText("Yes");

        TextView cancel_btn = dialog.findViewById(R.id.btn_cancel);
        cancel_btn.setText("No");


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnectedToInternet(context)) {
                    new InsertVisit().execute(String.valueOf(Patient_id),Doctor_id,Actionby_id);
                } else {
                    Toast.makeText(context, R.string.pleasecheckinternet, Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private class CheckVisit extends AsyncTask<Void, Void, Void> {
        /**
         * Stays empty unless the server's JSON holds IsVisitExists, so an empty value after the
         * task marks a check that did not complete.
         */
        String IsVisitExists="";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try
            {

                ServiceHandler sh = new ServiceHandler();
                String  URL = "https://api.clinicapp.example/api/Visit/IsVisitExists?DoctorId="+Doctor_id+"&PatientId="+Patient_id;
                // Runs on the background thread. If this returns null, length() throws, the outer
                // catch absorbs it, and IsVisitExists stays empty.
                String jsonStr = sh.makeServiceCall(URL, ServiceHandler.GET);
                Log.d("Response:", " > " + jsonStr);
                if (jsonStr.length() > 0)
                {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        IsVisitExists = jsonObject.getString("IsVisitExists");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                else {
                    Log.e("ServiceHandler", "Couldn't get any data from the url");
                }
            }catch (Exception e){
                System.out.println(e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try{
                // There are three outcomes. An empty value shows a retry toast; "true" in any
                // letter case (e.g. "True") opens the existing-visit dialog; any other value opens
                // the no-visit dialog.
                if(IsVisitExists.isEmpty()){
                    Toast.makeText(context, "Could not check visit, please try again", Toast.LENGTH_SHORT).show();
                }else if(IsVisitExists.equalsIgnoreCase("true")){
                    is_visit_exit_true();
                }else{
                    is_visit_exit_false();
                }
            }catch (Exception e){}
        }
    }

    public class InsertVisit extends AsyncTask<String, String, String> {
        private String response = "";
        /**
         * Built in advance so SaveUploadDataService can fill it as the request body. onPostExecute
         * later replaces it with the parsed server response.
         */
        AddVisitParser AddParser = new AddVisitParser();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Expects exactly three strings. The result is also stored in the response field,
                // which onPostExecute reads instead of its own parameter.
                response = SaveUploadDataService(arg0[0],arg0[1],arg0[2]);
            }
            catch (NullPointerException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                Gson gson = new Gson();
                // A parse exception is printed and leaves AddParser as it was. A parse that yields
                // no object sets it to null, which the check below treats as failure.
                AddParser = gson.fromJson(response, AddVisitParser.class);
            } catch (NullPointerException mNullPointer) {
                mNullPointer.printStackTrace();
            } catch (JsonSyntaxException mJsonSynntax) {
                mJsonSynntax.printStackTrace();
            } catch (JsonIOException mJsonIOExcep) {
                mJsonIOExcep.printStackTrace();
            }
            try {

                // Success requires IsSuccess to equal "true" exactly. Unlike the check in
                // CheckVisit, this comparison is case-sensitive, so "True" shows the failure
                // toast.
                if (AddParser != null && AddParser.IsSuccess != null && AddParser.IsSuccess.equals("true")) {
                    Toast.makeText(context, "Add Visit Successfully!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Add Visit Failed!", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException mException) {
                mException.printStackTrace();
            }
        }

        private String SaveUploadDataService(String patientid,String doctorid ,String actionby) {
            try {

                // Only these three fields are set before Gson serializes the whole object. Other
                // fields keep their defaults, and null ones are left out under Gson's default
                // settings.
                AddParser.DoctorId  = doctorid;
                AddParser.PatientId = patientid;
                AddParser.ActionById = actionby;

                Gson gson = new Gson();
                String Add_Visit_Parser_Object = gson.toJson(AddParser, AddVisitParser.class);
                StringEntity entity = new StringEntity(Add_Visit_Parser_Object);
                ServiceCall serviceCall = new ServiceCall(context, "https://api.clinicapp.example/api/Visit/AddVisit",entity);
                // Any exception here is printed, and response keeps its previous value, which
                // starts as an empty string.
                response = serviceCall.getServiceResponse();
                System.out.println("################### Response:"+response);
            } catch (NullPointerException mNullPointer) {
                mNullPointer.printStackTrace();
            }
            catch (Exception mExceptionService) {
                mExceptionService.printStackTrace();
            }
            return response;
        }
    }


}
