/*
 * Holds a server reply parsed by Gson, mapping the JSON keys "IsSuccess" and "Message" onto these
 * two string fields.
 */
package com.ixbevia.nextgendoctor.activity;

import com.google.gson.annotations.SerializedName;

public class uploadactivityresponseparser {

    @SerializedName("IsSuccess")
    public String IsSuccess;

    @SerializedName("Message")
    public String Message;
}
