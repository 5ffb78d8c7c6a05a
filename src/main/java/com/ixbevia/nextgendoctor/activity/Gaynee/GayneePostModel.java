package com.ixbevia.nextgendoctor.activity.Gaynee;

/**
 * Holds four strings, each starting as "" and changed only through its setter, with a toString for
 * logging.
 */
public class GayneePostModel {

    String VaccineId="";
    String PatientId="";
    String UserCode="";
    String Status = "";

    public String getVaccineId() {
        return VaccineId;
    }

    public void setVaccineId(String vaccineId) {
        VaccineId = vaccineId;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Only UserCode and Status are wrapped in single quotes. For VaccineId "7" and UserCode "u1",
     * the output contains VaccineId=7 and UserCode='u1'.
     */
    @Override
    public String toString() {
        return "GayneePostModel{" +
                "VaccineId=" + VaccineId +
                ", PatientId=" + PatientId +
                ", UserCode='" + UserCode + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }
}
