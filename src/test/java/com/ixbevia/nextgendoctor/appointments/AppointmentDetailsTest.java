/*
 * Opens appointment details the way a user would, through the appointment list of a stored doctor
 * login. It checks what the details screen shows and how cancel and confirm move through their two
 * dialogs to the server. The helper open builds a fresh list each time, so a second open shows the
 * server's current state. The helper yes clicks Yes on whichever dialog is newest.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentPastAdapter;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientAppointmentDetails;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppointmentDetailsTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
    }

    /** Opens the appointments, the past tab when asked, and the row's details as the row does. */
    private PatientAppointmentDetails open(boolean past, int position) {
        // Rows load from the server, so the wait lasts until the adapter has any.
        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rec_appointment);
        Host.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The past tab swaps in a different adapter asynchronously. Waiting on both its type and a
        // count avoids clicking a stale upcoming row.
        if (past) {
            list.findViewById(R.id.btn_past).performClick();
            Host.idleUntil(() -> rows.getAdapter() instanceof AppointmentPastAdapter
                    && rows.getAdapter().getItemCount() > 0);
        }
        row(rows, position).findViewById(R.id.rel_aptview).performClick();
        // The row's click queues an intent, and building the details screen from it passes the
        // same extras Android would.
        Intent details = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PatientAppointmentDetails.class, details).setup().get();
    }

    private static void yes() {
        // Each call acts on the newest dialog, so two calls step through the question and then the
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void cancelThroughBothDialogsCancelsOnBothSystems() {
        PatientAppointmentDetails screen = open(false, 0);
        // Formatted in English with "dd MMM yyyy" to match the screen, since in the server's data
        // this appointment lies one day ahead.
        String date = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        assertEquals("Dr. Anil Mehta", text(screen, R.id.name_contacts));
        assertEquals("Pediatrics", text(screen, R.id.txt_dept));
        assertEquals(date + " 10:30 AM", text(screen, R.id.txt_date_time));
        assertEquals("Greenfield Clinic\n12 Park Street, Pune 411001", text(screen, R.id.txt_direction));
        assertEquals("Aarav Kulkarni", text(screen, R.id.txt_patient_name));
        assertEquals("APT1001", text(screen, R.id.txt_appointment_number));
        // The call-clinic row is shown for an upcoming appointment; a past one hides it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_call_clinic).getVisibility());

        screen.findViewById(R.id.btn_cancel).performClick();
        yes();
        // The second dialog repeats the doctor, date, time and patient in its message.
        Dialog last = ShadowDialog.getLatestDialog();
        assertEquals("Your appointment with Dr. Anil Mehta scheduled at " + date + " 10:30 AM have been cancelled for "
                + "Aarav Kulkarni", ((TextView) last.findViewById(R.id.txt_confirm_message)).getText().toString());
        // Close backs out of the last step; cancelling again goes through.
        last.findViewById(R.id.btn_no).performClick();
        assertFalse(last.isShowing());
        // Cancel, Yes, Yes is the full path that sends the cancellation.
        screen.findViewById(R.id.btn_cancel).performClick();
        yes();
        yes();
        Host.idleUntil(() -> "Appointment Cancel Successfully!".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject a = server.data().first("appointments", "AppointmentNumber", "APT1001");
        // In this data a cancel sets status 3 and a confirm sets 2.
        assertEquals("3", Store.str(a, "AppointmentStatusId"));
        // The hospital-side status changes after the app's own update, so it is awaited rather
        // than asserted at once.
        Host.idleUntil(() -> "Cancelled".equals(Store.str(a, "HisStatus")));
        assertEquals("2", Store.str(a, "ActionById"));
        // After a cancel, the details screen closes and opens the list.
        assertTrue(screen.isFinishing());
        assertEquals(AppointmentActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmThroughBothDialogsThenShowsConfirmed() {
        PatientAppointmentDetails screen = open(false, 0);
        screen.findViewById(R.id.btn_confirm).performClick();
        yes();
        yes();
        Host.idleUntil(() -> "Appointment Confirm Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", Store.str(server.data().first("appointments", "AppointmentNumber", "APT1001"),
                "AppointmentStatusId"));
        // Ui.last returns the latest confirm request, whose AppointmentNumber must be the one
        // shown.
        Request confirm = Ui.last(server, "Patient/ConfirmAppointment");
        assertEquals("APT1001", confirm.param("AppointmentNumber"));

        // A new list and details screen read the confirmed status back from the server: the button
        // reads CONFIRMED and cannot be clicked.
        PatientAppointmentDetails again = open(false, 0);
        assertEquals("CONFIRMED", text(again, R.id.btn_confirm));
        assertFalse(again.findViewById(R.id.btn_confirm).isClickable());
    }

    @Test
    public void pastAppointmentsOpenedFirstShowTheirOwnStatus() {
        // With the past tab opened first, position 0 is the confirmed APT1003 and position 1 is
        // the cancelled APT1004, which still offers Confirm.
        PatientAppointmentDetails confirmed = open(true, 0);
        assertEquals("APT1003", text(confirmed, R.id.txt_appointment_number));
        assertEquals(View.GONE, confirmed.findViewById(R.id.lin_call_clinic).getVisibility());
        assertEquals("CONFIRMED", text(confirmed, R.id.btn_confirm));

        PatientAppointmentDetails cancelled = open(true, 1);
        assertEquals("APT1004", text(cancelled, R.id.txt_appointment_number));
        assertEquals("Confirm", text(cancelled, R.id.btn_confirm));
    }

    @Test
    public void confirmingWhatTheDeskCancelledShowsTryAgain() {
        PatientAppointmentDetails screen = open(false, 0);
        // The server row is changed after the screen loaded, so the confirm meets an appointment
        // that is already cancelled.
        server.data().first("appointments", "AppointmentNumber", "APT1001").addProperty("AppointmentStatusId", "3");
        screen.findViewById(R.id.btn_confirm).performClick();
        yes();
        yes();
        String tryAgain = screen.getString(R.string.error_please_try_again);
        Host.idleUntil(() -> tryAgain.equals(ShadowToast.getTextOfLatestToast()));
        // On that failure the app shows try again and keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
