/*
 * Holds one report entry, with its URL, display name, Extra1 text, creation date and report type
 * code, all as strings that start out as "". IPDPatientVisitAllReportViewModel fills it from JSON
 * keys of the same names, and the adapter reads it to draw and open each row.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

public class IPDPatientVisitAllReportModel {

    String ReportUrl="";
    String ReportDisplayName="";
    String Extra1="";
    String CreatedDate="";
    /**
     * The adapter matches this code against "1" to "6" to choose an icon; the default "" matches
     * none of them.
     */
    String FkReportType="";

    public String getFkReportType() {
        return FkReportType;
    }

    public void setFkReportType(String fkReportType) {
        FkReportType = fkReportType;
    }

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

    public String getExtra1() {
        return Extra1;
    }

    public void setExtra1(String extra1) {
        Extra1 = extra1;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
