/*
 * Runs a full-screen step where a one-time code is entered before registering a patient by clinic.
 * onCreate sets the window flags before inflating the layout, builds the toolbar, reads the
 * patient mobile number from the launching intent and then wires the code field. The verify button
 * changes colour as the field empties or fills. onClickOTP accepts any code of four or more
 * characters and passes the mobile number on to PatientRegistrationByClinicActivity. The toolbar's
 * up arrow goes to DoctorDashBoardActivity instead.
 */
package com.ixbevia.nextgendoctor.activity.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.patientregistration.PatientRegistrationByClinicActivity;

public class LoginOTPVerificationActivity extends AppCompatActivity {
    TextView txt_verify_otp;
    /**
     * Starts as an empty string, but getStringExtra returns null when the extra is missing, so
     * after getBackActivityData this can be null and that null is forwarded as is.
     */
    String Pat_mobile_number = "";
    EditText edt_otp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layoutInDisplayCutoutMode exists only from API 28. SHORT_EDGES lets the full-screen
        // content extend into a cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setContentView(R.layout.activity_login_o_t_p_verification);
         // Must follow setContentView, because the toolbar is looked up in the inflated layout.
         AppBar();
        getBackActivityData();
        findViewById();
    }

    private void AppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // A null title leaves only the navigation arrow visible on the toolbar.
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The navigation icon is created by setDisplayHomeAsUpEnabled(true), so this lookup has to
        // come after that call. The icon is then tinted black with SRC_ATOP.
        Drawable upArrow = toolbar.getNavigationIcon();
        upArrow.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
        // Up starts the dashboard and then finishes this screen, so Back from the dashboard does
        // not return here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginOTPVerificationActivity.this,
                        DoctorDashBoardActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    private void findViewById() {
        edt_otp=(EditText)findViewById(R.id.edt_otp);
        txt_verify_otp=(TextView) findViewById(R.id.txt_verify_otp);
        edt_otp.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0) {
                    txt_verify_otp.setBackgroundResource(R.drawable.round_rect_red_login);
                    txt_verify_otp.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    txt_verify_otp.setBackgroundResource(R.drawable.round_rect_gray_login);
                    txt_verify_otp.setTextColor(Color.parseColor("#000000"));

                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

    }
    private void getBackActivityData() {
        try {
            Intent intent = getIntent();
            // The extra key must match the one the launching screen used. The same key is reused
            // when forwarding the number below.
            Pat_mobile_number=intent.getStringExtra("Pat_mobile_number");

        } catch (Exception e) {

        }
    }
    /**
     * Takes a View and checks its id, the usual shape for a click handler. Clicks from any other
     * view are ignored.
     */
    public void onClickOTP(View view) {
        if (view.getId() == R.id.txt_verify_otp) {

            if (edt_otp.getText().toString().length() <= 0) {
                edt_otp.setError("Please Enter OTP Number");
                requestFocus(edt_otp);
            } else if (edt_otp.getText().toString().length() <4){
                edt_otp.setError("Please Enter Valid OTP Number");
                requestFocus(edt_otp);
            } else {
                // finish() removes this screen from the back stack once registration starts.
                Intent intent = new Intent(this,
                        PatientRegistrationByClinicActivity.class);
                intent.putExtra("Pat_mobile_number", Pat_mobile_number);
                startActivity(intent);
                finish();
            }
        }

    }
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
