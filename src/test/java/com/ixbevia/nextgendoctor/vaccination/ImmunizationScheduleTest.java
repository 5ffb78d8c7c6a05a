package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.vaccination.Cards.DARK_GRAY;
import static com.ixbevia.nextgendoctor.vaccination.Cards.FOLLOW_UP;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GRAY;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GREEN;
import static com.ixbevia.nextgendoctor.vaccination.Cards.RED;
import static com.ixbevia.nextgendoctor.vaccination.Cards.WHITE;
import static com.ixbevia.nextgendoctor.vaccination.Cards.colour;
import static com.ixbevia.nextgendoctor.vaccination.Cards.header;
import static com.ixbevia.nextgendoctor.vaccination.Cards.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.Gaynee.adapter.basic.GayneeBasicCellViewGroup;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImmunizationScheduleTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
        Cards.freshSelection();
        Cards.doctorLogin();
        Cards.choosePatient(2, "Aarav Kulkarni", "10/01/2024", "1", "GC000002");
    }

    /** ImmunizationActivity as VisitDashBoardViewModel starts it, once the schedule has arrived. */
    private ImmunizationActivity open(int patientId) {
        Intent intent = new Intent().putExtra("doctor_id", "101").putExtra("patient_id", patientId);
        ImmunizationActivity activity = Robolectric.buildActivity(ImmunizationActivity.class, intent).setup().get();
        TableFixHeaders table = activity.findViewById(R.id.tablefixheaders);
        Host.idleUntil(() -> header(table, "Birth") != null);
        Cards.laidOut(table);
        return activity;
    }

    @Test
    public void showsEveryRangeAsAColumnAndEveryVaccineAsACell() {
        TableFixHeaders table = open(2).findViewById(R.id.tablefixheaders);

        String[] ranges = {"Birth", "6 Week", "10 Week", "14 Week", "6 Month", "9 Month", "12 Month", "15 Month",
                "18 Month", "2 Year", "5 Year", "10 Year"};
        int left = -1;
        for (String range : ranges) {
            GayneeBasicCellViewGroup h = header(table, range);
            assertTrue(range, h.getLeft() > left);
            left = h.getLeft();
        }
        // The 2 Year column holds eleven vaccines, one under the other; the tenth (Hep-B CU) shows too.
        int top = header(table, "2 Year").getBottom() - 1;
        for (int id = 37; id <= 47; id++) {
            GayneeBasicCellViewGroup cell = item(table, String.valueOf(id));
            assertTrue("vaccine " + id, cell.getTop() > top && cell.getHeight() > 0);
            assertEquals(header(table, "2 Year").getLeft(), cell.getLeft());
            top = cell.getTop();
        }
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
}
