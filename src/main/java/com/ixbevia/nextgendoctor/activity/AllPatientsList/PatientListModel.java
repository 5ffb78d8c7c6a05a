/*
 * Plain data holder for one patient row, filled field by field from the patient list JSON and read
 * by the list adapter. Every field starts at 0 or an empty string, so a getter returns that
 * default, not null, until its setter is called.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

public class PatientListModel {
   /**
    * Stored as an int, so the "patient_id" preference is written with putInt while the other
    * fields use putString.
    */
   int PatientId=0;
    String PatientName="";
    String GenderId="";
    /**
     * The adapter compares this text against "Male" to choose the row icon.
     */
    String GenderText="";
    /**
     * One of the two fields the adapter's search matches against, together with the name.
     */
    String DOB="";
    String MobileNumber="";
    String Email="";
    /**
     * The view model's parser sets neither the parent names nor Email or PatientParentId, so rows
     * it builds keep empty strings here.
     */
    String MotherName="";
    String FatherName="";
    String HospitalClinicId="";
    /**
     * Set to an empty string when the server sends JSON null for it; other fields are stored as
     * received.
     */
    String HospitalClinicName="";
    String DOBDisplay="";
    String AgeInString="";
    String CountData="";
    /**
     * Shown on each row and stored under "UHID_NO" when a row is tapped.
     */
    String UHID_NO     ="";
    String PatientParentId     ="";

    public String getUHID_NO() {
        return UHID_NO;
    }

    public void setUHID_NO(String UHID_NO) {
        this.UHID_NO = UHID_NO;
    }


    public String getCountData() {
        return CountData;
    }

    public void setCountData(String countData) {
        CountData = countData;
    }

    public String getDOBDisplay() {
        return DOBDisplay;
    }

    public void setDOBDisplay(String DOBDisplay) {
        this.DOBDisplay = DOBDisplay;
    }

    public String getAgeInString() {
        return AgeInString;
    }

    public void setAgeInString(String ageInString) {
        AgeInString = ageInString;
    }

    public String getHospitalClinicName() {
        return HospitalClinicName;
    }

    public void setHospitalClinicName(String hospitalClinicName) {
        HospitalClinicName = hospitalClinicName;
    }

    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getGenderId() {
        return GenderId;
    }

    public void setGenderId(String genderId) {
        GenderId = genderId;
    }

    public String getGenderText() {
        return GenderText;
    }

    public void setGenderText(String genderText) {
        GenderText = genderText;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getHospitalClinicId() {
        return HospitalClinicId;
    }

    public void setHospitalClinicId(String hospitalClinicId) {
        HospitalClinicId = hospitalClinicId;
    }
    public String getPatientParentId() {
        return PatientParentId;
    }

    public void setPatientParentId(String patientParentId) {
        PatientParentId = patientParentId;
    }

}
