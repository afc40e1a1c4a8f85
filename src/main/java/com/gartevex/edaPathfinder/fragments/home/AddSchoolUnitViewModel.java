/*
 * Holds the unit name being edited and sends it to the server as a new or updated unit of the
 * user's school.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.Validation;

public class AddSchoolUnitViewModel extends ViewModel {

    Context context;
    public String schoolName;
    public String schoolUnitName;

    /**
     * Set only when editing; when present, addSchoolItem sends an update instead of a register.
     */
    private SchoolUnit unit;
    public int selectedItemPosition = 0;

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    /**
     * A name that Validation.isEmpty rejects never reaches the server; the callback gets onError
     * with a prompt instead. Otherwise the name and the user's school ID are posted, either to
     * "registerSchoolUnit" for a new unit or to "updateSchoolUnit" with the unit's ID added.
     */
    public void addSchoolItem(UserAPI userAPI, MYResponse responseModel) {

        if (Validation.isEmpty(schoolUnitName)) {
            responseModel.onError("Please enter unit name");
        }else {

            RequestParams requestParams = new RequestParams();
            requestParams.put("Unit_Name", schoolUnitName);
            requestParams.put("School_ID", Constant.getUserInfo(userAPI.getContext()).getSchool().getSchoolID());
            System.out.println(requestParams);

            String url = "registerSchoolUnit";
            if (unit !=null) {
                url = "updateSchoolUnit";
                requestParams.put("Unit_ID", unit.getUnitID());
            }

            userAPI.postRequest(url, requestParams, responseModel);
        }
    }

    public void setUnit(SchoolUnit unit) {
        this.unit = unit;
    }
}
