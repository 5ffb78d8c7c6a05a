/*
 * Holds one family member's name, set in the constructor and read through getName.
 */
package com.ixbevia.nextgendoctor.activity.PatientAppointment;

public class PatientFamilyModel {
    String name="";
    public PatientFamilyModel(String name){
        this.name=name;
    }
    public String getName() {
        return name;
    }
}
