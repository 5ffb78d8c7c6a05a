/*
 * Holds a text, an id and a count in public fields set by the constructor and read through
 * getters; there are no setters, but the fields can be written directly.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class SpecilatityModel {
    public String Text = "";
    public String Id = "";
    public int Count = 0;

    public SpecilatityModel(String Text, String Id, int Count) {
        this.Text = Text;
        this.Id = Id;
        this.Count = Count;
    }

    public int getCount() {
        return Count;
    }

    public String getText() {
        return Text;
    }

    public String getId() {
        return Id;
    }
}
