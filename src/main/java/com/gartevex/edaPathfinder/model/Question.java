/*
 * Gson-mapped survey question holding its ID, unit type, text, info and answer list. It also keeps
 * a selectedAnswer index that records which answer was chosen.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Question implements Serializable {
    @SerializedName("Question_ID")
    @Expose
    private Integer questionID;
    @SerializedName("Unit_Type")
    @Expose
    private String unitType;
    @SerializedName("Question")
    @Expose
    private String question;

    @SerializedName("answers")
    @Expose
    private ArrayList<Answer> answers = null;

    /**
     * Starts at -1, meaning no answer is chosen. The class has a no-arg constructor, so a response
     * without this key leaves it at -1.
     */
    @SerializedName("selectedAnswer")
    public Integer selectedAnswer = -1;

    @SerializedName("Question_Info")
    @Expose
    private String questionInfo;

    public Integer getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(ArrayList<Answer> answers) {
        this.answers = answers;
    }

    /**
     * Stores the index without checking it against the size of answers, and passing -1 returns the
     * question to the unselected state.
     */
    public void changeSelectedAnswer(Integer index) {
        this.selectedAnswer = index;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(String prompt) {
        this.questionInfo = prompt;
    }
}
