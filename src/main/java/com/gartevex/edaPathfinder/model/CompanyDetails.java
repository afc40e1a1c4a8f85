package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompanyDetails extends BaseResponse {
    @SerializedName("companyDetails")
    @Expose
    private ArrayList<CompanyDto> companyList = null;

    /**
     * The "companyDetails" list. It is null when the response omits that key.
     */
    public ArrayList<CompanyDto> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(ArrayList<CompanyDto> companyList) {
        this.companyList = companyList;
    }
}
