/*
 * Gson-mapped survey entry of the kind BaseResponse carries in survey_list, with its ID, title,
 * description, status, assignee, creation date and answer ID.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyListDto implements Serializable {
    @SerializedName("Survey_ID")
    @Expose
    private Integer Survey_ID;
    @SerializedName("Survey_Title")
    @Expose
    private String Survey_Title;
    @SerializedName("Survey_Description")
    @Expose
    private String Survey_Description;
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("Assigned_to")
    @Expose
    private String Assigned_to;
    @SerializedName("Creation_Date")
    @Expose
    private String Creation_Date;
    /**
     * Declared as Integer, so it stays null when the entry has no Answer_ID key.
     */
    @SerializedName("Answer_ID")
    @Expose
    private Integer Answer_ID;



    /**
     * Returns the boxed value, which may be null, so unboxing it into an int needs a null check
     * first.
     */
    public Integer getAnswerID() {
        return Answer_ID;
    }

    public void setAnswerID(Integer AnswerID) {
        this.Answer_ID = AnswerID;
    }


    public Integer getSurveyID() {
        return Survey_ID;
    }

    public void setSurveyID(Integer surveyID) {
        this.Survey_ID = surveyID;
    }

    public String getTitle() {
        return Survey_Title;
    }

    public void setTitle(String title) {
        this.Survey_Title = title;
    }
    public String getSurveyDescription() {
        return Survey_Description;
    }

    public void setSurveyDescription(String Description) {
        this.Survey_Description = Description;
    }


}
