package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A survey's questions. The same object, with the chosen answers, the page the survey was left on
 * and the surveyor's name, is saved as JSON while the survey is unfinished.
 */
public class QuestionsDto extends BaseResponse {
    @SerializedName("questions")
    @Expose
    private ArrayList<Question> questions = null;

    @SerializedName("position")
    private Integer position = 0;

    @SerializedName("Surveyor_Name")
    private String surveyorName;

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
    }
}
