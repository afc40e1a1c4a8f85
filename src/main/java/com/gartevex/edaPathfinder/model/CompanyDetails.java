package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompanyDetails extends BaseResponse {
    @SerializedName("companyDetails")
    @Expose
    private ArrayList<CompanyDto> companyList = null;

    /**
     * Despite its name, this returns the "companyDetails" list. It is null when the response omits
     * that key.
     */
    public ArrayList<CompanyDto> getAnswers() {
        return companyList;
    }

    public void setAnswers(ArrayList<CompanyDto> answers) {
        this.companyList = answers;
    }
}
