/*
 * Robolectric tests for finding a patient by registered mobile number and picking a family member.
 * Each test runs from the appointment screen's add button, through the check screen's Go, to the
 * member list. next() turns each recorded start into a built activity, and members() types a
 * number and presses Go. A doctor login goes on from a member to the time slots. A hospital login
 * that chooses video goes on to doctor search. A third test opens the member list directly with a
 * number that has no members.
 */
package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.FindandBookDocAptActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.GetMemberListActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.PatientAppointmentCheckGetMemberOrNotActivity;
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Finding the patient: add button, patient type, registered mobile, family members (GET Patient/GetMemberByMobileNo). */
@RunWith(RobolectricTestRunner.class)
public class FindPatientTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    /**
     * Robolectric records started intents without launching them. next checks that the recorded
     * intent targets the expected class and then builds and sets up that activity. If nothing was
     * started, the intent is null and the component lookup throws.
     */
    private static Activity next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The member list for the typed mobile number, reached through the check screen's Go. */
    private static GetMemberListActivity members(Activity check, String mobile) {
        ((EditText) check.findViewById(R.id.edt_mobile_number_or_pat_id)).setText(mobile);
        // Go must finish the check screen as it starts the member list, so the back stack does not
        // keep the number form.
        check.findViewById(R.id.txt_go).performClick();
        assertTrue(check.isFinishing());
        return (GetMemberListActivity) next(check, GetMemberListActivity.class);
    }

    @Test
    public void doctorFindsTheFamilyAndPicksAMemberForTheSlots() {
        StoredLogin.doctor(server, "101");
        AppointmentActivity appointments = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        // The add button opens a dialog, and its clinic choice starts the check screen.
        appointments.findViewById(R.id.fab_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_clinic_apt).performClick();
        Activity check = next(appointments, PatientAppointmentCheckGetMemberOrNotActivity.class);

        // Go with an empty field only sets the error text and starts nothing, which the null next
        // intent confirms.
        check.findViewById(R.id.txt_go).performClick();
        assertEquals("Enter registered mobile or Pat ID",
                ((EditText) check.findViewById(R.id.edt_mobile_number_or_pat_id)).getError().toString());
        assertNull(shadowOf(check).getNextStartedActivity());

        GetMemberListActivity members = members(check, "9890011223");
        // The typed number travels to the member list as the Pat_id extra.
        assertEquals("9890011223", members.getIntent().getStringExtra("Pat_id"));
        RecyclerView list = members.findViewById(R.id.rec_patient_list);
        // The members load asynchronously. Once three have arrived, the "aar" filter narrows them
        // at once to one row.
        Host.idleUntil(() -> itemCount(list) == 3);
        ((EditText) members.findViewById(R.id.search_user_text)).setText("aar");
        assertEquals(1, itemCount(list));
        View aarav = row(list, 0);
        assertEquals("Aarav Kulkarni", text(aarav, R.id.title));
        assertEquals("UHID No.: GC000002", text(aarav, R.id.duration));

        // Under a doctor login, picking a member starts the time slots with the UHID in the
        // intent. It also writes the member's PatientId 2, PatientParentId 1 and name to
        // MyPrefsFile.
        aarav.findViewById(R.id.relative_click).performClick();
        Intent slots = shadowOf(members).getNextStartedActivity();
        assertEquals(TimeSlotActivity.class.getName(), slots.getComponent().getClassName());
        assertEquals("GC000002", slots.getStringExtra("Pat_uhid"));
        SharedPreferences chosen = members.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        assertEquals(2, chosen.getInt("PatientId", 0));
        assertEquals(1, chosen.getInt("PatientParentId", 0));
        assertEquals("Aarav Kulkarni", chosen.getString("PatientName", null));
    }

    @Test
    public void hospitalChoosesVideoAndItsMemberGoesToTheDoctors() {
        StoredLogin.hospital(server, "2");
        AppointmentActivity appointments = Robolectric.buildActivity(AppointmentActivity.class).setup().get();
        appointments.findViewById(R.id.fab_add).performClick();
        // Choosing video opens a second dialog titled Video Consultant, and only its OK starts the
        // check screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_videocall).performClick();
        Dialog video = ShadowDialog.getLatestDialog();
        assertEquals("Video Consultant", ((TextView) video.findViewById(R.id.tvtitle)).getText().toString());
        video.findViewById(R.id.btn_ok).performClick();
        Activity check = next(appointments, PatientAppointmentCheckGetMemberOrNotActivity.class);

        GetMemberListActivity members = members(check, "9823456780");
        RecyclerView list = members.findViewById(R.id.rec_patient_list);
        Host.idleUntil(() -> itemCount(list) == 1);
        // Under a hospital login, the same click starts doctor search instead of the slots. It
        // also stores HospitalClinicMasterId 2, the same id the login used.
        row(list, 0).findViewById(R.id.relative_click).performClick();
        assertEquals(FindandBookDocAptActivity.class.getName(),
                shadowOf(members).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences chosen = members.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        assertEquals("LV000001", chosen.getString("Pat_uhid", null));
        assertEquals(5, chosen.getInt("PatientId", 0));
        assertEquals(2, chosen.getInt("HospitalClinicMasterId", 0));
    }

    @Test
    public void aNumberWithNoMembersShowsTheEmptyView() {
        StoredLogin.doctor(server, "101");
        // The member list is built directly with a Pat_id, skipping the check screen.
        GetMemberListActivity members = Robolectric.buildActivity(GetMemberListActivity.class,
                new Intent().putExtra("Pat_id", "9000000000")).setup().get();
        // A number with no members makes rel_show visible and leaves the list without an adapter.
        Host.idleUntil(() -> members.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE);
        assertNull(((RecyclerView) members.findViewById(R.id.rec_patient_list)).getAdapter());
    }
}
