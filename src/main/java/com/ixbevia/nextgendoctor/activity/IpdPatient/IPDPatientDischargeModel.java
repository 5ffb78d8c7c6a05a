/*
 * Holds one discharge report URL parsed from the server reply, empty until set.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

public class IPDPatientDischargeModel {

    String ReportUrl = "";

    public String getReportUrl() {
        return ReportUrl;
    }

    public void setReportUrl(String reportUrl) {
        ReportUrl = reportUrl;
    }
}
