/*
 * Holds one appointment entry as plain strings, with paired getters and setters that the upcoming
 * view model fills key by key from JSON.
 */
package com.ixbevia.nextgendoctor.activity.Appointment;

public class AppointmentUpcomingModel {

    /**
     * Fields read as ids, counts or amounts start at "0" and text fields start as the empty
     * string. These defaults remain only for fields that no caller sets.
     */
    String PatientId="0";
    String PatientName="";
    String DoctorId="0";
    String DoctorName="";
    String DoctorGender="";
    String YearOfExperience="0";
    String SpecializationId="0";
    String SpecializationText="";
    /**
     * The fee is kept as text, exactly as supplied; no numeric parsing or format check happens
     * here.
     */
    String Fee="0";
    /**
     * Date, time and combined date-time are stored as three separate strings, with no check that
     * they agree.
     */
    String AppointmentDate="";
    String AppointmentTime="";
    String AppointmentDateTime="";
    String HospitalClinicName="";
    String HospitalClinicAddress="";
    String HospitalClinicMobileNo="";
    String AppointmentStatusId="0";
    String AppointmentStatusText="";
    String AppointmentNumber="";
    /**
     * These two fields are set only by getDoctordetailsdatawithHis; entries built by
     * getDoctordetailsdata keep the empty defaults here.
     */
    String appo_date="";
    String appointment_nr="";


    public String getAppointment_nr() {
        return appointment_nr;
    }

    public void setAppointment_nr(String appointment_nr) {
        this.appointment_nr = appointment_nr;
    }

    public String getAppo_date() {
        return appo_date;
    }

    public void setAppo_date(String appo_date) {
        this.appo_date = appo_date;
    }

    public String getPatientId() {
        return PatientId;
    }

    /**
     * Setters assign the value as given, with no null or format check, so a null passed in
     * replaces the default and the getter then returns null.
     */
    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(String doctorId) {
        DoctorId = doctorId;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorGender() {
        return DoctorGender;
    }

    public void setDoctorGender(String doctorGender) {
        DoctorGender = doctorGender;
    }

    public String getYearOfExperience() {
        return YearOfExperience;
    }

    public void setYearOfExperience(String yearOfExperience) {
        YearOfExperience = yearOfExperience;
    }

    public String getSpecializationId() {
        return SpecializationId;
    }

    public void setSpecializationId(String specializationId) {
        SpecializationId = specializationId;
    }

    public String getSpecializationText() {
        return SpecializationText;
    }

    public void setSpecializationText(String specializationText) {
        SpecializationText = specializationText;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public String getAppointmentDate() {
        return AppointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        AppointmentDate = appointmentDate;
    }

    public String getAppointmentTime() {
        return AppointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        AppointmentTime = appointmentTime;
    }

    public String getAppointmentDateTime() {
        return AppointmentDateTime;
    }

    public void setAppointmentDateTime(String appointmentDateTime) {
        AppointmentDateTime = appointmentDateTime;
    }

    public String getHospitalClinicName() {
        return HospitalClinicName;
    }

    public void setHospitalClinicName(String hospitalClinicName) {
        HospitalClinicName = hospitalClinicName;
    }

    public String getHospitalClinicAddress() {
        return HospitalClinicAddress;
    }

    public void setHospitalClinicAddress(String hospitalClinicAddress) {
        HospitalClinicAddress = hospitalClinicAddress;
    }

    public String getHospitalClinicMobileNo() {
        return HospitalClinicMobileNo;
    }

    public void setHospitalClinicMobileNo(String hospitalClinicMobileNo) {
        HospitalClinicMobileNo = hospitalClinicMobileNo;
    }

    /**
     * Status arrives as both an id and a display text, which are kept side by side with no check
     * that they match.
     */
    public String getAppointmentStatusId() {
        return AppointmentStatusId;
    }

    public void setAppointmentStatusId(String appointmentStatusId) {
        AppointmentStatusId = appointmentStatusId;
    }

    public String getAppointmentStatusText() {
        return AppointmentStatusText;
    }

    public void setAppointmentStatusText(String appointmentStatusText) {
        AppointmentStatusText = appointmentStatusText;
    }

    /**
     * Holds the AppointmentNumber key, which is separate from appointment_nr; the two are stored
     * independently.
     */
    public String getAppointmentNumber() {
        return AppointmentNumber;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        AppointmentNumber = appointmentNumber;
    }
}
