/*
 * Opens the patient-specific screens from the patient info view, passing along the name, patient
 * id and UHID given at construction. Each method builds one intent; the extras differ by target,
 * and the history screen gets none.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.PatientReport.PatientReportActivity;
import com.ixbevia.nextgendoctor.activity.SelfAttested.PatientSelfAssetedReportActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargeViewDetailActivity;
import com.ixbevia.nextgendoctor.activity.patienthistory.PatientHistoryActivity;

public class PatientInfoViewModel extends ViewModel {
    Context context;
    String Patientid="";
    String Name="";
    String Uhid="";

    public PatientInfoViewModel(Context context,String name,String patientid,String uhid)
    {
        this.context=context;
        this.Name=name;
        this.Patientid=patientid;
        this.Uhid = uhid;
    }
    public void onClickReports()
    {
        Intent intent = new Intent(context, PatientReportActivity.class);
        intent.putExtra("Name",Name);
        intent.putExtra("Patientid",Patientid);
        intent.putExtra("PatientUhid",Uhid);
        context.startActivity(intent);
    }

    public void onClickPatientHistorey()
    {
        Intent intent = new Intent(context, PatientHistoryActivity.class);
        context.startActivity(intent);
    }

    public void onClickPatientSelfAttesttedReport()
    {
        Intent intent = new Intent(context, PatientSelfAssetedReportActivity.class);
        intent.putExtra("Name",Name);
        intent.putExtra("Patientid",Patientid);
        context.startActivity(intent);
    }

    public void onClickPatientDischarge()
    {
        Intent intent = new Intent(context, DischargeViewDetailActivity.class);
        // Patientid must hold a decimal integer here. "42" sends 42, while the default empty
        // string makes parseInt throw NumberFormatException.
        intent.putExtra("patientId", Integer.parseInt(Patientid));
        intent.putExtra("uhidNo", Uhid);
        // The IPD number comes from the PatientDetail preferences rather than the constructor, and
        // it is empty when nothing was stored.
        intent.putExtra("IpdNo", context.getSharedPreferences("PatientDetail", Context.MODE_PRIVATE).getString("PatientIpdNo", ""));
        intent.putExtra("PatientName", Name);
        context.startActivity(intent);
    }
}
