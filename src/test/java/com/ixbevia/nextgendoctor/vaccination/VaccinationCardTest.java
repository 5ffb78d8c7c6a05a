package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.vaccination.Cards.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeActivity;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationActivity;
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The patient dashboard's immunization and pregnancy cards: check the patient's card, make it, open the schedule. */
@RunWith(RobolectricTestRunner.class)
public class VaccinationCardTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        Cards.freshSelection();
        StoredLogin.doctor(server, "101");
    }

    private VisitDashboardActivity dashboard() {
        return Robolectric.buildActivity(VisitDashboardActivity.class).setup().get();
    }

    private static void assertOpened(VisitDashboardActivity dashboard, Class<?> screen, int patientId) {
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("doctor_id"));
        assertEquals(patientId, next.getIntExtra("patient_id", 0));
    }

    @Test
    public void aPatientWithoutAnImmunizationCardGetsOneOnYes() {
        Cards.choosePatient(1, "Rahul Kulkarni", "15/03/1985", "1", "GC000001");
        VisitDashboardActivity dashboard = dashboard();

        dashboard.findViewById(R.id.card_immunization).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String age = dashboard.getSharedPreferences("PatientData", 0).getString("Age_data", "");
        assertEquals("(Rahul Kulkarni/" + age + ")", text(dialog, R.id.txt_patient_name));
        assertNull(card(server, 1, "Immunization"));

        dialog.findViewById(R.id.btn_yes).performClick();
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        assertOpened(dashboard, ImmunizationActivity.class, 1);
        JsonObject card = card(server, 1, "Immunization");
        assertEquals(54, card.getAsJsonArray("Entries").size());
        assertEquals("15/03/1985", card.get("StartDate").getAsString());
    }

    @Test
    public void aPatientWithACardOpensItAndNoCreatesNothing() {
        Cards.choosePatient(2, "Aarav Kulkarni", "10/01/2024", "1", "GC000002");
        VisitDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.card_immunization).performClick();
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertOpened(dashboard, ImmunizationActivity.class, 2);
        assertNull(ShadowDialog.getLatestDialog());

        Cards.choosePatient(5, "Imran Sheikh", "30/08/1995", "1", "LV000001");
        VisitDashboardActivity other = dashboard();
        other.findViewById(R.id.card_immunization).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_no).performClick();
        Host.idleFor(300);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(server.requests("Patient/CreatePatientsCardSchedule").isEmpty());
    }

    @Test
    public void thePregnancyCardIsForWomenOfEighteenOrMore() {
        Cards.choosePatient(4, "Meena Joshi", "05/11/1978", "2", "GC000004");
        VisitDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.card_gynee).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertOpened(dashboard, GayneeActivity.class, 4);
        assertEquals(19, card(server, 4, "Pregnancy").getAsJsonArray("Entries").size());

        Cards.choosePatient(3, "Priya Kulkarni", "22/07/1990", "2", "GC000003");
        VisitDashboardActivity withCard = dashboard();
        withCard.findViewById(R.id.card_gynee).performClick();
        Host.idleUntil(() -> shadowOf(withCard).peekNextStartedActivity() != null);
        assertOpened(withCard, GayneeActivity.class, 3);

        Cards.choosePatient(1, "Rahul Kulkarni", "15/03/1985", "1", "GC000001");
        VisitDashboardActivity man = dashboard();
        int asked = server.requests("Patient/CHECKCARDSTATUS").size();
        man.findViewById(R.id.card_gynee).performClick();
        Host.idleFor(300);
        assertEquals(asked, server.requests("Patient/CHECKCARDSTATUS").size());
        assertNull(shadowOf(man).getNextStartedActivity());
    }
}
