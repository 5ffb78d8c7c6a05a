/*
 * Opens one admission of patient 1 as the IPD list does: it builds the admissions screen with the
 * patient's extras, taps a row and builds the screen from the intent that tap started. The tests
 * then switch bottom navigation tabs, find the fragment shown in container1, and check the rows'
 * text and backgrounds, the parameters of the last request to an endpoint, and the back stack.
 * Reports and summaries are checked through the URL their WebView last loaded, whose HTML is
 * fetched. The last test builds the history screen directly from extras.
 */
package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.IpdPatient.Fragment.DischargeSummeryFragment;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientHistoryListActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListDetailsViaAllReportActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.PatientReportShowActivity;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One admission's tabs (documents, history, discharge summary), and the history as a screen of its own. */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Every test here runs as doctor 101.
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
    }

    /** Opens a patient's admissions as the IPD list does and taps one of them. */
    private IPDPatientListDetailsViaAllReportActivity openAdmission(int position) {
        // The extras under the keys the admissions screen reads.
        Intent intent = new Intent().putExtra("patientId", "1").putExtra("patientName", "Rahul Kulkarni")
                .putExtra("uhidNo", "GC000001");
        IPDPatientListDetailsActivity admissions = Robolectric.buildActivity(IPDPatientListDetailsActivity.class, intent).setup().get();
        RecyclerView list = admissions.findViewById(R.id.rec_admission_details);
        // The adapter is only set once the admissions list has arrived.
        Host.idleUntil(() -> list.getAdapter() != null);
        // Row 0 is the discharged admission IPD/GC/24/0031 and row 1 the one still in the ward.
        Ui.rows(list).get(position).performClick();
        IPDPatientListDetailsViaAllReportActivity admission =
                Robolectric.buildActivity(IPDPatientListDetailsViaAllReportActivity.class, Ward.started(admissions)).setup().get();
        // The reports list of the first tab has to exist before the caller looks for it.
        Host.idleUntil(() -> admission.findViewById(R.id.rec_visit_report_list) != null);
        return admission;
    }

    private static Fragment shown(IPDPatientListDetailsViaAllReportActivity admission) {
        // Whichever fragment container1 shows at the moment.
        return admission.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    @Test
    public void reportsTabListsTheAdmissionsDocumentsAndOpensThem() throws Exception {
        IPDPatientListDetailsViaAllReportActivity admission = openAdmission(0);
        View screen = admission.getWindow().getDecorView();
        assertEquals("Rahul Kulkarni", Ui.text(screen, R.id.txt_title));
        assertEquals("IPD No.: IPD/GC/24/0031", Ui.text(screen, R.id.txt_opd_no_d));
        RecyclerView docs = admission.findViewById(R.id.rec_visit_report_list);
        // The documents load after the screen opens, so the test waits for both rows.
        Host.idleUntil(() -> Ui.itemCount(docs) == 2);
        List<View> rows = Ui.rows(docs);
        assertEquals("Chest X-Ray", Ui.text(rows.get(0), R.id.title_report_display_name));
        assertEquals("Discharge Summary", Ui.text(rows.get(1), R.id.title_report_display_name));
        // The discharge summary row gets its own icon, read back from the resource its background
        // was made from.
        assertEquals(R.mipmap.report_discharge,
                shadowOf(rows.get(1).findViewById(R.id.image_profile).getBackground()).getCreatedFromResId());
        // Ui.last gives the latest request to the endpoint; the QueryType value tells which query
        // the screen asked for.
        Request sent = Ui.last(server, "doctor/GetPatientLoginWiseAssociatedwithInlogin");
        assertEquals("IPDPATIENTDETAILSIPDNUMBER", sent.param("QueryType"));

        rows.get(1).performClick();
        Intent toReport = Ward.started(admission);
        PatientReportShowActivity report = Robolectric.buildActivity(PatientReportShowActivity.class, toReport).setup().get();
        String url = shadowOf((WebView) report.findViewById(R.id.web_view_reports)).getLastLoadedUrl();
        String html = Ui.fetch(url);
        // The discharge summary report's page must contain the heading and the discharge date.
        assertTrue(html, html.contains("Discharge Summary") && html.contains("Discharged on") && html.contains("20/01/2024"));
    }

    @Test
    public void historyTabListsTheAdmissionsStatusChanges() {
        IPDPatientListDetailsViaAllReportActivity admission = openAdmission(0);
        ((BottomNavigationView) admission.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_patient_history);
        // The history fragment's view only exists once the tab switch has been run on the looper.
        Host.idleUntil(() -> admission.findViewById(R.id.rec_admission_pat_history) != null);
        RecyclerView history = admission.findViewById(R.id.rec_admission_pat_history);
        Host.idleUntil(() -> Ui.itemCount(history) == 3);

        Request sent = Ui.last(server, "Patient/GetIPDPatientsHistory");
        assertEquals("1", sent.param("patientId"));
        assertEquals("GC000001", sent.param("UHIDNO"));
        // The request names the admission by patient id, UHID and IPD number, all from the opened
        // admission.
        assertEquals("IPD/GC/24/0031", sent.param("IPDNO"));
        View screen = admission.getWindow().getDecorView();
        assertEquals("IPD/GC/24/0031", Ui.text(screen, R.id.txt_ipd_no));
        assertEquals("General Ward - Bed 12", Ui.text(screen, R.id.txt_extra_one));
        List<View> rows = Ui.rows(history);
        assertEquals("Admission", Ui.text(rows.get(0), R.id.txt_current_status));
        assertEquals("Dr. Anil Mehta", Ui.text(rows.get(0), R.id.txt_doctor_name));
        // The third status change is the discharge, on the admission's discharge date.
        assertEquals("20/01/2024", Ui.text(rows.get(2), R.id.txt_action_date));
        // A discharge status gets the discharge background.
        assertEquals(R.drawable.round_corner_discharge,
                shadowOf(rows.get(2).findViewById(R.id.txt_current_status).getBackground()).getCreatedFromResId());

        ((EditText) admission.findViewById(R.id.search_user_text)).setText("disch");
        // The search filters the history on each text change, with no idling needed, leaving two
        // rows.
        assertEquals(2, Ui.rows(history).size());
    }

    @Test
    public void oneTapOnSummaryShowsOneSummaryOrTheEmptyView() {
        IPDPatientListDetailsViaAllReportActivity discharged = openAdmission(0);
        // Taken before the tap so the test can check that one tap adds exactly one back-stack
        // entry.
        int before = discharged.getSupportFragmentManager().getBackStackEntryCount();
        ((BottomNavigationView) discharged.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_summery);
        Host.idleUntil(() -> shown(discharged) instanceof DischargeSummeryFragment);
        // Extra idle so a second transaction from the same tap would also land before the count.
        Host.idleFor(300);
        assertEquals(before + 1, discharged.getSupportFragmentManager().getBackStackEntryCount());
        View summary = shown(discharged).getView();
        String url = shadowOf((WebView) summary.findViewById(R.id.web_view_reports)).getLastLoadedUrl();
        // The summary page's URL ends with this admission's summary path.
        assertTrue(url, url.endsWith("/6/discharge-summary.html"));
        assertEquals(View.GONE, summary.findViewById(R.id.rel_show).getVisibility());

        // The admission still in the ward has no discharge summary yet.
        IPDPatientListDetailsViaAllReportActivity inWard = openAdmission(1);
        ((BottomNavigationView) inWard.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_summery);
        Host.idleUntil(() -> shown(inWard) instanceof DischargeSummeryFragment);
        // With no summary the empty view is shown instead.
        assertEquals(View.VISIBLE, shown(inWard).getView().findViewById(R.id.rel_show).getVisibility());
    }

    @Test
    public void historyScreenShowsTheSameHistory() {
        // Patient 4's admission, given by the extras the history screen reads, without going
        // through any list.
        Intent intent = new Intent().putExtra("patientId", "4").putExtra("patientName", "Meena Joshi")
                .putExtra("uhidNo", "GC000004").putExtra("opdNo", "IPD/GC/25/0009").putExtra("ipdNo", "IPD/GC/25/0009")
                .putExtra("reg_date", "11/02/2025").putExtra("Extra1", "Women's Ward - Bed 7");
        IPDPatientHistoryListActivity screen = Robolectric.buildActivity(IPDPatientHistoryListActivity.class, intent).setup().get();
        RecyclerView history = screen.findViewById(R.id.rec_admission_pat_history);
        // Five status changes load for this admission.
        Host.idleUntil(() -> Ui.itemCount(history) == 5);
        assertEquals("Meena Joshi", Ui.text(screen, R.id.txt_pat_name));
        List<View> rows = Ui.rows(history);
        assertEquals("Surgeries Done", Ui.text(rows.get(2), R.id.txt_current_status));
        assertEquals("Dr. Sunita Rao", Ui.text(rows.get(2), R.id.txt_doctor_name));
        // A "Surgeries Done" status gets its own background.
        assertEquals(R.drawable.rounded_corner_sur_done,
                shadowOf(rows.get(2).findViewById(R.id.txt_current_status).getBackground()).getCreatedFromResId());
    }
}
