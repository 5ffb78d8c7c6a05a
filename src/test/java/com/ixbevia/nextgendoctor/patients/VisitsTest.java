/*
 * Tests VisitActivity's list for a patient chosen in the patient list, adding a visit through its
 * confirmation dialog, and opening VisitDetailActivity by a long press. openVisits taps the
 * patient's row, then builds VisitActivity from an intent without extras. The patient it shows
 * therefore comes from that earlier tap, not from the intent. Tests check both what the screens
 * show and what the server holds, including its last request on each endpoint through last(...).
 * askForVisit presses the add button and returns the dialog that press brings up.
 */
package com.ixbevia.nextgendoctor.patients;

import static com.ixbevia.nextgendoctor.Ui.last;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.patients.Screens.assertRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.VisitActivity;
import com.ixbevia.nextgendoctor.activity.VisitDetailActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Visits of the chosen patient (VisitActivity, started as Android would once a patient is chosen) and visit details. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest {
    /**
     * Replaced before each test, so every test starts from the initial visits and an empty request
     * log.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Runs before each test; openVisits needs the stored doctor login to list patients.
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
    }

    @Test
    public void visitsOfTheChosenPatientAreListedAndSearched() {
        Activity visits = openVisits("Aarav Kulkarni");
        RecyclerView rv = visits.findViewById(R.id.rec_visit);
        // The visit list is filled asynchronously; rows are read only once the adapter is set.
        Host.idleUntil(() -> rv.getAdapter() != null);

        // The toolbar joins the patient's name and date of birth.
        assertEquals("Aarav Kulkarni(Dob: 10/01/2024)", text(visits, R.id.tv_toolbar));
        assertRows(rv, 2);
        // Row 0 is V0002, not V0001, so the later visit is listed first; its date and time are
        // joined with a slash.
        assertEquals("Visit No: V0002", text(row(rv, 0), R.id.tv_visitno));
        assertEquals("15/04/2024/11:00 AM", text(row(rv, 0), R.id.tv_date_time));
        assertEquals("APT24017", text(row(rv, 0), R.id.tv_apt_no));
        assertTrue(Ui.overTls(last(server, "Visit/GetPatientVisits")));

        EditText search = visits.findViewById(R.id.search_user_text);
        // Lower-case "apt24001" matches APT24001, so the search ignores case; "15/04" below
        // matches on the date text.
        search.setText("apt24001");
        assertRows(rv, 1);
        assertEquals("Visit No: V0001", text(row(rv, 0), R.id.tv_visitno));
        search.setText("15/04");
        assertRows(rv, 1);
        assertEquals("Visit No: V0002", text(row(rv, 0), R.id.tv_visitno));
    }

    @Test
    public void addedVisitIsListedAfterRefreshAndIsThenTodaysVisit() {
        Activity visits = openVisits("Meena Joshi");
        // rel_show shows while this patient has no visits; the dialog is asked for only after the
        // first list load has shown it.
        View relShow = visits.findViewById(R.id.rel_show);
        Host.idleUntil(() -> relShow.getVisibility() == View.VISIBLE);

        Dialog ask = askForVisit(visits);
        assertEquals("Patient Visit not available", text(ask, R.id.tvtitle));
        assertEquals("Do you want to create a Visit", text(ask, R.id.txt_confirm_message));
        ask.findViewById(R.id.btn_ok).performClick();
        Host.idleUntil(() -> "Add Visit Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The new visit is stored for patient id 4, with DoctorId 101 taken from the stored login.
        List<JsonObject> stored = server.data().where("visits", "PatientId", "4");
        assertEquals(1, stored.size());
        assertEquals("101", Store.str(stored.get(0), "DoctorId"));
        assertEquals("63", Store.str(stored.get(0), "Weight"));
        assertTrue(Ui.overTls(last(server, "Visit/IsVisitExists")));
        assertTrue(Ui.overTls(last(server, "Visit/AddVisit")));

        RecyclerView rv = visits.findViewById(R.id.rec_visit);
        SwipeRefreshLayout swipe = visits.findViewById(R.id.swipeToRefresh);
        // A pull reloads the list. Once rel_show is gone, the new visit is the only row, numbered
        // as the server stored it.
        Ui.pull(swipe);
        Host.idleUntil(() -> relShow.getVisibility() == View.GONE);
        assertFalse(swipe.isRefreshing());
        assertRows(rv, 1);
        assertEquals("Visit No: " + Store.str(stored.get(0), "VisitNumber"), text(row(rv, 0), R.id.tv_visitno));
        assertEquals(View.GONE, relShow.getVisibility());

        // With a visit now present, the same button asks a different question.
        ask = askForVisit(visits);
        assertEquals("Patient Visit available", text(ask, R.id.tvtitle));
        assertEquals("Do you want to create a New Visit", text(ask, R.id.txt_confirm_message));
        ask.findViewById(R.id.btn_cancel).performClick();
        // Cancelling sends nothing: after 200 ms of idling, patient 4 still has exactly one visit.
        Host.idleFor(200);
        assertEquals(1, server.data().where("visits", "PatientId", "4").size());
    }

    @Test
    public void longPressOpensTheVisitsDetails() {
        Activity visits = openVisits("Aarav Kulkarni");
        RecyclerView rv = visits.findViewById(R.id.rec_visit);
        Host.idleUntil(() -> rv.getAdapter() != null);
        // Held as a finger holds it: the long press asks first, and lifting the finger opens nothing else.
        View visit = row(rv, 0).findViewById(R.id.rel_visit);
        // The finger goes down, then the main looper runs for one second, past the long-press
        // delay, before it lifts at 1000 ms.
        visit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        visit.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The long press opens only a confirmation dialog; the detail screen starts only after its
        // OK.
        assertNull(shadowOf(visits).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Visit Info", text(ask, R.id.tvtitle));
        ask.findViewById(R.id.btn_ok).performClick();
        Intent open = shadowOf(visits).getNextStartedActivity();
        // The V0002 row passes its id "2" as the string extra Visitid.
        assertEquals("2", open.getStringExtra("Visitid"));

        Activity detail = Robolectric.buildActivity(VisitDetailActivity.class, open).setup().get();
        // Details load asynchronously, so the wait watches the toolbar text on the decor view
        // until the visit number arrives.
        View root = detail.getWindow().getDecorView();
        Host.idleUntil(() -> text(root, R.id.tv_toolbar).equals("Visit No: V0002"));
        assertEquals("Aarav Kulkarni", text(root, R.id.pat_name));
        assertTrue(Ui.overTls(last(server, "Visit/GetPatientVisitDetails")));
        // The age given matches the time from birth to the visit, three months, not the time to
        // today.
        assertEquals("Dob: 10/01/2024 (3 Months)", text(root, R.id.txt_Age));
        assertEquals("15/04/2024 11:00 AM", text(root, R.id.txt_date_time));
        assertEquals("APT24017", text(root, R.id.txt_apt_no));
        // Weight, height and head size are shown with their units appended.
        assertEquals("6.1 kg", text(root, R.id.txt_weight));
        assertEquals("61 cm", text(root, R.id.txt_height));
        assertEquals("40.5 cm", text(root, R.id.txt_head_shape));
        ImageView avatar = detail.findViewById(R.id.image_contects);
        // The avatar is the usermale mipmap, checked through the resource its drawable was made
        // from.
        assertEquals(R.mipmap.usermale, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    /**
     * The intent choosePatient returns is not used; the row tap only has to happen before
     * VisitActivity is built.
     */
    private static Activity openVisits(String patient) {
        Screens.choosePatient(patient);
        return Robolectric.buildActivity(VisitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitActivity.class)).setup().get();
    }

    /** The add button, and the dialog it shows once Visit/IsVisitExists has answered. */
    private static Dialog askForVisit(Activity visits) {
        // The dialog shown before the press is remembered, so the wait ends only on a new dialog.
        // A second call in one test then gets its own dialog, not the first one.
        Dialog before = ShadowDialog.getLatestDialog();
        visits.findViewById(R.id.fab_add).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
