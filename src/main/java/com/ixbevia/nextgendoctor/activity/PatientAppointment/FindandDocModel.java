/*
 * Holds one doctor entry parsed from the doctor list response, with every value kept as a String
 * and no setters defined.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class FindandDocModel {

    /**
     * These defaults are always overwritten by the single constructor, so each getter returns
     * exactly the argument that was passed in.
     */
    String DoctorId = "";
    String DoctorCode = "";
    String DoctorName = "";
    String Gender = "";
    String YearOfExperience = "";
    String SpecializationId = "";
    String SpecializationText = "";
    String DoctorFee = "";
    String DepartmentId = "";
    String DoctorHospitalid="";


    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getDoctorHospitalid() {
        return DoctorHospitalid;
    }


    /**
     * The argument order matches the key order read in FindandBookAptViewModel.doctorlist. Because
     * all ten parameters are Strings, swapping two of them still compiles and only shows up as
     * wrong data on screen.
     */
    public FindandDocModel(String doctorId, String doctorCode, String doctorName, String gender, String yearOfExperience, String specializationId, String specializationText, String doctorFee, String departmentId, String doctorHospitalid) {
        this.DoctorId = doctorId;
        this.DoctorCode = doctorCode;
        this.DoctorName = doctorName;
        this.Gender = gender;
        this.YearOfExperience = yearOfExperience;
        this.SpecializationId = specializationId;
        this.SpecializationText = specializationText;
        this.DoctorFee = doctorFee;
        this.DepartmentId = departmentId;
        this.DoctorHospitalid = doctorHospitalid;
    }


    public String getDoctorId() {
        return DoctorId;
    }

    public String getDoctorCode() {
        return DoctorCode;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public String getGender() {
        return Gender;
    }

    public String getYearOfExperience() {
        return YearOfExperience;
    }

    public String getSpecializationId() {
        return SpecializationId;
    }

    public String getSpecializationText() {
        return SpecializationText;
    }

    public String getDoctorFee() {
        return DoctorFee;
    }
}
