package com.ixbevia.nextgendoctor.appointments;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.AboutDoctorAndBookAptActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.FindandBookDocAptActivity;
import com.ixbevia.nextgendoctor.activity.TimeSlot.TimeSlotActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a doctor (hospital login): specializations, their doctors, search, refresh. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDoctorTest {

    private StandInServer server;
    private FindandBookDocAptActivity screen;
    private RecyclerView specializations;
    private RecyclerView doctors;

    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.hospital(server, "1");
        screen = Robolectric.buildActivity(FindandBookDocAptActivity.class,
                new Intent().putExtra("user_type", "Hospital")).setup().get();
        specializations = screen.findViewById(R.id.rec_specialization);
        doctors = screen.findViewById(R.id.rec_doclist);
        // The lists fill in asynchronously, so setUp waits for both counts together: four
        // specializations and three doctors. A test that started earlier would find empty lists.
        Host.idleUntil(() -> itemCount(specializations) == 4 && itemCount(doctors) == 3);
    }

    @Test
    public void specializationListsItsDoctorsAndADoctorOpensHisPageWhoseBookOpensHisSlots() {
        Booking.chooseMember(server, "2");      // the member chosen before the doctors, whose UHID the slots send
        assertEquals("Pediatrics", text(row(specializations, 1), R.id.tv_special));
        assertEquals("1 Doctor", text(row(specializations, 1), R.id.tv_doc_count));
        assertEquals("No Docotor", text(row(specializations, 3), R.id.tv_doc_count));

        // Clicking row 1 reloads the doctor list for that specialization. The request then carries
        // CategoryId 3, so the row index and the category id are different numbers.
        row(specializations, 1).findViewById(R.id.lin_drd).performClick();
        Host.idleUntil(() -> itemCount(doctors) == 1);
        assertEquals("3", Ui.last(server, "Common/GetSpecializationCategoiesAndDoctors").param("CategoryId"));
        View doctor = row(doctors, 0);
        assertEquals("Dr. Anil Mehta", text(doctor, R.id.tv_name));
        assertEquals("12 yrs", text(doctor, R.id.txt_exp));
        assertEquals("\u20B9 500", text(doctor, R.id.tv_docfees));

        // Opening a doctor sends doc_id 101 in the intent, but stores the hospital-side id 2101
        // and department 12 in MyPrefsFileDocDet. The later screens read those stored values.
        doctor.findViewById(R.id.rel_doctor).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutDoctorAndBookAptActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("101", page.getStringExtra("doc_id"));
        SharedPreferences chosen = screen.getSharedPreferences("MyPrefsFileDocDet", Context.MODE_PRIVATE);
        assertEquals("2101", chosen.getString("DoctorHospitalid", null));
        assertEquals("12", chosen.getString("DoctordepartmentId", null));

        // Robolectric only records started intents, so the test builds the doctor's page from the
        // recorded intent itself.
        AboutDoctorAndBookAptActivity about = Robolectric.buildActivity(AboutDoctorAndBookAptActivity.class, page).setup().get();
        Host.idleUntil(() -> text(about, R.id.tv_doc_name).equals("Dr. Anil Mehta"));
        assertEquals("Pediatrics", text(about, R.id.tv_dept));
        assertEquals("Greenfield Clinic", text(about, R.id.tv_hospitalname));
        about.findViewById(R.id.btn_bookapt).performClick();
        Intent slots = shadowOf(about).getNextStartedActivity();
        assertEquals(TimeSlotActivity.class.getName(), slots.getComponent().getClassName());
        TimeSlotActivity timeSlots = Robolectric.buildActivity(TimeSlotActivity.class, slots).setup().get();
        RecyclerView dates = timeSlots.findViewById(R.id.rec_time_slot);
        Host.idleUntil(() -> itemCount(dates) == 7);
        assertEquals("Dr. Anil Mehta", text(timeSlots, R.id.name_contacts));
        // The slot screen asks for the schedule with DoctorId 2101, the hospital-side id saved
        // when the doctor was opened, not doc_id 101.
        assertEquals("2101", Ui.last(server, "appointment_schedule_api.php").param("DoctorId"));
    }

    @Test
    public void searchEmptySpecializationAndPullToRefresh() throws Exception {
        EditText search = screen.findViewById(R.id.search_user_text);
        // Filtering runs on the loaded rows at once, with no wait. It matches more than names:
        // "400" finds Dr. Vikram Shah and "gyne" finds Dr. Sunita Rao.
        search.setText("rao");
        assertEquals(1, itemCount(doctors));
        search.setText("400");
        assertEquals("Dr. Vikram Shah", text(row(doctors, 0), R.id.tv_name));
        search.setText("gyne");
        assertEquals("Dr. Sunita Rao", text(row(doctors, 0), R.id.tv_name));

        row(specializations, 3).findViewById(R.id.lin_drd).performClick();
        // A specialization with no doctors leaves the doctor list with no adapter at all, not an
        // empty one.
        Host.idleUntil(() -> doctors.getAdapter() == null);

        // A pull reloads the chosen specialization, which has no doctors.
        String doctorsRoute = "Common/GetSpecializationCategoiesAndDoctors";
        // Counting the requests before the pull lets the wait below detect exactly one new
        // request.
        int asked = server.requests(doctorsRoute).size();
        SwipeRefreshLayout pull = screen.findViewById(R.id.pullToRefresh);
        Ui.pull(pull);
        // The refresh spinner is already off right after the pull, before the reload has been
        // answered.
        assertFalse(pull.isRefreshing());
        Host.idleUntil(() -> server.requests(doctorsRoute).size() == asked + 1);
        // The reload reuses the last chosen specialization, whose CategoryId is 7.
        assertEquals("7", Ui.last(server, doctorsRoute).param("CategoryId"));
        assertNull(doctors.getAdapter());
    }
}
