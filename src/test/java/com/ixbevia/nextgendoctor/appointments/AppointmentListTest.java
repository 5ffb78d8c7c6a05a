/*
 * Checks the appointment list for a doctor login, a hospital login and a doctor with no upcoming
 * appointments. It covers row contents, the switch to the past tab, opening a row, pull to refresh
 * and the empty view. Each test stores its login before building the screen. Every count is
 * awaited with Host.idleUntil, because rows arrive from the server's answer.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentPastAdapter;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientAppointmentDetails;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppointmentListTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    @Test
    public void doctorSeesUpcomingAndPastTabsAndOpensAnAppointment() {
        StoredLogin.doctor(server, "101");
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_appointment);
        // Doctor 101 has two upcoming appointments in the server's data.
        Host.idleUntil(() -> itemCount(list) == 2);

        View first = row(list, 0);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The date is split across three views: the day as "dd", the month as English "MMM", and
        // the four-digit year.
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("dd", Locale.ENGLISH)), text(first, R.id.tv_date_one));
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)), text(first, R.id.tv_date_two));
        assertEquals(String.valueOf(tomorrow.getYear()), text(first, R.id.tv_date_three));
        assertEquals("Dr. Anil Mehta", text(first, R.id.tv_name));
        assertEquals("Aarav Kulkarni", text(first, R.id.txt_pat_name));
        assertEquals("10:30 AM", text(first, R.id.tv_apttime));
        assertEquals("Booked", text(first, R.id.tv_status));
        assertEquals("Confirmed", text(row(list, 1), R.id.tv_status));
        // The first list request carries the stored doctor's id.
        Request sent = server.requests("Patient/GetAllBookedAppointmentsForDoctor").get(0);
        assertEquals("101", sent.param("DoctorId"));

        activity.findViewById(R.id.btn_past).performClick();
        // The past tab replaces the adapter. Waiting on the adapter type keeps the old two
        // upcoming rows from satisfying the count.
        Host.idleUntil(() -> list.getAdapter() instanceof AppointmentPastAdapter && itemCount(list) == 2);
        View cancelled = row(list, 1);
        assertEquals("Dr. Anil Mehta", text(cancelled, R.id.tv_name));
        assertEquals("Aarav Kulkarni", text(cancelled, R.id.txt_pat_name));
        assertEquals("Cancelled", text(cancelled, R.id.tv_status));
        assertEquals("Confirmed", text(row(list, 0), R.id.tv_status));

        // Opening a row both starts the details screen and stores that row's appointment number in
        // MyPrefsFileDoc.
        cancelled.findViewById(R.id.rel_aptview).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientAppointmentDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("APT1004", activity.getSharedPreferences("MyPrefsFileDoc", Context.MODE_PRIVATE)
                .getString("doc_appointment_number", null));
    }

    @Test
    public void hospitalSeesEveryDoctorAndPullToRefreshReloads() throws Exception {
        StoredLogin.hospital(server, "1");
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_appointment);
        Host.idleUntil(() -> itemCount(list) == 3);
        // A hospital login asks with DoctorId "0" and gets every doctor's rows, three here.
        assertEquals("0", server.requests("Patient/GetAllBookedAppointmentsForDoctor").get(0).param("DoctorId"));
        assertEquals("Dr. Sunita Rao", text(row(list, 1), R.id.tv_name));

        // The desk cancels Dr. Rao's appointment; a pull shows the list without it.
        server.data().first("appointments", "AppointmentNumber", "APT1005").addProperty("AppointmentStatusId", "3");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeToRefresh);
        // Ui.pull starts a refresh. The wait needs both the new count and the spinner stopped, so
        // the assertion sees the reloaded list and not the first one.
        Ui.pull(swipe);
        Host.idleUntil(() -> itemCount(list) == 2 && !swipe.isRefreshing());
        // With the cancelled row gone, the second row now belongs to the other remaining doctor.
        assertEquals("Dr. Anil Mehta", text(row(list, 1), R.id.tv_name));
    }

    @Test
    public void noUpcomingAppointmentShowsTheEmptyView() {
        StoredLogin.doctor(server, "103");
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_appointment);
        // With no upcoming rows, the empty view is shown and no adapter is set. The extra idle
        // lets any late answer arrive before that is asserted.
        Host.idleUntil(() -> activity.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE);
        Host.idleFor(300);
        assertNull(list.getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rel_show).getVisibility());

        activity.findViewById(R.id.btn_past).performClick();
        Host.idleUntil(() -> itemCount(list) == 1);
        // The past tab has one row, which hides the empty view again.
        assertEquals(View.GONE, activity.findViewById(R.id.rel_show).getVisibility());
        assertEquals("Imran Sheikh", text(row(list, 0), R.id.txt_pat_name));
        // The row shows the patient and an address beginning with the clinic's street.
        assertTrue(text(row(list, 0), R.id.tv_address).startsWith("45 Lake Road"));
        // An empty upcoming list leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
