/*
 * Holds one schedule date for a doctor, with slot counts and the working-day flag kept as strings
 * exactly as read from the response.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

public class TimeSlotModel {
    String Date="";
    String DateDisplay="";
    /**
     * The With-His parser never reads IsWorkingDay, so dates from that request keep ""; only the
     * plain parser fills it.
     */
    String IsWorkingDay="";
    String TotalSlot="";
    String BookedSlot="";
    String AvailableSlot="";
    /**
     * Neither shown parser sets DoctorName or SpecializationText here; those values are carried by
     * the enclosing DoctorDetailsModel.
     */
    String DoctorName="";
    String SpecializationText="";

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getSpecializationText() {
        return SpecializationText;
    }

    public void setSpecializationText(String specializationText) {
        SpecializationText = specializationText;
    }

    public String getDate() {
        return Date;
    }

    /**
     * Date is filled from the "Date" key in the plain response and from the lowercase "date" key
     * in the With-His response.
     */
    public void setDate(String date) {
        Date = date;
    }

    public String getDateDisplay() {
        return DateDisplay;
    }

    public void setDateDisplay(String dateDisplay) {
        DateDisplay = dateDisplay;
    }

    public String getIsWorkingDay() {
        return IsWorkingDay;
    }

    public void setIsWorkingDay(String isWorkingDay) {
        IsWorkingDay = isWorkingDay;
    }

    public String getTotalSlot() {
        return TotalSlot;
    }

    public void setTotalSlot(String totalSlot) {
        TotalSlot = totalSlot;
    }

    public String getBookedSlot() {
        return BookedSlot;
    }

    public void setBookedSlot(String bookedSlot) {
        BookedSlot = bookedSlot;
    }

    public String getAvailableSlot() {
        return AvailableSlot;
    }

    public void setAvailableSlot(String availableSlot) {
        AvailableSlot = availableSlot;
    }
}
