package com.gartevex.edaPathfinder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The login reply. Login saves it as JSON, and Constant reads the user back from it.
 */
public class SchoolLoginDto extends BaseResponse {
    @SerializedName("school")
    @Expose
    private School school;

    public School getSchool() {
        return school;
    }
}
