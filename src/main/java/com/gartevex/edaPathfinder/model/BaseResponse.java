/*
 * Gson-mapped common response with a status flag, a message, a total held as a string and an
 * optional survey list; subclasses add their own payload fields.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseResponse implements Serializable {
    @SerializedName("status")
    public boolean status;
    @SerializedName("survey_list")
    public ArrayList<SurveyListDto> list;
    @SerializedName("msg")
    public String message;
    @SerializedName("total")
    public String total;
}
