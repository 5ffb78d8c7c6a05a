/*
 * Immutable pair of a mode id and its display name, built from one element of the hospital
 * system's JSON array.
 */
package com.ixbevia.nextgendoctor.activity.AppointmentMode;

/**
 * An appointment mode of the hospital system (appointment_api.php, action GetApointmentMode).
 */
public class AppointmentModeModel {
    private int appointment_mode_id;
    private String appointment_mode_name = "";

    public AppointmentModeModel(int appointment_mode_id, String appointment_mode_name) {
        this.appointment_mode_id = appointment_mode_id;
        this.appointment_mode_name = appointment_mode_name;
    }

    public int getAppointment_mode_id() {
        return appointment_mode_id;
    }

    /**
     * Returns the name, so ArrayAdapter shows it as the spinner row text.
     */
    @Override
    public String toString() {
        return appointment_mode_name;
    }
}
