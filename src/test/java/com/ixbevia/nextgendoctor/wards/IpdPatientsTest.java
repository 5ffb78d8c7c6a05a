/*
 * Drives the in-patient (IPD) screens under Robolectric, from the dashboard card through the
 * patient list, one patient's admissions and all of that patient's documents, to the report
 * viewer. Each step taps a view, takes the intent that tap started through Ward.started, and
 * builds the next activity from it. The only shared state is the server field, which every test
 * fills with a login before opening a screen. The tests check the request the screen sent, the
 * rows it drew, the status badge drawables and search filtering. The last test empties the
 * admissions table and checks that a refresh then shows the empty view.
 */
package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDAllReportListActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.PatientReportShowActivity;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** IPD patients with their status badges, a patient's admissions, and all of a patient's documents. */
@RunWith(RobolectricTestRunner.class)
public class IpdPatientsTest {
    /**
     * Set before every test; tests store logins in it, read the requests screens sent to it, and
     * empty its tables.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    /**
     * Builds the list from the intent the dashboard's IPD card started, then returns only once the
     * RecyclerView has an adapter, so callers can read rows at once.
     */
    private IPDPatientListActivity openIpdPatients() {
        Intent intent = Ward.fromDashboard(R.id.card_ipd);
        IPDPatientListActivity screen = Robolectric.buildActivity(IPDPatientListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_admission);
        Host.idleUntil(() -> list.getAdapter() != null);
        return screen;
    }

    /**
     * Reads, through Robolectric's shadow, the resource the background of the view with the given
     * id was created from; tests compare it with drawable ids to tell which status style a row
     * shows.
     */
    private static int badge(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void doctorSeesPatientsWithTheirCurrentStatusAndSearchesByName() {
        // The login must be stored before the screen opens, because the request checked below
        // carries this id as doctorLoginId.
        StoredLogin.doctor(server, "101");
        IPDPatientListActivity screen = openIpdPatients();
        // The doctor and hospital lists use this same endpoint and differ only in QueryType.
        Request sent = Ui.last(server, "doctor/GetDoctorIpdOpdPatientListHospitalWise");
        assertEquals("IPDLISTDOCTORWISE", sent.param("QueryType"));
        assertEquals("101", sent.param("doctorLoginId"));

        RecyclerView list = screen.findViewById(R.id.rec_admission);
        List<View> rows = Ui.rows(list);
        assertEquals(2, rows.size());
        assertEquals("Rahul Kulkarni", Ui.text(rows.get(0), R.id.title));
        assertEquals("UHID No.: GC000001", Ui.text(rows.get(0), R.id.artist));
        assertEquals("Reg. Date: 12/01/2024", Ui.text(rows.get(0), R.id.date));
        assertEquals("Surgeries Planned", Ui.text(rows.get(0), R.id.duration));
        // A row's badge text and badge drawable go together: "Surgeries Planned" has the
        // surgery-planned background and "Discharged" has the discharge one.
        assertEquals(R.drawable.rounded_corner_surgery_planned, badge(rows.get(0), R.id.duration));
        assertEquals("Discharged", Ui.text(rows.get(1), R.id.duration));
        assertEquals(R.drawable.round_corner_discharge, badge(rows.get(1), R.id.duration));

        ((EditText) screen.findViewById(R.id.search_user_text)).setText("meena");
        // Rows are read again after typing because the filter changes what the adapter holds; the
        // lowercase "meena" still matches "Meena Joshi".
        rows = Ui.rows(list);
        assertEquals(1, rows.size());
        assertEquals("Meena Joshi", Ui.text(rows.get(0), R.id.title));
    }

    @Test
    public void hospitalSeesItsWholeWard() {
        // Hospital login "1" switches the query type, and the answer holds one more row than the
        // doctor's.
        StoredLogin.hospital(server, "1");
        IPDPatientListActivity screen = openIpdPatients();
        Request sent = Ui.last(server, "doctor/GetDoctorIpdOpdPatientListHospitalWise");
        assertEquals("IPDLISTHOSPITALWISE", sent.param("QueryType"));
        List<View> rows = Ui.rows(screen.findViewById(R.id.rec_admission));
        assertEquals(3, rows.size());
        assertEquals("Priya Kulkarni", Ui.text(rows.get(2), R.id.title));
        assertEquals(R.drawable.rounded_corner_confirmed, badge(rows.get(2), R.id.duration));
    }

    /**
     * Taps the first row and builds the admissions screen from the intent that tap started, then
     * waits for that screen's adapter.
     */
    private IPDPatientListDetailsActivity openAdmissionsOfFirstPatient(IPDPatientListActivity patients) {
        Ui.rows(patients.findViewById(R.id.rec_admission)).get(0).performClick();
        Intent intent = Ward.started(patients);
        IPDPatientListDetailsActivity screen = Robolectric.buildActivity(IPDPatientListDetailsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_admission_details);
        Host.idleUntil(() -> list.getAdapter() != null);
        return screen;
    }

    @Test
    public void aPatientsAdmissionsAndAllDocumentsOpenTheirReports() throws Exception {
        StoredLogin.doctor(server, "101");
        IPDPatientListDetailsActivity admissions = openAdmissionsOfFirstPatient(openIpdPatients());
        View screen = admissions.getWindow().getDecorView();
        // The admissions screen heads with the tapped patient's name and UHID, the values of the
        // first list row.
        assertEquals("Rahul Kulkarni", Ui.text(screen, R.id.txt_title));
        assertEquals("UHID No.: GC000001", Ui.text(screen, R.id.txt_uhid));
        RecyclerView list = admissions.findViewById(R.id.rec_admission_details);
        List<View> rows = Ui.rows(list);
        assertEquals(2, rows.size());
        assertEquals("IPD/GC/24/0031", Ui.text(rows.get(0), R.id.title_ipd_no));
        assertEquals("Admitted Date: 14/01/2024", Ui.text(rows.get(0), R.id.date_action_date));
        assertEquals("General Ward - Bed 12", Ui.text(rows.get(0), R.id.txt_extra_one));
        assertEquals("Discharged", Ui.text(rows.get(0), R.id.duration_visit_no));
        assertEquals(R.drawable.round_corner_discharge, badge(rows.get(0), R.id.duration_visit_no));
        // The second admission's badge differs from the first, so badges follow each admission's
        // own status.
        assertEquals(R.drawable.rounded_corner_surgery_planned, badge(rows.get(1), R.id.duration_visit_no));
        ((EditText) admissions.findViewById(R.id.search_visit_number)).setText("surgical");
        // "surgical" appears in neither IPD number, yet the 2025 admission comes first, so the
        // filter reads row fields other than the number.
        assertEquals("IPD/GC/25/0007", Ui.text(Ui.rows(list).get(0), R.id.title_ipd_no));

        // "All documents" lists every document of the patient, visits and admissions alike.
        admissions.findViewById(R.id.rel_all_document).performClick();
        Intent toAll = Ward.started(admissions);
        // The intent for all documents carries the patient as the string "1".
        assertEquals("1", toAll.getStringExtra("patientId"));
        IPDAllReportListActivity all = Robolectric.buildActivity(IPDAllReportListActivity.class, toAll).setup().get();
        RecyclerView docs = all.findViewById(R.id.rec_all_report_list);
        // Waits for all seven documents, not just for an adapter.
        Host.idleUntil(() -> Ui.itemCount(docs) == 7);
        assertEquals("UHID No.: GC000001", Ui.text(all, R.id.txt_uhid_no_d));
        View xray = Ui.rows(docs).get(4);
        assertEquals("Chest X-Ray", Ui.text(xray, R.id.title_report_display_name));
        // This row is labelled "OPD No." even though it shows an admission's IPD number.
        assertEquals("OPD No.: IPD/GC/24/0031", Ui.text(xray, R.id.artist_opd_no));
        assertEquals(R.mipmap.report_radio, badge(xray, R.id.image_profile));
        ((EditText) all.findViewById(R.id.search_visit_number)).setText("receipt");
        // "receipt" leaves two documents; the search is then cleared so that index 4 again points
        // at the X-ray before it is tapped.
        assertEquals(2, Ui.rows(docs).size());
        ((EditText) all.findViewById(R.id.search_visit_number)).setText("");

        // A document opens in the report viewer, which loads the page the server serves.
        Ui.rows(docs).get(4).performClick();
        Intent toReport = Ward.started(all);
        assertEquals(PatientReportShowActivity.class.getName(), toReport.getComponent().getClassName());
        PatientReportShowActivity report = Robolectric.buildActivity(PatientReportShowActivity.class, toReport).setup().get();
        // The viewer's last loaded URL must equal the reportUrl saved in the PatientReportUrl
        // preferences.
        String url = shadowOf((WebView) report.findViewById(R.id.web_view_reports)).getLastLoadedUrl();
        assertEquals(Ui.prefs("PatientReportUrl").getString("reportUrl", null), url);
        String html = Ui.fetch(url);
        // The fetched page must name both the document and the admission's ward and bed, which
        // ties it to the tapped X-ray.
        assertTrue(html, html.contains("Chest X-Ray") && html.contains("General Ward - Bed 12"));
    }

    @Test
    public void emptyAnswersOnRefreshShowTheEmptyViews() throws Exception {
        StoredLogin.doctor(server, "101");
        IPDPatientListActivity patients = openIpdPatients();
        IPDPatientListDetailsActivity admissions = openAdmissionsOfFirstPatient(patients);
        // Ward.clear removes the table's rows one by one from index 0 until none remain; both
        // screens come up empty after this, because both are refreshed.
        Ward.clear(server, "wardAdmissions");

        // Admissions are refreshed before the patient list; each gets its own swipe, wait and
        // checks.
        for (android.app.Activity screen : new android.app.Activity[]{admissions, patients}) {
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeToRefresh);
            Ui.pull(swipe);
            // The check below repeats the awaited condition, so a wait that ends without the empty
            // view still fails the test.
            Host.idleUntil(() -> screen.findViewById(R.id.rel_show).getVisibility() == View.VISIBLE, 5_000);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.rel_show).getVisibility());
            // After an empty answer the refresh spinner has stopped as well.
            assertFalse(swipe.isRefreshing());
        }
        // An empty answer leaves both lists without any adapter.
        assertNull(((RecyclerView) patients.findViewById(R.id.rec_admission)).getAdapter());
        assertNull(((RecyclerView) admissions.findViewById(R.id.rec_admission_details)).getAdapter());
    }
}
