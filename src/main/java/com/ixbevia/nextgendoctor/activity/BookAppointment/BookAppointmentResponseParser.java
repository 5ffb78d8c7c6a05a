/*
 * Reads a server reply's IsSuccess and Message keys into public String fields.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.google.gson.annotations.SerializedName;

public class BookAppointmentResponseParser {

    @SerializedName("IsSuccess")
    public String IsSuccess;
    @SerializedName("Message")
    public String Message;

}
