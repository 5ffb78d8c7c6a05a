/*
 * Holds one member record as parsed by MemberListViewModel, with the three ids as ints and the
 * name, gender text and remark as text. Fields default to 0 or "" until set, and the accessors
 * only store and return values.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class MemberListModel {

    /**
     * Filled through JSONObject.getInt, which also accepts numeric text such as "12".
     */
    int PatientId = 0;
    String PatientName = "";
    int GenderMasterId = 0;
    String GenderMasterText = "";
    int PatientParentId = 0;
    String Remark = "";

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

    public int getGenderMasterId() {
        return GenderMasterId;
    }

    public void setGenderMasterId(int genderMasterId) {
        GenderMasterId = genderMasterId;
    }

    public String getGenderMasterText() {
        return GenderMasterText;
    }

    public void setGenderMasterText(String genderMasterText) {
        GenderMasterText = genderMasterText;
    }

    public int getPatientParentId() {
        return PatientParentId;
    }

    public void setPatientParentId(int patientParentId) {
        PatientParentId = patientParentId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

}
