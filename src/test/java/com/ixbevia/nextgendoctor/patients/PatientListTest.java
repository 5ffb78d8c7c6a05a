/*
 * Robolectric tests for the all-patients list and for opening one patient's visit dashboard. A
 * doctor login sends its own id and sees three patients, while a hospital login sends doctorId 0
 * and sees five. The list is searched by name or by birth date text. An empty answer shows the
 * empty view, including after a pull to refresh. Screens.choosePatient writes the chosen patient
 * to the PatientData preferences, and the dashboard built from its intent greys the pregnancy card
 * only for the infant.
 */
package com.ixbevia.nextgendoctor.patients;

import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.patients.Screens.assertRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;

/** All patients (AllPatientListActivity) and opening a patient (VisitDashboardActivity). */
@RunWith(RobolectricTestRunner.class)
public class PatientListTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    @Test
    public void doctorSeesOwnPatientsAndSearchesByNameOrBirthDate() {
        StoredLogin.doctor(server, "101");
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rec_patient_list);
        // The list gets its adapter only once the patients have arrived.
        Host.idleUntil(() -> rv.getAdapter() != null);

        assertRows(rv, 3);
        View rahul = row(rv, 0);
        // The age is recomputed from today with Period, which keeps years, months and days apart.
        // A difference of 40 years, 2 months and 5 days would read "Age.: 40y 2m 5d".
        Period age = Period.between(LocalDate.of(1985, 3, 15), LocalDate.now());
        assertEquals("Rahul Kulkarni", text(rahul, R.id.title));
        assertEquals("Age.: " + age.getYears() + "y " + age.getMonths() + "m " + age.getDays() + "d", text(rahul, R.id.artist));
        assertEquals("Greenfield Clinic", text(rahul, R.id.date));
        assertEquals("UHID No.: GC000001", text(rahul, R.id.duration));
        // The profile icon follows gender: the male icon on row 0 and the female icon on row 2.
        assertEquals(R.mipmap.usermale, shadowOf(((ImageView) rahul.findViewById(R.id.image_profile)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.userfemale, shadowOf(((ImageView) row(rv, 2).findViewById(R.id.image_profile)).getDrawable()).getCreatedFromResId());
        assertEquals("101", Ui.last(server, "Patient/GetPatients").param("doctorId"));
        assertTrue(Ui.overTls(Ui.last(server, "Patient/GetPatients")));

        EditText search = list.findViewById(R.id.search_user_text);
        // Filtering is case-insensitive ("MEENA") and also matches the birth date text: "/2024"
        // finds only Aarav Kulkarni.
        search.setText("MEENA");
        assertRows(rv, 1);
        assertEquals("Meena Joshi", text(row(rv, 0), R.id.title));
        search.setText("/2024");
        assertRows(rv, 1);
        assertEquals("Aarav Kulkarni", text(row(rv, 0), R.id.title));
    }

    @Test
    public void hospitalLoginSendsZeroAndSeesEveryPatient() {
        StoredLogin.hospital(server, "2");
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rec_patient_list);
        Host.idleUntil(() -> rv.getAdapter() != null);

        assertRows(rv, 5);
        assertEquals("0", Ui.last(server, "Patient/GetPatients").param("doctorId"));
    }

    @Test
    public void emptyAnswerShowsEmptyViewAndStopsRefresh() {
        // Patient 3 is removed before logging in, so doctor 102's request comes back with no
        // patients.
        server.data().table("patients").remove(server.data().first("patients", "PatientId", "3"));
        StoredLogin.doctor(server, "102");
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        View relShow = list.findViewById(R.id.rel_show);
        Host.idleUntil(() -> relShow.getVisibility() == View.VISIBLE);

        SwipeRefreshLayout swipe = list.findViewById(R.id.swipeToRefresh);
        View loading = list.findViewById(R.id.progressBar);
        Ui.pull(swipe);
        // The list's earlier answer reaches the refresh at once; the refresh's own answer hides the progress bar.
        Host.idleUntil(() -> loading.getVisibility() != View.VISIBLE);
        // After the refresh, the empty view stays visible and the list still has no adapter.
        assertFalse(swipe.isRefreshing());
        assertEquals(View.VISIBLE, relShow.getVisibility());
        assertEquals(null, ((RecyclerView) list.findViewById(R.id.rec_patient_list)).getAdapter());
    }

    @Test
    public void openingAnAdultWomanKeepsThePregnancyCard() {
        StoredLogin.doctor(server, "101");
        // choosePatient writes the PatientData preferences: patient 4, gender "2", the UHID, and
        // an age in "Ny Nm Nd" form.
        Intent open = Screens.choosePatient("Meena Joshi");
        assertEquals(VisitDashboardActivity.class.getName(), open.getComponent().getClassName());
        SharedPreferences data = Ui.prefs("PatientData");
        assertEquals(4, data.getInt("patient_id", 0));
        assertEquals("2", data.getString("patient_gen", ""));
        assertEquals("GC000004", data.getString("UHID_NO", ""));
        assertTrue(data.getString("Age_data", "").matches("\\d+y \\d+m \\d+d"));

        Activity dashboard = Robolectric.buildActivity(VisitDashboardActivity.class, open).setup().get();
        // The toolbar shows the name with the birth date as dd/MM/yyyy.
        assertEquals("Meena Joshi (Dob: 05/11/1978)", text(dashboard, R.id.tv_toolbar));
        TextView pregnancy = dashboard.findViewById(R.id.txt_card_gaynee);
        // For an adult woman, the pregnancy card text keeps a color other than the grey.
        assertFalse(pregnancy.getCurrentTextColor() == dashboard.getColor(R.color.login_background_color));
    }

    @Test
    public void openingAnInfantGreysThePregnancyCard() {
        StoredLogin.doctor(server, "101");
        Intent open = Screens.choosePatient("Aarav Kulkarni");
        Activity dashboard = Robolectric.buildActivity(VisitDashboardActivity.class, open).setup().get();

        assertEquals("Aarav Kulkarni (Dob: 10/01/2024)", text(dashboard, R.id.tv_toolbar));
        int grey = dashboard.getColor(R.color.login_background_color);
        // For the infant, both the pregnancy card text and the card background take the grey
        // color.
        assertEquals(grey, ((TextView) dashboard.findViewById(R.id.txt_card_gaynee)).getCurrentTextColor());
        assertEquals(grey, ((CardView) dashboard.findViewById(R.id.card_gynee)).getCardBackgroundColor().getDefaultColor());
    }
}
