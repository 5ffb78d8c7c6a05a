/*
 * Holds one admission row as plain strings: patient name, UHID, IPD number, creation and action
 * dates, visit number, current status and three extra fields, each with a getter and setter. The
 * adapter displays these values and searches two of them.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

public class IPDPatientListDetailsModel {

    /**
     * Every field starts as an empty string, so the getter of an unset field returns "" rather
     * than null; a setter may still store null.
     */
    String PatientName = "";
    String UHIDNO = "";
    String IPDNO = "";
    String CreateDate = "";
    String VistiNo = "";
    String ActionDate = "";
    /**
     * The adapter compares this case-insensitively to choose the status badge.
     */
    String currentstatus = "";
    /**
     * Shown in each row and searched by the adapter's filter together with IPDNO.
     */
    String EXTRA1 = "";
    String EXTRA2 = "";
    String EXTRA3 = "";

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

    public String getIPDNO() {
        return IPDNO;
    }

    public void setIPDNO(String IPDNO) {
        this.IPDNO = IPDNO;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getVistiNo() {
        return VistiNo;
    }

    public void setVistiNo(String vistiNo) {
        VistiNo = vistiNo;
    }

    public String getActionDate() {
        return ActionDate;
    }

    public void setActionDate(String actionDate) {
        ActionDate = actionDate;
    }

    public String getCurrentstatus() {
        return currentstatus;
    }

    public void setCurrentstatus(String currentstatus) {
        this.currentstatus = currentstatus;
    }

    public String getEXTRA1() {
        return EXTRA1;
    }

    public void setEXTRA1(String EXTRA1) {
        this.EXTRA1 = EXTRA1;
    }

    public String getEXTRA2() {
        return EXTRA2;
    }

    public void setEXTRA2(String EXTRA2) {
        this.EXTRA2 = EXTRA2;
    }

    public String getEXTRA3() {
        return EXTRA3;
    }

    public void setEXTRA3(String EXTRA3) {
        this.EXTRA3 = EXTRA3;
    }
}
