/*
 * Pairs an appointment type id with its display name, both taken from one element of the server's
 * JSON array.
 */
package com.ixbevia.nextgendoctor.activity.AppointmentType;

/**
 * An appointment type of the hospital system (appointment_api.php, action appointment_type).
 */
public class AppointmentTypeModel {
    private int appointment_type_id;
    private String appointment_type_name = "";

    public AppointmentTypeModel(int appointment_type_id, String appointment_type_name) {
        this.appointment_type_id = appointment_type_id;
        this.appointment_type_name = appointment_type_name;
    }

    public int getAppointment_type_id() {
        return appointment_type_id;
    }

    /**
     * The name is what ArrayAdapter shows as the row text.
     */
    @Override
    public String toString() {
        return appointment_type_name;
    }
}
