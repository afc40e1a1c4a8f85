/*
 * Keeps a survey result, a loading flag and an error message as LiveData for NewSurveyResult, and
 * loads the result from the server. getSurveyResultDto(UserAPI, String) creates the result
 * LiveData and starts a load unless it already holds a result whose status is true, while
 * setSurveyResultDto presets a result. Each load sets loading to true and clears the error. The
 * server callback then clears loading and posts either the result or the error. context must be
 * set before any load.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.util.Log;

import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.SurveyResultDto;
import com.gartevex.edaPathfinder.utils.Constant;

public class NewSurveyResultViewModel extends ViewModel {
    /**
     * Set by the fragment. It is used only to read the stored user info for the request path.
     */
    Context context;
    private MutableLiveData<SurveyResultDto> surveyResultDto;
    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<String> error;

    public MutableLiveData<SurveyResultDto> getSurveyResultDto(UserAPI userAPI, String id) {
        if (surveyResultDto == null) {
            surveyResultDto = new MutableLiveData<>();
            loadSurveyResult(userAPI, id);
        }
        // For example, a preset result with status true makes no request, while a preset with
        // status false, or no value at all, sends one.
        if(surveyResultDto.getValue() == null || (surveyResultDto.getValue() != null && !surveyResultDto.getValue().status)) {
            loadSurveyResult(userAPI, id);
        }
        return surveyResultDto;
    }

    /**
     * Returns null until one of the other two methods has created the LiveData.
     */
    public MutableLiveData<SurveyResultDto> getSurveyResultDto() {
        return surveyResultDto;
    }

    /**
     * Creates the LiveData if needed, so a preset result is kept even when
     * getSurveyResultDto(UserAPI, String) has not run yet.
     */
    public void setSurveyResultDto(SurveyResultDto responseDto) {
        if (surveyResultDto == null) {
            surveyResultDto = new MutableLiveData<>();
        }
        surveyResultDto.setValue(responseDto);
    }

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    /**
     * Starts at false, so the first observer gets a definite value to pass to the progress bar.
     */
    public MutableLiveData<Boolean> getIsLoading() {
        if (isLoading == null) {
            isLoading = new MutableLiveData<>();
            isLoading.setValue(false);
        }
        return isLoading;
    }

    public void loadSurveyResult(UserAPI userAPI, String id) {
        getIsLoading().setValue(true);
        getError().setValue(null);
        // The request path is getSurveyQuestionsAnswers/<id>/<addedBy>; for example, id 12 and
        // addedBy 3 give getSurveyQuestionsAnswers/12/3. A null addedBy becomes the text "null" in
        // the path.
        Integer addedBy = Constant.getUserInfo(context).getSchool().getAddedBy();
        Log.e("for ans&que addedBy is:", ""+addedBy);
        userAPI.getRequest("getSurveyQuestionsAnswers/" + id + "/"+ addedBy + "", null, new MYResponse<SurveyResultDto>() {
            @Override
            public void onResponse(SurveyResultDto message) {
                // setValue must be called on the main thread, so this relies on the callback
                // arriving there.
                getIsLoading().setValue(false);
                // Relies on surveyResultDto already existing. Both
                // getSurveyResultDto(UserAPI, String) and setSurveyResultDto create it before any
                // load.
                surveyResultDto.setValue(message);
            }

            @Override
            public void onError(String e) {
                // A failure leaves the result value as it was and only reports the message.
                getIsLoading().setValue(false);
                getError().setValue(e);
            }
        });
    }
}
