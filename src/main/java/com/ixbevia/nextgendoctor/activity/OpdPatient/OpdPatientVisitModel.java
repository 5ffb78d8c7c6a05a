/*
 * Holds one OPD visit as plain strings for the visit list screen: the patient and UHID, the OPD
 * number, visit and bill details, and dates. Every field starts as an empty string, so a getter
 * returns "" until its setter runs. The list adapter's filter calls toLowerCase on PatBillNo and
 * OPDNO, which works on that empty default.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

public class OpdPatientVisitModel {
    String PatientName = "";
    String UHIDNO = "";
    String OPDNO = "";
    String CreateDate = "";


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

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }


    /**
     * The field keeps the spelling VistiNo, and its getter and setter follow it.
     */
    String VistiNo = "";

    public String getVistiNo() {
        return VistiNo;
    }

    public void setVistiNo(String vistiNo) {
        VistiNo = vistiNo;
    }

    String ActionDate = "";

    public String getActionDate() {
        return ActionDate;
    }

    public void setActionDate(String actionDate) {
        ActionDate = actionDate;
    }

    String PatBillNo = "";

    public String getPatBillNo() {
        return PatBillNo;
    }

    public void setPatBillNo(String patBillNo) {
        PatBillNo = patBillNo;
    }


    String PatBillDate = "";

    public String getPatBillDate() {
        return PatBillDate;
    }

    public void setPatBillDate(String patBillDate) {
        PatBillDate = patBillDate;
    }


}
