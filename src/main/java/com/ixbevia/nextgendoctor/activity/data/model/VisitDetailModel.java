/*
 * Holds one visit's details as plain strings, with a getter and setter for each field. It does no
 * parsing, validation or unit conversion. Unlike VisitModel, the visit id here is a String.
 */
package com.ixbevia.nextgendoctor.activity.data.model;

public class VisitDetailModel {
    /**
     * Each field starts as an empty string, so a getter returns "" rather than null until its
     * setter is called. A setter stores whatever it is given, null included.
     */
    String VisitId = "";
    String VisitNumber = "";
    String VisitDate = "";
    String VisitTime = "";
    String PatientId = "";
    String AppointmentNumber = "";
    /**
     * Age, Weight, Height and HeadShape each have a companion *Type string. The pair is stored
     * separately and is never combined or checked against each other in this class.
     */
    String Age = "";
    String AgeType = "";
    String Weight = "";
    String WeightType = "";
    String Height = "";
    String HeightType = "";
    String HeadShape = "";
    String HeadShapeType = "";

    public String getVisitId() {
        return VisitId;
    }

    public void setVisitId(String visitId) {
        VisitId = visitId;
    }

    public String getVisitNumber() {
        return VisitNumber;
    }

    public void setVisitNumber(String visitNumber) {
        VisitNumber = visitNumber;
    }

    public String getVisitDate() {
        return VisitDate;
    }

    public void setVisitDate(String visitDate) {
        VisitDate = visitDate;
    }

    public String getVisitTime() {
        return VisitTime;
    }

    public void setVisitTime(String visitTime) {
        VisitTime = visitTime;
    }

    public String getPatientId() {
        return PatientId;
    }

    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getAppointmentNumber() {
        return AppointmentNumber;
    }

    public void setAppointmentNumber(String appointmentNumber) {
        AppointmentNumber = appointmentNumber;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getAgeType() {
        return AgeType;
    }

    public void setAgeType(String ageType) {
        AgeType = ageType;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getWeightType() {
        return WeightType;
    }

    public void setWeightType(String weightType) {
        WeightType = weightType;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getHeightType() {
        return HeightType;
    }

    public void setHeightType(String heightType) {
        HeightType = heightType;
    }

    public String getHeadShape() {
        return HeadShape;
    }

    public void setHeadShape(String headShape) {
        HeadShape = headShape;
    }

    public String getHeadShapeType() {
        return HeadShapeType;
    }

    public void setHeadShapeType(String headShapeType) {
        HeadShapeType = headShapeType;
    }
}
