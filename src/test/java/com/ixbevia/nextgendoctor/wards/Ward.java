package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.robolectric.Robolectric;

/** What the ward tests share: the stored login, the dashboard's way in, list rows, pull-to-refresh and fetching a page. */
final class Ward {
    private Ward() {
    }

    /** Stores a doctor's login the way LoginViewModel does. */
    static void doctorLogin(StandInServer server, String doctorId) {
        Store data = server.data();
        JsonObject doctor = data.first("doctors", "DoctorId", doctorId);
        JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
        JsonObject login = data.first("logins", "DoctorId", doctorId);
        loginChecked(4);
        prefs("DoctorSaveFile").edit()
                .putString("doctor_id", doctorId)
                .putString("doctor_code", Store.str(doctor, "DoctorCode"))
                .putString("doctor_name", Store.str(doctor, "DoctorName"))
                .putString("gender", Store.str(doctor, "Gender"))
                .putString("mobile_no", Store.str(doctor, "MobileNo"))
                .putString("email", Store.str(doctor, "Email"))
                .putString("hospitalclinici_d", Store.str(doctor, "HospitalClinicId"))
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

    /** Stores a hospital/clinic login the way LoginViewModel does. */
    static void hospitalLogin(StandInServer server, String hospitalId) {
        JsonObject hospital = server.data().first("hospitals", "HospitalClinicId", hospitalId);
        JsonObject login = server.data().first("logins", "HospitalClinicId", hospitalId);
        loginChecked(7);
        prefs("HospitalSaveFile").edit()
                .putString("hospitalclinici_d", hospitalId)
                .putString("hospitalclinic_name", Store.str(hospital, "HospitalClinicName"))
                .putString("usertype_id", "7")
                .putString("Login_id", Store.str(login, "LoginId"))
                .commit();
    }

    private static void loginChecked(int userTypeId) {
        prefs("LoginChacked").edit().putInt("UserTypeId", userTypeId).putString("LoginDate", "01/01/2025")
                .putString("LoginTime", "09:00 AM").putString("IsSuccess", "true").putString("Message", "Login successful")
                .commit();
    }

    static android.content.SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Empties one of the server's tables. */
    static void clear(StandInServer server, String table) {
        com.google.gson.JsonArray rows = server.data().table(table);
        while (rows.size() > 0) {
            rows.remove(0);
        }
    }

    /** Opens the dashboard, clicks one of its views (a card) and returns the screen it starts. */
    static Intent fromDashboard(int viewId) {
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        dashboard.findViewById(viewId).performClick();
        return started(dashboard);
    }

    /** The screen an activity started last (fails when it started none). */
    static Intent started(Activity from) {
        Host.idleFor(0);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }

    /** Lays a list out and returns its rows' views. */
    static List<View> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<View> rows = new ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " not laid out", holder);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The text of a TextView in a row or screen. */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh, as the user's swipe does: the spinner starts and the screen's listener runs. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Fetches a page the way the WebView would (through the JVM's proxy, that is from the stand-in server). */
    static String fetch(String url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(url + " answered " + response.code());
            }
            return response.body().string();
        }
    }
}
