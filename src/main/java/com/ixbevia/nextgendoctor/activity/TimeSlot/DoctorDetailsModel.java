/*
 * Holds one doctor's details plus a list of day schedules, filled through the full constructor by
 * TimeSlotViewModel's parsers. The fields are package-private with no accessors, so only code in
 * this package reads them.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

import java.util.List;

public class DoctorDetailsModel {
    /**
     * Every String field defaults to "", so a no-arg instance holds empty strings and a null
     * mTimeSlotList.
     */
    String DoctorId="";
    String DoctorCode="";
    String DoctorName="";
    String Gender="";
    String YearOfExperience="";
    String SpecializationId="";
    String SpecializationText="";
    String DoctorFee="";
    String VisitType="";
    String VisitTypeID="";
    String MaxNextDaysBookingAllowed="";
    String currentServerId="";
    String DepartmentId="";
    List<TimeSlotModel> mTimeSlotList;

    public DoctorDetailsModel(){}
    public DoctorDetailsModel(String doctorId, String doctorCode, String doctorName, String gender, String yearOfExperience, String specializationId, String specializationText, String doctorFee, String visitType, String visitTypeID, String maxNextDaysBookingAllowed, String currentServerId, String departmentId, List<TimeSlotModel> mTimeSlotList) {
        DoctorId = doctorId;
        DoctorCode = doctorCode;
        DoctorName = doctorName;
        Gender = gender;
        YearOfExperience = yearOfExperience;
        SpecializationId = specializationId;
        SpecializationText = specializationText;
        DoctorFee = doctorFee;
        VisitType = visitType;
        VisitTypeID = visitTypeID;
        MaxNextDaysBookingAllowed = maxNextDaysBookingAllowed;
        this.currentServerId = currentServerId;
        DepartmentId = departmentId;
        // The list reference is stored as passed, so entries the caller appends to that list later
        // also show through this instance.
        this.mTimeSlotList = mTimeSlotList;
    }
}
