/*
 * Holds the fields of a booking request as strings, each mapped to a snake_case JSON key through
 * Gson's SerializedName and reached by a getter and setter pair. Every field starts as an empty
 * string instead of null, so serializing an untouched instance still writes each key with ""
 * rather than dropping it, because Gson skips null fields by default. The Expose marks only take
 * effect when the Gson instance is built to exclude fields that lack that annotation.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the field initialisers run through the implicit no-argument
 * constructor and every key begins as "".
 */
public class BookAppointmentFinalModel {

    @SerializedName("patient_uhid")
    @Expose
    private String patient_uhid = "";
    @SerializedName("appointment_date")
    @Expose
    private String appointment_date = "";
    @SerializedName("department_nr")
    @Expose
    private String department_nr = "";
    @SerializedName("doctor_nr")
    @Expose
    private String doctor_nr = "";
    @SerializedName("access_location")
    @Expose
    private String access_location = "";
    @SerializedName("appointment_time")
    @Expose
    private String appointment_time = "";
    @SerializedName("appt_type")
    @Expose
    private String appt_type = "";
    @SerializedName("purpose")
    @Expose
    private String purpose = "";
    @SerializedName("service_nr")
    @Expose
    private String service_nr = "";
    @SerializedName("app_mode")
    @Expose
    private String app_mode = "";
    @SerializedName("action")
    @Expose
    private String action = "";

    public String getPatient_uhid() {
        return patient_uhid;
    }

    /**
     * Each setter stores its argument unchanged; passing null replaces the empty-string default,
     * and a default Gson then leaves that key out of the output.
     */
    public void setPatient_uhid(String patient_uhid) {
        this.patient_uhid = patient_uhid;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getDepartment_nr() {
        return department_nr;
    }

    public void setDepartment_nr(String department_nr) {
        this.department_nr = department_nr;
    }

    public String getDoctor_nr() {
        return doctor_nr;
    }

    public void setDoctor_nr(String doctor_nr) {
        this.doctor_nr = doctor_nr;
    }

    public String getAccess_location() {
        return access_location;
    }

    public void setAccess_location(String access_location) {
        this.access_location = access_location;
    }

    public String getAppointment_time() {
        return appointment_time;
    }

    public void setAppointment_time(String appointment_time) {
        this.appointment_time = appointment_time;
    }

    public String getAppt_type() {
        return appt_type;
    }

    public void setAppt_type(String appt_type) {
        this.appt_type = appt_type;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getService_nr() {
        return service_nr;
    }

    public void setService_nr(String service_nr) {
        this.service_nr = service_nr;
    }

    public String getApp_mode() {
        return app_mode;
    }

    public void setApp_mode(String app_mode) {
        this.app_mode = app_mode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
