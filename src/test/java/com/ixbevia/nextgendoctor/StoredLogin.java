package com.ixbevia.nextgendoctor;

import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.ixbevia.nextgendoctor.standin.StandInServer;
import com.ixbevia.nextgendoctor.standin.Store;

/**
 * Writes a stored login of the server's seed data (LoginChacked, and DoctorSaveFile or HospitalSaveFile) the way
 * LoginViewModel writes it after a login.
 */
public final class StoredLogin {
    private StoredLogin() {
    }

    /** The stored login of the doctor with this DoctorId. */
    public static void doctor(StandInServer server, String doctorId) {
        write(server, Store.str(server.data().first("logins", "DoctorId", doctorId), "LoginId"));
    }

    /** The stored login of the hospital or clinic with this HospitalClinicId. */
    public static void hospital(StandInServer server, String hospitalId) {
        write(server, Store.str(server.data().first("logins", "HospitalClinicId", hospitalId), "LoginId"));
    }

    /** The stored login of the login with this LoginId. */
    public static void write(StandInServer server, String loginId) {
        Store data = server.data();
        JsonObject login = data.first("logins", "LoginId", loginId);
        // parseInt throws NumberFormatException when the seed's UserTypeId text is not an integer.
        int type = Integer.parseInt(Store.str(login, "UserTypeId"));
        Ui.prefs("LoginChacked").edit()
                .putInt("UserTypeId", type).putString("LoginDate", "01/01/2025").putString("LoginTime", "09:00 AM")
                .putString("IsSuccess", "true").putString("Message", "Login successful").commit();
        // Type 4 is a doctor; every other type goes to the hospital branch, whose file always gets
        // usertype_id "7" whatever the login's actual type.
        if (type == 4) {
            JsonObject doctor = data.first("doctors", "DoctorId", Store.str(login, "DoctorId"));
            // The doctor's own HospitalClinicId, not the login's, selects the hospital whose name
            // is stored beside the doctor.
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(doctor, "HospitalClinicId"));
            SharedPreferences.Editor e = Ui.prefs("DoctorSaveFile").edit();
            e.putString("doctor_id", Store.str(doctor, "DoctorId"));
            e.putString("doctor_code", Store.str(doctor, "DoctorCode"));
            e.putString("doctor_name", Store.str(doctor, "DoctorName"));
            e.putString("gender", Store.str(doctor, "Gender"));
            e.putString("mobile_no", Store.str(doctor, "MobileNo"));
            e.putString("email", Store.str(doctor, "Email"));
            // Keys keep the exact spellings of a real login's file, hospitalclinici_d included, so
            // any respelling breaks the match.
            e.putString("hospitalclinici_d", Store.str(doctor, "HospitalClinicId"));
            e.putString("hospitalclinic_name", Store.str(hospital, "HospitalClinicName"));
            e.putString("usertype_id", "4");
            e.putString("Login_id", loginId);
            // These five fields are copied using the seed's own field names as the preference
            // keys.
            for (String f : new String[]{"SpecializationId", "SpecializationText", "DoctorFee", "DoctordepartmentId",
                    "DoctorHospitalid"}) {
                e.putString(f, Store.str(doctor, f));
            }
            e.commit();
        } else {
            JsonObject hospital = data.first("hospitals", "HospitalClinicId", Store.str(login, "HospitalClinicId"));
            Ui.prefs("HospitalSaveFile").edit()
                    .putString("hospitalclinici_d", Store.str(hospital, "HospitalClinicId"))
                    .putString("hospitalclinic_name", Store.str(hospital, "HospitalClinicName"))
                    .putString("usertype_id", "7")
                    .putString("Login_id", loginId).commit();
        }
    }
}
