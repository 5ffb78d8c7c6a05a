/*
 * Holds one report entry for the visit report list: display name, URL, report type code and
 * creation date, all kept as strings that start empty. The list adapter compares the report type
 * code with "1" to "6" to choose an icon.
 */
package com.ixbevia.nextgendoctor.activity.OpdPatient;

public class OpdPatientVisitReportModel {
    String ReportDisplayName = "";
    String ReportUrl = "";
    String FkReportType="";
    String CreatedDate = "";

    public String getFkReportType() {
        return FkReportType;
    }

    public void setFkReportType(String fkReportType) {
        FkReportType = fkReportType;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getReportDisplayName() {
        return ReportDisplayName;
    }

    public void setReportDisplayName(String reportDisplayName) {
        ReportDisplayName = reportDisplayName;
    }

    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }


}
