/*
 * Drives the splash and login screens as a user would, checking where each one leads and what a
 * login stores. Each test gets a fresh server from Host.setUp. Stored-login tests write a login
 * with StoredLogin before building the splash. Login tests type into the real form through type
 * and logIn, then wait for the server's answer with Host.idleUntil. A successful login is followed
 * by building the dashboard from the exact intent the login screen queued, so the dashboard is
 * started with that intent's extras.
 */
package com.ixbevia.nextgendoctor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.SplashActivity;
import com.ixbevia.nextgendoctor.activity.ui.login.LoginActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start (SplashActivity) and log in (LoginActivity, GET Login/DoctorLogin). */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = Host.setUp();
    }

    @Test
    public void withoutStoredLoginSplashShowsPromptWhoseButtonOpensLogin() {
        // With no stored login, setup alone makes the splash show its prompt dialog.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_login).performClick();
        // The button must both start the login screen and finish the splash.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedDoctorOrHospitalLoginOpensDashboard() {
        // A doctor login and a hospital login must both lead to the dashboard. The login is the
        // assertion message, so a failure tells which one.
        for (String login : new String[]{"anil.mehta", "greenfield"}) {
            StoredLogin.write(server, login);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertEquals(login, DoctorDashBoardActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void doctorLoginStoresEveryKeyAndLandsOnDashboard() {
        Intent next = logIn("anil.mehta", "Anil@123");
        SharedPreferences checked = Ui.prefs("LoginChacked");
        // In this data a doctor login stores user type 4 and a hospital login stores 7, as the
        // next test checks. The 0 default would show the key was never written.
        assertEquals(4, checked.getInt("UserTypeId", 0));
        assertEquals("true", checked.getString("IsSuccess", ""));
        // These values vary with the clock and the server's text, so only their presence is
        // checked.
        for (String key : new String[]{"LoginDate", "LoginTime", "Message"}) {
            assertTrue(key, !checked.getString(key, "").isEmpty());
        }
        SharedPreferences doctor = Ui.prefs("DoctorSaveFile");
        // Every doctor field the login writes, paired with its expected value. Each key is also
        // the assertion message.
        String[][] expected = {{"doctor_id", "101"}, {"doctor_code", "DOC101"}, {"doctor_name", "Dr. Anil Mehta"},
                {"gender", "Male"}, {"mobile_no", "9822012345"}, {"email", "anil.mehta@greenfield.example"},
                {"hospitalclinici_d", "1"}, {"hospitalclinic_name", "Greenfield Clinic"}, {"usertype_id", "4"},
                {"Login_id", "anil.mehta"}, {"SpecializationId", "3"}, {"SpecializationText", "Pediatrics"},
                {"DoctorFee", "500"}, {"DoctordepartmentId", "12"}, {"DoctorHospitalid", "2101"}};
        for (String[] kv : expected) {
            assertEquals(kv[0], kv[1], doctor.getString(kv[0], null));
        }
        // The dashboard built from the queued intent must show the doctor's name.
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class, next).setup().get();
        assertEquals("Dr. Anil Mehta", ((TextView) dashboard.findViewById(R.id.tv_docname)).getText().toString());
    }

    @Test
    public void hospitalLoginStoresEveryKeyAndLandsOnDashboard() {
        Intent next = logIn("greenfield", "Green@123");
        assertEquals(7, Ui.prefs("LoginChacked").getInt("UserTypeId", 0));
        SharedPreferences hospital = Ui.prefs("HospitalSaveFile");
        assertEquals("1", hospital.getString("hospitalclinici_d", null));
        assertEquals("Greenfield Clinic", hospital.getString("hospitalclinic_name", null));
        assertEquals("7", hospital.getString("usertype_id", null));
        assertEquals("greenfield", hospital.getString("Login_id", null));
        // A hospital login must leave the doctor file empty.
        assertTrue(Ui.prefs("DoctorSaveFile").getAll().isEmpty());
        DoctorDashBoardActivity dashboard = Robolectric.buildActivity(DoctorDashBoardActivity.class, next).setup().get();
        assertEquals("Greenfield Clinic",
                ((TextView) dashboard.findViewById(R.id.txt_hospital_name)).getText().toString());
    }

    @Test
    public void aLoginAfterTheScreenIsRecreatedWaitsOnTheNewScreen() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Recreating destroys the first instance, and controller.get then returns the new one,
        // which is the screen now showing.
        controller.recreate();
        LoginActivity login = controller.get();
        type(login, "anil.mehta", "Anil@123");
        login.findViewById(R.id.login).performClick();
        // Android wraps a dialog's context, so the base context is compared. The dialog shown on
        // click must belong to the recreated screen, not the destroyed one.
        assertSame(login, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        // peekNextStartedActivity leaves the intent queued so the assertion below can take it.
        Host.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DoctorDashBoardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsItsMessageAndStoresNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "anil.mehta", "wrong");
        login.findViewById(R.id.login).performClick();
        // The toast only appears once the server's answer has been handled.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_name_and_password_incorrect),
                ShadowToast.getTextOfLatestToast());
        // A failed login writes nothing to either preference file and starts no screen.
        assertTrue(Ui.prefs("LoginChacked").getAll().isEmpty());
        assertTrue(Ui.prefs("DoctorSaveFile").getAll().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyUserIdOrPasswordShowsItsErrorAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText user = login.findViewById(R.id.username);
        EditText pwd = login.findViewById(R.id.password);
        // An empty user id is checked first. The second attempt fills the user id and empties the
        // password, since type overwrites both fields.
        type(login, "", "Anil@123");
        login.findViewById(R.id.login).performClick();
        assertEquals("Please Enter User Id", String.valueOf(user.getError()));
        type(login, "anil.mehta", "");
        login.findViewById(R.id.login).performClick();
        assertEquals("Please Enter Your Password", String.valueOf(pwd.getError()));
        // Gives any request the clicks might have sent time to reach the server before checking
        // that none arrived.
        Host.idleFor(200);
        assertTrue(server.requests("Login/DoctorLogin").isEmpty());
    }

    /**
     * Logs in through the form and waits until a start intent is queued. It then takes the intent,
     * checks that it targets the dashboard and returns it, so a test can build the dashboard with
     * the same extras.
     */
    private Intent logIn(String user, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, user, pwd);
        login.findViewById(R.id.login).performClick();
        Host.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DoctorDashBoardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Replaces the text of both fields, so each call undoes the previous one.
     */
    private static void type(LoginActivity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(pwd);
    }
}
