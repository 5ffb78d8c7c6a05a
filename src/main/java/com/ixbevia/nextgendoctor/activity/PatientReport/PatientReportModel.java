/*
 * Holds one patient report as strings, each public field starting as an empty string with a getter
 * and setter pair. PatientReportViewModel fills eight of them from the server's JSON: ReportUrl,
 * ReportDisplayName, PatBillNo, ReportStatus, PatName, PatVisitNo, ReportType and FkReportType.
 * The other fields stay empty. PatientReportAdapter reads these values to pick an icon, show and
 * filter rows, and open the report.
 */
package com.ixbevia.nextgendoctor.activity.PatientReport;

public class PatientReportModel {

    /**
     * The empty-string defaults keep every getter non-null until a setter stores null.
     */
    public String DbId   = "";
    public String CreatedDate    = "";
    public String Comments    = "";
    public String DocName   = "";
    public String EmailId   = "";
    /**
     * A category code kept as a string. The adapter maps "1" through "5" to icons, and any other
     * value, including the empty default, to no image.
     */
    public String FkReportType   = "";
    public String FkUserId   = "";
    public String HospitalName   = "";
    public String MobileNo   = "";
    public String PatBillDate   = "";
    public String PatBillNo   = "";
    /**
     * PatName, ReportDisplayName and PatVisitNo are shown in each row and matched by the search
     * filter. filter calls toLowerCase on them, so a null stored here would throw there.
     */
    public String PatName   = "";
    public String PatRegDate   = "";
    public String PatRequestNo   = "";
    public String PatUhIdNo   = "";
    public String PatVisitNo   = "";
    public String ReportDisplayName   = "";
    public String ReportStatus   = "";
    /**
     * Passed to WebViewActivity under "TAG_reporttype" when the report is not a PDF.
     */
    public String ReportType   = "";
    /**
     * Read when the row is tapped. The text after its last '.', ignoring any query or fragment,
     * chooses between an external viewer for .pdf and the in-app web view.
     */
    public String ReportUrl   = "";
    public String SeenUnseen   = "";
    public String TestName   = "";
    public String UserName   = "";

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getDbId() {
        return DbId;
    }

    public void setDbId(String dbId) {
        DbId = dbId;
    }

    public String getDocName() {
        return DocName;
    }

    public void setDocName(String docName) {
        DocName = docName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getFkReportType() {
        return FkReportType;
    }

    public void setFkReportType(String fkReportType) {
        FkReportType = fkReportType;
    }

    public String getFkUserId() {
        return FkUserId;
    }

    public void setFkUserId(String fkUserId) {
        FkUserId = fkUserId;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getPatBillDate() {
        return PatBillDate;
    }

    public void setPatBillDate(String patBillDate) {
        PatBillDate = patBillDate;
    }

    public String getPatBillNo() {
        return PatBillNo;
    }

    public void setPatBillNo(String patBillNo) {
        PatBillNo = patBillNo;
    }

    public String getPatName() {
        return PatName;
    }

    public void setPatName(String patName) {
        PatName = patName;
    }

    public String getPatRegDate() {
        return PatRegDate;
    }

    public void setPatRegDate(String patRegDate) {
        PatRegDate = patRegDate;
    }

    public String getPatRequestNo() {
        return PatRequestNo;
    }

    public void setPatRequestNo(String patRequestNo) {
        PatRequestNo = patRequestNo;
    }

    public String getPatUhIdNo() {
        return PatUhIdNo;
    }

    public void setPatUhIdNo(String patUhIdNo) {
        PatUhIdNo = patUhIdNo;
    }

    public String getPatVisitNo() {
        return PatVisitNo;
    }

    public void setPatVisitNo(String patVisitNo) {
        PatVisitNo = patVisitNo;
    }

    public String getReportDisplayName() {
        return ReportDisplayName;
    }

    public void setReportDisplayName(String reportDisplayName) {
        ReportDisplayName = reportDisplayName;
    }

    public String getReportStatus() {
        return ReportStatus;
    }

    public void setReportStatus(String reportStatus) {
        ReportStatus = reportStatus;
    }

    public String getReportType() {
        return ReportType;
    }

    public void setReportType(String reportType) {
        ReportType = reportType;
    }

    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }

    public String getSeenUnseen() {
        return SeenUnseen;
    }

    public void setSeenUnseen(String seenUnseen) {
        SeenUnseen = seenUnseen;
    }

    public String getTestName() {
        return TestName;
    }

    public void setTestName(String testName) {
        TestName = testName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
