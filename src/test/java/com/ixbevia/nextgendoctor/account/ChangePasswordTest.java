package com.ixbevia.nextgendoctor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.activity.ChangePassword.ChangePasswordActivity;
import com.ixbevia.nextgendoctor.activity.DoctorDashBoardActivity;
import com.ixbevia.nextgendoctor.activity.SplashActivity;
import com.ixbevia.nextgendoctor.activity.ui.login.LoginActivity;
import com.ixbevia.nextgendoctor.standin.Request;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Change password (ChangePasswordActivity, POST Patient/Changepwd). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // Each test gets a freshly seeded server with an empty request log, so a password changed
        // by one test does not carry into the next.
        server = Host.setUp();
    }

    @Test
    public void doctorChangesPasswordThenOnlyTheNewOneLogsIn() {
        StoredLogin.write(server, "anil.mehta");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        fill(screen, "Anil@123", "Fresh#456", "Fresh#456");
        screen.findViewById(R.id.txt_change_password).performClick();
        // Waiting for the screen to finish gives the background call time to reach the server and
        // to be answered.
        Host.idleUntil(screen::isFinishing);

        Request sent = server.requests("Patient/Changepwd").get(0);
        // For a doctor the MoblieNo parameter holds a mobile number, while the hospital test
        // expects its LoginId in the same parameter.
        assertEquals("9822012345", sent.param("MoblieNo"));
        assertTrue(Ui.overTls(sent));
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Fresh#456", Store.str(server.data().first("logins", "LoginId", "anil.mehta"), "Password"));
        // A successful change clears both preference files, so the user must log in again with the
        // new password.
        assertTrue(Ui.prefs("LoginChacked").getAll().isEmpty());
        assertTrue(Ui.prefs("DoctorSaveFile").getAll().isEmpty());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The toast count is taken before the attempt, so the wait detects a new toast and not the
        // earlier success toast.
        int toasts = ShadowToast.shownToastCount();
        logIn(login, "anil.mehta", "Anil@123");
        Host.idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_name_and_password_incorrect),
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The same login screen is reused; the second attempt, with the new password, must open
        // the doctor dashboard.
        logIn(login, "anil.mehta", "Fresh#456");
        Host.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(DoctorDashBoardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hospitalWithAWrongCurrentPasswordKeepsItsPasswordAndLogin() {
        StoredLogin.write(server, "greenfield");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        fill(screen, "not-it", "Fresh#456", "Fresh#456");
        screen.findViewById(R.id.txt_change_password).performClick();
        // The failure path only shows a toast and the screen stays open, so the toast is the
        // signal to stop waiting.
        Host.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("greenfield", server.requests("Patient/Changepwd").get(0).param("MoblieNo"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_please_try_again),
                ShadowToast.getTextOfLatestToast());
        assertEquals("Green@123", Store.str(server.data().first("logins", "LoginId", "greenfield"), "Password"));
        // 7 is the hospital user type that StoredLogin wrote, so finding it still there shows the
        // stored login was kept.
        assertEquals(7, Ui.prefs("LoginChacked").getInt("UserTypeId", 0));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theScreensChecksShowTheirMessagesAndSendNothing() {
        StoredLogin.write(server, "anil.mehta");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Each row gives the current, new and confirm values, the field that should carry the
        // error, and the expected message; the last row has filled fields that differ.
        String[][] cases = {
                {"", "a", "a", "current", "Enter current password"},
                {"Anil@123", "", "a", "new", "Enter new password"},
                {"Anil@123", "a", "", "confirm", "Enter confirm new password"},
                {"Anil@123", "a", "b", "confirm", "Confirm password does not match"}};
        for (String[] c : cases) {
            fill(screen, c[0], c[1], c[2]);
            screen.findViewById(R.id.txt_change_password).performClick();
            int field = c[3].equals("current") ? R.id.edt_current_pwd
                    : c[3].equals("new") ? R.id.edt_new_pwd : R.id.edt_confirm_new_pwd;
            assertEquals(c[4], String.valueOf(((EditText) screen.findViewById(field)).getError()));
        }
        // A short idle lets any call the clicks might have started reach the server before the
        // request log is checked.
        Host.idleFor(200);
        assertTrue(server.requests("Patient/Changepwd").isEmpty());
    }

    private static void fill(ChangePasswordActivity screen, String current, String fresh, String confirm) {
        ((EditText) screen.findViewById(R.id.edt_current_pwd)).setText(current);
        ((EditText) screen.findViewById(R.id.edt_new_pwd)).setText(fresh);
        ((EditText) screen.findViewById(R.id.edt_confirm_new_pwd)).setText(confirm);
    }

    /**
     * Fills the login fields and taps the button; the answer arrives later, so callers wait on the
     * looper.
     */
    private static void logIn(LoginActivity login, String user, String pwd) {
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(pwd);
        login.findViewById(R.id.login).performClick();
    }
}
