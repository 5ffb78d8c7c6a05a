/*
 * Holds patient, doctor and acting-user ids with IsSuccess and Message, all Strings bound by Gson
 * to JSON keys of identical names.
 */
package com.ixbevia.nextgendoctor.activity.parser;

import com.google.gson.annotations.SerializedName;

public class AddVisitParser {
    @SerializedName("PatientId")
    public String PatientId;
    @SerializedName("DoctorId")
    public String DoctorId;
    @SerializedName("ActionById")
    public String ActionById;
    @SerializedName("IsSuccess")
    public String IsSuccess;
    @SerializedName("Message")
    public String Message;
}
