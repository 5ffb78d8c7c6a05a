/*
 * Holds one history entry as ten string fields. The view model fills them from the JSON keys of
 * the same names, and the adapter reads the status, doctor name and action date.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

public class IPDPatientHistoryModel {

    /**
     * Every field starts as an empty string, so a getter returns "" rather than null until its
     * setter is called. A setter given null stores null.
     */
    String PatientName = "",
            UHIDNO = "",
            OPDNO = "",
            IPDNO = "",
            PatBillNo = "",
            PatBillDate = "",
            DocName = "",
            CurrentStatus = "",
            CreateDate = "",
            ActionDate = "";

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getUHIDNO() {
        return UHIDNO;
    }

    public void setUHIDNO(String UHIDNO) {
        this.UHIDNO = UHIDNO;
    }

    public String getOPDNO() {
        return OPDNO;
    }

    public void setOPDNO(String OPDNO) {
        this.OPDNO = OPDNO;
    }

    public String getIPDNO() {
        return IPDNO;
    }

    public void setIPDNO(String IPDNO) {
        this.IPDNO = IPDNO;
    }

    public String getPatBillNo() {
        return PatBillNo;
    }

    public void setPatBillNo(String patBillNo) {
        PatBillNo = patBillNo;
    }

    public String getPatBillDate() {
        return PatBillDate;
    }

    public void setPatBillDate(String patBillDate) {
        PatBillDate = patBillDate;
    }

    public String getDocName() {
        return DocName;
    }

    public void setDocName(String docName) {
        DocName = docName;
    }

    public String getCurrentStatus() {
        return CurrentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        CurrentStatus = currentStatus;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getActionDate() {
        return ActionDate;
    }

    public void setActionDate(String actionDate) {
        ActionDate = actionDate;
    }
}
