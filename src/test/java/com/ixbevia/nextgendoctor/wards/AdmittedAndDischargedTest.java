/*
 * Reaches the admitted patients from the dashboard drawer and the discharged patients from the
 * dashboard's card, then follows a row to the patient's info, the discharge detail and the
 * discharge summary page. Each screen is built by Robolectric from the intent the previous one
 * started, and the tests check row text and colours, the preferences a tap writes, the parameters
 * and transport of the requests sent, and the search filter's results. A hospital login sends a
 * hospital query type with doctorId "0" instead of a doctor's id.
 */
package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.PatientInfoActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargeViewDetailActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargedActivity;
import com.ixbevia.nextgendoctor.activity.webview.WebViewActivity;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Admitted patients (from the dashboard's drawer), discharged patients and the discharge summary. */
@RunWith(RobolectricTestRunner.class)
public class AdmittedAndDischargedTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test stores its own login, doctor or hospital.
        server = Host.setUp();
    }

    @Test
    public void admittedPatientsFromTheDrawerOpenThePatientsInfo() {
        StoredLogin.doctor(server, "101");
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_admitted_patients, 0);
        // Ward.started gives the intent the drawer item started.
        IpdPatientActivity screen = Robolectric.buildActivity(IpdPatientActivity.class, Ward.started(dashboard)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_Ipd_patient_list);
        Host.idleUntil(() -> list.getAdapter() != null);

        // Doctor 101's patients in the ward: Rahul's second admission; the discharged ones are not listed.
        List<View> rows = Ui.rows(list);
        // Only admissions still in the ward are listed: one row for doctor 101.
        assertEquals(1, rows.size());
        // The age is worked out at run time from the birth date, in full years: on 14 March 2025
        // it is 39, on 15 March 2025 it is 40.
        int age = Period.between(LocalDate.of(1985, 3, 15), LocalDate.now()).getYears();
        View row = rows.get(0);
        // The name line reads name(gender/age).
        assertEquals("Rahul Kulkarni(Male/" + age + ")", Ui.text(row, R.id.tvname));
        assertEquals("IPD/GC/25/0007", Ui.text(row, R.id.tvdetail));
        assertEquals("Surgeries Planned", Ui.text(row, R.id.tvstatus));
        // "Surgeries Planned" is shown on the colorDash7 background.
        assertEquals(ContextCompat.getColor(screen, R.color.colorDash7),
                ((ColorDrawable) row.findViewById(R.id.tvstatus).getBackground()).getColor());

        row.findViewById(R.id.linearrow).performClick();
        Intent toInfo = Ward.started(screen);
        assertEquals(PatientInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        // The tap stores the patient's id and IPD number in the PatientDetail preferences.
        assertEquals("1", Ui.prefs("PatientDetail").getString("Patientid", null));
        assertEquals("IPD/GC/25/0007", Ui.prefs("PatientDetail").getString("PatientIpdNo", null));
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, toInfo).setup().get();
        assertEquals("Rahul Kulkarni", Ui.text(info, R.id.tv_toolbar));
    }

    private DischargedActivity openDischarged() {
        // Ward.fromDashboard gives the intent the dashboard's discharged card starts.
        DischargedActivity screen = Robolectric.buildActivity(DischargedActivity.class, Ward.fromDashboard(R.id.card_discharged)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_des_patient_list);
        Host.idleUntil(() -> list.getAdapter() != null);
        return screen;
    }

    @Test
    public void dischargedPatientsSearchOnceAndOpenTheDischargeSummary() throws Exception {
        StoredLogin.doctor(server, "101");
        DischargedActivity screen = openDischarged();
        RecyclerView list = screen.findViewById(R.id.rec_des_patient_list);
        List<View> rows = Ui.rows(list);
        // Doctor 101 has two discharged patients.
        assertEquals(2, rows.size());
        View rahul = rows.get(0);
        assertEquals("Rahul Kulkarni", Ui.text(rahul, R.id.txt_patient_name));
        assertEquals("GC000001", Ui.text(rahul, R.id.txt_patient_uhidno));
        assertEquals("IPD/GC/24/0031", Ui.text(rahul, R.id.txt_ipd_no));
        assertEquals("Admitted Date: 14/01/2024", Ui.text(rahul, R.id.txt_admitted));
        assertEquals("Discharged on 20/01/2024", Ui.text(rahul, R.id.txt_extra1));

        // "ar" is in Rahul's name (Kulkarni) and in his date of birth (15-Mar-1985): he is listed once.
        EditText search = screen.findViewById(R.id.search_user_text);
        search.setText("ar");
        rows = Ui.rows(list);
        // Matching on two fields still lists Rahul once.
        assertEquals(1, rows.size());
        assertEquals("Rahul Kulkarni", Ui.text(rows.get(0), R.id.txt_patient_name));
        search.setText("1978");
        // "1978" leaves Meena Joshi as the first row.
        assertEquals("Meena Joshi", Ui.text(Ui.rows(list).get(0), R.id.txt_patient_name));
        // Clearing the search brings back the full list, so row 0 is Rahul again.
        search.setText("");

        Ui.rows(list).get(0).findViewById(R.id.lin_discharged).performClick();
        DischargeViewDetailActivity detail =
                Robolectric.buildActivity(DischargeViewDetailActivity.class, Ward.started(screen)).setup().get();
        View header = detail.getWindow().getDecorView();
        assertEquals("Rahul Kulkarni", Ui.text(header, R.id.txt_title));
        assertEquals("IPD/GC/24/0031", Ui.text(header, R.id.txt_ipd_no));
        // The progress indicator turning invisible marks the end of the detail load.
        Host.idleUntil(() -> detail.findViewById(R.id.progress_indicator).getVisibility() == View.INVISIBLE);
        Request sent = Ui.last(server, "doctor/GetPatientLoginWiseAssociatedwithInlogin");
        assertEquals("1", sent.param("PatId"));
        // The detail request names the patient and the admission by IPD number.
        assertEquals("IPD/GC/24/0031", sent.param("uno2"));
        // Ui.overTls checks that the request went over TLS.
        assertTrue(Ui.overTls(sent));

        detail.findViewById(R.id.btnViewDischargeSummary).performClick();
        Intent toSummary = Ward.started(detail);
        // The "Discharge" report type is what the WebView screen is started with.
        assertEquals("Discharge", toSummary.getStringExtra("TAG_reporttype"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toSummary).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.webViewpath)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/6/discharge-summary.html"));
        String html = Ui.fetch(url);
        // The fetched summary holds the patient's name and the summary's contents.
        assertTrue(html, html.contains("Rahul Kulkarni") && html.contains("Discharge Planned") && html.contains("IV antibiotics"));
    }

    @Test
    public void aSearchTypedBeforeTheListArrivesFiltersIt() {
        StoredLogin.doctor(server, "101");
        DischargedActivity screen = Robolectric.buildActivity(DischargedActivity.class, Ward.fromDashboard(R.id.card_discharged)).setup().get();
        ((EditText) screen.findViewById(R.id.search_user_text)).setText("1978");
        RecyclerView list = screen.findViewById(R.id.rec_des_patient_list);
        Host.idleUntil(() -> list.getAdapter() != null);
        List<View> rows = Ui.rows(list);
        // The search still filters the list once it arrives, leaving one row.
        assertEquals(1, rows.size());
        assertEquals("Meena Joshi", Ui.text(rows.get(0), R.id.txt_patient_name));
    }

    @Test
    public void hospitalAsksForTheHospitalsDischargedPatients() {
        StoredLogin.hospital(server, "1");
        DischargedActivity screen = openDischarged();
        Request sent = Ui.last(server, "Patient/GetPatientsData");
        // A hospital login asks for the hospital's discharged patients by query type and sends "0"
        // as the doctor id.
        assertEquals("PATIENT_LIST_DISCHARGED_HOSPITAL", sent.param("QueryType"));
        assertEquals("0", sent.param("doctorId"));
        assertEquals(2, Ui.rows(screen.findViewById(R.id.rec_des_patient_list)).size());
    }
}
