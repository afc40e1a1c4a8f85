/*
 * Holds the survey's questions with their selected answers, a loading flag and an error as
 * LiveData shared by QuestionPager and its QuestionPage children, and turns the answers into a
 * save request. Progress is turned into JSON with Gson and stored locally under a key derived from
 * the survey. A selectedAnswer of -1 marks an unanswered question throughout. saveAnswer sends one
 * Question_ID/Answer_ID pair per question together with the unit, school and survey fields. The
 * fragment sets surveyDTO and schoolUnit before any save or submit.
 */
package com.gartevex.edaPathfinder.fragments.home;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.gartevex.edaPathfinder.api.MYResponse;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.model.Question;
import com.gartevex.edaPathfinder.model.QuestionsDto;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyListDto;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;

import java.util.ArrayList;
import java.util.HashMap;

public class QuestionPagerViewModel extends ViewModel {
    private MutableLiveData<QuestionsDto> questionsDto;
    private MutableLiveData<String> error;
    Context context;
    /**
     * Supplies the storage key and the survey ID and title sent on submit.
     */
    public SurveyListDto surveyDTO;
    public SchoolUnit schoolUnit;
    private MutableLiveData<Boolean> isLoading;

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

    /**
     * Created lazily. Its value stays null until the fragment sets the questions.
     */
    public MutableLiveData<QuestionsDto> getQuestionsDto() {
        if (questionsDto == null) {
            questionsDto = new MutableLiveData<>();
        }
        return questionsDto;
    }

    public void saveQuestionsDto(Context context){
        // Reads the field directly, so getQuestionsDto must already have created it. Each call
        // overwrites the previous stored copy, and a null value is stored as "null".
        String survey = new Gson().toJson(questionsDto.getValue());
        LocalDB.saveStringPreferences(Constant.getSaveKey(surveyDTO), survey, context);
    }


    /**
     * Returns true for an empty list, because no question fails the check.
     */
    public boolean isAllQuestionAnswered() {
        for (Question question : getQuestionsDto().getValue().getQuestions()) {
            if (question.selectedAnswer == -1) {
                return false;
            }
        }
        return true;

    }


    /**
     * Any unanswered question reports an error through the same callback and nothing is sent. For
     * example, 5 answered questions produce a JSON array of 5 maps, each holding Question_ID and
     * Answer_ID.
     */
    public void saveAnswer(UserAPI userAPI, MYResponse response) {
        ArrayList<HashMap<String, Object>> answers = new ArrayList<>();
        for (Question question : getQuestionsDto().getValue().getQuestions()) {
            if (question.selectedAnswer != -1) {
                HashMap<String, Object> answer = new HashMap<>();
                answer.put("Question_ID", question.getQuestionID());
                answer.put("Answer_ID", question.selectedAnswer);
                answers.add(answer);
            } else {
                response.onError("Please answer all questions to submit survey");
                return;
            }
        }
        String answersJson = new Gson().toJson(answers);
        RequestParams params = new RequestParams();
        params.put("Unit_ID", schoolUnit.getUnitID());
        params.put("School_ID", schoolUnit.getSchoolID());
        params.put("Answers", answersJson);
        params.put("survey_temp_id", surveyDTO.getSurveyID());
        params.put("Surveyor_Name", surveyDTO.getTitle());
        // The server's reply, or a failure, reaches the caller through response.
        userAPI.postRequest("saveSurvey", params, response);
    }
}
