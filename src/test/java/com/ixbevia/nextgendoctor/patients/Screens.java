package com.ixbevia.nextgendoctor.patients;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** What the patients tests share: stored logins, choosing a patient in the list, list rows and pull to refresh. */
final class Screens {
    private Screens() {
    }

    /** The stored login of a seeded doctor, as LoginViewModel writes it. */
    static void loginDoctor(StandInServer server, String doctorId) {
        JsonObject d = server.data().first("doctors", "DoctorId", doctorId);
        JsonObject h = server.data().first("hospitals", "HospitalClinicId", Store.str(d, "HospitalClinicId"));
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE).edit().putInt("UserTypeId", 4)
                .putString("IsSuccess", "true").commit();
        c.getSharedPreferences("DoctorSaveFile", Context.MODE_PRIVATE).edit()
                .putString("doctor_id", doctorId)
                .putString("doctor_code", Store.str(d, "DoctorCode"))
                .putString("doctor_name", Store.str(d, "DoctorName"))
                .putString("gender", Store.str(d, "Gender"))
                .putString("mobile_no", Store.str(d, "MobileNo"))
                .putString("email", Store.str(d, "Email"))
                .putString("hospitalclinici_d", Store.str(d, "HospitalClinicId"))
                .putString("hospitalclinic_name", Store.str(h, "HospitalClinicName"))
                .putString("usertype_id", "4")
                .putString("SpecializationText", Store.str(d, "SpecializationText"))
                .putString("DoctorHospitalid", Store.str(d, "DoctorHospitalid"))
                .commit();
    }

    /** The stored login of a seeded hospital/clinic, as LoginViewModel writes it. */
    static void loginHospital(StandInServer server, String hospitalId, String loginId) {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("LoginChacked", Context.MODE_PRIVATE).edit().putInt("UserTypeId", 7)
                .putString("IsSuccess", "true").commit();
        c.getSharedPreferences("HospitalSaveFile", Context.MODE_PRIVATE).edit()
                .putString("hospitalclinici_d", hospitalId)
                .putString("hospitalclinic_name",
                        Store.str(server.data().first("hospitals", "HospitalClinicId", hospitalId), "HospitalClinicName"))
                .putString("usertype_id", "7")
                .putString("Login_id", loginId)
                .commit();
    }

    /** Opens the patient list, taps the patient's row and returns what the tap starts (VisitDashboardActivity). */
    static Intent choosePatient(String name) {
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rec_patient_list);
        Host.idleUntil(() -> rv.getAdapter() != null);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (text(row, R.id.title).equals(name)) {
                row.performClick();
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** The view of a list row, after laying the list out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A pull to refresh: the spinner shows and the screen's listener runs. */
    static void pull(SwipeRefreshLayout swipe) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void assertRows(RecyclerView rv, int count) {
        assertEquals(count, rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount());
    }
}
