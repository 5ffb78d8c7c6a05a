package com.ixbevia.nextgendoctor.activity.VideoCalling.module;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of Patient/UpdateVideoConsultant: whether the call's status was changed.
 */
public class ReceivingCallFromPatientModel {
    @SerializedName("IsSuccess")
    @Expose
    private String IsSuccess = "";
}
