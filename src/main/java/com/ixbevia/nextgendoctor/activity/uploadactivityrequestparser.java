/*
 * Gson maps each public field to the JSON key named in its @SerializedName annotation, here the
 * same as the field name. All nine fields are Strings, including Is_Active and HospitalId, so
 * those values travel as text, and fields left unset stay null.
 */
package com.ixbevia.nextgendoctor.activity;

import com.google.gson.annotations.SerializedName;

public class uploadactivityrequestparser {

    @SerializedName("ImageText")
    public String ImageText;

    @SerializedName("ImageFullPath")
    public String ImageFullPath;

    @SerializedName("Image")
    public String Image;

    @SerializedName("EndDate")
    public String EndDate;

    @SerializedName("StartDate")
    public String StartDate;

    @SerializedName("Remarks")
    public String Remarks;

    @SerializedName("Is_Active")
    public String Is_Active;

    @SerializedName("HospitalId")
    public String HospitalId;

    @SerializedName("QueryType")
    public String QueryType;

}
