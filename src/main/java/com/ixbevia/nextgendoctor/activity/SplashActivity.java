/*
 * Decides where the app goes at launch. onCreate first asks for external-storage read and write
 * permission on API 23 and later when either one is missing. It then reads the saved user type
 * from the "LoginChacked" preferences right away, without waiting for the permission answer. Type
 * 4 or 7 opens DoctorDashBoardActivity and finishes this screen. Any other type shows a bottom
 * login dialog whose button opens LoginActivity. The logo is chosen after that check, so it is
 * still set on a screen that is already finishing.
 */
package com.ixbevia.nextgendoctor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.ui.login.LoginActivity;

public class SplashActivity extends AppCompatActivity {
    /**
     * Filled during the login check; the doctor and hospital branches read it from different
     * preference files and keys.
     */
    String DocotrID = "";
    String DoctorName = "";
    /**
     * User type from the "LoginChacked" preferences; it stays 0 when nothing was saved, and 0
     * leads to the login dialog.
     */
    int user_type = 0;
    ImageView imageView;

    /*permission Function*/
    private final static int PERMISSION_REQUEST_CODE = 1;
    /*permission Function*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // An exception from the permission request or the login check is swallowed, so the logo
        // below is still set.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // checkPermission is true only when both permissions are granted, so both are
                // requested when either one is missing.
                if (!checkPermission()) {
                    requestPermission();
                }
            }
            /*Login check*/
            check_shared_ref_data();
        } catch (Exception e) {

        }
         imageView = findViewById(R.id.imageView);
        // Hospital_loc is compared ignoring case: "NXT" and "mld" each get their own image, and
        // any other value hides the image while keeping its layout space.
        if(DrDashBoardHelper.Hospital_loc.equalsIgnoreCase("NXT")){
            imageView.setImageResource(R.drawable.afyaserve);
        }else  if(DrDashBoardHelper.Hospital_loc.equalsIgnoreCase("mld")){
            imageView.setImageResource(R.mipmap.appicon);
        }else{
            imageView.setVisibility(View.INVISIBLE);
        }

    }

    /*permission Function*/
    private void requestPermission() {
        // The request is asynchronous; the user's answer arrives later in
        // onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(SplashActivity.this, new String[]
                {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array, as when the request is interrupted, is skipped; only the
                // first entry is read, which is READ_EXTERNAL_STORAGE given the order used in
                // requestPermission.
                if (grantResults.length > 0) {
                    boolean STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }
    /*permission Function*/


    /*Login Dialog*/
    private void loginDialog() {
        // The dialog cannot be cancelled by back or by an outside touch, so its login button is
        // the only way on from the splash.
        final Dialog dialog = new Dialog(SplashActivity.this, R.style.DialogAnimation_2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialouge_popup_login);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchored to the bottom at full width, with the dim behind the dialog turned off and a
        // transparent background, so only the layout's own drawing shows.
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The gravity and flag changes are made on a copy of the attributes and take effect only
        // once they are set back here.
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        final Button btn_login = dialog.findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the splash after opening login keeps back from returning to this
                // dialog.
                Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                startActivity(i);
                dialog.dismiss();
                finish();
            }
        });
    }
    /*Login Dialog*/


    @Override
    protected void onPause() {
        super.onPause();
    }

    /*Login check*/
    private void check_shared_ref_data() {
        try {
            SharedPreferences USerTypeId = getSharedPreferences("LoginChacked", Context.MODE_PRIVATE);
            user_type = USerTypeId.getInt("UserTypeId", 0);
            // Types 4 and 7 open the same dashboard and differ only in which file and key fill
            // DocotrID; the hospital branch defaults to null, not an empty string.
            if (user_type == 4) {
                SharedPreferences prefs = getSharedPreferences("DoctorSaveFile", MODE_PRIVATE);
                DocotrID = prefs.getString("doctor_id", "");
                Intent i = new Intent(SplashActivity.this, DoctorDashBoardActivity.class);
                startActivity(i);
                finish();
            } else if (user_type == 7) {
                SharedPreferences prefs = getSharedPreferences("HospitalSaveFile", MODE_PRIVATE);
                DocotrID = prefs.getString("hospitalclinici_d", null);
                Intent intent = new Intent(SplashActivity.this, DoctorDashBoardActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Any other stored type, including the default 0, gets the login dialog.
                loginDialog();
            }
        } catch (Exception e) {
            // If reading preferences or starting an activity fails, the message is printed and no
            // dialog may be shown.
            System.out.println("Error" + e.getMessage());
        }
    }
    /*Login check*/
}
