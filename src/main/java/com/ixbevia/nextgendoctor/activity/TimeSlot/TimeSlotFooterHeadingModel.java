/*
 * Holds one schedule heading for a selected day: its caption, slot counts kept as strings, and the
 * slot times listed under it. TimeSlotViewFooterModel's parsers build these through the
 * five-argument constructor.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

import java.util.List;

public class TimeSlotFooterHeadingModel {
    String DayTimeScheduleDisplayCaption="";
    String TotalSlot="";
    String BookedSlot="";
    String AvailableSlot="";
    /**
     * TotalReserved, ToalUnavail and TotalElapse are not set by the constructor, and the shown
     * parsers never call their setters, so their getters return "" unless other code sets them.
     */
    String TotalReserved="";
    String ToalUnavail="";
    String TotalElapse="";
    List<TimeSlotFooterSubHeadingModel> mTimeSlotSubHeadingModelList;
    public TimeSlotFooterHeadingModel(){}
    /**
     * The sub-heading list is taken by reference; the parsers pass a fresh list for each heading,
     * so no two headings share slot entries.
     */
    public TimeSlotFooterHeadingModel(String dayTimeScheduleDisplayCaption, String totalSlot, String bookedSlot, String availableSlot, List<TimeSlotFooterSubHeadingModel> mTimeSlotSubHeadingModelList) {
        DayTimeScheduleDisplayCaption = dayTimeScheduleDisplayCaption;
        TotalSlot = totalSlot;
        BookedSlot = bookedSlot;
        AvailableSlot = availableSlot;
        this.mTimeSlotSubHeadingModelList = mTimeSlotSubHeadingModelList;
    }

    public String getTotalReserved() {
        return TotalReserved;
    }

    public void setTotalReserved(String totalReserved) {
        TotalReserved = totalReserved;
    }

    public String getToalUnavail() {
        return ToalUnavail;
    }

    public void setToalUnavail(String toalUnavail) {
        ToalUnavail = toalUnavail;
    }

    public String getTotalElapse() {
        return TotalElapse;
    }

    public void setTotalElapse(String totalElapse) {
        TotalElapse = totalElapse;
    }

    public String getDayTimeScheduleDisplayCaption() {
        return DayTimeScheduleDisplayCaption;
    }

    public String getTotalSlot() {
        return TotalSlot;
    }

    public String getBookedSlot() {
        return BookedSlot;
    }

    public String getAvailableSlot() {
        return AvailableSlot;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this heading.
     */
    public List<TimeSlotFooterSubHeadingModel> getmTimeSlotSubHeadingModelList() {
        return mTimeSlotSubHeadingModelList;
    }
}
