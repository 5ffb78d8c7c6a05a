/*
 * Shows one visit's details. The visit id comes from the "Visitid" intent extra, and the patient's
 * name, date of birth and gender come from the "PatientData" preferences. VisitDetailViewModel
 * fetches everything else. onCreate reads the preferences before init, because the result callback
 * writes Patient_name and Patient_dob into the views. Only the first record returned is displayed.
 * The menu's home item asks for confirmation before opening AllPatientListActivity and finishing
 * this screen.
 */
package com.ixbevia.nextgendoctor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.activity.data.model.VisitDetailModel;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.activity.service.Utils;
import com.ixbevia.nextgendoctor.activity.viewmodel.VisitDetailViewModel;

import java.util.List;

public class VisitDetailActivity extends AppCompatActivity {
    Toolbar toolbar;
    private ImageView mimage_profile;

    /**
     * Defaults that apply when "PatientData" lacks a key; Patient_ID becomes the stored int as a
     * string.
     */
    String Patient_name = "", Patient_dob = "", Patient_ID = "0",Patient_gen="";
    VisitDetailViewModel visitDetailViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        ProgressBar progressBar = findViewById(R.id.progressBar);
         // The progress bar is passed to the view model, which uses it while fetching.
         visitDetailViewModel = new VisitDetailViewModel(this,progressBar);
        AppBar();
        getShared_prefencedata();
        init();
    }

    private void init() {
        // The value is null when the extra is absent, and it is passed on as it is.
        String Visid = getIntent().getStringExtra("Visitid");
        try {
            if (Utils.isConnectedToInternet(VisitDetailActivity.this)) {
                visitDetailViewModel.getvisitdetaildata(Visid).observe(VisitDetailActivity.this, new Observer<List<VisitDetailModel>>() {
                    @Override
                    public void onChanged(List<VisitDetailModel> visitDetailModels) {
                        // An empty list leaves every view as laid out; when several records come
                        // back, only index 0 is shown.
                        if (visitDetailModels.size() != 0) {
                            TextView pat_name = findViewById(R.id.pat_name);
                            TextView txt_Age = findViewById(R.id.txt_Age);
                            TextView txt_date_time = findViewById(R.id.txt_date_time);
                            TextView txt_apt_no = findViewById(R.id.txt_apt_no);
                            TextView txt_weight = findViewById(R.id.txt_weight);
                            TextView txt_head_shape = findViewById(R.id.txt_head_shape);
                            TextView txt_height = findViewById(R.id.txt_height);
                            TextView tv_toolbar = findViewById(R.id.tv_toolbar);


                            pat_name.setText(Patient_name);
                            // Reads as "Dob: " plus the stored date, then the record's age and age
                            // type in parentheses, so age 3 with type "Years" gives "... (3
                            // Years)".
                            txt_Age.setText("Dob: "+Patient_dob + " (" + visitDetailModels.get(0).getAge() + " "
                                    + visitDetailModels.get(0).getAgeType() + ")");
                            txt_date_time.setText(visitDetailModels.get(0).getVisitDate() + " " + visitDetailModels.get(0).getVisitTime());
                            txt_apt_no.setText(visitDetailModels.get(0).getAppointmentNumber());
                            // Each measurement is joined to its unit by a space; string
                            // concatenation turns a null part into the text "null".
                            txt_weight.setText(visitDetailModels.get(0).getWeight() + " " + visitDetailModels.get(0).getWeightType());
                            txt_height.setText(visitDetailModels.get(0).getHeight() + " " + visitDetailModels.get(0).getHeightType());
                            txt_head_shape.setText(visitDetailModels.get(0).getHeadShape() + " " + visitDetailModels.get(0).getHeadShapeType());

                            // Once data arrives, the toolbar title shows the visit number instead
                            // of a patient name.
                            tv_toolbar.setText("Visit No: " + visitDetailModels.get(0).getVisitNumber());
                        }
                    }
                });
            }else{
                // When offline, nothing is fetched and the views keep their layout defaults.
                DrDashBoardHelper.show_toast("No Internet Connection",VisitDetailActivity.this);

            }

        } catch (Exception e) {
            // Any exception while starting the fetch shows a generic retry toast.
            DrDashBoardHelper.show_toast("Please try again",VisitDetailActivity.this);

        }
    }

    private void AppBar() {
        try {
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // The title is cleared so that tv_toolbar, filled once data arrives, serves as the
            // title.
            getSupportActionBar().setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black),
                    PorterDuff.Mode.SRC_ATOP);
            // When Back Button is clicked
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {

        }

    }

    private void getShared_prefencedata() {
        try {
            // The avatar view is looked up inside the try, so a missing view is swallowed along
            // with any preference error.
            mimage_profile = findViewById(R.id.image_contects);
            SharedPreferences prefs = getSharedPreferences("PatientData", MODE_PRIVATE);
            Patient_name = prefs.getString("patient_name", "");
            Patient_dob = prefs.getString("patient_dob", "");
            Patient_gen = prefs.getString("patient_gen","");
            Patient_ID = String.valueOf(prefs.getInt("patient_id", 0));
            // patient_gen holds the GenderId: "1" (male) selects the male avatar. Any other value,
            // including an empty or missing patient_gen, gets the female one.
            if(Patient_gen.equalsIgnoreCase("1")){
                mimage_profile.setImageResource(R.mipmap.usermale);
            }else {
                mimage_profile.setImageResource(R.mipmap.userfemale);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.patient_detail_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_home:
                // The dialog cannot be cancelled, so only its two buttons close it.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.custom_dialog_alert_video);
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                TextView tvtitle = dialog.findViewById(R.id.tvtitle);
                TextView txt_confirm_message = dialog.findViewById(R.id.txt_confirm_message);
                tvtitle.setText("Exit");
                txt_confirm_message.setText("Are you sure want to exit and going to patient list?");
                // The layout's btn_ok, held in video_call, is relabeled "Yes" and confirms;
                // btn_cancel, held in call, becomes "No" and only closes the dialog.
                TextView video_call = dialog.findViewById(R.id.btn_ok);
                video_call.setText("Yes");
                TextView call = dialog.findViewById(R.id.btn_cancel);
                call.setText("No");
                video_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the patient list and finishes this screen before dismissing the
                        // dialog.
                        Intent intent = new Intent(VisitDetailActivity.this, AllPatientListActivity.class);
                        startActivity(intent);
                        finish();
                        dialog.dismiss();
                    }
                });
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returns true so the system treats the home item as handled.
        return true;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // All other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
