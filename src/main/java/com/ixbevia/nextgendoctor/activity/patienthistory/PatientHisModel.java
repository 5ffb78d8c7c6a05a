/*
 * Holds one patient history entry as ten String fields. PatientHistoryViewModel fills them from a
 * JSON array element, and PatientHistoryAdapter reads them but shows only the current status,
 * doctor name and action date.
 */
package com.ixbevia.nextgendoctor.activity.patienthistory;

public class PatientHisModel {
    /**
     * Each field starts as an empty string, so a getter returns "" rather than null until its
     * setter runs; setters store whatever they are given, null included.
     */
    String PatientName = "";
    String UHIDNO = "";
    String OPDNO = "";
    String IPDNO = "";
    String PatBillNo = "";
    String PatBillDate = "";
    String DocName = "";
    String CurrentStatus = "";
    String CreateDate = "";
    String ActionDate = "";

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getUHIDNO() {
        return UHIDNO;
    }

    /**
     * The setters for the all-caps fields need this. because the parameter shadows the field; the
     * other setters assign directly.
     */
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
