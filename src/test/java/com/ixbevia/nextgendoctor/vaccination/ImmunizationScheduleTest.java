/*
 * Robolectric tests for ImmunizationActivity, which builds the vaccination table from the schedule
 * the server returns for the chosen patient. open starts the screen, waits until the Birth column
 * header appears and then lays the table out. The tests check the following: the order of columns
 * and the place of each cell, the colour for each status, and a red header for the patient's
 * current age. They also check how clicks fill and empty the static selection lists in
 * DrDashBoardHelper, and what Save and Follow Up send to the server and store there. The last
 * tests cover leaving mid-save, the hospital login, and drag scrolling under the fixed header row
 * and column.
 */
package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.last;
import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.vaccination.Cards.DARK_GRAY;
import static com.ixbevia.nextgendoctor.vaccination.Cards.FOLLOW_UP;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GRAY;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GREEN;
import static com.ixbevia.nextgendoctor.vaccination.Cards.RED;
import static com.ixbevia.nextgendoctor.vaccination.Cards.WHITE;
import static com.ixbevia.nextgendoctor.vaccination.Cards.colour;
import static com.ixbevia.nextgendoctor.vaccination.Cards.entry;
import static com.ixbevia.nextgendoctor.vaccination.Cards.followUp;
import static com.ixbevia.nextgendoctor.vaccination.Cards.header;
import static com.ixbevia.nextgendoctor.vaccination.Cards.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicCellViewGroup;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationActivity;
import com.ixbevia.nextgendoctor.activity.helper.DrDashBoardHelper;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImmunizationScheduleTest {
    /**
     * Kept so tests can read stored card entries and the log of requests the screen made.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test starts with a fresh server, and setUp clears the static selection lists before
        // logging in doctor "101".
        server = Host.setUp();
        Cards.freshSelection();
        StoredLogin.doctor(server, "101");
        Cards.choosePatient(2, "Aarav Kulkarni", "10/01/2024", "1", "GC000002");
    }

    /** ImmunizationActivity as VisitDashBoardViewModel starts it, once the schedule has arrived. */
    private ImmunizationActivity open(int patientId) {
        // These are the only extras this screen is started with; the schedule itself comes from
        // the server.
        Intent intent = new Intent().putExtra("doctor_id", "101").putExtra("patient_id", patientId);
        ImmunizationActivity activity = Robolectric.buildActivity(ImmunizationActivity.class, intent).setup().get();
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);
        // The schedule arrives off the main thread, so the looper is run until the table has
        // cells; the Birth header shows that it has.
        Host.idleUntil(() -> header(table, "Birth") != null);
        // Cells have no positions until the table is measured and laid out, so this runs only
        // after the data has arrived.
        Cards.laidOut(table);
        return activity;
    }

    @Test
    public void showsEveryRangeAsAColumnAndEveryVaccineAsACell() {
        TableFixHeaders table = open(2).findViewById(R.id.tablefixheaders);

        String[] ranges = {"Birth", "6 Week", "10 Week", "14 Week", "6 Month", "9 Month", "12 Month", "15 Month",
                "18 Month", "2 Year", "5 Year", "10 Year"};
        // Starts at -1 so the first header, at left 0, passes the strictly-greater check; each
        // later header must lie further right.
        int left = -1;
        for (String range : ranges) {
            GayneeBasicCellViewGroup h = header(table, range);
            assertTrue(range, h.getLeft() > left);
            left = h.getLeft();
        }
        // The 2 Year column holds eleven vaccines, one under the other; the tenth (Hep-B CU) shows too.
        int top = header(table, "2 Year").getBottom() - 1;
        // Ids 37 to 47 are the eleven vaccines of the 2 Year column. Each one must lie lower than
        // the last, have a height greater than zero and share the header's left edge.
        for (int id = 37; id <= 47; id++) {
            GayneeBasicCellViewGroup cell = item(table, String.valueOf(id));
            assertNotNull("vaccine " + id, cell);
            assertTrue("vaccine " + id, cell.getTop() > top && cell.getHeight() > 0);
            assertEquals(header(table, "2 Year").getLeft(), cell.getLeft());
            top = cell.getTop();
        }
        // Colour follows status: Done is green, followup is FOLLOW_UP amber, and Pending is gray.
        assertEquals("10/01/2024\nBCG\nDone\n1", item(table, "1").textView.getText().toString());
        assertEquals(GREEN, colour(item(table, "1")));
        assertEquals("05/01/2027\nMeningococcal\nfollowup\n38", item(table, "38").textView.getText().toString());
        assertEquals(FOLLOW_UP, colour(item(table, "38")));
        assertEquals("10/01/2029\nDTwP B2\nPending\n48", item(table, "48").textView.getText().toString());
        assertEquals(GRAY, colour(item(table, "48")));
        // Under Birth's three vaccines the column is empty and white.
        GayneeBasicCellViewGroup below = Cards.at(table, item(table, "3").getLeft() + 1, item(table, "3").getBottom() + 1);
        assertEquals("", below.textView.getText().toString());
        assertEquals(WHITE, colour(below));
    }

    @Test
    public void theColumnOfThePatientsCurrentAgeIsRed() {
        // A patient six weeks old today.
        Cards.choosePatient(2, "Aarav Kulkarni", LocalDate.now().minusWeeks(6).format(Cards.DATE), "1", "GC000002");
        TableFixHeaders table = open(2).findViewById(R.id.tablefixheaders);

        assertEquals(RED, colour(header(table, "6 Week")));
        // Other columns, before and after the current one, keep the dark gray header.
        for (String other : new String[]{"Birth", "10 Week", "6 Month", "2 Year"}) {
            assertEquals(other, DARK_GRAY, colour(header(table, other)));
        }
    }

    @Test
    public void selectedVaccinesAreSavedAsGivenAndShowGreen() {
        ImmunizationActivity activity = open(2);
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);

        item(table, "39").performClick();
        item(table, "40").performClick();
        assertEquals(GREEN, colour(item(table, "40")));
        // The second click removes 40 from both lists. Item 1 is already Done and is not added,
        // which leaves only 39 and its short name.
        item(table, "40").performClick();                 // unselected again
        assertEquals(GRAY, colour(item(table, "40")));
        item(table, "1").performClick();                  // given already: not selectable
        assertEquals(Arrays.asList("39"), DrDashBoardHelper.Vaccine_id_list);
        assertEquals(Arrays.asList("JE 2"), DrDashBoardHelper.Vaccine_name_list);

        activity.findViewById(R.id.txt_save_vaccination).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure want to save Vaccine?", text(confirm, R.id.txt_confirm_message));
        // Yes sends the save. The text then waits for the reply, which rewrites the cell to
        // today's date and "Done".
        confirm.findViewById(R.id.btn_ok).performClick();
        String today = LocalDate.now().format(Cards.DATE);
        Host.idleUntil(() -> item(table, "39").textView.getText().toString().equals(today + "\nJE 2\nDone\n39"));

        assertEquals("Updated Successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(GREEN, colour(item(table, "39")));
        assertEquals(GRAY, colour(item(table, "40")));
        // The server now stores item 39 as Done, given by doctor "101".
        JsonObject entry = entry(server, 2, "Immunization", "39");
        assertEquals("Done", entry.get("Status").getAsString());
        assertEquals("101", entry.get("By").getAsString());
        // Both selection lists are cleared after a successful save.
        assertTrue(DrDashBoardHelper.Vaccine_id_list.isEmpty());
        assertTrue(DrDashBoardHelper.Vaccine_name_list.isEmpty());
    }

    @Test
    public void leavingTheScreenWhileASaveIsPendingKeepsTheSaveAndShowsNothingMore() {
        ImmunizationActivity activity = open(2);
        // Item 39 is saved with Yes, then the screen is finished and destroyed before the looper
        // turns again.
        Cards.saveOneAndLeaveBeforeTheAnswer(activity, "39");
        // The count of schedule loads so far. An unchanged count afterwards shows that no reload
        // followed the save's answer.
        int plans = server.requests("Vaccination/VaccineInfo").size();

        // The save still reaches the server after the screen is gone.
        Host.idleUntil(() -> "Done".equals(entry(server, 2, "Immunization", "39").get("Status").getAsString()));
        // Extra time for any late callback; none shows a toast or requests the schedule again.
        Host.idleFor(500);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(plans, server.requests("Vaccination/VaccineInfo").size());
    }

    @Test
    public void onlyADoctorSelectsAndSavingNothingIsRefused() {
        // Logged in as a hospital instead of a doctor, clicks leave cells gray and add nothing to
        // the selection.
        StoredLogin.hospital(server, "1");
        ImmunizationActivity activity = open(2);
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);

        item(table, "39").performClick();
        assertEquals(GRAY, colour(item(table, "39")));
        assertTrue(DrDashBoardHelper.Vaccine_id_list.isEmpty());

        activity.findViewById(R.id.txt_save_vaccination).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please Add Vaccine before saving..", text(dialog, R.id.txt_confirm_message));
        // The refusal dialog has only OK; Cancel is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_cancel).getVisibility());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Saving with an empty selection sends no update request.
        assertEquals(0, server.requests("Vaccination/Update").size());
    }

    @Test
    public void aFollowUpMarksTheSelectedVaccinesForItsDate() {
        ImmunizationActivity activity = open(2);
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);
        // A week from today, so the picker is given a date in the future.
        LocalDate day = LocalDate.now().plusDays(7);

        item(table, "40").performClick();
        item(table, "41").performClick();
        followUp(activity, day);
        Host.idleUntil(() -> item(table, "40").textView.getText().toString().contains("followup"));

        assertEquals("Follow up successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(day.format(Cards.DATE) + "\nCholera 1\nfollowup\n40", item(table, "40").textView.getText().toString());
        assertEquals(FOLLOW_UP, colour(item(table, "41")));
        assertEquals(day.format(Cards.DATE), entry(server, 2, "Immunization", "41").get("Date").getAsString());
        // The request joins the selected ids and their names with ", ", in click order: "40, 41"
        // and "Cholera 1, Cholera 2".
        Request sent = last(server, "Vaccination/UpdateFollowUp");
        assertEquals("40, 41", sent.param("VaccineId"));
        assertEquals("Cholera 1, Cholera 2", sent.param("Remarks"));
        assertEquals("Dr. Anil Mehta", sent.param("FollowUpScheduleby"));

        // The next follow-up sends its own vaccine only.
        item(table, "42").performClick();
        followUp(activity, day.plusDays(1));
        Host.idleUntil(() -> item(table, "42").textView.getText().toString().contains("followup"));
        sent = last(server, "Vaccination/UpdateFollowUp");
        assertEquals("42", sent.param("VaccineId"));
        assertEquals("Influenza Annual", sent.param("Remarks"));
    }

    @Test
    public void aFollowUpNeedsAVaccineAndADate() {
        ImmunizationActivity activity = open(2);
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);

        // Send with no vaccine selected shows a toast and closes the dialog.
        activity.findViewById(R.id.txt_follow_up_visits).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_send).performClick();
        assertEquals("Select next follow up vaccination ", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // With a vaccine but no date picked, Send shows a toast and the dialog stays open.
        item(table, "43").performClick();
        activity.findViewById(R.id.txt_follow_up_visits).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_send).performClick();
        assertEquals("Select next follow up date ", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Time for any request to arrive; none does, since neither Send passed its checks.
        Host.idleFor(300);
        assertEquals(0, server.requests("Vaccination/UpdateFollowUp").size());
    }

    @Test
    public void theTableScrollsByDraggingUnderItsFixedHeadersAndHandsTapsToCells() {
        ImmunizationActivity activity = open(2);
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);

        GayneeBasicCellViewGroup cell = item(table, "40");
        // A down and up with no movement over a pending cell count as a tap, and the cell is
        // selected.
        touch(table, MotionEvent.ACTION_DOWN, cell.getLeft() + 10, cell.getTop() + 10);
        touch(table, MotionEvent.ACTION_UP, cell.getLeft() + 10, cell.getTop() + 10);
        Host.idleFor(100);
        assertEquals(Arrays.asList("40"), DrDashBoardHelper.Vaccine_id_list);

        // Laid out again, so the positions read next are those before the drag.
        Cards.laidOut(table);
        GayneeBasicCellViewGroup body = item(table, "46");
        GayneeBasicCellViewGroup columnHeader = header(table, "2 Year");
        // The fixed left column shows row numbers, so header finds body row 10's first cell by its
        // text "10".
        GayneeBasicCellViewGroup rowNumber = header(table, "10");  // the first column of body row 10
        int bodyLeft = body.getLeft(), bodyTop = body.getTop(), headerLeft = columnHeader.getLeft(),
                rowTop = rowNumber.getTop();
        // A drag that starts on a pending cell scrolls the table and does not tap the cell.
        touch(table, MotionEvent.ACTION_DOWN, 300, 300);
        touch(table, MotionEvent.ACTION_MOVE, 280, 290);
        touch(table, MotionEvent.ACTION_MOVE, 130, 190);
        touch(table, MotionEvent.ACTION_UP, 130, 190);
        Host.idleFor(100);

        assertEquals(bodyLeft - 150, body.getLeft());
        assertEquals(bodyTop - 100, body.getTop());
        assertEquals(headerLeft - 150, columnHeader.getLeft());
        // The header row stays at top 0 and only scrolls sideways; the row-number column stays at
        // left 0 and only scrolls up and down.
        assertEquals(0, columnHeader.getTop());
        assertEquals(0, rowNumber.getLeft());
        assertEquals(rowTop - 100, rowNumber.getTop());
        // A drag selects nothing, so the selection still holds only 40.
        assertEquals(Arrays.asList("40"), DrDashBoardHelper.Vaccine_id_list);
    }

    private static void touch(View view, int action, int x, int y) {
        // Down time and event time are both 0 and no meta keys are set. The event is recycled once
        // it has been dispatched to the table.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
