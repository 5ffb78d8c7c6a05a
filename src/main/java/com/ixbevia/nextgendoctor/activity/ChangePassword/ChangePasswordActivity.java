/*
 * Lets a logged-in doctor or hospital user change their password. onCreate sets up the toolbar,
 * loads the user's login identifier from saved preferences into mobileNo, and binds the three
 * password fields. The click handler onChangePassword checks that all three fields are filled and
 * that the new and confirm values match, then sends the change through Retrofit. A reply whose
 * IsSuccess reads "true" clears five preference files and restarts the app at SplashActivity;
 * every other outcome shows a retry message.
 */
package com.ixbevia.nextgendoctor.activity.ChangePassword;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.SplashActivity;
import com.ixbevia.nextgendoctor.activity.service.Api;
import com.ixbevia.nextgendoctor.activity.service.Utils;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ChangePasswordActivity extends AppCompatActivity {

    EditText edt_current_pwd, edt_new_pwd, edt_confirm_new_pwd;
    String mobileNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode is set before setContentView; on API 28 and above, the cutout mode lets
        // the content extend into a short-edge display cutout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_change_password);
        AppBar();
        // mobileNo must be loaded here, before any submit; if the saved user type is neither 4 nor
        // 7, mobileNo stays empty and is sent that way.
        getUserType();
        findViewById();
    }

    private void findViewById() {
        edt_current_pwd = (EditText) findViewById(R.id.edt_current_pwd);
        edt_new_pwd = (EditText) findViewById(R.id.edt_new_pwd);
        edt_confirm_new_pwd = (EditText) findViewById(R.id.edt_confirm_new_pwd);
    }

    private void AppBar() {
        Toolbar tool_bar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tool_bar);
        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Tints the up arrow black; this relies on setDisplayHomeAsUpEnabled having set the
        // navigation icon on the line before, since getNavigationIcon would otherwise return null.
        tool_bar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        tool_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow only closes this screen, which returns the user to whatever
                // activity lies below it.
                finish();
            }
        });
    }

    /**
     * Only the view with id txt_change_password triggers anything. The checks run in order and
     * stop at the first failure: empty current, empty new, empty confirm, then mismatch. For
     * example, current "a", new "b" and confirm "c" pass the emptiness checks and fail at the
     * mismatch, which puts an error on the confirm field.
     */
    public void onChangePassword(View view) {
        int id = view.getId();
        if (id == R.id.txt_change_password) {
            // length() <= 0 only catches an empty field; a field holding spaces passes and is sent
            // as typed.
            if (edt_current_pwd.getText().toString().length() <= 0) {
                edt_current_pwd.setError("Enter current password");
                requestFocus(edt_current_pwd);
            } else if (edt_new_pwd.getText().toString().length() <= 0) {
                edt_new_pwd.setError("Enter new password");
                requestFocus(edt_new_pwd);
            } else if (edt_confirm_new_pwd.getText().toString().length() <= 0) {
                edt_confirm_new_pwd.setError("Enter confirm new password");
                requestFocus(edt_confirm_new_pwd);
            } else {
                if (edt_new_pwd.getText().toString().equals(edt_confirm_new_pwd.getText().toString())) {
                    // The request goes out only after every check passes and a connection is
                    // reported; otherwise a toast is shown and nothing is sent.
                    if (Utils.isConnectedToInternet(this)) {
                        changePassword();
                    } else {
                        Toast.makeText(this, "No Internet Connections!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    edt_confirm_new_pwd.setError("Confirm password does not match");
                    requestFocus(edt_confirm_new_pwd);
                }
            }
        }
    }

    private void changePassword() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

        // The scalars converter returns the body as a raw String, which the callback parses by
        // hand with JSONObject.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(okHttpClient)
                .build();

        Api getResponse = retrofit.create(Api.class);
        // The first argument is the fixed text "Doctor" for both login types; the two passwords
        // are read from the fields at the moment of submit.
        Call<String> call = getResponse.changePassword("Doctor", mobileNo, edt_current_pwd.getText().toString(), edt_new_pwd.getText().toString());
        // Retrofit on Android runs the request off the main thread and delivers these callbacks on
        // it, so the toasts and startActivity below run on the UI thread.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String jsonResponse = response.body();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            JSONObject json = new JSONObject(response.body().toString());
                            // getString throws JSONException when IsSuccess is missing, which
                            // leads to the catch; only the exact text "true" counts as success.
                            String Status = json.getString("IsSuccess");
                            if (Status.equals("true")) {
                                Toast.makeText(ChangePasswordActivity.this, json.getString("Message"), Toast.LENGTH_SHORT).show();

                                // Clearing these stores removes every saved value in them,
                                // including the UserTypeId that getUserType reads, so a later read
                                // finds the default 0.
                                SharedPreferences.Editor editor = getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE).edit();
                                editor.clear();
                                // commit writes synchronously, so each store is already empty
                                // before the next activity starts.
                                editor.commit();

                                SharedPreferences.Editor editor1 = getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE).edit();
                                editor1.clear();
                                editor1.commit();

                                SharedPreferences.Editor editor2 = getSharedPreferences("PatientData", Context.MODE_PRIVATE).edit();
                                editor2.clear();
                                editor2.commit();

                                SharedPreferences.Editor editor3 = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE).edit();
                                editor3.clear();
                                editor3.commit();

                                SharedPreferences.Editor editor5 = getSharedPreferences("MyPrefsFile_Is_Reg_Temporary", Context.MODE_PRIVATE).edit();
                                editor5.clear();
                                editor5.commit();

                                // finish removes this screen, so pressing back after the restart
                                // does not return here.
                                startActivity(new Intent(ChangePasswordActivity.this, SplashActivity.class));
                                finish();
                            } else {
                                Toast.makeText(ChangePasswordActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(ChangePasswordActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A successful reply with no body is only logged; the user sees no
                        // message.
                        Log.i("onEmptyResponse", "Returned empty response");
                    }
                } else {
                    // A non-2xx status shows the same retry message as a parse error.
                    Toast.makeText(ChangePasswordActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network errors and conversion failures arrive here instead of in onResponse.
                Toast.makeText(ChangePasswordActivity.this, R.string.error_please_try_again, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the field actually takes focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void getUserType() {
        SharedPreferences Login_type = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
        // A missing key reads as 0, which matches neither branch and leaves mobileNo empty.
        int mIntValue = Login_type.getInt("UserTypeId", 0);
        // 4: doctor login, 7: hospital login
        if (mIntValue == 4) {
            SharedPreferences pre = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
            mobileNo = pre.getString("mobile_no", "");
        } else if (mIntValue == 7) {
            SharedPreferences pre_1 = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
            // Hospital logins send the stored Login_id as the identifier instead of a mobile
            // number.
            mobileNo = pre_1.getString("Login_id", "");
        }
    }

}
