/*
 * Lets a user type a registered mobile number or patient ID and, on Go, hands that text to
 * GetMemberListActivity as the "Pat_id" extra, then closes itself. onCreate makes the window
 * fullscreen, inflates the layout, gets the screen's view model, then sets up the toolbar and the
 * input field in that order. While the field holds any text the Go button is styled red with white
 * text, and gray with black text when it is empty. onClickGo checks the field again before
 * leaving, and both the toolbar's up arrow and the Back key simply finish the screen.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.nextgendoctor.R;

import java.util.ArrayList;
import java.util.List;

public class PatientAppointmentCheckGetMemberOrNotActivity extends AppCompatActivity {
    EditText edt_mobile_number_or_pat_id;
    TextView txt_go;
    PatientAppointmentCheckGetMemberOrNotViewModel patientAppointmentCheckGetMemberOrNotViewModel;
    List<MemberListCheckModel> memberListModelArrayList = new ArrayList<>();

    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag hides the status bar; on API 28 and above the cutout mode also lets
        // the content extend into a display cutout along the short edges.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layoutInDisplayCutoutMode exists only from Android P, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        setContentView(R.layout.activity_patient_appointment_check_get_member_or_not);
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes such as rotation.
        patientAppointmentCheckGetMemberOrNotViewModel = new ViewModelProvider(this)
                .get(PatientAppointmentCheckGetMemberOrNotViewModel.class);
        AppBar();
        findViewById();


    }

    /* AppBar */
    private void AppBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title is cleared so the toolbar shows only the tinted back arrow.
        getSupportActionBar().setTitle(null);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // getNavigationIcon returns the arrow only because setDisplayHomeAsUpEnabled(true) ran
        // just before, so these two lines must keep their order.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /* FindViewById */
    private void findViewById() {
        edt_mobile_number_or_pat_id = (EditText) findViewById(R.id.edt_mobile_number_or_pat_id);
        txt_go = (TextView) findViewById(R.id.txt_go);
        edt_mobile_number_or_pat_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the text after the change. Typing "9" into an empty field gives length 1
                // and turns the button red; deleting back to "" gives length 0 and turns it gray.
                if (s.length() != 0) {

                    txt_go.setBackgroundResource(R.drawable.round_rect_red_login);
                    txt_go.setTextColor(Color.parseColor("#ffffff"));
                } else {

                    txt_go.setBackgroundResource(R.drawable.round_rect_gray_login);
                    txt_go.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // This initial styling counts the field as ready only at exactly 10 characters, while the
        // watcher above accepts any non-empty text. For example, 5 characters present here show
        // gray until the next edit runs the watcher.
        if (edt_mobile_number_or_pat_id.getText().toString().length() == 10) {
            txt_go.setBackgroundResource(R.drawable.round_rect_red_login);
            txt_go.setTextColor(Color.parseColor("#ffffff"));
        } else {
            txt_go.setBackgroundResource(R.drawable.round_rect_gray_login);
            txt_go.setTextColor(Color.parseColor("#000000"));
        }

    }


    /* Onclick Event  */
    public void onClickGo(View view) {
        Intent intent;
        // Only the Go view is handled; a click from any other view falls through and does nothing.
        switch (view.getId()) {
            case R.id.txt_go:
                // Any non-empty text passes, with no length or format check. finish() removes this
                // screen from the back stack, so Back on the member list does not return here.
                if (edt_mobile_number_or_pat_id.getText().toString().length() > 0) {
                    intent = new Intent(PatientAppointmentCheckGetMemberOrNotActivity.this, GetMemberListActivity.class);
                    intent.putExtra("Pat_id", edt_mobile_number_or_pat_id.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    edt_mobile_number_or_pat_id.setError("Enter registered mobile or Pat ID");
                    requestFocus(edt_mobile_number_or_pat_id);
                }
                break;
        }
    }

    /* Focus */
    private void requestFocus(View view) {
        // The keyboard is forced visible only when the field actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

    }

    /**
     * Only the Back key closes this screen; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
