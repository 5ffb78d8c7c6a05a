/*
 * Performs the login request and turns a successful reply into stored session data and navigation.
 * login builds a Retrofit client with a scalar converter, so the reply body arrives as a raw
 * string. A modal spinner shows until either callback runs, and the body is then parsed as JSON.
 * On success, responseView writes a session summary to the "LoginChacked" preferences and
 * role-specific fields to "DoctorSaveFile" or "HospitalSaveFile", then starts
 * DoctorDashBoardActivity. The held context is the activity, which is used for the dialog, toasts,
 * preferences and starting screens.
 */
package com.ixbevia.nextgendoctor.activity.ui.login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.service.Api;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class LoginViewModel extends ViewModel {
    /**
     * Package-private so LoginActivity can replace it after the view model is obtained. It must be
     * an activity for the ProgressDialog to show.
     */
    Context context;

    LoginViewModel(Context context){
        this.context=context;
    }

    public void login(String username, String password) {

        getLoginSucess(username,password);

    }
    /**
     * The first parameter holds whatever the user typed as user id; it is passed to
     * Api.getLoginSuccess in the Email position.
     */
    private void getLoginSucess(String Email,String Password) {

        // A new client and Retrofit instance are built on every call; nothing is cached between
        // attempts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = null;
        retrofit = new Retrofit.Builder()
                .baseUrl("https://clinic-api.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create()).client(okHttpClient).build();
        retrofit2.Call<String> call = retrofit.create(Api.class).getLoginSuccess(Email,Password);

        // Not cancelable, so the user cannot dismiss it. Both onResponse and onFailure dismiss it
        // first, whatever happens next.
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.progress_bar_sub_title));
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setProgress(0);
        dialog.show();
        // Runs asynchronously. Retrofit on Android delivers these callbacks on the main thread,
        // which the dialog and Toast calls need.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(retrofit2.Call<String> call, Response<String> response) {
                dialog.dismiss();
                // Non-2xx statuses fall through with no message, after the dialog is already gone.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject jsonObj = new JSONObject(response.body());
                            // getString turns a JSON boolean into text, so both true and "true"
                            // match. A missing key throws JSONException, which is shown as a
                            // toast.
                            String IsSuccess = jsonObj.getString("IsSuccess");
                            if (IsSuccess.equals("true")) {
                                // The whole raw body is passed on and parsed again in
                                // responseView.
                                responseView(response.body().toString());
                            } else {
                                Toast.makeText(context, R.string.user_name_and_password_incorrect, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A successful status with a null body is only logged; the user sees
                        // nothing.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
                System.out.println(t.getMessage());
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
    private void responseView(String body) {
        try {
            // All five top-level keys are required. If any one is missing, the exception is thrown
            // before anything is written.
            JSONObject jsonObj = new JSONObject(body);
            int UserTypeId = jsonObj.getInt("UserTypeId");
            String LoginDate = jsonObj.getString("LoginDate");
            String LoginTime = jsonObj.getString("LoginTime");
            String IsSuccess = jsonObj.getString("IsSuccess");
            String Message = jsonObj.getString("Message");

            // The summary is saved before the role check, so an unknown user type is still
            // recorded. apply() writes in the background.
            SharedPreferences checked = context.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            SharedPreferences.Editor SaveFile = checked.edit();
            SaveFile.putInt("UserTypeId", UserTypeId);
            SaveFile.putString("LoginDate", LoginDate);
            SaveFile.putString("LoginTime", LoginTime);
            SaveFile.putString("IsSuccess", IsSuccess);
            SaveFile.putString("Message", Message);
            SaveFile.apply();
            // Rechecks IsSuccess from the saved value. It is already "true" when called from
            // onResponse.
            if (IsSuccess.equals("true")) {
                // user type 4 is a doctor, 7 a hospital or clinic
                if (UserTypeId == 4) {
                    // All fifteen doctor fields are required. If any is missing, the catch runs
                    // before the editor is applied or the dashboard opens, so none of them is
                    // stored. Keys are stored exactly as spelled, e.g. "hospitalclinici_d", and
                    // readers must use the same spelling.
                    JSONObject DoctorLoginModel = jsonObj.getJSONObject("DoctorLoginModel");
                    String DoctorId = DoctorLoginModel.getString("DoctorId");
                    String DoctorCode = DoctorLoginModel.getString("DoctorCode");
                    String DoctorName = DoctorLoginModel.getString("DoctorName");
                    String Gender = DoctorLoginModel.getString("Gender");
                    String MobileNo = DoctorLoginModel.getString("MobileNo");
                    String Email = DoctorLoginModel.getString("Email");
                    String HospitalClinicId = DoctorLoginModel.getString("HospitalClinicId");
                    String HospitalClinicName = DoctorLoginModel.getString("HospitalClinicName");
                    // The nested UserTypeId is read as a string and stored under "usertype_id",
                    // apart from the top-level int saved in "LoginChacked".
                    String UserTypeId_loc = DoctorLoginModel.getString("UserTypeId");
                    String LoginId = DoctorLoginModel.getString("LoginId");

                    String SpecializationId = DoctorLoginModel.getString("SpecializationId");
                    String SpecializationText = DoctorLoginModel.getString("SpecializationText");
                    String DoctorFee = DoctorLoginModel.getString("DoctorFee");
                    String DoctordepartmentId = DoctorLoginModel.getString("DoctordepartmentId");
                    String DoctorHospitalid = DoctorLoginModel.getString("DoctorHospitalid");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE);
                    SharedPreferences.Editor SaveFile1 = sharedPreferences.edit();
                    SaveFile1.putString("doctor_id", DoctorId);
                    SaveFile1.putString("doctor_code", DoctorCode);
                    SaveFile1.putString("doctor_name", DoctorName);
                    SaveFile1.putString("gender", Gender);
                    SaveFile1.putString("mobile_no", MobileNo);
                    SaveFile1.putString("email", Email);
                    SaveFile1.putString("hospitalclinici_d", HospitalClinicId);
                    SaveFile1.putString("hospitalclinic_name", HospitalClinicName);
                    SaveFile1.putString("usertype_id", UserTypeId_loc);
                    SaveFile1.putString("Login_id", LoginId);
                    SaveFile1.putString("SpecializationId", SpecializationId);
                    SaveFile1.putString("SpecializationText", SpecializationText);
                    SaveFile1.putString("DoctorFee", DoctorFee);
                    SaveFile1.putString("DoctordepartmentId", DoctordepartmentId);
                    SaveFile1.putString("DoctorHospitalid", DoctorHospitalid);
                    SaveFile1.apply();
                    // Because context is the activity, no NEW_TASK flag is needed. LoginActivity
                    // is not finished and stays below the dashboard.
                    Intent intent = new Intent(context, DoctorDashBoardActivity.class);
                    context.startActivity(intent);

                } else if (UserTypeId == 7) {
                    // The hospital branch writes four keys to a separate file, reusing the doctor
                    // file's key names. It opens the same dashboard.
                    JSONObject HospitalClinicLoginModel = jsonObj.getJSONObject("HospitalClinicLoginModel");
                    String HospitalClinicId = HospitalClinicLoginModel.getString("HospitalClinicId");
                    String HospitalClinicName = HospitalClinicLoginModel.getString("HospitalClinicName");
                    String UserTypeId_loc = HospitalClinicLoginModel.getString("UserTypeId");
                    String LoginId = HospitalClinicLoginModel.getString("LoginId");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE);
                    SharedPreferences.Editor Save_file2 = sharedPreferences.edit();
                    Save_file2.putString("hospitalclinici_d", HospitalClinicId);
                    Save_file2.putString("hospitalclinic_name", HospitalClinicName);
                    Save_file2.putString("usertype_id", UserTypeId_loc);
                    Save_file2.putString("Login_id", LoginId);
                    Save_file2.apply();
                    Intent intent = new Intent(context, DoctorDashBoardActivity.class);
                    context.startActivity(intent);

                } else {
                    // Any other type shows the server's Message and stays on the login screen,
                    // with the summary already saved.
                    Toast.makeText(context, Message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }

    }

}
