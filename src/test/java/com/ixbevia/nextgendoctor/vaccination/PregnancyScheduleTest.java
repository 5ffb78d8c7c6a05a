/*
 * Robolectric tests of the pregnancy schedule screen for a patient whose plan already exists on
 * the server. Before each test, setUp prepares the server and selection, logs doctor 102 in and
 * chooses patient 3. open() then builds GayneeActivity and waits for the plan to appear in the
 * table. The tests check three things: the week columns and the text and colour of each item, that
 * a follow-up and a save each send only their own items, and that leaving during a save lets it
 * finish with no toast or reload afterwards.
 */
package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.last;
import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.vaccination.Cards.FOLLOW_UP;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GRAY;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GREEN;
import static com.ixbevia.nextgendoctor.vaccination.Cards.colour;
import static com.ixbevia.nextgendoctor.vaccination.Cards.entry;
import static com.ixbevia.nextgendoctor.vaccination.Cards.followUp;
import static com.ixbevia.nextgendoctor.vaccination.Cards.header;
import static com.ixbevia.nextgendoctor.vaccination.Cards.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pregnancy (Gynee) schedule of Priya Kulkarni, whose plan started on 15/06/2026. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyScheduleTest {
    /**
     * Server the app talks to during the test; assertions read its recorded requests and stored
     * schedule entries through it.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        Cards.freshSelection();
        StoredLogin.doctor(server, "102");
        Cards.choosePatient(3, "Priya Kulkarni", "22/07/1990", "2", "GC000003");
    }

    /** GayneeActivity as VisitDashBoardViewModel starts it, once the plan has arrived. */
    private GayneeActivity open() {
        // doctor_id goes as a String and patient_id as an int, matching the login and the patient
        // chosen in setUp.
        Intent intent = new Intent().putExtra("doctor_id", "102").putExtra("patient_id", 3);
        GayneeActivity activity = Robolectric.buildActivity(GayneeActivity.class, intent).setup().get();
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);
        // The plan is fetched asynchronously, so header returns null until it arrives; waiting on
        // the first column keeps later lookups from failing on an empty table.
        Host.idleUntil(() -> header(table, "12 Week") != null);
        Cards.laidOut(table);
        return activity;
    }

    @Test
    public void showsThePlanByWeekWithEachItemsStatus() {
        TableFixHeaders table = open().findViewById(R.id.tablefixheaders);

        // Starting below zero lets a first header at left 0 pass; each later header must sit
        // strictly to the right of the previous one, so the columns run in week order.
        int left = -1;
        for (String range : new String[]{"12 Week", "20 Week", "24 Week", "28 Week", "32 Week", "36 Week", "40 Week"}) {
            assertTrue(range, header(table, range).getLeft() > left);
            left = header(table, range).getLeft();
        }
        // A cell's text is four lines: date, item name, status and item id, and item() finds the
        // cell by that id.
        assertEquals("10/08/2026\nDating Scan\nDone\n1", item(table, "1").textView.getText().toString());
        assertEquals(GREEN, colour(item(table, "1")));
        assertEquals("22/12/2026\nOGTT\nfollowup\n10", item(table, "10").textView.getText().toString());
        assertEquals(FOLLOW_UP, colour(item(table, "10")));
        assertEquals("30/11/2026\nTd 2\nPending\n11", item(table, "11").textView.getText().toString());
        assertEquals(GRAY, colour(item(table, "11")));
        // Item 11 shares its left edge with the 24 Week header, so it is drawn in that column.
        assertEquals(header(table, "24 Week").getLeft(), item(table, "11").getLeft());
    }

    @Test
    public void aFollowUpAndASaveEachSendTheirOwnSelection() {
        GayneeActivity activity = open();
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);

        // With nothing selected, Save shows a warning instead of a confirmation; OK closes it so
        // the later getLatestDialog returns the confirm dialog.
        activity.findViewById(R.id.txt_save_vaccination).performClick();
        assertEquals("Please Add Vaccine before saving..", text(ShadowDialog.getLatestDialog(), R.id.txt_confirm_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // Follow-up date is three days after today, and the server entry must store this date
        // formatted with Cards.DATE.
        LocalDate day = LocalDate.now().plusDays(3);
        item(table, "13").performClick();
        followUp(activity, day);
        // Waits for the cell to be redrawn with the followup status, which happens only after the
        // server answers.
        Host.idleUntil(() -> item(table, "13").textView.getText().toString().contains("followup"));
        assertEquals("Follow up successfully!", ShadowToast.getTextOfLatestToast());
        // The follow-up request carries the item id, FollowUpType "2" and the item's name as
        // Remarks.
        Request sent = last(server, "Gynee/UpdateFollowUp");
        assertEquals("13", sent.param("GyneeId"));
        assertEquals("2", sent.param("FollowUpType"));
        assertEquals("Anti-D", sent.param("Remarks"));
        assertEquals(day.format(Cards.DATE), entry(server, 3, "Pregnancy", "13").get("Date").getAsString());
        // After the follow-up the id list is empty, so the save below carries only items 11 and
        // 12.
        assertTrue(DrDashBoardHelper.Vaccine_id_list.isEmpty());

        item(table, "11").performClick();
        item(table, "12").performClick();
        activity.findViewById(R.id.txt_save_vaccination).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to save Vaccine?", text(confirm, R.id.txt_confirm_message));
        confirm.findViewById(R.id.btn_ok).performClick();
        Host.idleUntil(() -> item(table, "12").textView.getText().toString().contains("Done"));

        // Selected ids are joined by a comma and a space: tapping 11 and then 12 sends "11, 12".
        assertEquals("11, 12", last(server, "Gynee/Update").param("GyneeId"));
        assertEquals("102", last(server, "Gynee/Update").param("UserCode"));
        // The plan fetch, the follow-up and the save must each have gone over TLS.
        for (String route : new String[]{"Gynee/GyneeInfo", "Gynee/UpdateFollowUp", "Gynee/Update"}) {
            assertTrue(route, Ui.overTls(last(server, route)));
        }
        assertEquals(GREEN, colour(item(table, "11")));
        // Item 12 becomes Done while item 13 keeps followup, so the save touched only the selected
        // ids.
        assertEquals("Done", entry(server, 3, "Pregnancy", "12").get("Status").getAsString());
        assertEquals("followup", entry(server, 3, "Pregnancy", "13").get("Status").getAsString());
        assertTrue(DrDashBoardHelper.Vaccine_name_list.isEmpty());
    }

    @Test
    public void leavingTheScreenWhileASaveIsPendingKeepsTheSaveAndShowsNothingMore() {
        GayneeActivity activity = open();
        Cards.saveOneAndLeaveBeforeTheAnswer(activity, "11");
        // Number of plan fetches after leaving; the same count at the end shows the save's answer
        // triggered no reload.
        int plans = server.requests("Gynee/GyneeInfo").size();

        // The save is kept if the server records item 11 as Done; the extra 500 ms give any late
        // callback time to show a toast.
        Host.idleUntil(() -> "Done".equals(entry(server, 3, "Pregnancy", "11").get("Status").getAsString()));
        Host.idleFor(500);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(plans, server.requests("Gynee/GyneeInfo").size());
    }
}
