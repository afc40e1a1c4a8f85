/*
 * Gson-mapped score band in which From_Value and To_Value bound a range as strings, with a title,
 * a description and an ID. SurveyResultDto reads these bands by index to format ranges and titles.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.SerializedName;

public class SurveyScoreMeans {

    /**
     * Stored as text, and getRange in SurveyResultDto prints it unchanged before a percent sign.
     */
    @SerializedName("From_Value")
    private String fromValue;

    public void setFromValue(String fromValue) {
        this.fromValue = fromValue;
    }

    public String getFromValue() {
        return fromValue;
    }

    @SerializedName("To_Value")
    private String toValue;

    public void setToValue(String toValue) {
        this.toValue = toValue;
    }

    public String getToValue() {
        return toValue;
    }

    @SerializedName("Score_Title")
    private String scoreTitle;

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    @SerializedName("Score_Desc")
    private String scoreDesc;

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public String getScoreDesc() {
        return scoreDesc;
    }

    @SerializedName("ID")
    private String iD;

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getID() {
        return iD;
    }
}
