/*
 * Robolectric tests for the time slot screen under the login of doctor 101, opened with a patient
 * UHID as the member list would hand it over. open builds the screen and waits for seven dates and
 * two slot groups. The first test selects tomorrow's date and reads its groups. It then checks
 * that a booked slot only shows a dialog, while a free slot starts the booking form with the date,
 * fee, department and slot ids. The second test checks that a patient seen before is labelled as a
 * follow-up.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.BookAppointment.BookAppointmentFinalActivity;
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Choosing a slot (doctor login; the member list hands over Pat_uhid). */
@RunWith(RobolectricTestRunner.class)
public class TimeSlotTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
    }

    /**
     * Both lists load asynchronously. open waits for seven dates and two groups together so that
     * callers always get a filled screen.
     */
    private static TimeSlotActivity open(String uhid) {
        TimeSlotActivity screen = Robolectric.buildActivity(TimeSlotActivity.class,
                new Intent().putExtra("Pat_uhid", uhid)).setup().get();
        RecyclerView dates = screen.findViewById(R.id.rec_time_slot);
        RecyclerView groups = screen.findViewById(R.id.rec_time_slot_footer);
        Host.idleUntil(() -> itemCount(dates) == 7 && itemCount(groups) == 2);
        return screen;
    }

    @Test
    public void tomorrowsSlotsByStatusAndAFreeOneOpensTheBookingForm() {
        TimeSlotActivity screen = open("GC000002");
        assertEquals("Dr. Anil Mehta", ((TextView) screen.findViewById(R.id.name_contacts)).getText().toString());
        assertEquals("500", ((TextView) screen.findViewById(R.id.txt_doctor_fees)).getText().toString());
        assertEquals("New Visit", ((TextView) screen.findViewById(R.id.txt_visit_number)).getText().toString());

        // The expected text is computed from today's clock, so the test holds on any day. The
        // pattern gives a weekday abbreviation, a comma with no space, an unpadded day and a month
        // abbreviation.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String display = tomorrow.format(DateTimeFormatter.ofPattern("EEE,d MMM", Locale.ENGLISH));
        RecyclerView dates = screen.findViewById(R.id.rec_time_slot);
        View date = row(dates, 1);
        assertEquals(display, text(date, R.id.tv_date_display));
        assertEquals("6 slots available", text(date, R.id.txt_available_slot));

        date.findViewById(R.id.lin_drd).performClick();
        RecyclerView groups = screen.findViewById(R.id.rec_time_slot_footer);
        // Clicking a date clears the groups at once. The new groups appear only after that date's
        // slots are answered.
        assertEquals(0, itemCount(groups));
        Host.idleUntil(() -> itemCount(groups) == 2);
        View morning = row(groups, 0);
        assertEquals("Morning (10:00 AM - 12:00 PM)", text(morning, R.id.txt_between_time));
        assertEquals("Available: 2", text(morning, R.id.txt_Available));
        assertEquals("Booked: 1", text(morning, R.id.txt_Booked));
        RecyclerView slots = morning.findViewById(R.id.child_recyclerview);
        assertEquals("10:30 AM", text(row(slots, 1), R.id.child_item_title));
        // The slot states are told apart by the background drawable resource. Slot 1 and slot 3
        // use different resources.
        assertEquals(R.drawable.rounded_corner_surgery_planned,
                shadowOf(row(slots, 1).findViewById(R.id.child_item_title).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.round_corner_dis_planned,
                shadowOf(row(slots, 3).findViewById(R.id.child_item_title).getBackground()).getCreatedFromResId());

        // A booked slot shows a dialog. Its OK closes the dialog without starting the booking
        // form.
        row(slots, 1).findViewById(R.id.lin_time_slot_footer).performClick();
        Dialog booked = ShadowDialog.getLatestDialog();
        assertTrue(booked.isShowing());
        booked.findViewById(R.id.buttonOk).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A free slot starts the booking form with the date both as display text and as an ISO
        // date. SlotHisId joins the doctor's hospital id, the date as yyyyMMdd and the 24-hour
        // start time, so 10:00 AM becomes "2101-yyyyMMdd-1000".
        row(slots, 0).findViewById(R.id.lin_time_slot_footer).performClick();
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookAppointmentFinalActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("10:00 AM", form.getStringExtra("time_slot"));
        assertEquals(display, form.getStringExtra("date_display"));
        assertEquals(tomorrow.toString(), form.getStringExtra("appointment_date"));
        assertEquals("500", form.getStringExtra("DocFees"));
        assertEquals("12", form.getStringExtra("DeptId"));
        assertEquals("2101", form.getStringExtra("DocotrHisId"));
        assertEquals("2101-" + tomorrow.format(DateTimeFormatter.BASIC_ISO_DATE) + "-1000",
                form.getStringExtra("SlotHisId"));
    }

    @Test
    public void aPatientSeenBeforeIsAFollowUp() {
        // The visit label depends on the UHID passed in: GC000001 shows Follow-up Visit, where
        // GC000002 showed New Visit.
        TimeSlotActivity screen = open("GC000001");
        assertEquals("Follow-up Visit", ((TextView) screen.findViewById(R.id.txt_visit_number)).getText().toString());
    }
}
