/*
 * Gson-mapped entry whose JSON keys are Admin_ID, Admin_Name and Admin_Profile_Pic. The accessors
 * expose these keys under company-style names instead.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanyDto extends BaseResponse {
    @SerializedName("Admin_ID")
    @Expose
    private Integer Admin_ID;
    @SerializedName("Admin_Name")
    @Expose
    private String Admin_Name;
    @SerializedName("Admin_Profile_Pic")
    @Expose
    private String Admin_Profile_Pic;

    public Integer getCompanyID() {
        return Admin_ID;
    }

    public void setCompanyID(Integer companyID) {
        this.Admin_ID = companyID;
    }

    /**
     * The getter is named for the client, while its setter is setCompanyName, and both read or
     * write Admin_Name.
     */
    public String getClientName() {
        return Admin_Name;
    }

    public void setCompanyName(String companyName) {
        this.Admin_Name = companyName;
    }

    /**
     * Returns the profile picture value exactly as received; no path or URL is built here.
     */
    public String getProfilePicName() {
        return Admin_Profile_Pic;
    }

    public void setCompanyImage(String companyImage) {
        this.Admin_Profile_Pic = companyImage;
    }
}
