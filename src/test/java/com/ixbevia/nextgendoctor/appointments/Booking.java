package com.ixbevia.nextgendoctor.appointments;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.Ui;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

/** What the appointment tests share: the member chosen in the member list. */
final class Booking {

    private Booking() {
    }

    /** The member chosen in the member list, written to MyPrefsFile as GetMemberListAdapter does for a doctor. */
    static void chooseMember(StandInServer server, String patientId) {
        JsonObject p = server.data().first("patients", "PatientId", patientId);
        Ui.prefs("MyPrefsFile").edit()
                .putInt("PatientId", Integer.parseInt(Store.str(p, "PatientId")))
                .putString("PatientName", Store.str(p, "PatientName"))
                .putInt("PatientParentId", Integer.parseInt(Store.str(p, "PatientParentId")))
                .putString("DOB", Store.str(p, "DOB"))
                .putInt("GenderMasterId", Integer.parseInt(Store.str(p, "GenderId")))
                .putString("Pat_uhid", Store.str(p, "UHID_NO"))
                .putString("MobileNo", Store.str(p, "MobileNumber"))
                .commit();
    }
}
