/*
 * Tests the dashboard screen opened over a stored login. It checks that doctor and hospital logins
 * put their names on screen and in the drawer header. It checks that each card and the listed
 * drawer items start their screens. It checks that going up from a screen returns to the running
 * dashboard rather than a new one. It also checks that logging out clears the stored login, after
 * which the splash screen asks the user to log in.
 */
package com.ixbevia.nextgendoctor.account;

import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.activity.Appointment.AppointmentActivity;
import com.ixbevia.nextgendoctor.activity.ChangePassword.ChangePasswordActivity;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IPDPatientListActivity;
import com.ixbevia.nextgendoctor.activity.IpdPatient.IpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.OpdPatient.OpdPatientActivity;
import com.ixbevia.nextgendoctor.activity.SplashActivity;
import com.ixbevia.nextgendoctor.activity.UploadPromotion.UploadPromotionGridActivity;
import com.ixbevia.nextgendoctor.activity.discharged.DischargedActivity;
import com.ixbevia.nextgendoctor.activity.videoConsaltent.VideoAppointmentPatientList.VideoConsaltentPatientActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The dashboard (DoctorDashBoardActivity): names, cards, drawer, the way back to it, and log out. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    @Test
    public void showsTheStoredLoginOnScreenAndInTheDrawerHeader() {
        StoredLogin.write(server, "anil.mehta");
        DoctorDashBoardActivity doctor = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        assertEquals("Dr. Anil Mehta", text(doctor, R.id.tv_docname));
        assertEquals("Greenfield Clinic", text(doctor, R.id.txt_hospital_name));
        View header = ((NavigationView) doctor.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Dr. Anil Mehta", text(header, R.id.doc_name));
        assertEquals("Pediatrics", text(header, R.id.doc_spec));

        // Writing the hospital login changes LoginChacked's type even though DoctorSaveFile still
        // holds the doctor; the hospital name then fills both the name field and the hospital
        // field.
        StoredLogin.write(server, "lakeview");
        DoctorDashBoardActivity hospital = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        assertEquals("Lakeview Hospital", text(hospital, R.id.txt_hospital_name));
        assertEquals("Lakeview Hospital", text(hospital, R.id.tv_docname));
    }

    @Test
    public void eachCardOpensItsScreen() {
        StoredLogin.write(server, "anil.mehta");
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        // Each pair is a card's view id and the activity it must start; the ids sit as boxed
        // Integers in an Object array, hence the casts below.
        Object[][] cards = {{R.id.card_appointment, AppointmentActivity.class},
                {R.id.card_discharged, DischargedActivity.class},
                {R.id.card_video_consultation, VideoConsaltentPatientActivity.class},
                {R.id.card_all_patients, AllPatientListActivity.class}, {R.id.card_opd, OpdPatientActivity.class},
                {R.id.card_ipd, IPDPatientListActivity.class}};
        for (Object[] card : cards) {
            dashboard.findViewById((Integer) card[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            assertEquals(((Class<?>) card[1]).getName(),
                    shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerMenuOpensTheAccountScreens() {
        StoredLogin.write(server, "anil.mehta");
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        Menu menu = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu();
        Object[][] items = {{R.id.nav_change_password, ChangePasswordActivity.class},
                {R.id.nav_promotions, UploadPromotionGridActivity.class},
                {R.id.nav_admitted_patients, IpdPatientActivity.class}};
        for (Object[] item : items) {
            // Each item must be visible for a doctor login; performIdentifierAction runs the
            // item's selection handling without opening the drawer.
            assertTrue(menu.findItem((Integer) item[0]).isVisible());
            menu.performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(),
                    shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backFromAScreenReachesTheOpenDashboard() throws Exception {
        StoredLogin.write(server, "anil.mehta");
        ActivityController<DoctorDashBoardActivity> open = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup();
        open.get().findViewById(R.id.card_discharged).performClick();
        // The discharged screen is built from the intent the dashboard actually sent, so it gets
        // whatever extras the card put in it.
        Activity discharged = Robolectric.buildActivity(DischargedActivity.class,
                shadowOf(open.get()).getNextStartedActivity()).setup().get();
        // The toolbar's navigation button has no view id, so upArrow finds it among the toolbar's
        // children.
        upArrow(discharged.findViewById(R.id.toolbar)).performClick();
        Intent back = shadowOf(discharged).getNextStartedActivity();

        // Android brings a singleTask activity's running instance forward (clearing the screens above it) and hands it
        // the intent, instead of starting another one.
        ActivityInfo info = discharged.getPackageManager().getActivityInfo(back.getComponent(), 0);
        // The manifest must declare singleTask for the target; without it, Android would stack a
        // second dashboard on top.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // Either flag would make Android open a separate task or document instead of reusing the
        // running instance.
        assertEquals(0, back.getFlags() & (Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT));
        // Robolectric does not route the intent by itself, so the test delivers it to the open
        // dashboard the way Android would: pause, new intent, resume.
        open.pause().newIntent(back).resume();
        assertFalse(open.get().isFinishing());
        // After receiving the new intent, the dashboard still shows the stored doctor, so its
        // state survives the return.
        assertEquals("Dr. Anil Mehta", text(open.get(), R.id.tv_docname));
    }

    @Test
    public void logOutClearsTheStoredLoginAndSplashAsksToLogIn() {
        StoredLogin.write(server, "anil.mehta");
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class).setup().get();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // The logout item first shows a confirmation dialog; nothing is cleared until that
        // dialog's logout button is pressed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_logout).performClick();

        assertTrue(Ui.prefs("LoginChacked").getAll().isEmpty());
        assertTrue(Ui.prefs("DoctorSaveFile").getAll().isEmpty());
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash is launched with the intent the dashboard sent; with no stored login, it
        // shows a dialog with a login button.
        Robolectric.buildActivity(SplashActivity.class, next).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(prompt.findViewById(R.id.btn_login).isShown());
    }

    /**
     * Picks the child ImageButton whose drawable is the very object the toolbar holds as its
     * navigation icon, comparing by identity.
     */
    private static View upArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("no up arrow");
    }
}
