/*
 * Holds one outpatient row as Gson maps it from JSON: each SerializedName key fills the public
 * field beside it, and the getters and setters read and write those fields directly.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

import com.google.gson.annotations.SerializedName;

public class OpdModel {
    /**
     * Gson builds instances through the implicit no-argument constructor, so these empty-string
     * initialisers remain for any key absent from the response; a key present with a JSON null
     * sets the field to null instead.
     */
    @SerializedName("DbId")
    public String DbId = "";
    @SerializedName("PatientName")
    public String PatientName = "";
    @SerializedName("PatientMasterId")
    public String PatientMasterId = "";
    @SerializedName("UHIDNO")
    public String UHIDNO = "";
    @SerializedName("RegistrationNumber")
    public String RegistrationNumber = "";
    @SerializedName("RegistrationDate")
    public String RegistrationDate = "";
    @SerializedName("Gender")
    public String Gender = "";
    /**
     * The visit count arrives and is kept as a string, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("numberOfVisit")
    public String numberOfVisit = "";
    @SerializedName("CurrentStatus")
    public String CurrentStatus = "";
    @SerializedName("EXTRA1")
    public String EXTRA1 = "";

    public String getDbId() {
        return DbId;
    }

    /**
     * Setters do no validation or trimming; any value, including null, is stored as given.
     */
    public void setDbId(String dbId) {
        DbId = dbId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientMasterId() {
        return PatientMasterId;
    }

    public void setPatientMasterId(String patientMasterId) {
        PatientMasterId = patientMasterId;
    }

    public String getUHIDNO() {
        return UHIDNO;
    }

    public void setUHIDNO(String UHIDNO) {
        this.UHIDNO = UHIDNO;
    }

    public String getRegistrationNumber() {
        return RegistrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        RegistrationNumber = registrationNumber;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getNumberOfVisit() {
        return numberOfVisit;
    }

    public void setNumberOfVisit(String numberOfVisit) {
        this.numberOfVisit = numberOfVisit;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        CurrentStatus = currentStatus;
    }

    public String getEXTRA1() {
        return EXTRA1;
    }

    public void setEXTRA1(String EXTRA1) {
        this.EXTRA1 = EXTRA1;
    }
}
