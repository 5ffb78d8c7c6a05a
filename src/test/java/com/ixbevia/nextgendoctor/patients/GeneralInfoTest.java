package com.ixbevia.nextgendoctor.patients;

import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.AddGeneralInfoPatientActivity;
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** General info (AddGeneralInfoPatientActivity), the third card of the patient's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class GeneralInfoTest {
    private StandInServer server;
    private Activity screen;

    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
        // The form is reached through the dashboard card, not built directly, so the test also
        // checks which activity the card starts.
        Activity dashboard = Robolectric.buildActivity(VisitDashboardActivity.class, Screens.choosePatient("Meena Joshi"))
                .setup().get();
        dashboard.findViewById(R.id.card_general_info).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AddGeneralInfoPatientActivity.class.getName(), open.getComponent().getClassName());
        screen = Robolectric.buildActivity(AddGeneralInfoPatientActivity.class, open).setup().get();
    }

    @Test
    public void heightAndWeightAreSavedForTheChosenPatient() {
        // The patient header is read from the decor view. Its date of birth is formatted as dd MMM
        // yyyy, unlike the dashboard toolbar.
        View root = screen.getWindow().getDecorView();
        assertEquals("Meena Joshi", text(root, R.id.txt_patient_name));
        assertEquals("Dob: 05 Nov 1978 | UHID No.: GC000004", text(root, R.id.txt_patient_dob_uhid));

        ((EditText) screen.findViewById(R.id.edt_height)).setText("5.2");
        ((Spinner) screen.findViewById(R.id.spinner_height)).setSelection(2);
        ((EditText) screen.findViewById(R.id.edt_weight)).setText("64");
        // Spinner position 2 is what adds the unit to the stored "5.2 feet", while the weight gets
        // "kg".
        screen.findViewById(R.id.btn_save_info).performClick();
        // The screen finishes only after the save is answered, so waiting for isFinishing also
        // waits for the request.
        Host.idleUntil(screen::isFinishing);

        assertEquals("General info of Meena Joshi saved", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.overTls(Ui.last(server, "Patient/Patgeninfo")));
        // The last generalInfo row for patient 4 is taken as the one just saved.
        List<JsonObject> saved = server.data().where("generalInfo", "fk_patid_sana", "4");
        JsonObject latest = saved.get(saved.size() - 1);
        assertEquals("5.2 feet", Store.str(latest, "Height"));
        assertEquals("64 kg", Store.str(latest, "Weight"));
        assertEquals("GC000004", Store.str(latest, "uhidno"));
        // The saved row carries the logged-in doctor 101, his hospital-side id 2101 and hospital
        // 1, none of which appear on the form.
        assertEquals("101", Store.str(latest, "fk_doctorid_sanaid"));
        assertEquals("2101", Store.str(latest, "dochisid"));
        assertEquals("1", Store.str(latest, "fk_hospitalid"));
    }

    @Test
    public void emptyHeightOrWeightIsRefusedBeforeSending() {
        EditText height = screen.findViewById(R.id.edt_height);
        EditText weight = screen.findViewById(R.id.edt_weight);
        screen.findViewById(R.id.btn_save_info).performClick();
        assertEquals("Please Enter Height", height.getError().toString());
        // Once a height is present, the next save moves on to the weight check. "158" is entered
        // without choosing a unit.
        height.setText("158");
        screen.findViewById(R.id.btn_save_info).performClick();
        assertEquals("Please Enter Weight", weight.getError().toString());

        // The 200 ms wait gives any request time to reach the server. generalInfo still holds only
        // its one starting row.
        Host.idleFor(200);
        assertTrue(server.requests("Patient/Patgeninfo").isEmpty());
        assertEquals(1, server.data().rows("generalInfo").size());
    }
}
