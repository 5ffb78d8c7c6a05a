/*
 * Holds the summary fields of one visit as a plain holder with a getter and setter for each field.
 * VisitAdapter reads it to fill a row, to search on, and to pass the visit id on.
 */
package com.ixbevia.nextgendoctor.activity.data.model;

public class VisitModel {
    /**
     * The id is an int that defaults to 0, unlike the String id in VisitDetailModel. VisitAdapter
     * converts it with String.valueOf before putting it in an intent.
     */
    int VisitId = 0;
    String VisitNumber = "";
    String VisitDate = "";
    String VisitTime = "";
    String PatientId = "";
    String AppointmentNumber = "";

    public int getVisitId() {
        return VisitId;
    }

    public void setVisitId(int visitId) {
        VisitId = visitId;
    }

    public String getVisitNumber() {
        return VisitNumber;
    }

    public void setVisitNumber(String visitNumber) {
        VisitNumber = visitNumber;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String visitTime) {
        VisitTime = visitTime;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getAppointmentNumber() {
        return AppointmentNumber;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        AppointmentNumber = appointmentNumber;
    }
}
