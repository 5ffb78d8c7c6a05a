/*
 * Holds one promotion's fields as strings, which the promotion grid adapters read to fill rows and
 * to build update requests. Every field starts as an empty string, so a getter returns "" rather
 * than null unless a setter was passed null.
 */
package com.ixbevia.nextgendoctor.activity.UploadPromotion;

public class PromotionModel {
    String FullFilePath = "";
    String FileName = "";
    String StartDate = "";
    String EndDate = "";
    String Remarks = "";
    String QueryType = "";
    /**
     * Sent as the first argument of every update request, ahead of the title and the other fields.
     */
    String DbId = "";
    String Title = "";

    public String getFullFilePath() {
        return FullFilePath;
    }

    public void setFullFilePath(String fullFilePath) {
        FullFilePath = fullFilePath;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getQueryType() {
        return QueryType;
    }

    public void setQueryType(String queryType) {
        QueryType = queryType;
    }

    public String getDbId() {
        return DbId;
    }

    public void setDbId(String dbId) {
        DbId = dbId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
