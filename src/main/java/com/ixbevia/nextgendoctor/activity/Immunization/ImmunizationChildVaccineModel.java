/*
 * Holds one vaccine row for a patient as plain strings so Android can pass it between components
 * inside a Parcel. The Parcel constructor reads the nineteen fields in exactly the order that
 * writeToParcel writes them. CREATOR wraps that constructor so the framework, and
 * ImmunizationHeaderModel's typed list, can rebuild instances. Every field starts as an empty
 * string and has a plain getter and setter that does no checks or conversion.
 */
package com.ixbevia.nextgendoctor.activity.Immunization;

import android.os.Parcel;
import android.os.Parcelable;

public class ImmunizationChildVaccineModel implements Parcelable {


    /**
     * Each field starts as "" so a freshly built object returns empty strings rather than null
     * from every getter.
     */
    String id="";
    String short_name="";
    String full_name="";
    String category="";
    /**
     * Kept as text like the count in doses_number; nothing in this class parses or compares either
     * one as a number.
     */
    String number_of_doses_required="";


    String DictRemarks="";
    String Dictis_active="";


    String DictTrIs_active="";
    String inactive_remarks="";


    String fk_immunization="";
    String doses_number="";


    String DictTrRemarks="";
    String fk_Patient_Id="";


    String Patient_Name="";
    String Patient_DOB="";


    String immuniuzation_Status="";
    String immuniuzation_Taken_date="";
    String display_data ="";
    String due_date="";





    /**
     * Leaves all nineteen fields at "" so callers fill in only the ones they need through the
     * setters.
     */
    public ImmunizationChildVaccineModel() {
    }

    /**
     * Reads strings strictly in the order writeToParcel writes them. The Parcel has no field
     * names, so a new field must go in the same position in both methods. If only this method
     * swapped the id and short_name reads, the object would come back with the short name in id.
     */
    public ImmunizationChildVaccineModel(Parcel in) {
        id = in.readString();
        short_name = in.readString();
        full_name = in.readString();
        category = in.readString();
        number_of_doses_required = in.readString();
        DictRemarks = in.readString();
        Dictis_active = in.readString();

        DictTrIs_active = in.readString();
        inactive_remarks = in.readString();

        fk_immunization = in.readString();
        doses_number = in.readString();

        DictTrRemarks = in.readString();
        fk_Patient_Id = in.readString();

        Patient_Name = in.readString();
        Patient_DOB = in.readString();

        immuniuzation_Status = in.readString();
        immuniuzation_Taken_date = in.readString();
        display_data = in.readString();
        due_date = in.readString();

    }

    /**
     * Parcelable needs this public static CREATOR. ImmunizationHeaderModel also passes it to
     * createTypedArrayList to rebuild its nested rows.
     */
    public static final Creator<ImmunizationChildVaccineModel> CREATOR = new Creator<ImmunizationChildVaccineModel>() {
        @Override
        public ImmunizationChildVaccineModel createFromParcel(Parcel in) {
            return new ImmunizationChildVaccineModel(in);
        }

        @Override
        public ImmunizationChildVaccineModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new ImmunizationChildVaccineModel[size];
        }
    };

    public String getId() {
        return id;
    }

    /**
     * Setters store the value as given, including null. A null is written to the Parcel as a null
     * string and read back as null, so after a round trip a getter can return null even though the
     * defaults are "".
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNumber_of_doses_required() {
        return number_of_doses_required;
    }

    public void setNumber_of_doses_required(String number_of_doses_required) {
        this.number_of_doses_required = number_of_doses_required;
    }

    public String getDictRemarks() {
        return DictRemarks;
    }

    public void setDictRemarks(String dictRemarks) {
        DictRemarks = dictRemarks;
    }

    public String getDictis_active() {
        return Dictis_active;
    }

    public void setDictis_active(String dictis_active) {
        Dictis_active = dictis_active;
    }

    public String getDictTrIs_active() {
        return DictTrIs_active;
    }

    public void setDictTrIs_active(String dictTrIs_active) {
        DictTrIs_active = dictTrIs_active;
    }

    public String getInactive_remarks() {
        return inactive_remarks;
    }

    public void setInactive_remarks(String inactive_remarks) {
        this.inactive_remarks = inactive_remarks;
    }

    public String getFk_immunization() {
        return fk_immunization;
    }

    public void setFk_immunization(String fk_immunization) {
        this.fk_immunization = fk_immunization;
    }

    public String getDoses_number() {
        return doses_number;
    }

    public void setDoses_number(String doses_number) {
        this.doses_number = doses_number;
    }

    public String getDictTrRemarks() {
        return DictTrRemarks;
    }

    public void setDictTrRemarks(String dictTrRemarks) {
        DictTrRemarks = dictTrRemarks;
    }

    public String getFk_Patient_Id() {
        return fk_Patient_Id;
    }

    public void setFk_Patient_Id(String fk_Patient_Id) {
        this.fk_Patient_Id = fk_Patient_Id;
    }

    public String getPatient_Name() {
        return Patient_Name;
    }

    public void setPatient_Name(String patient_Name) {
        Patient_Name = patient_Name;
    }

    public String getPatient_DOB() {
        return Patient_DOB;
    }

    public void setPatient_DOB(String patient_DOB) {
        Patient_DOB = patient_DOB;
    }

    public String getImmuniuzation_Status() {
        return immuniuzation_Status;
    }

    public void setImmuniuzation_Status(String immuniuzation_Status) {
        this.immuniuzation_Status = immuniuzation_Status;
    }

    public String getImmuniuzation_Taken_date() {
        return immuniuzation_Taken_date;
    }

    public void setImmuniuzation_Taken_date(String immuniuzation_Taken_date) {
        this.immuniuzation_Taken_date = immuniuzation_Taken_date;
    }

    public String getDisplay_data() {
        return display_data;
    }

    public void setDisplay_data(String display_data) {
        this.display_data = display_data;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back: id first and
        // due_date last, nineteen strings in all.
        dest.writeString(id);
        dest.writeString(short_name);
        dest.writeString(full_name);
        dest.writeString(category);
        dest.writeString(number_of_doses_required);
        dest.writeString(DictRemarks);
        dest.writeString(Dictis_active);

        dest.writeString(DictTrIs_active);
        dest.writeString(inactive_remarks);
        dest.writeString(fk_immunization);
        dest.writeString(doses_number);

        dest.writeString(DictTrRemarks);
        dest.writeString(fk_Patient_Id);

        dest.writeString(Patient_Name);
        dest.writeString(Patient_DOB);

        dest.writeString(immuniuzation_Status);
        dest.writeString(immuniuzation_Taken_date);
        dest.writeString(display_data);
        dest.writeString(due_date);

    }
}
