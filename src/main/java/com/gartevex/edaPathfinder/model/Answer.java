/*
 * Gson fills the three fields from the Answer_ID, Answer and Maxmarks keys. With no setters,
 * deserialisation is the only source of values, and a missing key leaves its field null.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of a question's answers, with the marks it scores.
 */
public class Answer implements Serializable {
    @SerializedName("Answer_ID")
    @Expose
    private Integer answerID;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("Maxmarks")
    @Expose
    private Integer maxmarks;

    public Integer getAnswerID() {
        return answerID;
    }

    public String getAnswer() {
        return answer;
    }

    public Integer getMaxmarks() {
        return maxmarks;
    }
}
