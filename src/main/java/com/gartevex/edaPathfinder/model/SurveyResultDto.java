/*
 * Gson-mapped survey result made of per-item results, one SurveyScore and a list of
 * SurveyScoreMeans bands. The two index methods format a band's percentage range and return its
 * title.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyResultDto extends BaseResponse {
    @SerializedName("surveyResult")
    @Expose
    private ArrayList<SurveyResult> surveyResult = null;
    @SerializedName("surveyScore")
    @Expose
    private SurveyScore score = null;
    @SerializedName("surveyScoreMeans")
    @Expose
    private ArrayList<SurveyScoreMeans> surveyScoreMeans = null;

    public ArrayList<SurveyResult> getSurveyResult() {
        return surveyResult;
    }

    public void setSurveyResult(ArrayList<SurveyResult> surveyResult) {
        this.surveyResult = surveyResult;
    }

    public SurveyScore getScore() {
        return score;
    }

    public void setScore(SurveyScore score) {
        this.score = score;
    }

    public ArrayList<SurveyScoreMeans> getSurveyScoreMeans() {
        return surveyScoreMeans;
    }

    public void setSurveyScoreMeans(ArrayList<SurveyScoreMeans> surveyScoreMeans) {
        this.surveyScoreMeans = surveyScoreMeans;
    }

    /**
     * Joins the band's From_Value and To_Value as strings, so "40" and "60" give "40% - 60%". A
     * null list or an out-of-range index throws.
     */
    public String getRange(Integer index)
    {
        System.out.println("You have called this getRangeMethod");
        return surveyScoreMeans.get(index).getFromValue()+"% - "+surveyScoreMeans.get(index).getToValue()+"%";

    }
    /**
     * Reads the same list by index as getRange, so the same index yields a range and title that
     * belong together.
     */
    public String getRangeTitle(Integer index) {
       return surveyScoreMeans.get(index).getScoreTitle();
    }
}
