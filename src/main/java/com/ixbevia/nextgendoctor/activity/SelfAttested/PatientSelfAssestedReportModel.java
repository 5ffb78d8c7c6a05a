/*
 * Plain holder for one self-attested report record, filled by the view model's JSON parsing and
 * read by the adapter for display, search and opening. Every field starts as an empty string, so a
 * getter on an unset field returns "" rather than null.
 */
package com.ixbevia.nextgendoctor.activity.SelfAttested;

public class PatientSelfAssestedReportModel {
    String DbId = "";
    String ReportUrl = "";
    String ReportDisplayName = "";
    String FkReportType = "";
    String ReportType = "";
    String FkPatSanaId = "";
    /**
     * The response parsing in PatientSelfAssestedReportViewModel sets none of the fields from here
     * down, so on models it builds these keep their empty defaults.
     */
    String FileName = "";
    String FkReportMode = "";
    String ReportMode = "";
    String Comments = "";
    String ReportFrom = "";
    String PatUhIdNo = "";

    public String getDbId() {
        return DbId;
    }

    public void setDbId(String dbId) {
        DbId = dbId;
    }

    /**
     * The adapter chooses its viewer from this URL's extension, so a value without a dot cannot be
     * opened.
     */
    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }

    public String getReportDisplayName() {
        return ReportDisplayName;
    }

    public void setReportDisplayName(String reportDisplayName) {
        ReportDisplayName = reportDisplayName;
    }

    public String getFkReportType() {
        return FkReportType;
    }

    public void setFkReportType(String fkReportType) {
        FkReportType = fkReportType;
    }

    /**
     * Both this value and the display name are matched by the adapter's search.
     */
    public String getReportType() {
        return ReportType;
    }

    public void setReportType(String reportType) {
        ReportType = reportType;
    }

    public String getFkPatSanaId() {
        return FkPatSanaId;
    }

    public void setFkPatSanaId(String fkPatSanaId) {
        FkPatSanaId = fkPatSanaId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFkReportMode() {
        return FkReportMode;
    }

    public void setFkReportMode(String fkReportMode) {
        FkReportMode = fkReportMode;
    }

    public String getReportMode() {
        return ReportMode;
    }

    public void setReportMode(String reportMode) {
        ReportMode = reportMode;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getReportFrom() {
        return ReportFrom;
    }

    public void setReportFrom(String reportFrom) {
        ReportFrom = reportFrom;
    }

    public String getPatUhIdNo() {
        return PatUhIdNo;
    }

    public void setPatUhIdNo(String patUhIdNo) {
        PatUhIdNo = patUhIdNo;
    }
}
