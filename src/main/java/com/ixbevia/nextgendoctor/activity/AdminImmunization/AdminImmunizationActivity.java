/*
 * Shows a patient's immunization data in a TableFixHeaders grid, with a patient header card and a
 * back arrow that can refuse to leave. onCreate fills the card from the "PatientData" preferences
 * and sets up the toolbar. It then reads the patient id, doctor id, row count and header list from
 * the launching Intent. Only after that does it create the TableFixHeadersAdapterFactory, because
 * the factory receives those values when it is constructed. The back arrow finishes the screen
 * only while DrDashBoardHelper.Vaccine_id_list is empty; otherwise it shows a notice and stays
 * open.
 */
package com.ixbevia.nextgendoctor.activity.AdminImmunization;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationHeaderModel;
import com.ixbevia.nextgendoctor.activity.Immunization.adapter.TableFixHeadersAdapterFactory;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;

import java.util.ArrayList;
import java.util.List;

public class AdminImmunizationActivity extends AppCompatActivity {

    private TableFixHeaders tableFixHeaders;
    private TableFixHeadersAdapterFactory tableFixHeadersAdapterFactory;
    /**
     * Starts empty, but getpatient replaces it with the list passed under the Intent key
     * "extraextra" before the factory receives it.
     */
    List<ImmunizationHeaderModel> immunizationModelArrayList = new ArrayList<>();
    String patient_id,doctor_id;
    /**
     * Row count taken from the Intent and passed through to the adapter factory; it stays 0 when
     * the extra is missing.
     */
    int calculated_rowCount = 0;

    String Patient_name="",Patient_dob="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_immunization);
        // Runs after setContentView because it looks up the card TextViews in that layout.
        getShared_prefencedata();
        AppBar();
        // Must run before the factory is constructed below, which is handed patient_id, doctor_id,
        // calculated_rowCount and the list as they stand at that moment. Moving it later would
        // pass the field defaults instead: null ids, 0 and the empty list.
        getpatient();

        tableFixHeaders = (TableFixHeaders) findViewById(R.id.tablefixheaders);

        tableFixHeadersAdapterFactory = new TableFixHeadersAdapterFactory(this,patient_id,doctor_id,calculated_rowCount,immunizationModelArrayList);
        // BASIC selects which adapter the factory returns; the table is built only once, here.
        createTable(TableFixHeadersAdapterFactory.BASIC);
    }

    /**
     * Asks the factory for the adapter matching tableNumber and installs it in the grid.
     */
    private void createTable(int tableNumber) {
        tableFixHeaders.setAdapter(tableFixHeadersAdapterFactory.getAdapter(tableNumber));
    }

    private void getpatient() {
        try {
            Intent customIntent = getIntent();
            immunizationModelArrayList = getIntent().getParcelableArrayListExtra("extraextra");

            // The id arrives as an int and is stored as text, so a missing extra becomes "0".
            patient_id = String.valueOf(customIntent.getIntExtra("patient_id", 0));
            calculated_rowCount = getIntent().getIntExtra("calculated_rowCount",0);
            // getStringExtra yields null when the key is absent.
            doctor_id = getIntent().getStringExtra("doctor_id");
        }catch (Exception e){
            // Fields assigned before a failure keep their new values; the rest keep their
            // defaults.
            System.out.println("Error"+ e.getMessage());
        }
    }

    private void AppBar(){
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // Clears the title so the toolbar shows only the white-tinted navigation arrow.
            getSupportActionBar().setTitle(null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the shared list is non-empty, leaving is blocked and the dialog below
                    // is the only outcome.
                    if (DrDashBoardHelper.Vaccine_id_list.size()==0){
                        finish();
                    }else {
                        final Dialog myDialog = new Dialog(AdminImmunizationActivity.this);
                        myDialog.setContentView(R.layout.custom_dialog_alert_video);
                        // The dialog cannot be cancelled, so it closes only through OK. OK just
                        // dismisses it, leaving the activity open.
                        myDialog.setCancelable(false);
                        myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        myDialog.show();

                        TextView tvtitle = (TextView) myDialog.findViewById(R.id.tvtitle);
                        TextView txt_confirm_message = (TextView) myDialog.findViewById(R.id.txt_confirm_message);
                        tvtitle.setText("Exit");
                        txt_confirm_message.setText("Please Save Vaccine before exit.");

                        TextView btn_ok = (TextView) myDialog.findViewById(R.id.btn_ok);
                        btn_ok.setText("Ok,Thnaks!");
                        TextView btn_cancel = (TextView) myDialog.findViewById(R.id.btn_cancel);
                        // Cancel is hidden, so OK is the single action.
                        btn_cancel.setVisibility(View.GONE);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                myDialog.dismiss();
                            }
                        });
                    }
                }
            });
        }catch (Exception e){
        }

    }

    /**
     * Fills the name card and the "date|age" card from the "PatientData" preferences. Each missing
     * key reads as an empty string, so with nothing saved the second card shows just "|". For
     * example, dob_display "A" and Age_data "B" produce "A|B".
     */
    private void getShared_prefencedata() {
        try {
            SharedPreferences prefs = getSharedPreferences("PatientData", MODE_PRIVATE);
            Patient_name = prefs.getString("patient_name", "");
            Patient_dob = prefs.getString("patient_dob","");
            String display_dob = prefs.getString("dob_display", "");
            String Age_data = prefs.getString("Age_data", "");

            TextView txt_Patient_name_card = (TextView)findViewById(R.id.txt_Patient_name_card);
            TextView txt_Patient_dob_card = (TextView)findViewById(R.id.txt_Patient_dob_card);

            txt_Patient_name_card.setText(Patient_name);
            txt_Patient_dob_card.setText(display_dob+"|"+Age_data);
        }catch (Exception e){

        }
    }
}
