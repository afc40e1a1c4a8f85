package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in school. Added_By is the admin who added the school and whose surveys it takes;
 * Password_Changed is 1 once the first password was replaced.
 */
public class School {
    @SerializedName("School_ID")
    @Expose
    private Integer schoolID;
    @SerializedName("School_Name")
    @Expose
    private String schoolName;
    @SerializedName("Added_By")
    @Expose
    private Integer addedBy;
    @SerializedName("Password_Changed")
    @Expose
    private Integer passwordChanged;

    public Integer getSchoolID() {
        return schoolID;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Integer getAddedBy() {
        return addedBy;
    }

    public Integer getPasswordChanged() {
        return passwordChanged;
    }
}
