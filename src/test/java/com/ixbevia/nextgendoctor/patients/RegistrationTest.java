/*
 * Drives the clinic's patient registration in Robolectric through three paths. One test registers
 * a patient from the patient list's add button, then finds the stored row through the member list
 * that booking uses. Another walks the form's checks one by one until the server refuses. The
 * third checks the OTP screen's length checks and how it hands the mobile number to the form. Each
 * test gets a fresh server from Host.setUp with doctor 101 stored as the login, and reads back
 * what the server holds through server.data(). The fill and pickDate helpers type into the form as
 * a user would, including the date dialog.
 */
package com.ixbevia.nextgendoctor.patients;

import static com.ixbevia.nextgendoctor.Ui.row;
import static com.ixbevia.nextgendoctor.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Host;
import com.ixbevia.nextgendoctor.R;
import com.ixbevia.nextgendoctor.StoredLogin;
import com.ixbevia.nextgendoctor.activity.AllPatientsList.AllPatientListActivity;
import com.ixbevia.nextgendoctor.activity.PatientAppointment.GetMemberListActivity;
import com.ixbevia.nextgendoctor.activity.patientregistration.PatientRegistrationByClinicActivity;
import com.ixbevia.nextgendoctor.activity.ui.login.LoginOTPVerificationActivity;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registering a patient (PatientRegistrationByClinicActivity) and the OTP step before it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Replaced before each test, so every test starts from the server's initial rows and an empty
     * request log.
     */
    private StandInServer server;

    /**
     * Runs before each test, so every activity below is built after the server and the stored
     * doctor login exist.
     */
    @Before
    public void setUp() {
        server = Host.setUp();
        StoredLogin.doctor(server, "101");
    }

    @Test
    public void registeredPatientIsFoundByMobileNumber() {
        // The list is built only to press its add button; the form is then built from the exact
        // intent that button started, so it gets the same extras the app would pass.
        Activity list = Robolectric.buildActivity(AllPatientListActivity.class).setup().get();
        list.findViewById(R.id.fab_add).performClick();
        // getNextStartedActivity also takes the intent off the list's queue of started activities.
        Intent open = shadowOf(list).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(PatientRegistrationByClinicActivity.class, open).setup().get();

        // Spinner arguments are positions: gender position 2 and treatment position 3 come back
        // below as GenderId "2" and TreatmentTypeMasterId "3".
        fill(form, "Kavya Deshpande", 2, 14, 6, 1992, "9123456780", 3, "18 FC Road, Pune");
        ((Spinner) form.findViewById(R.id.spin_marital_status)).setSelection(2);
        form.findViewById(R.id.txt_register_patient).performClick();
        // The registration answer arrives asynchronously, and the form finishes itself once it has
        // one, so the toast is read only after that.
        Host.idleUntil(form::isFinishing);
        assertEquals("Add Patient Successfully!", ShadowToast.getTextOfLatestToast());

        // The new row is looked up by the mobile number typed in, not by a generated id.
        JsonObject stored = server.data().first("patients", "MobileNumber", "9123456780");
        assertEquals("Kavya Deshpande", Store.str(stored, "PatientName"));
        assertEquals("2", Store.str(stored, "GenderId"));
        // The form writes the birth date zero-padded as dd/MM/yyyy, so month 6 appears as 06.
        assertEquals("14/06/1992", Store.str(stored, "DOB"));
        assertEquals("3", Store.str(stored, "TreatmentTypeMasterId"));
        assertEquals("2", Store.str(stored, "MaritalStatusId"));
        // A registration made from this form is stored with IsTemporaryRegistration "0".
        assertEquals("0", Store.str(stored, "IsTemporaryRegistration"));

        // Found as booking finds a patient: GetMemberListActivity with the number typed in.
        Activity members = Robolectric.buildActivity(GetMemberListActivity.class,
                new Intent().putExtra("Pat_id", "9123456780")).setup().get();
        RecyclerView rv = members.findViewById(R.id.rec_patient_list);
        // The member list gets its adapter only after the server answers; counting rows before
        // that would see no adapter at all.
        Host.idleUntil(() -> rv.getAdapter() != null);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Kavya Deshpande", text(row(rv, 0), R.id.title));
        // The UHID is never typed in, so the expected text is built from whatever the server
        // stored for the new row.
        assertEquals("UHID No.: " + Store.str(stored, "UHID_NO"), text(row(rv, 0), R.id.duration));
    }

    @Test
    public void checksRunInOrderAndServerRefusalShowsItsMessage() {
        // Built without extras, so the mobile number field starts empty and its own check is
        // reached in turn.
        Activity form = Robolectric.buildActivity(PatientRegistrationByClinicActivity.class).setup().get();
        TextView register = form.findViewById(R.id.txt_register_patient);
        EditText name = form.findViewById(R.id.edt_register_name);

        // Each click after one more field is set shows the error on the next missing field: name,
        // gender, birth date, mobile, treatment, then address. Each click therefore stops at its
        // first failed check.
        register.performClick();
        assertEquals("Enter Patient Name", name.getError().toString());
        name.setText("Rahul Kulkarni");
        register.performClick();
        assertEquals("Please Select Patient Gender", ((TextView) form.findViewById(R.id.txt_register_gender)).getError().toString());
        // Gender alone is reported by a toast as well as by the error on its label.
        assertEquals("Please Select Patient Gender", ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.spin_Gender)).setSelection(1);
        register.performClick();
        assertEquals("Select Patient Date Of Birth", ((TextView) form.findViewById(R.id.tv_select)).getError().toString());
        // Month 3 reaches DatePicker.updateDate as 2 inside pickDate.
        pickDate(form, 15, 3, 1985);
        register.performClick();
        assertEquals("Enter Patient Mobile Number", ((EditText) form.findViewById(R.id.edt_register_mobile_number)).getError().toString());
        ((EditText) form.findViewById(R.id.edt_register_mobile_number)).setText("9890011223");
        register.performClick();
        assertEquals("Please Select Treatment Type", ((TextView) form.findViewById(R.id.txt_register_treatment_type)).getError().toString());
        ((Spinner) form.findViewById(R.id.spin_treatment_type)).setSelection(1);
        register.performClick();
        assertEquals("Enter Patient Address", ((EditText) form.findViewById(R.id.edt_register_address_1)).getError().toString());
        // Until every check passes, no request at all reaches Patient/PatientRegistration.
        assertTrue(server.requests("Patient/PatientRegistration").isEmpty());

        // Rahul Kulkarni with that number and birth date is registered already: the alert gives the server's reason.
        ((EditText) form.findViewById(R.id.edt_register_address_1)).setText("7 Shivaji Nagar, Pune");
        register.performClick();
        // The refusal shows as an AlertDialog only after the request returns, so the wait is on
        // the dialog's type.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Patient already registered with UHID GC000001", shadowOf(alert).getMessage().toString());
        // The form stays open, and the patients table holds 5 rows, so no row is added for the
        // refused registration.
        assertFalse(form.isFinishing());
        assertEquals(5, server.data().rows("patients").size());
    }

    @Test
    public void otpOfFourDigitsOpensRegistrationWithTheMobileNumber() {
        // The number is passed as Pat_mobile_number and is expected to reappear in the
        // registration form's mobile field.
        Activity otp = Robolectric.buildActivity(LoginOTPVerificationActivity.class,
                new Intent().putExtra("Pat_mobile_number", "9988776655")).setup().get();
        EditText code = otp.findViewById(R.id.edt_otp);
        TextView verify = otp.findViewById(R.id.txt_verify_otp);

        verify.performClick();
        assertEquals("Please Enter OTP Number", code.getError().toString());
        // A 3-digit code draws a different error from an empty one, and neither click starts an
        // activity.
        code.setText("123");
        verify.performClick();
        assertEquals("Please Enter Valid OTP Number", code.getError().toString());
        assertNull(shadowOf(otp).getNextStartedActivity());

        code.setText("4821");
        verify.performClick();
        Intent next = shadowOf(otp).getNextStartedActivity();
        // Accepting the code both starts the form and finishes the OTP screen.
        assertTrue(otp.isFinishing());
        Activity form = Robolectric.buildActivity(PatientRegistrationByClinicActivity.class, next).setup().get();
        assertEquals("9988776655", ((EditText) form.findViewById(R.id.edt_register_mobile_number)).getText().toString());
    }

    /**
     * Sets the fields in the same order the form checks them; gender and treatment are spinner
     * positions, and the birth date goes through pickDate.
     */
    private static void fill(Activity form, String name, int gender, int day, int month, int year, String mobile,
                             int treatment, String address) {
        ((EditText) form.findViewById(R.id.edt_register_name)).setText(name);
        ((Spinner) form.findViewById(R.id.spin_Gender)).setSelection(gender);
        pickDate(form, day, month, year);
        ((EditText) form.findViewById(R.id.edt_register_mobile_number)).setText(mobile);
        ((Spinner) form.findViewById(R.id.spin_treatment_type)).setSelection(treatment);
        ((EditText) form.findViewById(R.id.edt_register_address_1)).setText(address);
    }

    /** The date of birth through rel_dob and its date_picker dialog. */
    private static void pickDate(Activity form, int day, int month, int year) {
        // The click on rel_dob opens a custom dialog; idling 50 ms lets it show before
        // getLatestDialog is read.
        form.findViewById(R.id.rel_dob).performClick();
        Host.idleFor(50);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(year, month - 1, day);
        // Pressing btnExit closes the dialog with the chosen date; the month has already been
        // lowered by one because DatePicker counts months from zero, so 6 is passed as 5.
        picker.findViewById(R.id.btnExit).performClick();
    }
}
