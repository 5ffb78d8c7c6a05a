/*
 * Request body mapped by Gson. Each public field is written under the JSON key named in its
 * annotation, which here matches the field name.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

import com.google.gson.annotations.SerializedName;

public class BookAppointmentDeatailsRequestParser {


    @SerializedName("ActionByAppointmentStatusById")
    public String ActionByAppointmentStatusById;
    @SerializedName("ActionById")
    public String ActionById;
    @SerializedName("Remarks")
    public String Remarks;
    @SerializedName("AppointmentNumber")
    public String AppointmentNumber;
}
