/*
 * Holds the school-unit list, a loading flag and an error message as LiveData for SchoolUnits, and
 * fetches the list from getSchoolUnits/<user id>. Each holder is created on first access.
 * loadSchoolUnits raises the loading flag and clears the error; the response then publishes either
 * the DTO or the error text and lowers the flag.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.CompanyDetails;
import com.gartevex.edaPathfinder.model.SchoolUnitsDto;
import com.gartevex.edaPathfinder.utils.Constant;

public class SchoolUnitsViewModel extends ViewModel {

    private CompanyDetails company;
    private MutableLiveData<SchoolUnitsDto> schoolUnitsDto;
    private MutableLiveData<String> error;
    private MutableLiveData<Boolean> isLoading;


    public MutableLiveData<SchoolUnitsDto> getSchoolUnitsDto() {
        if (schoolUnitsDto == null) {
            schoolUnitsDto = new MutableLiveData<>();
        }
        return schoolUnitsDto;
    }

    /**
     * Returns an empty CompanyDetails on the first call and the same object afterwards.
     */
    public CompanyDetails getCompanyUnitsDto() {
        if (company == null) {
            company = new CompanyDetails();
        }
        return company;
    }

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        if (isLoading == null) {
            isLoading = new MutableLiveData<>();
            // Starts false so an observer attached before any load hides the progress bar.
            isLoading.setValue(false);
        }
        return isLoading;
    }

    public void loadSchoolUnits(UserAPI api) {
        getIsLoading().setValue(true);
        // Cleared so a message from an earlier failed load is not shown again.
        getError().setValue(null);

        api.getRequest("getSchoolUnits/"+Constant.getUserID(api.getContext()), null, new MYResponse<SchoolUnitsDto>() {
            @Override
            public void onResponse(SchoolUnitsDto dto) {
                getIsLoading().setValue(false);
                // Writes the field directly, so getSchoolUnitsDto must have run before the
                // response arrives.
                schoolUnitsDto.setValue(dto);
            }

            @Override
            public void onError(String message) {
                getIsLoading().setValue(false);
                getError().setValue(message);

            }
        });
    }

}
