/*
 * Holds one patient registration as public String fields that Gson binds to JSON keys of identical
 * names. The fields cover identity and parents, contact numbers and email, and three address lines
 * with city, state, country and pincode. They also cover demographic ids and the registration
 * number, date and source. Every value, including ids, dates and the IsTemporaryRegistration flag,
 * is a String, so any numeric, date or boolean format is left to whoever fills or reads the
 * object. A key missing from parsed JSON leaves its field null.
 */
package com.ixbevia.nextgendoctor.activity.parser;

import com.google.gson.annotations.SerializedName;

public class PatientNewRegisterRequestParser {
    @SerializedName("PatientId")
    public String PatientId;
    @SerializedName("CreatedByUserTypeMasterId")
    public String CreatedByUserTypeMasterId;
    @SerializedName("CreatedBy")
    public String CreatedBy;
    @SerializedName("HospitalClinicMasterId")
    public String HospitalClinicMasterId;
    @SerializedName("PatientName")
    public String PatientName;
    @SerializedName("PatientParentId")
    public String PatientParentId;
    @SerializedName("FatherName")
    public String FatherName;
    @SerializedName("MotherName")
    public String MotherName;
    @SerializedName("MobileNumber")
    public String MobileNumber;
    @SerializedName("AlternateMobileNumber")
    public String AlternateMobileNumber;
    @SerializedName("LandlineNumber")
    public String LandlineNumber;
    @SerializedName("Email")
    public String Email;
    @SerializedName("AddressLine1")
    public String AddressLine1;
    @SerializedName("AddressLine2")
    public String AddressLine2;
    @SerializedName("AddressLine3")
    public String AddressLine3;
    @SerializedName("BloodGroup")
    public String BloodGroup;
    @SerializedName("GenderId")
    public String GenderId;
    @SerializedName("MaritalStatusId")
    public String MaritalStatusId;
    @SerializedName("City")
    public String City;
    @SerializedName("Country")
    public String Country;
    @SerializedName("State")
    public String State;
    @SerializedName("DOB")
    public String DOB;
    @SerializedName("RegistrationNumber")
    public String RegistrationNumber;
    @SerializedName("RegistrationDate")
    public String RegistrationDate;
    @SerializedName("Pincode")
    public String Pincode;
    /**
     * Because this flag is a String, its true/false spelling is whatever the JSON side uses.
     */
    @SerializedName("IsTemporaryRegistration")
    public String IsTemporaryRegistration;
    @SerializedName("TreatmentTypeMasterId")
    public String TreatmentTypeMasterId;
    @SerializedName("HospitalPatientId")
    public String HospitalPatientId;
    @SerializedName("RegistrationFromMasterId")
    public String RegistrationFromMasterId;
}
