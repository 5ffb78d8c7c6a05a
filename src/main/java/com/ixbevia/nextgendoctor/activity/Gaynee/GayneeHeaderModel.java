/*
 * Groups a list of GayneeChildVaccineModel rows under a header of six strings and makes the whole
 * group Parcelable. writeToParcel writes the six strings and then the child list, and each child
 * writes its own fields. The Parcel constructor reads everything back in the same order and
 * rebuilds the children through their CREATOR. Outside the parcel path, the only way to build one
 * is the seven-argument constructor. There are no setters, so the header strings stay fixed once
 * built.
 */
package com.ixbevia.nextgendoctor.activity.Gaynee;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GayneeHeaderModel implements Parcelable {

    String id="" ;
    String range_from="" ;
    String range_to="" ;
    String range_type="" ;
    String range_type_name="";
    String range_Name="";
    List<GayneeChildVaccineModel> gayneeChildVaccineModelList;

    protected GayneeHeaderModel(Parcel in) {
        id = in.readString();
        range_from = in.readString();
        range_to = in.readString();
        range_type = in.readString();
        range_type_name = in.readString();
        range_Name = in.readString();
        // Yields null when a null list was written, so after a parcel round trip
        // getGayneeChildVaccineModelList can return null.
        gayneeChildVaccineModelList = in.createTypedArrayList(GayneeChildVaccineModel.CREATOR);
    }

    public static final Creator<GayneeHeaderModel> CREATOR = new Creator<GayneeHeaderModel>() {
        @Override
        public GayneeHeaderModel createFromParcel(Parcel in) {
            return new GayneeHeaderModel(in);
        }

        @Override
        public GayneeHeaderModel[] newArray(int size) {
            return new GayneeHeaderModel[size];
        }
    };

    /**
     * Keeps the caller's list by reference, and the getter returns that same list, so any change
     * made through either side is seen by both.
     */
    public GayneeHeaderModel(String id, String range_from, String range_to, String range_type, String range_type_name, String range_Name, List<GayneeChildVaccineModel> gayneeChildVaccineModelList) {
        this.id = id;
        this.range_from = range_from;
        this.range_to = range_to;
        this.range_type = range_type;
        this.range_type_name = range_type_name;
        this.range_Name = range_Name;
        this.gayneeChildVaccineModelList = gayneeChildVaccineModelList;
    }

    public String getId() {
        return id;
    }

    public String getRange_from() {
        return range_from;
    }

    public String getRange_to() {
        return range_to;
    }

    public String getRange_type() {
        return range_type;
    }

    public String getRange_type_name() {
        return range_type_name;
    }

    public String getRange_Name() {
        return range_Name;
    }

    public List<GayneeChildVaccineModel> getGayneeChildVaccineModelList() {
        return gayneeChildVaccineModelList;
    }

    /**
     * Returns the same object as the public CREATOR field.
     */
    public static Creator<GayneeHeaderModel> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(range_from);
        dest.writeString(range_to);
        dest.writeString(range_type);
        dest.writeString(range_type_name);
        dest.writeString(range_Name);
       // Writes a count and then calls each child's writeToParcel in turn. The read in the Parcel
       // constructor relies on this being the last value written.
       dest.writeTypedList(gayneeChildVaccineModelList);
    }
}
