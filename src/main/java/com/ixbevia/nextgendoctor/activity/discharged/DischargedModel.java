/*
 * Holds one patient record from the discharged-patients response as plain fields, each with a
 * getter and setter and no logic. DischargedViewModel fills it from the "PatientList" JSON and
 * sets sixteen of its fields. It does not set motherName, fatherName, opdNo, billNo, eXTRA3 or
 * countData, so these stay null after parsing. DischargedAdapter reads the name, uHIDNO, ipdNo,
 * eXTRA1 and eXTRA2 to build a row, and the name and dOB to filter.
 */
package com.ixbevia.nextgendoctor.activity.discharged;

public class DischargedModel {

    /**
     * Boxed Integer, so it is null until set. The parser fills it with getInt, and the adapter
     * sends it as the "patientId" extra.
     */
    private Integer patientId;
    private String patientName;
    private Integer genderId;
    private String genderText;
    /**
     * Raw DOB string as received. The adapter's filter searches this field, so search text has to
     * match its format, not the dOBDisplay form.
     */
    private String dOB;
    /**
     * Separate display form filled from "DOBDisplay"; the adapter neither shows nor searches it.
     */
    private String dOBDisplay;
    private String ageInString;
    private String mobileNumber;
    private String email;
    private String motherName;
    private String fatherName;
    private Integer hospitalClinicId;
    private String hospitalClinicName;
    private Integer patientParentId;
    /**
     * Parsed from the JSON key "UHID_NO". It is shown in each row and sent as the "uhidNo" extra.
     */
    private String uHIDNO;
    /**
     * Shown in each row and sent as the "IpdNo" extra.
     */
    private String ipdNo;
    private String opdNo;
    private String billNo;
    /**
     * Shown raw in its own row text view.
     */
    private String eXTRA1;
    /**
     * Shown in the row after an "Admitted Date: " label.
     */
    private String eXTRA2;
    private String eXTRA3;
    /**
     * Kept as a String rather than a number, and the parser never sets it.
     */
    private String countData;

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    /**
     * filter lowercases this value, so a null name throws there.
     */
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public Integer getGenderId() {
        return genderId;
    }

    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    public String getGenderText() {
        return genderText;
    }

    public void setGenderText(String genderText) {
        this.genderText = genderText;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDOBDisplay() {
        return dOBDisplay;
    }

    public void setDOBDisplay(String dOBDisplay) {
        this.dOBDisplay = dOBDisplay;
    }

    public String getAgeInString() {
        return ageInString;
    }

    public void setAgeInString(String ageInString) {
        this.ageInString = ageInString;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMotherName() {
        return motherName;
    }

    public void setMotherName(String motherName) {
        this.motherName = motherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public Integer getHospitalClinicId() {
        return hospitalClinicId;
    }

    public void setHospitalClinicId(Integer hospitalClinicId) {
        this.hospitalClinicId = hospitalClinicId;
    }

    public String getHospitalClinicName() {
        return hospitalClinicName;
    }

    public void setHospitalClinicName(String hospitalClinicName) {
        this.hospitalClinicName = hospitalClinicName;
    }

    public Integer getPatientParentId() {
        return patientParentId;
    }

    public void setPatientParentId(Integer patientParentId) {
        this.patientParentId = patientParentId;
    }

    public String getUHIDNO() {
        return uHIDNO;
    }

    public void setUHIDNO(String uHIDNO) {
        this.uHIDNO = uHIDNO;
    }

    public String getIpdNo() {
        return ipdNo;
    }

    public void setIpdNo(String ipdNo) {
        this.ipdNo = ipdNo;
    }

    public String getOpdNo() {
        return opdNo;
    }

    public void setOpdNo(String opdNo) {
        this.opdNo = opdNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getEXTRA1() {
        return eXTRA1;
    }

    public void setEXTRA1(String eXTRA1) {
        this.eXTRA1 = eXTRA1;
    }

    public String getEXTRA2() {
        return eXTRA2;
    }

    public void setEXTRA2(String eXTRA2) {
        this.eXTRA2 = eXTRA2;
    }

    public String getEXTRA3() {
        return eXTRA3;
    }

    public void setEXTRA3(String eXTRA3) {
        this.eXTRA3 = eXTRA3;
    }

    public String getCountData() {
        return countData;
    }

    public void setCountData(String countData) {
        this.countData = countData;
    }

}
