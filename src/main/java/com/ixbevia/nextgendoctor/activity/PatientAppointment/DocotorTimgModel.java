/*
 * Holds one schedule entry: a day label and its timing text, both set once in the constructor.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class DocotorTimgModel {
    String Day="",timing="";

    public DocotorTimgModel(String day, String timing) {
        Day = day;
        this.timing = timing;
    }

    public String getDay() {
        return Day;
    }

    public String getTiming() {
        return timing;
    }
}
