/*
 * Routes the doctor dashboard's actions to their screens and handles logout. Each navigation
 * method starts one activity with the stored context. OnLogout first erases the stored doctor,
 * hospital, patient, login and temporary-registration preferences, then restarts at the splash
 * screen.
 */
package com.ixbevia.nextgendoctor.activity.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListActivity;
import com.ixbevia.nextgendoctor.activity.OpdPatient.OpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.SplashActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargedActivity;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.VideoConsaltentPatientActivity;

public class DoctorDashboardViewModel extends ViewModel {
    Context context;
    /**
     * Public and static so the same preference file name can be referenced outside this class.
     */
    public static final String MY_PREFS_NAME_Is_Reg_Temporary = "MyPrefsFile_Is_Reg_Temporary";

    public DoctorDashboardViewModel(Context context)
    {
        this.context=context;
    }

    public void onPatient()
    {
        Intent intent=new Intent(context, AllPatientListActivity.class);
        context.startActivity(intent);
    }

    public void onAppointment()
    {
        Intent intent=new Intent(context, AppointmentActivity.class);
        context.startActivity(intent);
    }
    public void OnLogout()
    {
        // commit writes synchronously, so all five files are already empty before SplashActivity
        // is launched below.
        context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("PatientData", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences(MY_PREFS_NAME_Is_Reg_Temporary, Context.MODE_PRIVATE).edit().clear().commit();
        Intent intent=new Intent(context, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every existing activity in the task, so Back
        // cannot return to the dashboard after logout. NEW_TASK also lets this start from a
        // context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void onPatientVideoConsaltent() {

        Intent intent=new Intent(context, VideoConsaltentPatientActivity.class);
        context.startActivity(intent);

    }

    public void onClickOpdPatient() {
        Intent intent=new Intent(context, OpdPatientActivity.class);
        context.startActivity(intent);

    }

    public void onClickIpdPatient() {
        Intent intent=new Intent(context, IPDPatientListActivity.class);
        context.startActivity(intent);

    }

    public void onDischarged() {
        Intent intent=new Intent(context, DischargedActivity.class);
        context.startActivity(intent);

    }


}
