package com.ixbevia.nextgendoctor.appointments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the appointment tests share: the stored logins as LoginViewModel writes them, and reading list rows. */
final class Booking {

    private Booking() {
    }

    /** A doctor's stored login (UserTypeId 4, DoctorSaveFile), from the seed's doctor and its clinic. */
    static void loginDoctor(StandInServer server, String doctorId) {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject doctor = server.data().first("doctors", "DoctorId", doctorId);
        JsonObject hospital = server.data().first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
        JsonObject login = server.data().first("logins", "DoctorId", doctorId);
        loginChecked(context, 4);
        context.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE).edit()
                .putString("doctor_id", Store.str(doctor, "DoctorId"))
                .putString("doctor_code", Store.str(doctor, "DoctorCode"))
                .putString("doctor_name", Store.str(doctor, "DoctorName"))
                .putString("gender", Store.str(doctor, "Gender"))
                .putString("mobile_no", Store.str(doctor, "MobileNo"))
                .putString("email", Store.str(doctor, "Email"))
                .putString("hospitalclinici_d", Store.str(hospital, "HospitalClinicId"))
                .putString("hospitalclinic_name", Store.str(hospital, "HospitalClinicName"))
                .putString("usertype_id", "4")
                .putString("Login_id", Store.str(login, "LoginId"))
                .putString("SpecializationId", Store.str(doctor, "SpecializationId"))
                .putString("SpecializationText", Store.str(doctor, "SpecializationText"))
                .putString("DoctorFee", Store.str(doctor, "DoctorFee"))
                .putString("DoctordepartmentId", Store.str(doctor, "DoctordepartmentId"))
                .putString("DoctorHospitalid", Store.str(doctor, "DoctorHospitalid"))
                .commit();
    }

    /** A hospital's or clinic's stored login (UserTypeId 7, HospitalSaveFile). */
    static void loginHospital(StandInServer server, String hospitalId) {
        Context context = RuntimeEnvironment.getApplication();
        JsonObject hospital = server.data().first("hospitals", "HospitalClinicId", hospitalId);
        JsonObject login = server.data().first("logins", "HospitalClinicId", hospitalId);
        loginChecked(context, 7);
        context.getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE).edit()
                .putString("hospitalclinici_d", Store.str(hospital, "HospitalClinicId"))
                .putString("hospitalclinic_name", Store.str(hospital, "HospitalClinicName"))
                .putString("usertype_id", "7")
                .putString("Login_id", Store.str(login, "LoginId"))
                .commit();
    }

    /** The member chosen in the member list, written to MyPrefsFile as GetMemberListAdapter does for a doctor. */
    static void chooseMember(StandInServer server, String patientId) {
        JsonObject p = server.data().first("patients", "PatientId", patientId);
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putInt("PatientId", Integer.parseInt(Store.str(p, "PatientId")))
                .putString("PatientName", Store.str(p, "PatientName"))
                .putInt("PatientParentId", Integer.parseInt(Store.str(p, "PatientParentId")))
                .putString("DOB", Store.str(p, "DOB"))
                .putInt("GenderMasterId", Integer.parseInt(Store.str(p, "GenderId")))
                .putString("Pat_uhid", Store.str(p, "UHID_NO"))
                .putString("MobileNo", Store.str(p, "MobileNumber"))
                .commit();
    }

    private static void loginChecked(Context context, int userType) {
        SharedPreferences.Editor e = context.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE).edit();
        e.putInt("UserTypeId", userType).putString("LoginDate", "01/01/2025").putString("LoginTime", "09:00 AM")
                .putString("IsSuccess", "true").putString("Message", "Login successful").commit();
    }

    /** Lays the list out and returns its row at the position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down: the spinner shows and the screen's refresh listener runs, as the gesture does. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The text of a view in a row. */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
