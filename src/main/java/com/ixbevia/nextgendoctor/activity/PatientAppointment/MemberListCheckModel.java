/*
 * Holds one member record as parsed by GetMemberListViewModel and shown by GetMemberListAdapter,
 * with every field, the ids included, kept as text. Each field starts as "" and changes only
 * through its setter; the getters return the stored value with no checks.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class MemberListCheckModel {
    /**
     * Stored as text, but the adapter parses it with Integer.parseInt on a tap, so it must hold
     * digits such as "12"; GenderMasterId, PatientParentId and HospitalClinicMasterId carry the
     * same rule.
     */
    String PatientId = "";
    String PatientName = "";
    /**
     * DOBDisplay is the text shown on the row; DOB is only copied into the preferences on a tap.
     */
    String DOB = "";
    String DOBDisplay = "";
    String GenderMasterId = "";
    /**
     * Compared with "Male", case ignored, to choose the row image; any other value gets the female
     * image.
     */
    String GenderMasterText = "";
    String PatientParentId = "";
    String HospitalClinicMasterId = "";
    /**
     * Shown on the row and saved to the preferences in the hospital branch.
     */
    String HospitalClinicMasterText = "";
    String Remark = "";
    /**
     * Shown on the row after "UHID No.: " and saved as "Pat_uhid" for the next screen.
     */
    String Patient_UHid = "";
    String MobileNo = "";

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getPatient_UHid() {
        return Patient_UHid;
    }

    public void setPatient_UHid(String patient_UHid) {
        Patient_UHid = patient_UHid;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getDOBDisplay() {
        return DOBDisplay;
    }

    public void setDOBDisplay(String DOBDisplay) {
        this.DOBDisplay = DOBDisplay;
    }

    public String getGenderMasterId() {
        return GenderMasterId;
    }

    public void setGenderMasterId(String genderMasterId) {
        GenderMasterId = genderMasterId;
    }

    public String getGenderMasterText() {
        return GenderMasterText;
    }

    public void setGenderMasterText(String genderMasterText) {
        GenderMasterText = genderMasterText;
    }

    public String getPatientParentId() {
        return PatientParentId;
    }

    public void setPatientParentId(String patientParentId) {
        PatientParentId = patientParentId;
    }

    public String getHospitalClinicMasterId() {
        return HospitalClinicMasterId;
    }

    public void setHospitalClinicMasterId(String hospitalClinicMasterId) {
        HospitalClinicMasterId = hospitalClinicMasterId;
    }

    public String getHospitalClinicMasterText() {
        return HospitalClinicMasterText;
    }

    public void setHospitalClinicMasterText(String hospitalClinicMasterText) {
        HospitalClinicMasterText = hospitalClinicMasterText;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
