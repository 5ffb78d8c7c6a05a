/*
 * Holds one booking record whose camelCase JSON keys Gson fills or writes through SerializedName,
 * with a getter and setter pair for each field. No field has a default value, so an unset field
 * stays null, and a default Gson leaves its key out when serializing. The two numeric fields are
 * boxed Integer, so callers must check for null before unboxing them.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and sets the fields by reflection.
 */
public class BookAppointmentModel {

    @SerializedName("appointmentDate")
    @Expose
    private String appointmentDate;
    @SerializedName("appointmentNumber")
    @Expose
    private String appointmentNumber;
    @SerializedName("appointmentStatusByMasterId")
    @Expose
    private String appointmentStatusByMasterId;
    @SerializedName("appointmentTime")
    @Expose
    private String appointmentTime;
    /**
     * The JSON key is the literal "dOB" with a lowercase d, while the accessors below are named
     * getDOB and setDOB; Gson follows the annotation rather than the accessor names.
     */
    @SerializedName("dOB")
    @Expose
    private String dOB;
    @SerializedName("doctorMasterId")
    @Expose
    private String doctorMasterId;
    @SerializedName("fee")
    @Expose
    private String fee;
    /**
     * Boxed Integer: when the key is absent or null in the JSON this stays null, and assigning
     * getGenderMasterId() to an int would then throw NullPointerException.
     */
    @SerializedName("genderMasterId")
    @Expose
    private Integer genderMasterId;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("isRegistratedPatient")
    @Expose
    private String isRegistratedPatient;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("patientMasterId")
    @Expose
    private String patientMasterId;
    @SerializedName("patientName")
    @Expose
    private String patientName;
    /**
     * Also boxed, so the same null check is needed before unboxing.
     */
    @SerializedName("patientParentId")
    @Expose
    private Integer patientParentId;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getAppointmentStatusByMasterId() {
        return appointmentStatusByMasterId;
    }

    public void setAppointmentStatusByMasterId(String appointmentStatusByMasterId) {
        this.appointmentStatusByMasterId = appointmentStatusByMasterId;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDoctorMasterId() {
        return doctorMasterId;
    }

    public void setDoctorMasterId(String doctorMasterId) {
        this.doctorMasterId = doctorMasterId;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Integer getGenderMasterId() {
        return genderMasterId;
    }

    public void setGenderMasterId(Integer genderMasterId) {
        this.genderMasterId = genderMasterId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsRegistratedPatient() {
        return isRegistratedPatient;
    }

    public void setIsRegistratedPatient(String isRegistratedPatient) {
        this.isRegistratedPatient = isRegistratedPatient;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getPatientMasterId() {
        return patientMasterId;
    }

    public void setPatientMasterId(String patientMasterId) {
        this.patientMasterId = patientMasterId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getPatientParentId() {
        return patientParentId;
    }

    public void setPatientParentId(Integer patientParentId) {
        this.patientParentId = patientParentId;
    }

    /**
     * These accessors sit after the others but serve the field declared second, which maps to the
     * appointmentNumber key.
     */
    public String getAppointmentNumber() {
        return appointmentNumber;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        this.appointmentNumber = appointmentNumber;
    }

}
