/*
 * Gson-mapped survey score record with titles, unit, school and survey IDs, from and to values,
 * total, max, date, surveyor name and a score title and description, all kept as strings. getDesc
 * stores a colour flag and then builds one SpannableStringBuilder from scoreTitle followed
 * directly by scoreDesc, colouring each part separately. The flag lives in the showBlack field, so
 * getAttributeString relies on getDesc having set it first.
 */
package com.gartevex.edaPathfinder.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class SurveyScore implements Serializable {

    @SerializedName("Survey_Description")
    private String Survey_Description;

    @SerializedName("Survey_Title")
    private String Survey_Title;

        public void setToValue(String toValue) {
            this.toValue = toValue;
        }

        public String getToValue() {
            return toValue;
        }

        /**
         * Kept as text, like From_Value, total and max; nothing in this class parses these values
         * as numbers.
         */
        @SerializedName("To_Value")
    private String toValue;

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }

    public String getUnitID() {
        return unitID;
    }

    @SerializedName("Unit_ID")
    private String unitID;

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    @SerializedName("total")
    private String total;

    public void setFromValue(String fromValue) {
        this.fromValue = fromValue;
    }

    public String getFromValue() {
        return fromValue;
    }

    @SerializedName("From_Value")
    private String fromValue;

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public String getSurveyID() {
        return surveyID;
    }

    @SerializedName("Survey_ID")
    private String surveyID;

    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    public String getSchoolID() {
        return schoolID;
    }

    @SerializedName("School_ID")
    private String schoolID;

    public void setMax(String max) {
        this.max = max;
    }

    public String getMax() {
        return max;
    }

    @SerializedName("max")
    private String max;

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    @SerializedName("Score_Title")
    private String scoreTitle;

    public void setScoreDesc(String scoreDesc) {
        this.scoreDesc = scoreDesc;
    }

    public void setSurveyDesc(String Description) {
        this.Survey_Description = Description;
    }

    public void setSurveyTitle(String surveyTitle) {
        this.Survey_Title = surveyTitle;
    }

    public String getSurveyTitle()
    {
        return Survey_Title;
    }

    public String getSurveyDescription()
    {
        return Survey_Description;
    }


    public String getScoreDesc() {
        return scoreDesc;
    }

    @SerializedName("Score_Desc")
    private String scoreDesc;

    /**
     * Colour flag written by getDesc before each render. It is null until then, and unboxing it in
     * the comparison would throw.
     */
    private Integer showBlack;

    public void setID(String iD) {
        this.iD = iD;
    }

    public String getID() {
        return iD;
    }

    @SerializedName("ID")
    private String iD;

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    @SerializedName("Date")
    private String date;

    @SerializedName("Surveyor_Name")
    private String surveyorName;

    /**
     * Passing 0 gives a white title and white description, and any other value gives a blue title
     * and a gray description. The flag stays on the object after the call.
     */
    public SpannableStringBuilder getDesc(Integer showBlack) {
        this.showBlack = showBlack;
        return getAttributeString(scoreTitle, scoreDesc);
    }

    private SpannableStringBuilder getAttributeString(String title, String message) {
        SpannableStringBuilder attributedString = new SpannableStringBuilder();

        // Title and message are appended with no separator between them, so "High" and "Good"
        // render as "HighGood".
        attributedString.append(title);
        // The colour covers position 0 up to the end of the title. EXCLUSIVE_EXCLUSIVE stops text
        // inserted later at either edge from taking this colour.
        attributedString.setSpan(new ForegroundColorSpan(showBlack == 0 ? Color.WHITE : Color.parseColor("#4a68ab")),
                0,
                attributedString.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);

        // Recorded before the message is appended, so the second span starts exactly where the
        // title ends. A four-character title gives a message span from 4 to the full length.
        int length = attributedString.length();

        attributedString.append(message);
        // This second span covers only the appended message, so each part keeps its own colour.
        attributedString.setSpan(new ForegroundColorSpan(showBlack == 0 ? Color.WHITE : Color.GRAY),
                length,
                attributedString.length(),
                SPAN_EXCLUSIVE_EXCLUSIVE);

        return attributedString;
    }

    public String getSurveyorName() {
        return surveyorName;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }
}
