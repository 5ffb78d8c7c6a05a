/*
 * Gson fills these two String fields from the JSON keys IsSuccess and Message.
 */
package com.ixbevia.nextgendoctor.activity.parser;

import com.google.gson.annotations.SerializedName;

public class PatientNewRegisterResponseParser {
    @SerializedName("IsSuccess")
    public String IsSuccess;
    @SerializedName("Message")
    public String Message;
}
