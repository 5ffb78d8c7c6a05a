/*
 * Carries a query payload as public String fields, each mapped by SerializedName to a PascalCase
 * or uppercase JSON key; every field starts null, so a default Gson omits any that are unset.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.google.gson.annotations.SerializedName;

public class VaccinatioFinalRequestParser {

    @SerializedName("DoctorId")
    public String DoctorId;
    @SerializedName("Extra1")
    public String Extra1;
    @SerializedName("Extra2")
    public String Extra2;
    @SerializedName("ID1")
    public String ID1;
    @SerializedName("IPD")
    public String IPD;
    @SerializedName("OPD")
    public String OPD;
    @SerializedName("ParentId")
    public String ParentId;
    @SerializedName("PatientId")
    public String PatientId;
    @SerializedName("QueryType")
    public String QueryType;
    @SerializedName("UHID")
    public String UHID;
}
