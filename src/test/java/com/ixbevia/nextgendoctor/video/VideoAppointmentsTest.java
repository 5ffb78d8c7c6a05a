package com.ixbevia.nextgendoctor.video;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.video.VideoScreens.openVideoAppointments;
import static com.ixbevia.nextgendoctor.video.VideoScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.VideoConsaltentPatientActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The doctor's video appointments: upcoming and past tabs, pull to refresh, the empty list. */
@RunWith(RobolectricTestRunner.class)
public class VideoAppointmentsTest {

    /**
     * Replaced before every test; tests read its data store and its log of received requests.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // freshApp also clears the static call state and the two appointment repository
        // singletons, so a list cached by an earlier test is not shown here.
        server = VideoScreens.freshApp();
    }

    /**
     * Formats in English as "dd MMM yyyy" and splits on spaces into day, month and year, one per
     * date view: if the shifted date is 5 March 2025 the result is {"05", "Mar", "2025"}. The
     * fixed locale keeps the month abbreviation independent of the machine's default locale.
     */
    private static String[] shownDate(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday)
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)).split(" ");
    }

    /**
     * Counts the appointments RecyclerView's items through Ui.itemCount.
     */
    private static int rows(VideoConsaltentPatientActivity list) {
        return Ui.itemCount(list.findViewById(R.id.rec_appointment));
    }

    @Test
    public void upcomingAndPastTabsShowTheDoctorsAppointments() {
        // Doctor 101 is the doctor shown as Dr. Anil Mehta on every row below.
        StoredLogin.doctor(server, "101");
        VideoConsaltentPatientActivity list = openVideoAppointments();

        assertEquals(2, rows(list));
        View first = row(list, 0);
        String[] tomorrow = shownDate(1);
        assertEquals("Aarav Kulkarni", text(first, R.id.txt_pat_name));
        assertEquals("Dr. Anil Mehta", text(first, R.id.tv_name));
        assertEquals(tomorrow[0], text(first, R.id.tv_date_one));
        assertEquals(tomorrow[1], text(first, R.id.tv_date_two));
        assertEquals(tomorrow[2], text(first, R.id.tv_date_three));
        assertEquals("10:30 AM", text(first, R.id.tv_apttime));
        assertEquals("12 Park Street, Pune 411001", text(first, R.id.tv_address));
        assertEquals("Confirmed", text(first, R.id.tv_status));
        assertEquals("Meena Joshi", text(row(list, 1), R.id.txt_pat_name));
        assertEquals("Booked", text(row(list, 1), R.id.tv_status));
        // rel_show is the empty-list view, hidden while rows are shown.
        assertEquals(View.GONE, list.findViewById(R.id.rel_show).getVisibility());

        // Past rows carry their data as the upcoming rows do, the latest first.
        list.findViewById(R.id.btn_past).performClick();
        // Both tabs hold two rows here, so the count alone would already hold before the past list
        // replaced the upcoming one; the first patient's name tells the two lists apart.
        Host.idleUntil(() -> rows(list) == 2 && "Rahul Kulkarni".equals(text(row(list, 0), R.id.txt_pat_name)));
        View past = row(list, 0);
        String[] twoDaysAgo = shownDate(-2);
        assertEquals(twoDaysAgo[0], text(past, R.id.tv_date_one));
        assertEquals(twoDaysAgo[1], text(past, R.id.tv_date_two));
        assertEquals(twoDaysAgo[2], text(past, R.id.tv_date_three));
        assertEquals("11:00 AM", text(past, R.id.tv_apttime));
        assertEquals("Dr. Anil Mehta", text(past, R.id.tv_name));
        assertEquals("12 Park Street, Pune 411001", text(past, R.id.tv_address));
        assertEquals("Confirmed", text(past, R.id.tv_status));
        assertEquals("Meena Joshi", text(row(list, 1), R.id.txt_pat_name));
        // The second past row is nine days back and the first two days back, which is the
        // latest-first order.
        assertEquals(shownDate(-9)[0], text(row(list, 1), R.id.tv_date_one));

        list.findViewById(R.id.btn_upcomming).performClick();
        // Back on the upcoming tab the upcoming list must come again, checked by name for the same
        // reason as the past tab.
        Host.idleUntil(() -> rows(list) == 2 && "Aarav Kulkarni".equals(text(row(list, 0), R.id.txt_pat_name)));
    }

    @Test
    public void pullToRefreshShowsAnAppointmentBookedMeanwhile() {
        StoredLogin.doctor(server, "101");
        VideoConsaltentPatientActivity list = openVideoAppointments();
        assertEquals(2, rows(list));

        // Another video appointment is booked for today while the list is open.
        JsonObject booked = Store.obj("AppointmentNumber", "VA1010", "PatientId", "1", "DoctorId", "101",
                "DayOffset", 0, "AppointmentTime", "08:15 AM", "AppointmentStatusId", "1",
                "AppointmentStatusText", "Booked");
        // Inserted straight into the server's store, not through the app, so only a new request
        // can bring it onto the screen.
        server.data().insert("videoAppointments", booked);

        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeToRefresh);
        // Ui.pull sets off the swipe layout's refresh, which asks the server again.
        Ui.pull(swipe);
        Host.idleUntil(() -> rows(list) == 3);
        // Today's 08:15 AM booking comes before tomorrow's, so it is now row 0; PatientId 1 is
        // shown as Rahul Kulkarni.
        assertEquals("Rahul Kulkarni", text(row(list, 0), R.id.txt_pat_name));
        assertEquals("08:15 AM", text(row(list, 0), R.id.tv_apttime));
        // The refresh spinner must be stopped once the new list is shown.
        assertEquals(false, swipe.isRefreshing());
    }

    @Test
    public void anEmptyListShowsRelShow() {
        // Dr. Vikram Shah has a past video appointment and none to come.
        StoredLogin.doctor(server, "103");
        // openVideoAppointments returns here because its wait also ends when the empty view
        // becomes visible.
        VideoConsaltentPatientActivity list = openVideoAppointments();
        assertEquals(View.VISIBLE, list.findViewById(R.id.rel_show).getVisibility());
        // With no upcoming rows no adapter is set at all, rather than an empty one.
        assertNull(((RecyclerView) list.findViewById(R.id.rec_appointment)).getAdapter());

        list.findViewById(R.id.btn_past).performClick();
        // The past tab has one row, and switching to it hides the empty view again.
        Host.idleUntil(() -> rows(list) == 1);
        assertEquals(View.GONE, list.findViewById(R.id.rel_show).getVisibility());
        assertEquals("Imran Sheikh", text(row(list, 0), R.id.txt_pat_name));
    }

    @Test
    public void aHospitalLoginSeesEveryDoctorsAppointments() {
        // Hospital 1's login gets the appointments of all its doctors, three rows here.
        StoredLogin.hospital(server, "1");
        VideoConsaltentPatientActivity list = openVideoAppointments();

        assertEquals(3, rows(list));
        assertEquals("Priya Kulkarni", text(row(list, 1), R.id.txt_pat_name));
        // The second row belongs to another doctor than the first row's Dr. Anil Mehta.
        assertEquals("Dr. Sunita Rao", text(row(list, 1), R.id.tv_name));
    }

    @Test
    public void offlineTheListIsNotAskedFor() {
        StoredLogin.doctor(server, "101");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app finds itself offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built directly rather than through openVideoAppointments, so no wait for a list or empty
        // view is made.
        VideoConsaltentPatientActivity list = org.robolectric.Robolectric
                .buildActivity(VideoConsaltentPatientActivity.class).setup().get();
        // Gives any request the app might send time to arrive before the log is checked.
        Host.idleFor(300);

        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Zero requests to the list endpoint: the offline check comes before the request.
        assertEquals(0, server.requests("Patient/GetAllBookedAppointmentVideo").size());
        assertTrue(rows(list) == 0);
    }
}
