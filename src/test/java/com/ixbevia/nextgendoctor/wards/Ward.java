package com.ixbevia.nextgendoctor.wards;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.robolectric.Robolectric;

/** What the ward tests share: emptying a table, the dashboard's way in, and the screen a tap starts. */
final class Ward {
    private Ward() {
    }

    /** Empties one of the server's tables. */
    static void clear(StandInServer server, String table) {
        JsonArray rows = server.data().table(table);
        while (rows.size() > 0) {
            rows.remove(0);
        }
    }

    /** Opens the dashboard, clicks one of its views (a card) and returns the screen it starts. */
    static Intent fromDashboard(int viewId) {
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        dashboard.findViewById(viewId).performClick();
        return started(dashboard);
    }

    /** The screen an activity started last (fails when it started none). */
    static Intent started(Activity from) {
        Host.idleFor(0);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return next;
    }
}
