package com.ixbevia.nextgendoctor.activity.VideoCalling.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of Patient/BookVideoConsultant: whether the call was recorded and its DbId.
 */
public class CallingPatientModel {
    @SerializedName("IsSuccess")
    @Expose
    private String IsSuccess = "";

    @SerializedName("DbId")
    @Expose
    private String DbId = "";

    public String getIsSuccess() {
        return IsSuccess;
    }

    public String getDbId() {
        return DbId;
    }
}
