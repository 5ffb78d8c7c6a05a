/*
 * Robolectric tests of the dashboard's immunization and pregnancy cards, with doctor 101 logged
 * in. A test chooses a patient, builds VisitDashboardActivity and taps a card. If the patient has
 * a card, the schedule screen opens at once. Otherwise a dialog asks, and Yes creates the card on
 * the server before opening the screen, while No closes it and starts nothing. assertOpened reads
 * the started intent. openFromCard handles both paths. leaveUnsavedThenSaveTheNext uses it to
 * check that an item selected and left unsaved is not saved for the next patient.
 */
package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.vaccination.Cards.card;
import static com.ixbevia.nextgendoctor.vaccination.Cards.header;
import static com.ixbevia.nextgendoctor.vaccination.Cards.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeActivity;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationActivity;
import com.ixbevia.nextgendoctor.activity.VisitDashboardActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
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
    /**
     * Server whose stored cards and recorded requests the tests inspect.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        Cards.freshSelection();
        StoredLogin.doctor(server, "101");
    }

    private VisitDashboardActivity dashboard() {
        // setup() drives the dashboard through create, start and resume; a new dashboard is built
        // after each choosePatient so each tap acts for the patient chosen just before.
        return Robolectric.buildActivity(VisitDashboardActivity.class).setup().get();
    }

    private static void assertOpened(VisitDashboardActivity dashboard, Class<?> screen, int patientId) {
        // getNextStartedActivity removes the intent it returns, so each opening can be asserted
        // only once; patient_id defaults to 0 when the extra is missing.
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("doctor_id"));
        assertEquals(patientId, next.getIntExtra("patient_id", 0));
    }

    @Test
    public void aPatientWithoutAnImmunizationCardGetsOneOnYes() {
        Cards.choosePatient(1, "Rahul Kulkarni", "15/03/1985", "1", "GC000001");
        VisitDashboardActivity dashboard = dashboard();

        // Patient 1 has no immunization card, so the tap leads to a dialog rather than to a
        // started screen.
        dashboard.findViewById(R.id.card_immunization).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the patient's name with the age the dashboard stored under Age_data in
        // the PatientData preferences.
        String age = dashboard.getSharedPreferences("PatientData", 0).getString("Age_data", "");
        assertEquals("(Rahul Kulkarni/" + age + ")", text(dialog, R.id.txt_patient_name));
        // Before Yes the server holds no card, so the card checked afterwards was created by the
        // Yes tap.
        assertNull(card(server, 1, "Immunization"));

        dialog.findViewById(R.id.btn_yes).performClick();
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);

        assertOpened(dashboard, ImmunizationActivity.class, 1);
        JsonObject card = card(server, 1, "Immunization");
        // A new immunization card has 54 entries and starts on the birth date passed to
        // choosePatient.
        assertEquals(54, card.getAsJsonArray("Entries").size());
        assertEquals("15/03/1985", card.get("StartDate").getAsString());
    }

    @Test
    public void aPatientWithACardOpensItAndNoCreatesNothing() {
        // Patient 2 already has a card, so the tap opens the screen directly and no dialog is ever
        // created.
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
        // No must close the dialog, start no screen and send no create-card request.
        dialog.findViewById(R.id.btn_no).performClick();
        Host.idleFor(300);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(server.requests("Patient/CreatePatientsCardSchedule").isEmpty());
    }

    @Test
    public void thePregnancyCardIsForWomenOfEighteenOrMore() {
        // Patient 4 has no pregnancy card; Yes makes one with 19 entries and opens GayneeActivity.
        Cards.choosePatient(4, "Meena Joshi", "05/11/1978", "2", "GC000004");
        VisitDashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.card_gynee).performClick();
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertOpened(dashboard, GayneeActivity.class, 4);
        assertEquals(19, card(server, 4, "Pregnancy").getAsJsonArray("Entries").size());

        // Patient 3 already has a pregnancy card, so the screen opens without a dialog after the
        // card status check, which must go over TLS.
        Cards.choosePatient(3, "Priya Kulkarni", "22/07/1990", "2", "GC000003");
        VisitDashboardActivity withCard = dashboard();
        withCard.findViewById(R.id.card_gynee).performClick();
        Host.idleUntil(() -> shadowOf(withCard).peekNextStartedActivity() != null);
        assertOpened(withCard, GayneeActivity.class, 3);
        assertTrue(Ui.overTls(Ui.last(server, "Patient/CHECKCARDSTATUS")));

        Cards.choosePatient(1, "Rahul Kulkarni", "15/03/1985", "1", "GC000001");
        VisitDashboardActivity man = dashboard();
        // Status-check count before the tap; an equal count afterwards shows that, for patient 1,
        // the pregnancy card sends no check and starts nothing.
        int asked = server.requests("Patient/CHECKCARDSTATUS").size();
        man.findViewById(R.id.card_gynee).performClick();
        Host.idleFor(300);
        assertEquals(asked, server.requests("Patient/CHECKCARDSTATUS").size());
        assertNull(shadowOf(man).getNextStartedActivity());
    }

    @Test
    public void aSelectionLeftUnsavedIsNotSavedOntoTheNextPatientsImmunizationCard() {
        Cards.choosePatient(2, "Aarav Kulkarni", "10/01/2024", "1", "GC000002");
        leaveUnsavedThenSaveTheNext(R.id.card_immunization, ImmunizationActivity.class, "Birth", "39",
                () -> Cards.choosePatient(1, "Rahul Kulkarni", "15/03/1985", "1", "GC000001"));
        // No Vaccination/Update request at all means neither the tapped item nor anything else was
        // saved for patient 1.
        assertEquals(0, server.requests("Vaccination/Update").size());
    }

    @Test
    public void aSelectionLeftUnsavedIsNotSavedOntoTheNextPatientsPregnancyCard() {
        Cards.choosePatient(3, "Priya Kulkarni", "22/07/1990", "2", "GC000003");
        leaveUnsavedThenSaveTheNext(R.id.card_gynee, GayneeActivity.class, "12 Week", "11",
                () -> Cards.choosePatient(4, "Meena Joshi", "05/11/1978", "2", "GC000004"));
        // Same check for the pregnancy screen: Gynee/Update is never sent.
        assertEquals(0, server.requests("Gynee/Update").size());
    }

    /**
     * Taps a pending item on the chosen patient's schedule and leaves by the toolbar's back arrow; then, with the next
     * patient chosen, Save on that patient's schedule finds nothing selected.
     */
    private void leaveUnsavedThenSaveTheNext(int cardView, Class<? extends Activity> screen, String firstRange,
            String pendingItem, Runnable chooseNext) {
        Activity first = openFromCard(cardView, screen, firstRange);
        item(first.findViewById(R.id.tablefixheaders), pendingItem).performClick();
        // One tap puts exactly one id into the shared selection list, and that list outlives the
        // screen.
        assertEquals(1, DrDashBoardHelper.Vaccine_id_list.size());
        Toolbar toolbar = first.findViewById(R.id.toolbar);
        // The back arrow is the toolbar's ImageButton child, so clicking every ImageButton among
        // its children presses it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The arrow must finish the screen, leaving the selection unsaved.
        assertTrue(first.isFinishing());

        chooseNext.run();
        Activity next = openFromCard(cardView, screen, firstRange);
        // On the next patient's screen Save must find the list empty and show the warning instead
        // of a confirmation.
        next.findViewById(R.id.txt_save_vaccination).performClick();
        assertEquals("Please Add Vaccine before saving..", text(ShadowDialog.getLatestDialog(), R.id.txt_confirm_message));
        // Gives any request the Save might have queued time to reach the server before the caller
        // counts requests.
        Host.idleFor(300);
    }

    /** The chosen patient's schedule as the dashboard's card opens it (the card made on Yes if missing), once it has arrived. */
    private Activity openFromCard(int cardView, Class<? extends Activity> screen, String firstRange) {
        VisitDashboardActivity dashboard = dashboard();
        dashboard.findViewById(cardView).performClick();
        // The tap either starts the schedule at once or shows the create-card dialog, so the wait
        // ends on whichever comes first.
        Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // No started screen means the dialog is showing; Yes creates the card and then starts the
        // screen.
        if (shadowOf(dashboard).peekNextStartedActivity() == null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
            Host.idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        }
        // The schedule is built from the intent the dashboard started, so it receives the same
        // doctor and patient extras.
        Activity schedule = Robolectric.buildActivity(screen, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        TableFixHeaders table = schedule.findViewById(R.id.tablefixheaders);
        // The table fills asynchronously; the first range's header appearing means the schedule
        // has arrived.
        Host.idleUntil(() -> header(table, firstRange) != null);
        Cards.laidOut(table);
        return schedule;
    }
}
