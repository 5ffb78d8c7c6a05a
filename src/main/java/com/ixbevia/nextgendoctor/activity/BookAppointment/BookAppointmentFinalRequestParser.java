/*
 * Carries a booking payload as public fields that Gson reads or writes directly, with no
 * accessors; the keys set by SerializedName are PascalCase except appointment_number.
 */
package com.ixbevia.nextgendoctor.activity.BookAppointment;

import com.google.gson.annotations.SerializedName;

public class BookAppointmentFinalRequestParser {

    @SerializedName("AppointmentDate")
    public String AppointmentDate;
    @SerializedName("AppointmentStatusByMasterId")
    public String AppointmentStatusByMasterId;
    @SerializedName("AppointmentTime")
    public String AppointmentTime;
    @SerializedName("AppointmentType")
    public String AppointmentType;
    @SerializedName("DOB")
    public String DOB;
    @SerializedName("DoctorMasterId")
    public String DoctorMasterId;
    @SerializedName("Fee")
    public String Fee;
    /**
     * Primitive int, so it reads 0 when unset, is never null and is always written by Gson, unlike
     * the String fields, which stay null until assigned.
     */
    @SerializedName("GenderMasterId")
    public int GenderMasterId;
    @SerializedName("HISDBID")
    public String HISDBID;
    @SerializedName("Id")
    public String Id;
    @SerializedName("IsRegistratedPatient")
    public String IsRegistratedPatient;
    @SerializedName("MobileNumber")
    public String MobileNumber;
    @SerializedName("PatientMasterId")
    public String PatientMasterId;
    @SerializedName("PatientName")
    public String PatientName;
    /**
     * Also a primitive int, so the same 0 default and always-written rule applies.
     */
    @SerializedName("PatientParentId")
    public int PatientParentId;
    @SerializedName("appointment_number")
    public String appointment_number;
}
