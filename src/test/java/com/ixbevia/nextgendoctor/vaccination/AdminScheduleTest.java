/*
 * Robolectric tests for the two admin schedule screens, AdminImmunizationActivity and
 * AdminGayneeActivity, which get their columns from header models in the starting intent rather
 * than from a request. Each test builds that intent with delivered, which writes it to a parcel
 * and reads it back, and starts the screen. It then lays the table out with Cards.laidOut and
 * finds cells by the id on the last line of their text. The tests check column order, cell text
 * and colour, and how Back acts: with a selection not yet saved, an Exit dialog keeps the screen
 * open; with nothing selected, the screen finishes.
 */
package com.ixbevia.nextgendoctor.vaccination;

import static com.ixbevia.nextgendoctor.Ui.text;
import static com.ixbevia.nextgendoctor.vaccination.Cards.GREEN;
import static com.ixbevia.nextgendoctor.vaccination.Cards.colour;
import static com.ixbevia.nextgendoctor.vaccination.Cards.header;
import static com.ixbevia.nextgendoctor.vaccination.Cards.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.AdminImmunization.AdminGayneeActivity;
import com.ixbevia.nextgendoctor.activity.AdminImmunization.AdminImmunizationActivity;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Gaynee.GayneeHeaderModel;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationChildVaccineModel;
import com.ixbevia.nextgendoctor.activity.Immunization.ImmunizationHeaderModel;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The read-only schedule screens, which no screen starts: started as Android would, with the header models passed in. */
@RunWith(RobolectricTestRunner.class)
public class AdminScheduleTest {

    @Before
    public void setUp() {
        // Host.setUp gives the server that StoredLogin registers the doctor with; the tests here
        // need nothing else from it.
        StandInServer server = Host.setUp();
        // The selected vaccine id and name lists are static, so without this clear a selection
        // made in an earlier test would still be there when Back is pressed.
        Cards.freshSelection();
        StoredLogin.doctor(server, "101");
        // The patient the screen reads from the "PatientData" preferences; the pregnancy test
        // replaces it with its own patient.
        Cards.choosePatient(2, "Aarav Kulkarni", "10/01/2024", "1", "GC000002");
    }

    /** The intent as it reaches the screen: its extras written to a parcel and read back. */
    private static Intent delivered(ArrayList<? extends Parcelable> headers, int rowCount) {
        // The extras under the keys the screens read: the headers, patient id 2, the row count and
        // doctor "101".
        Intent intent = new Intent().putParcelableArrayListExtra("extraextra", headers).putExtra("patient_id", 2)
                .putExtra("calculated_rowCount", rowCount).putExtra("doctor_id", "101");
        // Writing to a parcel and reading it back makes the header models and their vaccines go
        // through their Parcelable code, as they do when one screen starts another.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The position was reset to 0 first, so CREATOR reads from the start of what writeToParcel
        // wrote.
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Without the test's class loader, the extras bundle could not load the app's model
        // classes when the screen unparcels them.
        read.setExtrasClassLoader(AdminScheduleTest.class.getClassLoader());
        return read;
    }

    private static ImmunizationChildVaccineModel vaccine(String id, String shortName, String displayData) {
        ImmunizationChildVaccineModel v = new ImmunizationChildVaccineModel();
        v.setShort_name(shortName);
        v.setFull_name(shortName);
        v.setPatient_DOB("10/01/2024");
        // The item id goes on a fourth line, after date, name and status, because Cards.item finds
        // a body cell by that fourth line.
        v.setDisplay_data(displayData + "\n" + id);
        return v;
    }

    /**
     * Presses the toolbar's navigation (up) button, taken as its first ImageButton child. If the
     * toolbar has no such child, the test fails with an AssertionError.
     */
    private static void back(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void showsTheRangesPassedInAndKeepsAnUnsavedSelection() {
        ArrayList<ImmunizationHeaderModel> headers = new ArrayList<>();
        // The 6 Month column holds three vaccines and the 9 Month column holds one, so the row
        // count passed below is 3, the longest column.
        headers.add(new ImmunizationHeaderModel("5", "6", "6", "3", "Month", "6 Month", Arrays.asList(
                vaccine("22", "OPV 1", "10/07/2024\nOPV 1\nDone"),
                vaccine("23", "Influenza 1", "10/07/2024\nInfluenza 1\nPending"),
                vaccine("24", "Influenza 2", "10/07/2024\nInfluenza 2\nPending"))));
        headers.add(new ImmunizationHeaderModel("6", "9", "9", "3", "Month", "9 Month", Arrays.asList(
                vaccine("25", "OPV 2", "10/10/2024\nOPV 2\nPending"))));
        AdminImmunizationActivity activity =
                Robolectric.buildActivity(AdminImmunizationActivity.class, delivered(headers, 3)).setup().get();
        TableFixHeaders table = Cards.laidOut(activity.findViewById(R.id.tablefixheaders));

        // Columns appear in list order, so 6 Month lies to the left of 9 Month.
        assertTrue(header(table, "6 Month").getLeft() < header(table, "9 Month").getLeft());
        // The cell shows the display data unchanged, with its id as the last line.
        assertEquals("10/07/2024\nInfluenza 2\nPending\n24", item(table, "24").textView.getText().toString());
        // Item 22 has status "Done", so it shows green without being selected.
        assertEquals(GREEN, colour(item(table, "22")));

        // Pending item 23 becomes selected, so Back must not leave yet.
        item(table, "23").performClick();
        back(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Exit", text(dialog, R.id.tvtitle));
        assertEquals("Please Save Vaccine before exit.", text(dialog, R.id.txt_confirm_message));
        assertFalse(activity.isFinishing());
        // OK only closes the dialog; the screen stays open with the selection kept.
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second click on the same item removes it from the selection.
        item(table, "23").performClick();   // unselected: nothing left to save
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePregnancyTableShowsTheRangesPassedInAndKeepsAnUnsavedSelection() {
        // This item's display data already ends in id 11, so the vaccine helper is not used.
        GayneeChildVaccineModel item = new GayneeChildVaccineModel();
        item.setShort_name("Td 2");
        item.setFull_name("Tetanus-diphtheria, dose 2");
        item.setPatient_DOB("22/07/1990");
        item.setDisplay_data("30/11/2026\nTd 2\nPending\n11");
        ArrayList<GayneeHeaderModel> headers = new ArrayList<>();
        headers.add(new GayneeHeaderModel("3", "24", "24", "2", "Week", "24 Week", Arrays.asList(item)));
        // Replaces the patient from setUp with the pregnancy card's patient before the screen
        // starts.
        Cards.choosePatient(3, "Priya Kulkarni", "22/07/1990", "2", "GC000003");
        AdminGayneeActivity activity =
                Robolectric.buildActivity(AdminGayneeActivity.class, delivered(headers, 1)).setup().get();
        TableFixHeaders table = Cards.laidOut(activity.findViewById(R.id.tablefixheaders));

        assertNotNull(header(table, "24 Week"));
        item(table, "11").performClick();
        // A pending item shows green once it is selected, the same colour as a given one.
        assertEquals(GREEN, colour(item(table, "11")));
        back(activity);
        assertEquals("Please Save Vaccine before exit.", text(ShadowDialog.getLatestDialog(), R.id.txt_confirm_message));
        assertFalse(activity.isFinishing());
    }
}
