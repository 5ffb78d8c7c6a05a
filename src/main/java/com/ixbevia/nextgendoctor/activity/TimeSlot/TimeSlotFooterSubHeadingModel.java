/*
 * Holds one slot time under a footer heading, with every value kept as the string read from the
 * JSON response.
 */
package com.ixbevia.nextgendoctor.activity.TimeSlot;

public class TimeSlotFooterSubHeadingModel {
    /**
     * All fields default to "". The plain footer parser sets only SlotTime and IsBooked, while the
     * With-His parser sets all eight, so for slots from the plain request the other getters return
     * "".
     */
    String SlotTime="";
    String IsBooked="";
    String SlotsStatus="";
    String SlotHisId="";
    /**
     * CurrentTime is stored per slot exactly as received; nothing in this class compares it to
     * SlotTime.
     */
    String CurrentTime="";
    String PayableAmount="";
    String EmrCharge="";
    String isEmergency="";

    public String getPayableAmount() {
        return PayableAmount;
    }

    public void setPayableAmount(String payableAmount) {
        PayableAmount = payableAmount;
    }

    public String getEmrCharge() {
        return EmrCharge;
    }

    public void setEmrCharge(String emrCharge) {
        EmrCharge = emrCharge;
    }

    public String getIsEmergency() {
        return isEmergency;
    }

    public void setIsEmergency(String isEmergency) {
        this.isEmergency = isEmergency;
    }

    public String getSlotTime() {
        return SlotTime;
    }

    public void setSlotTime(String slotTime) {
        SlotTime = slotTime;
    }

    public String getIsBooked() {
        return IsBooked;
    }

    public void setIsBooked(String isBooked) {
        IsBooked = isBooked;
    }

    public String getSlotsStatus() {
        return SlotsStatus;
    }

    public void setSlotsStatus(String slotsStatus) {
        SlotsStatus = slotsStatus;
    }

    public String getSlotHisId() {
        return SlotHisId;
    }

    public void setSlotHisId(String slotHisId) {
        SlotHisId = slotHisId;
    }

    public String getCurrentTime() {
        return CurrentTime;
    }

    public void setCurrentTime(String currentTime) {
        CurrentTime = currentTime;
    }
}
