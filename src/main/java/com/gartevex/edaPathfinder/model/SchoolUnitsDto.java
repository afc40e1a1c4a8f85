/*
 * Gson-mapped response whose schoolUnits key holds the list of SchoolUnit entries.
 */
package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SchoolUnitsDto extends BaseResponse {
    @SerializedName("schoolUnits")
    @Expose
    private ArrayList<SchoolUnit> schools = null;

    /**
     * Swaps a null list for a new empty one and keeps it, so callers can iterate without a null
     * check and later additions go to the stored list.
     */
    public ArrayList<SchoolUnit> getSchools() {
        if (schools == null) {
            schools = new ArrayList<>();
        }
        return schools;
    }

    public void setSchools(ArrayList<SchoolUnit> schools) {
        this.schools = schools;
    }
}
