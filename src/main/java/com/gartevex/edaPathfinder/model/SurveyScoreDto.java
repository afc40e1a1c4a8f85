/*
 * Gson-mapped response whose surveyScore key holds a list of SurveyScore records; the list stays
 * null when the key is absent.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SurveyScoreDto extends BaseResponse {
    @SerializedName("surveyScore")
    @Expose
    private ArrayList<SurveyScore> surveyScore = null;

    public ArrayList<SurveyScore> getSurveyScore() {
        return surveyScore;
    }

    public void setSurveyScore(ArrayList<SurveyScore> surveyScore) {
        this.surveyScore = surveyScore;
    }
}
