/*
 * Gson model for cancelling or rejecting an appointment, with getters and setters for the remark,
 * the appointment number, the id and the action.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelBookAppointmentModel {
    @SerializedName("reject_remark")
    @Expose
    private String reject_remark = "";

    @SerializedName("appointment_nr")
    @Expose
    private String appointment_nr = "";
    @SerializedName("appointment_id")
    @Expose
    private String appointment_id = "";
    @SerializedName("action")
    @Expose
    private String action = "";
    @SerializedName("message")
    @Expose
    private String message = "";

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
    public String getReject_remark() {
        return reject_remark;
    }

    public void setReject_remark(String reject_remark) {
        this.reject_remark = reject_remark;
    }
    public String getAppointment_nr() {
        return appointment_nr;
    }

    public void setAppointment_nr(String appointment_nr) {
        this.appointment_nr = appointment_nr;
    }
    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    /**
     * Returns the server message, which has no setter and so is filled only when Gson parses a
     * response.
     */
    @Override
    public String toString() {
        return message;
    }
}
