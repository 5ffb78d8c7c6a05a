/*
 * Walks from a doctor's time slots to the final booking form and books tomorrow's 10:00 AM slot.
 * It checks the form's three choices, the stored appointment on both systems, the refreshed list
 * and the slot count. The helper tomorrowsSlots stores the login and chooses the member. The
 * helper form opens the first slot from the intent the slot screen queues and waits for all three
 * spinners. The helper confirm clicks through the two dialogs. One test inserts a clashing booking
 * after the form loads; another builds the form directly from extras for a doctor without
 * services.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentFinalActivity;
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;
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

/** The final booking form: its three choices from the hospital system, and booking on both systems. */
@RunWith(RobolectricTestRunner.class)
public class BookAppointmentTest {

    private StandInServer server;
    /**
     * ISO text (yyyy-MM-dd) from LocalDate.toString. The stored AppointmentDate and the
     * confirmation message both use it as is.
     */
    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    /** Dr. Mehta's login, Aarav chosen in the member list, tomorrow's date strip: the slots of tomorrow. */
    private TimeSlotActivity tomorrowsSlots() {
        StoredLogin.doctor(server, "101");
        Booking.chooseMember(server, "2");
        // Pat_uhid is the extra the slot screen is started with for the chosen member.
        TimeSlotActivity slots = Robolectric.buildActivity(TimeSlotActivity.class,
                new Intent().putExtra("Pat_uhid", "GC000002")).setup().get();
        RecyclerView dates = slots.findViewById(R.id.rec_time_slot);
        RecyclerView groups = slots.findViewById(R.id.rec_time_slot_footer);
        // Seven date cells and two slot groups must load before a date can be clicked; date row 1
        // is tomorrow.
        Host.idleUntil(() -> itemCount(dates) == 7 && itemCount(groups) == 2);
        row(dates, 1).findViewById(R.id.lin_drd).performClick();
        Host.idleUntil(() -> itemCount(groups) == 2);
        return slots;
    }

    /** The form for tomorrow at 10:00 AM, opened from the slot, with its choices loaded. */
    private BookAppointmentFinalActivity form() {
        TimeSlotActivity slots = tomorrowsSlots();
        // Group 0 holds the 10:00 AM slots in its own nested list, and its row 0 is the slot that
        // gets clicked.
        RecyclerView ten = row(slots.findViewById(R.id.rec_time_slot_footer), 0).findViewById(R.id.child_recyclerview);
        row(ten, 0).findViewById(R.id.lin_time_slot_footer).performClick();
        BookAppointmentFinalActivity form = Robolectric.buildActivity(BookAppointmentFinalActivity.class,
                shadowOf(slots).getNextStartedActivity()).setup().get();
        // Each choice list comes from its own request, so all three counts are awaited: 3
        // appointment types, 2 services and 3 modes.
        Host.idleUntil(() -> count(form, R.id.spinner_appointment_type) == 3 && count(form, R.id.spinner_service) == 2
                && count(form, R.id.spinner_apt_mode) == 3);
        return form;
    }

    private static int count(BookAppointmentFinalActivity form, int spinner) {
        Spinner s = form.findViewById(spinner);
        // Returns zero until an adapter is set, so the wait can poll the spinners before they
        // load.
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    /** Book, Yes, and Yes on the confirmation. */
    private static void confirm(BookAppointmentFinalActivity form) {
        form.findViewById(R.id.btn_bookapt).performClick();
        // Book opens a question, Yes opens the confirmation, and its Yes sends the booking. Each
        // lookup takes the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void bookingStoresTheAppointmentOnBothSystemsAndListsIt() {
        BookAppointmentFinalActivity form = form();
        LocalDate day = LocalDate.parse(tomorrow);
        assertEquals("Dr. Anil Mehta", text(form, R.id.txt_dr_name));
        assertEquals("For Aarav Kulkarni", text(form, R.id.txt_pat_name));
        assertEquals("500", text(form, R.id.txt_doc_fees));
        assertEquals("Consultation at 10:00 AM", text(form, R.id.txt_slot_time));
        assertEquals(String.valueOf(day.getDayOfMonth()), text(form, R.id.txt_date));
        assertEquals(day.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)), text(form, R.id.txt_month));

        ((Spinner) form.findViewById(R.id.spinner_appointment_type)).setSelection(1);
        ((Spinner) form.findViewById(R.id.spinner_service)).setSelection(1);
        // Index 1 is chosen in each of the three spinners. The stored ids below (type 2, service
        // 12, mode 2) show the app sends each item's id, not its index.
        Spinner mode = form.findViewById(R.id.spinner_apt_mode);
        mode.setSelection(1);
        // Asking the mode adapter for its view at 1 reads the label shown for that choice.
        assertEquals("Video call", text(mode.getAdapter().getView(1, null, mode), R.id.text_view));
        ((EditText) form.findViewById(R.id.edtPurpose_text)).setText("Fever");
        // Lets pending work from the selections and the typed purpose run before Book reads them.
        Host.idleFor(100);
        form.findViewById(R.id.btn_bookapt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The confirmation joins the patient name, the ISO date and the slot time.
        assertEquals("Aarav Kulkarni,Your Appointment has been confirmed on " + tomorrow + ",10:00 AM",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Host.idleUntil(() -> "Book Appointment Successfully!".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject booked = server.data().first("appointments", "AppointmentNumber", "APT1007");
        assertEquals(tomorrow, Store.str(booked, "AppointmentDate"));
        assertEquals("10:00 AM", Store.str(booked, "AppointmentTime"));
        assertEquals("2", Store.str(booked, "PatientId"));
        assertEquals("101", Store.str(booked, "DoctorId"));
        // A new booking is stored with status 1, which the list below shows as Booked.
        assertEquals("1", Store.str(booked, "AppointmentStatusId"));
        assertEquals("2", Store.str(booked, "AppointmentTypeId"));
        assertEquals("12", Store.str(booked, "ServiceNr"));
        assertEquals("2", Store.str(booked, "AppointmentModeId"));
        assertEquals("Fever", Store.str(booked, "Purpose"));
        // HISDBID joins the doctor's hospital-side id 2101, the date without dashes and the time
        // as 1000. For a date yyyy-MM-dd it reads 2101-yyyyMMdd-1000.
        assertEquals("2101-" + tomorrow.replace("-", "") + "-1000", Store.str(booked, "HISDBID"));

        Intent next = shadowOf(form).getNextStartedActivity();
        // Booking queues the list screen. Built from that intent, it shows three rows for the
        // doctor, with the new 10:00 AM booking first.
        AppointmentActivity list = Robolectric.buildActivity(AppointmentActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rec_appointment);
        Host.idleUntil(() -> itemCount(rows) == 3);
        View first = row(rows, 0);
        assertEquals("10:00 AM", text(first, R.id.tv_apttime));
        assertEquals("Booked", text(first, R.id.tv_status));

        // Reopening the slots shows the new booking counted against tomorrow's cell.
        TimeSlotActivity again = tomorrowsSlots();
        assertEquals("5 slots available", text(row(again.findViewById(R.id.rec_time_slot), 1),
                R.id.txt_available_slot));
    }

    @Test
    public void aSlotTakenMeanwhileIsNotBooked() {
        BookAppointmentFinalActivity form = form();
        // A row for the same doctor, date and time, added after the form loaded, makes the slot
        // taken.
        server.data().insert("appointments", Store.obj("AppointmentId", 1100, "AppointmentNumber", "APT1100",
                "DoctorId", "101", "AppointmentDate", tomorrow, "AppointmentTime", "10:00 AM", "HisStatus", "Scheduled"));
        confirm(form);
        String tryAgain = form.getString(R.string.error_please_try_again);
        Host.idleUntil(() -> tryAgain.equals(ShadowToast.getTextOfLatestToast()));
        // The clash is caught before Patient/BookAppointment is ever sent, and the form stays
        // open.
        assertTrue(server.requests("Patient/BookAppointment").isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aDoctorWithoutServicesHidesTheServiceChoice() {
        StoredLogin.doctor(server, "103");
        Booking.chooseMember(server, "5");
        // The form is built straight from the extras a slot would pass, including the date text in
        // "EEE,d MMM" form.
        String display = LocalDate.parse(tomorrow).format(DateTimeFormatter.ofPattern("EEE,d MMM", Locale.ENGLISH));
        Intent intent = new Intent().putExtra("time_slot", "06:00 PM").putExtra("date_display", display)
                .putExtra("appointment_date", tomorrow).putExtra("DocFees", "400").putExtra("DeptId", "10")
                .putExtra("DocotrHisId", "2201").putExtra("SlotHisId", "2201-x-1800");
        BookAppointmentFinalActivity form = Robolectric.buildActivity(BookAppointmentFinalActivity.class, intent)
                .setup().get();
        // Doctor 103 offers no services, so the service section is hidden while type and mode
        // still load three items each.
        Host.idleUntil(() -> count(form, R.id.spinner_appointment_type) == 3 && count(form, R.id.spinner_apt_mode) == 3
                && form.findViewById(R.id.lin_service).getVisibility() == View.GONE);
        // Some request must carry the extra DocotrHisId as doctorId and DeptId as department_nr,
        // showing that the form passes both on to the server.
        assertTrue(server.requests().stream().anyMatch(r -> "2201".equals(r.param("doctorId"))
                && "10".equals(r.param("department_nr"))));
    }
}
