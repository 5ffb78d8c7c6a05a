/*
 * Drives the walk-in (OPD) screens under Robolectric, from the dashboard card to the patient list,
 * a patient's visits and bills, their documents, and the web view that shows one. Each step taps a
 * view, takes the started intent from Ward.started and builds the next activity from it. The
 * server field is reset before every test and takes a doctor or hospital login before the first
 * screen opens. Checks cover the request parameters, row texts, gender and document icons, search,
 * key handling, the empty view after an emptied table, and the bill number that the documents
 * request sends.
 */
package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.OpdPatient.OpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.OpdPatient.OpdPatientVisitsActivity;
import com.ixbevia.nextgendoctor.activity.OpdPatient.OpdPatientVisitsDocumentDashboard;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** OPD patients, their visits and bills, and the documents of a visit or a bill. */
@RunWith(RobolectricTestRunner.class)
public class OpdPatientsTest {
    /**
     * Set before every test; it holds the stored login, the requests screens sent, and the tables
     * Ward.clear empties.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    /**
     * Waits for either an adapter or the visible empty view, so it returns for an empty answer
     * too; tests then check which one they got.
     */
    private OpdPatientActivity openOpdPatients() {
        Intent intent = Ward.fromDashboard(R.id.card_opd);
        OpdPatientActivity screen = Robolectric.buildActivity(OpdPatientActivity.class, intent).setup().get();
        Host.idleUntil(() -> list(screen).getAdapter() != null || screen.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Every test reads the patient list through this one lookup.
     */
    private static RecyclerView list(OpdPatientActivity screen) {
        return screen.findViewById(R.id.rec_Opdpatient_list);
    }

    /**
     * Doctor 101 gets three patients; the icon follows each patient's gender, male for Rahul and
     * female for Meena.
     */
    @Test
    public void doctorSeesOwnWalkInPatientsAndSearchesThem() {
        StoredLogin.doctor(server, "101");
        OpdPatientActivity screen = openOpdPatients();

        List<View> rows = Ui.rows(list(screen));
        assertEquals(3, rows.size());
        View rahul = rows.get(0);
        assertEquals("Rahul Kulkarni", Ui.text(rahul, R.id.title));
        assertEquals("UHID No.: GC000001", Ui.text(rahul, R.id.artist));
        assertEquals("Reg.Date: 12/01/2024", Ui.text(rahul, R.id.date));
        assertEquals(R.mipmap.usermale,
                shadowOf(((ImageView) rahul.findViewById(R.id.image_profile)).getDrawable()).getCreatedFromResId());
        assertEquals("Meena Joshi", Ui.text(rows.get(2), R.id.title));
        assertEquals(R.mipmap.userfemale,
                shadowOf(((ImageView) rows.get(2).findViewById(R.id.image_profile)).getDrawable()).getCreatedFromResId());

        EditText search = screen.findViewById(R.id.search_user_text);
        // A UHID query leaves only Meena, so search reads UHIDs as well as names.
        search.setText("GC000004");
        rows = Ui.rows(list(screen));
        assertEquals(1, rows.size());
        assertEquals("Meena Joshi", Ui.text(rows.get(0), R.id.title));
        search.setText("aarav");
        assertEquals("Aarav Kulkarni", Ui.text(Ui.rows(list(screen)).get(0), R.id.title));
        search.setText("");
        // Clearing the search brings back all three rows.
        assertEquals(3, Ui.rows(list(screen)).size());

        // A volume key leaves the screen open; Back closes it.
        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // A key other than Back is not taken as a request to close the screen.
        assertFalse(screen.isFinishing());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hospitalSeesEveryDoctorsWalkInsAndAnEmptyRefreshShowsTheEmptyView() throws Exception {
        // Hospital login "1" gets four rows, one more than the doctor.
        StoredLogin.hospital(server, "1");
        OpdPatientActivity screen = openOpdPatients();
        assertEquals(4, Ui.rows(list(screen)).size());
        Request sent = Ui.last(server, "doctor/GetDoctorIpdOpdPatientListHospitalWise");
        assertEquals("1", sent.param("doctorLoginId"));
        // The same id "1" goes out as both the login id and the hospital id.
        assertEquals("1", sent.param("hospitalId"));

        // An empty answer reaches the screen: the empty view shows and the spinner stops.
        Ward.clear(server, "wardOpdVisits");
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeToRefresh);
        // Pulling the swipe layout makes the screen fetch again, now from the emptied
        // wardOpdVisits table.
        Ui.pull(swipe);
        Host.idleUntil(() -> screen.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE, 5_000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_show).getVisibility());
        assertFalse(swipe.isRefreshing());
        // The empty answer does not set an adapter on the list.
        assertNull(list(screen).getAdapter());
    }

    @Test
    public void visitsOfAPatientOpenTheDocumentsOfAVisitAndOfItsBill() throws Exception {
        StoredLogin.doctor(server, "101");
        OpdPatientActivity patients = openOpdPatients();
        // Tapping the first patient both starts the visits screen and saves that patient's id in
        // preferences, as checked below.
        Ui.rows(list(patients)).get(0).performClick();
        Intent toVisits = Ward.started(patients);
        assertEquals(OpdPatientVisitsActivity.class.getName(), toVisits.getComponent().getClassName());
        assertEquals("1", Ui.prefs("PatientDetail").getString("PatientId", null));

        OpdPatientVisitsActivity visits = Robolectric.buildActivity(OpdPatientVisitsActivity.class, toVisits).setup().get();
        RecyclerView visitList = visits.findViewById(R.id.rec_opd_pat_visit_list);
        // Waits until both visits are listed, not just until an adapter exists.
        Host.idleUntil(() -> Ui.itemCount(visitList) == 2);
        assertEquals("Rahul Kulkarni", Ui.text(visits, R.id.txt_title));
        assertEquals("UHID No.: GC000001", Ui.text(visits, R.id.txt_uhid));
        View first = Ui.rows(visitList).get(0);
        assertEquals("Bill No.: BILL/GC/24/0501", Ui.text(first, R.id.title_pat_bill_no));
        assertEquals("OPD No.: OPD/GC/24/0101", Ui.text(first, R.id.txt_opd_no));
        assertEquals("OPD Date: 12/01/2024", Ui.text(first, R.id.txt_opd_no_date));
        ((EditText) visits.findViewById(R.id.search_visit_number)).setText("0618");
        // "0618" brings the 2025 bill to the top, so search matches bill numbers.
        assertEquals("Bill No.: BILL/GC/25/0618", Ui.text(Ui.rows(visitList).get(0), R.id.title_pat_bill_no));
        ((EditText) visits.findViewById(R.id.search_visit_number)).setText("");

        // "OPD No." lists the visit's documents: its receipt and its prescription.
        Ui.rows(visitList).get(0).findViewById(R.id.txt_opd_no).performClick();
        // Tapping the OPD number sends click_text "OPD"; tapping the bill's badge below sends
        // "Receipt", and each opens a different document list.
        Intent toVisitDocs = Ward.started(visits);
        assertEquals("OPD", toVisitDocs.getStringExtra("click_text"));
        // Two documents for the visit: its receipt and its prescription.
        OpdPatientVisitsDocumentDashboard visitDocs = openDocuments(toVisitDocs, 2);
        assertEquals("OPD No.: OPD/GC/24/0101", Ui.text(visitDocs, R.id.txt_opd_no_d));
        List<View> docs = Ui.rows(visitDocs.findViewById(R.id.rec_visit_report_list));
        assertEquals("OPD Receipt", Ui.text(docs.get(0), R.id.title_report_display_name));
        // Document icons are set as the view's background, not as its image.
        assertEquals(R.mipmap.report_receipt, shadowOf(docs.get(0).findViewById(R.id.image_profile).getBackground()).getCreatedFromResId());
        assertEquals("Prescription", Ui.text(docs.get(1), R.id.title_report_display_name));
        assertEquals("Report Create Date: 12/01/2024", Ui.text(docs.get(1), R.id.date));
        assertEquals(R.mipmap.report_pres, shadowOf(docs.get(1).findViewById(R.id.image_profile).getBackground()).getCreatedFromResId());

        // A document opens in the web view, and the server serves its page.
        docs.get(1).performClick();
        // The intent that opens the page carries the patient's name along with the report URL.
        Intent toPage = Ward.started(visitDocs);
        assertEquals("Rahul Kulkarni", toPage.getStringExtra("TAG_PatName"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webViewpath)).getLastLoadedUrl();
        assertEquals(toPage.getStringExtra("reportUrl"), url);
        String html = Ui.fetch(url);
        // The fetched page must hold the document name, the patient and a prescribed drug, which
        // ties it to the tapped prescription.
        assertTrue(html, html.contains("Prescription") && html.contains("Rahul Kulkarni") && html.contains("Paracetamol"));

        // "View Receipt" lists the bill's receipt only.
        Ui.rows(visitList).get(1).findViewById(R.id.duration_visit_no).performClick();
        // Tapping the second visit's bill badge sends "Receipt"; only one document is expected.
        Intent toBillDocs = Ward.started(visits);
        assertEquals("Receipt", toBillDocs.getStringExtra("click_text"));
        OpdPatientVisitsDocumentDashboard billDocs = openDocuments(toBillDocs, 1);
        View receipt = Ui.rows(billDocs.findViewById(R.id.rec_visit_report_list)).get(0);
        assertEquals("Report Create Date: 03/02/2025", Ui.text(receipt, R.id.date));
        // The last documents request sends the second visit's bill number as uno2.
        assertEquals("BILL/GC/25/0618", Ui.last(server, "Doctor/GetPatientLoginWiseAssociatedwithInlogin").param("uno2"));
    }

    /**
     * Builds the documents screen from the given intent and waits until it lists exactly the
     * expected number of documents.
     */
    private OpdPatientVisitsDocumentDashboard openDocuments(Intent intent, int expected) {
        OpdPatientVisitsDocumentDashboard screen =
                Robolectric.buildActivity(OpdPatientVisitsDocumentDashboard.class, intent).setup().get();
        RecyclerView docs = screen.findViewById(R.id.rec_visit_report_list);
        Host.idleUntil(() -> Ui.itemCount(docs) == expected);
        return screen;
    }
}
