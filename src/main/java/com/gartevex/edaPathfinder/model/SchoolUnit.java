/*
 * Gson-mapped school unit holding the owning school's ID, the unit's own ID, its name and its
 * type, each with a plain getter and setter.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchoolUnit implements Serializable {
    @SerializedName("School_ID")
    @Expose
    private Integer schoolID;
    /**
     * Unit_ID identifies this unit, while School_ID above identifies the school it belongs to.
     */
    @SerializedName("Unit_ID")
    @Expose
    private Integer unitID;
    @SerializedName("Unit_Name")
    @Expose
    private String unitName;
    @SerializedName("Unit_Type")
    @Expose
    private String unitType;

    public Integer getUnitID() {
        return unitID;
    }

    public void setUnitID(Integer unitID) {
        this.unitID = unitID;
    }

    public Integer getSchoolID() {
        return schoolID;
    }

    public void setSchoolID(Integer schoolID) {
        this.schoolID = schoolID;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
