package com.ixbevia.nextgendoctor.patients;

import static com.ixbevia.nextgendoctor.Ui.itemCount;
import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;

import org.robolectric.Robolectric;

/** What the patients tests share: choosing a patient in the list, and the number of a list's rows. */
final class Screens {
    private Screens() {
    }

    /** Opens the patient list, taps the patient's row and returns what the tap starts (VisitDashboardActivity). */
    static Intent choosePatient(String name) {
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rec_patient_list);
        Host.idleUntil(() -> rv.getAdapter() != null);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (text(row, R.id.title).equals(name)) {
                row.performClick();
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row for " + name);
    }

    static void assertRows(RecyclerView rv, int count) {
        assertEquals(count, itemCount(rv));
    }
}
