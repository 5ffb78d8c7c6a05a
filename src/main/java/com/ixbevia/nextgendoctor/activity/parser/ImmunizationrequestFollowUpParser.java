/*
 * Gson maps each JSON key of the same name to a public String field. The fields cover patient and
 * parent ids, the IpdNo, OpdNo and XUHIDNO numbers, a follow-up's type, date, time and scheduler,
 * and a vaccine, status, user code and GyneeId.
 */
package com.ixbevia.nextgendoctor.activity.parser;

import com.google.gson.annotations.SerializedName;

public class ImmunizationrequestFollowUpParser {
    @SerializedName("FkParentId")
    public String FkParentId;
    @SerializedName("PatientId")
    public String PatientId;
    @SerializedName("IpdNo")
    public String IpdNo;
    @SerializedName("OpdNo")
    public String OpdNo;
    @SerializedName("XUHIDNO")
    public String XUHIDNO;
    @SerializedName("Remarks")
    public String Remarks;
    @SerializedName("FollowUpScheduleby")
    public String FollowUpScheduleby;
    @SerializedName("FollowUpType")
    public String FollowUpType;
    /**
     * Date and time travel as separate Strings, and no format is enforced on either here.
     */
    @SerializedName("FollowUpDate")
    public String FollowUpDate;
    @SerializedName("FollowUpTime")
    public String FollowUpTime;
    @SerializedName("VaccineId")
    public String VaccineId;
    @SerializedName("Status")
    public String Status;
    @SerializedName("UserCode")
    public String UserCode;
    @SerializedName("GyneeId")
    public String GyneeId;
}
