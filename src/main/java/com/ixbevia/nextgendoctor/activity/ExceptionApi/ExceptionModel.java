/*
 * Holds one error report as eight string fields that Gson maps to and from the JSON keys named in
 * the @SerializedName annotations, with plain getters and setters and a toString that yields only
 * the success flag. The fields have no initial values, so any value that is not set, or is absent
 * from the parsed JSON, reads back as null.
 */
package com.ixbevia.nextgendoctor.activity.ExceptionApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExceptionModel {
    /**
     * The annotation's key decides the JSON name, not the Java field name. Renaming this field
     * keeps the wire format unchanged, but editing the annotation string changes it.
     */
    @SerializedName("IsSuccess")
    @Expose
    private String IsSuccess;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("ErrorPath")
    @Expose
    private String errorPath;
    @SerializedName("ErrorDetails")
    @Expose
    private String errorDetails;
    @SerializedName("Apptype")
    @Expose
    private String apptype;
    @SerializedName("ApiResponse")
    @Expose
    private String apiResponse;
    @SerializedName("ApiBody")
    @Expose
    private String apiBody;
    /**
     * Gson matches this key exactly as spelled, so it must agree character for character with the
     * JSON on the other side.
     */
    @SerializedName("ApiFulllUrl")
    @Expose
    private String apiFulllUrl;

    public String getIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorPath() {
        return errorPath;
    }

    public void setErrorPath(String errorPath) {
        this.errorPath = errorPath;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getApiResponse() {
        return apiResponse;
    }

    public void setApiResponse(String apiResponse) {
        this.apiResponse = apiResponse;
    }

    public String getApiBody() {
        return apiBody;
    }

    public void setApiBody(String apiBody) {
        this.apiBody = apiBody;
    }

    public String getApiFulllUrl() {
        return apiFulllUrl;
    }

    public void setApiFulllUrl(String apiFulllUrl) {
        this.apiFulllUrl = apiFulllUrl;
    }

    /**
     * Returns only the success flag, so logging an instance whose flag was never set prints null.
     */
    @Override
    public String toString() {
        return IsSuccess;
    }
}
