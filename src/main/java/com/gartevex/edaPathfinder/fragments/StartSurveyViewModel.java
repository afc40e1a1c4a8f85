/*
 * Holds the state behind the survey start screen: the unit and survey it was given, plus the
 * questions, a loading flag and an error message, each exposed as LiveData. Questions come from a
 * JSON copy kept in local preferences under a key built from the survey, or from the server when
 * nothing is stored. The same key decides whether an ongoing survey exists and is where
 * saveQuestionsDto writes. The caller must fill context and surveyDetails before any of these
 * methods run.
 */
package com.gartevex.edaPathfinder.fragments;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.QuestionsDto;
import com.gartevex.edaPathfinder.model.School;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyListDto;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StartSurveyViewModel extends ViewModel {

    public Context context;
    public School school;
    public SchoolUnit schoolUnit;
    public SurveyListDto surveyDetails;
    private String surveyorName;

    private MutableLiveData<Boolean> isLoading;
    private MutableLiveData<QuestionsDto> questionsDto;
    private MutableLiveData<String> error;

    /**
     * Formats today as a two-digit day and month and a four-digit year, separated by slashes, in
     * the device's default time zone.
     */
    public String getDate() {
        Date date = new Date();
        SimpleDateFormat dd = new SimpleDateFormat("dd/MM/yyyy");
        return dd.format(date);
    }

    public String getSchoolName() {

        return Constant.getUserInfo(context).getSchool().getSchoolName();
    }

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }

        return error;
    }

    /**
     * Starts at false, so an observer that attaches before any load sees no loading.
     */
    public MutableLiveData<Boolean> getIsLoading() {
        if (isLoading == null) {
            isLoading = new MutableLiveData<>();
            isLoading.setValue(false);
        }
        return isLoading;
    }

    /**
     * Returns null until getQuestionsDto(UserAPI) has created the LiveData.
     */
    public MutableLiveData<QuestionsDto> getQuestionsDto() {
        return questionsDto;
    }
    /**
     * Only the first call picks the source. Later calls return the same LiveData even if storage
     * has changed since.
     */
    public MutableLiveData<QuestionsDto> getQuestionsDto(UserAPI userAPI) {
        if (questionsDto == null) {
            questionsDto = new MutableLiveData<>();

            String questionsJsonString = LocalDB.loadStringPreferences(Constant.getSaveKey(surveyDetails), userAPI.getContext());
            // An empty string from storage means nothing has been saved under this survey's key.
            if (!questionsJsonString.equals("")) {
                QuestionsDto questionsResponse = new Gson().fromJson(questionsJsonString, QuestionsDto.class);
                questionsDto.setValue(questionsResponse);
            }
            else {
                loadQuestions(userAPI);
            }
        }
        return questionsDto;
    }

    public boolean haveOnGoingSurvey(Context context) {
        String questionsJsonString = LocalDB.loadStringPreferences(Constant.getSaveKey(surveyDetails), context);
        return !(questionsJsonString.equals(""));
    }

    /**
     * Writes the questions currently loaded as JSON, under the key that getQuestionsDto(UserAPI)
     * and haveOnGoingSurvey read.
     */
    public void saveQuestionsDto(Context context)
    {
        String saveData = new Gson().toJson(questionsDto.getValue());
        LocalDB.saveStringPreferences(Constant.getSaveKey(surveyDetails), saveData, context);
    }

    /**
     * Raises the loading flag, then requests this survey's questions under the school's addedBy
     * value. With addedBy 7 and survey ID 3 the path is "getQuestionsofsurvey/7/3".
     */
    public void loadQuestions(UserAPI userAPI) {
        getIsLoading().setValue(true);

        Integer addedBy = Constant.getUserInfo(context).getSchool().getAddedBy();
        Integer surveyID = surveyDetails.getSurveyID();
        Log.e("loadquestions addedBy is:", ""+addedBy);
        userAPI.getRequest("getQuestionsofsurvey" + "/" + addedBy + "/" + surveyID, null, new MYResponse<QuestionsDto>() {
            @Override
            public void onResponse(QuestionsDto responseModel) {
                Log.e("questions responce is", "" +responseModel);
                // When the status is false, the server's message goes to the error LiveData. In
                // both cases the response is then stored as the questions.
                if (responseModel.status)
                {
                    questionsDto.setValue(responseModel);
                }
                else {
                    getError().setValue(responseModel.message);
                }
                questionsDto.setValue(responseModel);

                getIsLoading().setValue(false);
            }

            // Writes to the error field directly, and getError is what creates it; StartSurvey
            // observes getError before any load starts.
            @Override
            public void onError(String message) {
                getIsLoading().setValue(false);
                error.setValue(message);
            }
        });
    }

    public String getSurveyorName() {
        if (surveyorName == null && getQuestionsDto() != null && getQuestionsDto().getValue() != null) {
            // Until a name is set, the survey title stands for it once the questions are loaded.
            surveyorName = surveyDetails.getTitle();
        }
        return surveyorName;
    }

    /**
     * Also copies the name into the loaded questions, if there are any, so the DTO carries it too
     * and not just this field.
     */
    public void setSurveyorName(String surveyorName) {
        this.surveyorName = surveyorName;
        if (getQuestionsDto() != null && getQuestionsDto().getValue() != null) {
            getQuestionsDto().getValue().setSurveyorName(this.surveyorName);
        }
    }
}
