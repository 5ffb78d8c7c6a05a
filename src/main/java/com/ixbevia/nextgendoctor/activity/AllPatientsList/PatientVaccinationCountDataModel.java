/*
 * Holds one CountData string taken from each entry of the count response.
 */
package com.ixbevia.nextgendoctor.activity.AllPatientsList;

public class PatientVaccinationCountDataModel {
   String CountData="";


    public String getCountData() {
        return CountData;
    }

    public void setCountData(String countData) {
        CountData = countData;
    }

}
