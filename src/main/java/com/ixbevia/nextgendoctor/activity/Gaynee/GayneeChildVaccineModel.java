/*
 * Carries one vaccine row as nineteen strings and implements Parcelable, so instances can pass
 * between Android components or sit inside a GayneeHeaderModel list. writeToParcel writes every
 * field in declaration order, and the Parcel constructor reads them back in that same order. An
 * instance is filled field by field through setters after the no-argument constructor, all at once
 * through the nineteen-argument constructor, or from a Parcel.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee;

import android.os.Parcel;
import android.os.Parcelable;

public class GayneeChildVaccineModel implements Parcelable {

    /**
     * The empty-string defaults hold only for the no-argument constructor. The other two
     * constructors overwrite every field, and both can store null: from a null argument, or from a
     * null that readString returns when null was written.
     */
    String id ="";
    String short_name ="";
    String full_name="";
    String category="";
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
    String display_data="";
    String due_date="";

    /**
     * Leaves all nineteen fields at "", so getters return "" rather than null until a setter
     * stores something else.
     */
    public GayneeChildVaccineModel() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. Every field is a String, so swapping
     * two reads still compiles and runs but silently moves values. For example, if id was written
     * as "5" and short_name as "x", reading short_name first would give short_name "5" and id "x".
     */
    protected GayneeChildVaccineModel(Parcel in) {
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
     * Android's Parcel code finds this field by its name, CREATOR, and it must stay public static.
     * It rebuilds an instance that arrives alone through a Bundle or Intent. It also rebuilds each
     * element when GayneeHeaderModel reads its child list with createTypedArrayList.
     */
    public static final Creator<GayneeChildVaccineModel> CREATOR = new Creator<GayneeChildVaccineModel>() {
        @Override
        public GayneeChildVaccineModel createFromParcel(Parcel in) {
            return new GayneeChildVaccineModel(in);
        }

        @Override
        public GayneeChildVaccineModel[] newArray(int size) {
            return new GayneeChildVaccineModel[size];
        }
    };

    /**
     * Parameters map one to one onto the fields in declaration order, which is also the parcel
     * order. Passing two arguments in the wrong order goes unnoticed, because every parameter is a
     * String.
     */
    public GayneeChildVaccineModel(String id, String short_name, String full_name, String category, String number_of_doses_required, String dictRemarks, String dictis_active, String dictTrIs_active, String inactive_remarks, String fk_immunization, String doses_number, String dictTrRemarks, String fk_Patient_Id, String patient_Name, String patient_DOB, String immuniuzation_Status, String immuniuzation_Taken_date, String display_data, String due_date) {
        this.id = id;
        this.short_name = short_name;
        this.full_name = full_name;
        this.category = category;
        this.number_of_doses_required = number_of_doses_required;
        DictRemarks = dictRemarks;
        Dictis_active = dictis_active;
        DictTrIs_active = dictTrIs_active;
        this.inactive_remarks = inactive_remarks;
        this.fk_immunization = fk_immunization;
        this.doses_number = doses_number;
        DictTrRemarks = dictTrRemarks;
        this.fk_Patient_Id = fk_Patient_Id;
        Patient_Name = patient_Name;
        Patient_DOB = patient_DOB;
        this.immuniuzation_Status = immuniuzation_Status;
        this.immuniuzation_Taken_date = immuniuzation_Taken_date;
        this.display_data = display_data;
        this.due_date = due_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNumber_of_doses_required(String number_of_doses_required) {
        this.number_of_doses_required = number_of_doses_required;
    }

    public void setDictRemarks(String dictRemarks) {
        DictRemarks = dictRemarks;
    }

    public void setDictis_active(String dictis_active) {
        Dictis_active = dictis_active;
    }

    public void setDictTrIs_active(String dictTrIs_active) {
        DictTrIs_active = dictTrIs_active;
    }

    public void setInactive_remarks(String inactive_remarks) {
        this.inactive_remarks = inactive_remarks;
    }

    public void setFk_immunization(String fk_immunization) {
        this.fk_immunization = fk_immunization;
    }

    public void setDoses_number(String doses_number) {
        this.doses_number = doses_number;
    }

    public void setDictTrRemarks(String dictTrRemarks) {
        DictTrRemarks = dictTrRemarks;
    }

    public void setFk_Patient_Id(String fk_Patient_Id) {
        this.fk_Patient_Id = fk_Patient_Id;
    }

    public void setPatient_Name(String patient_Name) {
        Patient_Name = patient_Name;
    }

    public void setPatient_DOB(String patient_DOB) {
        Patient_DOB = patient_DOB;
    }

    public void setImmuniuzation_Status(String immuniuzation_Status) {
        this.immuniuzation_Status = immuniuzation_Status;
    }

    public void setImmuniuzation_Taken_date(String immuniuzation_Taken_date) {
        this.immuniuzation_Taken_date = immuniuzation_Taken_date;
    }

    public void setDisplay_data(String display_data) {
        this.display_data = display_data;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getId() {
        return id;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getCategory() {
        return category;
    }

    public String getNumber_of_doses_required() {
        return number_of_doses_required;
    }

    public String getDictRemarks() {
        return DictRemarks;
    }

    public String getDictis_active() {
        return Dictis_active;
    }

    public String getDictTrIs_active() {
        return DictTrIs_active;
    }

    public String getInactive_remarks() {
        return inactive_remarks;
    }

    public String getFk_immunization() {
        return fk_immunization;
    }

    public String getDoses_number() {
        return doses_number;
    }

    public String getDictTrRemarks() {
        return DictTrRemarks;
    }

    public String getFk_Patient_Id() {
        return fk_Patient_Id;
    }

    public String getPatient_Name() {
        return Patient_Name;
    }

    public String getPatient_DOB() {
        return Patient_DOB;
    }

    public String getImmuniuzation_Status() {
        return immuniuzation_Status;
    }

    public String getImmuniuzation_Taken_date() {
        return immuniuzation_Taken_date;
    }

    public String getDisplay_data() {
        return display_data;
    }

    public String getDue_date() {
        return due_date;
    }

    /**
     * Zero reports that the parcel carries no file descriptors, which matches writeToParcel
     * writing only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field needs a write here and a read at the same position in the Parcel constructor. A
     * missing or misplaced read shifts every later field by one. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
