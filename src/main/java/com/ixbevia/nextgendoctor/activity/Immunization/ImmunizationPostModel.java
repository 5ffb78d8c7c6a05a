/*
 * Carries the four string values of one immunization status update, with plain accessors and a
 * toString that prints all four.
 */
package com.ixbevia.nextgendoctor.activity.Immunization;

public class ImmunizationPostModel {

    /**
     * All four values start as "" and are stored exactly as the setters receive them.
     */
    String VaccineId="";
    String PatientId="";
    String UserCode="";
    String Status="";


    public String getVaccineId() {
        return VaccineId;
    }

    public void setVaccineId(String vaccineId) {
        VaccineId = vaccineId;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    @Override
    public String toString() {
        // VaccineId and PatientId are printed without quotes, while UserCode and Status are
        // wrapped in single quotes.
        return "ImmunizationPostModel{" +
                "VaccineId=" + VaccineId +
                ", PatientId=" + PatientId +
                ", UserCode='" + UserCode + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
