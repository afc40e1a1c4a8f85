/*
 * Fetches one unit's survey scores for SurveyScores and exposes them, with a loading flag and an
 * error message, as LiveData. The request path is getSurveysScores/<unit>/<admin>/<school>, with
 * admin and school read from the stored user info through the context field, which the caller sets
 * first. The score holder is public so the fragment can null it to force a new holder and a new
 * request.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.util.Log;

import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.SurveyScoreDto;
import com.gartevex.edaPathfinder.utils.Constant;

public class SurveyScoresViewModel extends ViewModel {

    /**
     * Public and nullable: null means the next getSurveyScoreDto(UserAPI, Integer) call creates a
     * new holder.
     */
    public MutableLiveData<SurveyScoreDto> surveyScoreDto;
    private MutableLiveData<String> error;
    private MutableLiveData<Boolean> isLoading;
    Context context;

    public MutableLiveData<SurveyScoreDto> getSurveyScoreDto(UserAPI api, Integer unitId) {
        if (surveyScoreDto == null) {
            surveyScoreDto = new MutableLiveData<>();
        }

        // Loads when there is no result yet or the last one had a false status; a successful
        // result is returned without a new request.
        if (surveyScoreDto.getValue() == null || (surveyScoreDto.getValue() != null && !surveyScoreDto.getValue().status)) {
            loadSurveyScores(api,unitId);
        }
        return surveyScoreDto;
    }

    /**
     * Returns null until getSurveyScoreDto(UserAPI, Integer) has run at least once.
     */
    public MutableLiveData<SurveyScoreDto> getSurveyScoreDto() {
        return  surveyScoreDto;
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
            isLoading.setValue(false);
        }
        return isLoading;
    }

    public void loadSurveyScores(UserAPI api,Integer unitId) {
        getIsLoading().setValue(true);
        getError().setValue(null);

        Integer adminId = Constant.getUserInfo(context).getSchool().getAddedBy();
        Integer schoolId = Constant.getUserInfo(context).getSchool().getSchoolID();

        Log.e("addedBy is:", "" + adminId);

        // For unit 7, admin 3 and school 12 the path is getSurveysScores/7/3/12.
        api.getRequest("getSurveysScores/"+unitId + "/" + adminId + "/" + schoolId, null, new MYResponse<SurveyScoreDto>() {
            @Override
            public void onResponse(SurveyScoreDto dto) {
                getIsLoading().setValue(false);
                // The response is written to whatever holder the field refers to when it arrives.
                surveyScoreDto.setValue(dto);
            }

            @Override
            public void onError(String message) {
                getIsLoading().setValue(false);
                getError().setValue(message);
            }
        });
    }
}
