/*
 * Covers the admitted-patient screens reached from PatientInfoActivity. It checks the info
 * screen's buttons and their intent extras, and the IPD history list. It covers the report list's
 * type icons, its two ways of opening a report (the in-app viewer or a PDF view intent) and its
 * search box. It also covers the self-attested list with search and refresh, and the viewer's
 * download and rotation menu. setUp writes the patient into the PatientDetail preferences, then
 * builds the info screen; tap() presses one of its buttons and returns the started intent. Most
 * tests pass that intent straight to buildActivity, so each next screen receives exactly what the
 * app sent. Report links are compared against REPORTS and fetched back to check what is served.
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
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.PatientInfoActivity;
import com.ixbevia.nextgendoctor.activity.PatientReport.PatientReportActivity;
import com.ixbevia.nextgendoctor.activity.SelfAttested.PatientSelfAssetedReportActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargeViewDetailActivity;
import com.ixbevia.nextgendoctor.activity.patienthistory.PatientHistoryActivity;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An admitted patient's menu (PatientInfoActivity), IPD history, reports, self-attested reports and the report viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    /**
     * Prefix of every expected report link here; each expected link is this prefix plus the UHID
     * and a suffix such as -cbc.html.
     */
    private static final String REPORTS = "http://reports.clinic.example/reportdoc/patients/";
    /**
     * The info screen built in setUp; tap() presses its buttons, so it must exist before any test
     * body runs.
     */
    private Activity info;

    @Before
    public void setUp() {
        StandInServer server = Host.setUp();
        // The login is stored before PatientInfoActivity is built below.
        StoredLogin.doctor(server, "101");
        // As IpdPatientAdapter stores the chosen admitted patient.
        Ui.prefs("PatientDetail").edit()
                .putString("PatientName", "Meena Joshi").putString("PatientDisplayValue", "F / 46")
                .putString("PatientUhid", "GC000004").putString("PatientOpdNo", "OPD25031")
                .putString("PatientMobileNo", "9765432109").putString("PatientIpdNo", "IPD25007")
                .putString("Patientregdate", "02/03/2025").putString("Patientid", "4").commit();
        // Built only after commit() has written the preferences synchronously, so the screen reads
        // the patient stored just above.
        info = Robolectric.buildActivity(PatientInfoActivity.class).setup().get();
    }

    @Test
    public void patientInfoButtonsOpenTheirScreensWithThePatient() {
        // The detail text joins the stored UHID, IPD number and registration date with newlines.
        assertEquals("UHID: GC000004\nIPD No.: IPD25007\nReg. Date: 02/03/2025", text(info.findViewById(R.id.linear1), R.id.tvdetail));
        // The reports button passes Patientid and PatientUhid as string extras.
        Intent reports = tap(R.id.btn_reports);
        assertEquals(PatientReportActivity.class.getName(), reports.getComponent().getClassName());
        assertEquals("4", reports.getStringExtra("Patientid"));
        assertEquals("GC000004", reports.getStringExtra("PatientUhid"));
        assertEquals(PatientHistoryActivity.class.getName(), tap(R.id.btn_pat_history).getComponent().getClassName());
        Intent self = tap(R.id.btn_pat_other_rept);
        assertEquals(PatientSelfAssetedReportActivity.class.getName(), self.getComponent().getClassName());
        assertEquals("Meena Joshi", self.getStringExtra("Name"));

        Intent discharge = tap(R.id.btn_pat_discharge);
        assertEquals(DischargeViewDetailActivity.class.getName(), discharge.getComponent().getClassName());
        // The discharge screen gets patientId as an int parsed from the stored "4". Were it sent
        // as a string, getIntExtra would return its default 0 and the check would fail.
        assertEquals(4, discharge.getIntExtra("patientId", 0));
        assertEquals("GC000004", discharge.getStringExtra("uhidNo"));
        assertEquals("IPD25007", discharge.getStringExtra("IpdNo"));
        assertEquals("Meena Joshi", discharge.getStringExtra("PatientName"));
    }

    @Test
    public void historyListsTheAdmissionsStatusChanges() {
        // History is built from the button's own intent, so it receives the same extras the app
        // sends.
        Activity history = Robolectric.buildActivity(PatientHistoryActivity.class, tap(R.id.btn_pat_history)).setup().get();
        RecyclerView rv = history.findViewById(R.id.rvlist);
        // The history list is filled asynchronously; rows exist only once the adapter is set.
        Host.idleUntil(() -> rv.getAdapter() != null);

        assertEquals("Meena Joshi", text(history, R.id.tv_patname));
        assertEquals("IPD25007", text(history, R.id.tv_ipdno));
        // Five status changes: row 0 is the admission and row 4 the discharge, so the list runs
        // from admission to discharge.
        assertRows(rv, 5);
        assertEquals("Admission", text(row(rv, 0), R.id.tv_activity_name));
        assertEquals("Dr. Anil Mehta", text(row(rv, 0), R.id.tv_doct_name));
        assertEquals("11/02/2025", text(row(rv, 0), R.id.tv_activity_date));
        assertEquals("Discharged", text(row(rv, 4), R.id.tv_activity_name));
    }

    @Test
    public void reportsShowTheirTypeIconsAndOpenInTheViewerOrAsPdf() throws Exception {
        Activity reports = Robolectric.buildActivity(PatientReportActivity.class, tap(R.id.btn_reports)).setup().get();
        RecyclerView rv = reports.findViewById(R.id.rec_patient_report_list);
        Host.idleUntil(() -> rv.getAdapter() != null);

        assertRows(rv, 5);
        // Icons are listed in row order: row i must show icons[i], and getCreatedFromResId tells
        // which resource its drawable was made from.
        int[] icons = {R.mipmap.pathlogy, R.mipmap.radiology, R.mipmap.dischargesummery, R.mipmap.reciept, R.mipmap.selfdocument};
        for (int i = 0; i < icons.length; i++) {
            ImageView icon = row(rv, i).findViewById(R.id.image_profile);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Meena Joshi", text(row(rv, 0), R.id.txt_patient_name));
        assertEquals("Complete Blood Count", text(row(rv, 0), R.id.txt_ReportType));
        assertEquals("IPD25007", text(row(rv, 0), R.id.txt_PatVisitNo));

        // An HTML report opens WebViewActivity with its link, report type and patient name as
        // extras.
        row(rv, 0).findViewById(R.id.rel_patient_report).performClick();
        Intent view = shadowOf(reports).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(REPORTS + "GC000004-cbc.html", view.getStringExtra("reportUrl"));
        assertEquals("Pathology", view.getStringExtra("TAG_reporttype"));
        assertEquals("Meena Joshi", view.getStringExtra("TAG_PatName"));

        // The discharge summary in row 2 is a PDF. It leaves the app as ACTION_VIEW with the link
        // as data, rather than going to the viewer.
        row(rv, 2).findViewById(R.id.rel_patient_report).performClick();
        Intent pdf = shadowOf(reports).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(REPORTS + "GC000004-discharge.pdf", pdf.getDataString());
        // The served file starts with a PDF header. The Java literal "\\(" is one backslash then a
        // parenthesis, the escaped form a PDF string uses for parentheses inside the title.
        String served = Ui.fetch(pdf.getDataString());
        assertTrue(served.startsWith("%PDF-1.4"));
        assertTrue(served.contains("(Discharge Summary \\(Discharge Summary\\)) '"));

        // A volume key passed to onKeyDown leaves the list open; only the back key finishes it.
        reports.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(reports.isFinishing());
        reports.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(reports.isFinishing());
    }

    @Test
    public void selfAttestedReportsOpenInTheViewerAndAnEmptyRefreshEnds() {
        // The self-attested list is built from the info button's intent, which carries the
        // patient's Name extra.
        Activity self = Robolectric.buildActivity(PatientSelfAssetedReportActivity.class, tap(R.id.btn_pat_other_rept)).setup().get();
        RecyclerView rv = self.findViewById(R.id.rec_patient_report_list);
        Host.idleUntil(() -> rv.getAdapter() != null);
        // This patient has one self document; its visit-number field shows "Self Document" in
        // place of a visit number.
        assertRows(rv, 1);
        assertEquals("Earlier Prescription", text(row(rv, 0), R.id.txt_ReportType));
        assertEquals("Self Document", text(row(rv, 0), R.id.txt_PatVisitNo));
        row(rv, 0).findViewById(R.id.rel_patient_report).performClick();
        Intent view = shadowOf(self).getNextStartedActivity();
        // A self-attested report opens in the same viewer through a reportUrl extra, like an HTML
        // report.
        assertEquals(REPORTS + "GC000004-prescription.html", view.getStringExtra("reportUrl"));
        assertEquals("Meena Joshi", view.getStringExtra("TAG_PatName"));

        // Rahul Kulkarni brought nothing in: the list stays empty and a pull to refresh ends.
        Activity none = Robolectric.buildActivity(PatientSelfAssetedReportActivity.class,
                new Intent().putExtra("Name", "Rahul Kulkarni").putExtra("Patientid", "1")).setup().get();
        // Opened directly with Name and Patientid extras, for patient id 1, without going through
        // the info screen.
        RecyclerView empty = none.findViewById(R.id.rec_patient_report_list);
        Host.idleUntil(() -> empty.getAdapter() != null);
        // An empty answer still installs an adapter, with zero rows, so the wait on the adapter
        // ends.
        assertRows(empty, 0);
        SwipeRefreshLayout swipe = none.findViewById(R.id.swipeToRefresh);
        View loading = none.findViewById(R.id.progressBar);
        Ui.pull(swipe);
        // The list's earlier answer reaches the refresh at once; the refresh's own answer hides the progress bar.
        Host.idleUntil(() -> loading.getVisibility() != View.VISIBLE);
        // Once the progress bar is hidden, the swipe's own spinner has also stopped, and the list
        // is still empty.
        assertFalse(swipe.isRefreshing());
        assertRows(empty, 0);
    }

    @Test
    public void reportSearchKeepsTheRowsWhoseTextsMatchAndAnEmptyBoxShowsAllAgain() {
        // Patient 5 is opened directly with its own Patientid and PatientUhid; it has three
        // reports.
        Activity reports = Robolectric.buildActivity(PatientReportActivity.class,
                new Intent().putExtra("Patientid", "5").putExtra("PatientUhid", "LV000001")).setup().get();
        RecyclerView rv = reports.findViewById(R.id.rec_patient_report_list);
        Host.idleUntil(() -> rv.getAdapter() != null);
        // The full list in the order the server returns it; search results below are compared
        // against this order.
        assertEquals(Arrays.asList("Dengue NS1 Antigen", "Thyroid Profile", "Chest X-Ray"), shown(rv));
        EditText search = reports.findViewById(R.id.search_user_text);

        // Filtering runs on each change of the text, with no submit, and ignores case: "thyroid"
        // keeps only "Thyroid Profile".
        search.setText("thyroid");
        assertEquals(Arrays.asList("Thyroid Profile"), shown(rv));
        search.setText("IPD25019");                       // the visit number a row shows
        assertEquals(Arrays.asList("Dengue NS1 Antigen"), shown(rv));
        // The patient's name appears on every row, so it keeps all three rows.
        search.setText("imran");                          // the patient's name, on every row
        assertRows(rv, 3);
        // An empty box brings back all three rows, in their first order.
        search.setText("");
        assertEquals(Arrays.asList("Dengue NS1 Antigen", "Thyroid Profile", "Chest X-Ray"), shown(rv));
    }

    @Test
    public void selfAttestedSearchMatchesNameAndTypeAndAnEmptyBoxShowsAllAgain() {
        // Patient 5's self-attested list holds two entries, which the checks below filter.
        Activity self = Robolectric.buildActivity(PatientSelfAssetedReportActivity.class,
                new Intent().putExtra("Name", "Imran Sheikh").putExtra("Patientid", "5")).setup().get();
        RecyclerView rv = self.findViewById(R.id.rec_patient_report_list);
        Host.idleUntil(() -> rv.getAdapter() != null);
        EditText search = self.findViewById(R.id.search_user_text);

        // Matching ignores case: "X-RAY" keeps "Chest X-Ray".
        search.setText("X-RAY");
        assertEquals(Arrays.asList("Chest X-Ray"), shown(rv));
        // "self doc" matches the "Self Document" label on both rows, so both stay.
        search.setText("self doc");
        assertEquals(Arrays.asList("Thyroid Profile", "Chest X-Ray"), shown(rv));
        // A text matching nothing leaves zero rows.
        search.setText("ultrasound");
        assertRows(rv, 0);
        search.setText("");
        assertEquals(Arrays.asList("Thyroid Profile", "Chest X-Ray"), shown(rv));
    }

    @Test
    public void viewerLoadsTheServedReportDownloadsAndRotates() throws Exception {
        String url = REPORTS + "GC000004-usg.html";
        Activity viewer = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("reportUrl", url).putExtra("TAG_reporttype", "Radiology").putExtra("TAG_PatName", "Meena Joshi"))
                .setup().get();
        // The viewer loads the link from reportUrl into the WebView unchanged, and its title shows
        // the patient name rather than the report type.
        assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.webViewpath)).getLastLoadedUrl());
        assertEquals("Meena Joshi", text(viewer, R.id.txt_title));
        // The page is fetched separately to check what the link serves: the report heading and the
        // patient's details.
        String page = Ui.fetch(url);
        assertTrue(page.contains("<h1>Ultrasound Abdomen (Radiology)</h1>"));
        assertTrue(page.contains("Patient: Meena Joshi, UHID GC000004"));

        // The actions sit on the toolbar's menu, so they are triggered through
        // performIdentifierAction.
        Menu menu = ((Toolbar) viewer.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.menu_download, 0);
        // A download shows a toast and queues exactly one DownloadManager request for the same
        // link the viewer shows.
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        DownloadManager dm = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        // The rotation items swap: going landscape hides menu_rotation and shows
        // menu_rotation_one, which returns to portrait and shows menu_rotation again.
        menu.performIdentifierAction(R.id.menu_rotation, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, viewer.getRequestedOrientation());
        assertFalse(menu.findItem(R.id.menu_rotation).isVisible());
        assertTrue(menu.findItem(R.id.menu_rotation_one).isVisible());
        menu.performIdentifierAction(R.id.menu_rotation_one, 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, viewer.getRequestedOrientation());
        assertTrue(menu.findItem(R.id.menu_rotation).isVisible());
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive taps in one test each
     * get their own button's intent.
     */
    private Intent tap(int button) {
        info.findViewById(button).performClick();
        return shadowOf(info).getNextStartedActivity();
    }

    /** The report names the list shows, top to bottom. */
    private static List<String> shown(RecyclerView rv) {
        // Collects each row's txt_ReportType text in row order, so searches can be checked as
        // whole lists.
        List<String> names = new ArrayList<>();
        for (View row : Ui.rows(rv)) {
            names.add(text(row, R.id.txt_ReportType));
        }
        return names;
    }
}
