package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Maps the Admin_* JSON keys. Accessor names differ from field names, so trace values by JSON key.
 * Each item also inherits the BaseResponse fields.
 */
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

    /**
     * Returns Admin_ID, which is null when the key is absent.
     */
    public Integer getComapanyID() {
        return Admin_ID;
    }

    public void setCompanyID(Integer comapanyID) {
        this.Admin_ID = comapanyID;
    }

    public String getClientName() {
        return Admin_Name;
    }

    public void setCompanyName(String answers) {
        this.Admin_Name = answers;
    }

    public String getProfilePicName() {
        return Admin_Profile_Pic;
    }

    public void setCompanyImage(String answers) {
        this.Admin_Profile_Pic = answers;
    }
}
