/*
 * Gson binds a patient, vaccine, date, user code, description, status and GyneeId to String fields
 * named after their JSON keys. A key absent from parsed JSON leaves its field null.
 */
package com.ixbevia.nextgendoctor.activity.parser;

import com.google.gson.annotations.SerializedName;

public class ImmunizationrequestParser {
    @SerializedName("PatientId")
    public String PatientId;
    @SerializedName("VaccineId")
    public String VaccineId;
    @SerializedName("Date")
    public String Date;
    @SerializedName("UserCode")
    public String UserCode;
    @SerializedName("Description")
    public String Description;
    @SerializedName("Status")
    public String Status;
    @SerializedName("GyneeId")
    public String GyneeId;
}
