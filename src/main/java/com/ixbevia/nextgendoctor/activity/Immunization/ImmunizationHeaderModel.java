/*
 * Holds one header row of six strings together with the list of ImmunizationChildVaccineModel rows
 * under it, and makes both Parcelable. writeToParcel writes the six strings, then the list through
 * writeTypedList. The Parcel constructor reads them back in the same order and rebuilds the
 * children with ImmunizationChildVaccineModel.CREATOR.
 */
package com.ixbevia.nextgendoctor.activity.Immunization;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImmunizationHeaderModel implements Parcelable {

    String id="";
    String range_from="";
    String range_to="";
    String range_type="";
    String range_type_name="";
    String range_Name="";
    /**
     * Unlike the string fields it has no default, so it stays null unless the constructor or the
     * setter supplies a list.
     */
    List<ImmunizationChildVaccineModel> immunizationVaccineModelArrayList;


    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in this header.
     */
    public ImmunizationHeaderModel( String id, String range_from, String range_to, String range_type, String range_type_name
            , String range_Name, List<ImmunizationChildVaccineModel> immunizationVaccineModelArrayList) {
        this.id = id;
        this.range_from = range_from;
        this.range_to = range_to;
        this.range_type = range_type;
        this.range_type_name = range_type_name;
        this.range_Name = range_Name;
        this.immunizationVaccineModelArrayList = immunizationVaccineModelArrayList;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public List<ImmunizationChildVaccineModel> getImmunizationVaccineModelArrayList() {
        return immunizationVaccineModelArrayList;
    }

    public void setImmunizationVaccineModelArrayList(List<ImmunizationChildVaccineModel> immunizationVaccineModelArrayList) {
        this.immunizationVaccineModelArrayList = immunizationVaccineModelArrayList;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRange_from() {
        return range_from;
    }

    public void setRange_from(String range_from) {
        this.range_from = range_from;
    }

    public String getRange_to() {
        return range_to;
    }

    public void setRange_to(String range_to) {
        this.range_to = range_to;
    }

    public String getRange_type() {
        return range_type;
    }

    public void setRange_type(String range_type) {
        this.range_type = range_type;
    }

    public String getRange_type_name() {
        return range_type_name;
    }

    public void setRange_type_name(String range_type_name) {
        this.range_type_name = range_type_name;
    }

    public String getRange_Name() {
        return range_Name;
    }

    public void setRange_Name(String range_Name) {
        this.range_Name = range_Name;
    }


    /**
     * Reads the six strings in writeToParcel's order before the list, because the list data comes
     * last in the Parcel.
     */
    protected ImmunizationHeaderModel(Parcel in) {
        id = in.readString();
        range_from = in.readString();
        range_to = in.readString();
        range_type = in.readString();
        range_type_name = in.readString();
        range_Name = in.readString();
        // Builds a new ArrayList using each child's CREATOR. If the list was written as null, this
        // gives back null instead of an empty list.
        immunizationVaccineModelArrayList = in.createTypedArrayList(ImmunizationChildVaccineModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(range_from);
        dest.writeString(range_to);
        dest.writeString(range_type);
        dest.writeString(range_type_name);
        dest.writeString(range_Name);
        // Writes the element count and then each row through its own writeToParcel; a null list is
        // written as a null marker.
        dest.writeTypedList(immunizationVaccineModelArrayList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither the strings nor the nested rows carry file descriptors.
        return 0;
    }

    public static final Creator<ImmunizationHeaderModel> CREATOR = new Creator<ImmunizationHeaderModel>() {
        @Override
        public ImmunizationHeaderModel createFromParcel(Parcel in) {
            return new ImmunizationHeaderModel(in);
        }

        @Override
        public ImmunizationHeaderModel[] newArray(int size) {
            return new ImmunizationHeaderModel[size];
        }
    };
}
