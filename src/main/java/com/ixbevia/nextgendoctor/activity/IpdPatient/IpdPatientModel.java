/*
 * Holds one inpatient record, with every field kept as a string. The SerializedName annotations
 * give Gson key names, but the view model in this package builds instances through the setters
 * from org.json values.
 */
package com.ixbevia.nextgendoctor.activity.IpdPatient;

import com.google.gson.annotations.SerializedName;

public class IpdPatientModel {
    @SerializedName("Name")
    public String Name ="";
    @SerializedName("Gender")
    public String Gender ="";
    @SerializedName("Age")
    public String Age ="";
    @SerializedName("IpdNo")
    public String IpdNo ="";
    @SerializedName("DisplayValue")
    public String DisplayValue ="";
    @SerializedName("Extra1")
    public String Extra1 ="";
    @SerializedName("DbId")
    public String DbId ="";
    @SerializedName("MobileNo")
    public String MobileNo ="";
    @SerializedName("EmailId")
    public String EmailId ="";
    @SerializedName("DateOfBirth")
    public String DateOfBirth ="";
    /**
     * Stored as "PatientUhid" when a row is tapped.
     */
    @SerializedName("UHId")
    public String UHId ="";
    @SerializedName("RegDate")
    public String RegDate ="";
    @SerializedName("BillNo")
    public String BillNo ="";
    @SerializedName("BBillDateillNo")
    public String BBillDateillNo ="";
    @SerializedName("BillDate")
    public String BillDate ="";
    @SerializedName("Floor")
    public String Floor ="";
    @SerializedName("WardNo")
    public String WardNo ="";
    @SerializedName("BedNo")
    public String BedNo ="";
    @SerializedName("DocSanaID")
    public String DocSanaID ="";
    @SerializedName("DoctorName")
    public String DoctorName ="";
    @SerializedName("HospitalName")
    public String HospitalName ="";
    @SerializedName("OPDNO")
    public String OPDNO ="";
    @SerializedName("Extra2")
    public String Extra2 ="";
    @SerializedName("patSanaID")
    public String PatSanaID ="";

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The adapter compares this, together with Age, against the text "null" to decide whether to
     * show placeholders.
     */
    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getIpdNo() {
        return IpdNo;
    }

    public void setIpdNo(String ipdNo) {
        IpdNo = ipdNo;
    }

    public String getDisplayValue() {
        return DisplayValue;
    }

    public void setDisplayValue(String displayValue) {
        DisplayValue = displayValue;
    }

    public String getExtra1() {
        return Extra1;
    }

    public void setExtra1(String extra1) {
        Extra1 = extra1;
    }

    public String getDbId() {
        return DbId;
    }

    public void setDbId(String dbId) {
        DbId = dbId;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getUHId() {
        return UHId;
    }

    public void setUHId(String UHId) {
        this.UHId = UHId;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getBBillDateillNo() {
        return BBillDateillNo;
    }

    public void setBBillDateillNo(String BBillDateillNo) {
        this.BBillDateillNo = BBillDateillNo;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public String getFloor() {
        return Floor;
    }

    public void setFloor(String floor) {
        Floor = floor;
    }

    public String getWardNo() {
        return WardNo;
    }

    public void setWardNo(String wardNo) {
        WardNo = wardNo;
    }

    public String getBedNo() {
        return BedNo;
    }

    public void setBedNo(String bedNo) {
        BedNo = bedNo;
    }

    public String getDocSanaID() {
        return DocSanaID;
    }

    public void setDocSanaID(String docSanaID) {
        DocSanaID = docSanaID;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getOPDNO() {
        return OPDNO;
    }

    public void setOPDNO(String OPDNO) {
        this.OPDNO = OPDNO;
    }

    public String getExtra2() {
        return Extra2;
    }

    public void setExtra2(String extra2) {
        Extra2 = extra2;
    }

    /**
     * Stored as "Patientid" when a row is tapped.
     */
    public String getPatSanaID() {
        return PatSanaID;
    }

    public void setPatSanaID(String patSanaID) {
        PatSanaID = patSanaID;
    }

}
