/*
 * Shows the start screen of one survey for a school unit, then hands off to the question pager.
 * The fragment keeps its unit and survey in fields that are carried through the saved state. It
 * creates its view model once and gives it that unit and survey before anything loads. When a
 * survey is already stored locally, the user first chooses to continue it or to drop it; only then
 * are the questions loaded, from storage or the server, and bound to the layout. Tapping start
 * saves the current questions locally and opens the pager with them.
 */
package com.gartevex.edaPathfinder.fragments;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.StartSurveyFragmentBinding;
import com.gartevex.edaPathfinder.fragments.home.QuestionPager;
import com.gartevex.edaPathfinder.interfaces.AlertButtonClick;
import com.gartevex.edaPathfinder.model.QuestionsDto;
import com.gartevex.edaPathfinder.model.SchoolUnit;
import com.gartevex.edaPathfinder.model.SurveyListDto;
import com.gartevex.edaPathfinder.utils.Alert;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;
import com.gartevex.edaPathfinder.utils.ProgressBar;

public class StartSurvey extends SuperFragment {
    /**
     * Kept across onCreateView calls, so coming back from the back stack reuses the same inflated
     * layout and click listener instead of building new ones.
     */
    StartSurveyFragmentBinding binding;
    private StartSurveyViewModel mViewModel;
    private UserAPI userAPI;

    private SchoolUnit schoolUnit;
    private SurveyListDto surveyUnit;

    /**
     * Arguments live in fields. They are kept in the saved state, so a fragment that the system
     * makes again, after a rotation or a restore, gets them back in onCreate.
     */
    public static StartSurvey newInstance(SchoolUnit schoolUnit, SurveyListDto surveyUnit) {
        StartSurvey fragment = new StartSurvey();
        fragment.schoolUnit = schoolUnit;
        fragment.surveyUnit = surveyUnit;
        return fragment;
    }

    /**
     * Runs before onCreateView, so the restored unit is in place when the title is set from its
     * name.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            schoolUnit = (SchoolUnit) savedInstanceState.getSerializable("schoolUnit");
            surveyUnit = (SurveyListDto) savedInstanceState.getSerializable("surveyUnit");
        }
    }

    /**
     * Writes the same two keys that onCreate reads back; putSerializable accepts these fields
     * because both model classes are Serializable.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("schoolUnit", schoolUnit);
        outState.putSerializable("surveyUnit", surveyUnit);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment(schoolUnit.getUnitName());
        // Inflated only on the first call; later calls return the root built then.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.start_survey_fragment, container, false);
            final View containerView = binding.getRoot().findViewById(R.id.startSurvey);
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Questions count as available only once the loaded DTO carries a question
                    // list. Saving first means the pager and a later "Continue" both start from
                    // the same stored JSON.
                    if(mViewModel.getQuestionsDto().getValue().getQuestions() != null) {
                        mViewModel.saveQuestionsDto(getActivity());
                        activity.addFragment(QuestionPager.newInstance(schoolUnit, mViewModel.getQuestionsDto().getValue(), surveyUnit), false);
                    }
                    else {
                        Alert.showAlert(getActivity(), "No question available right now ..");
                    }
                }
            });
        }
        return binding.getRoot();
    }

    /**
     * mViewModel stays set for the life of this fragment instance, so the observers and the load
     * below are registered once, not each time the view is rebuilt.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mViewModel == null) {
            mViewModel = ViewModelProviders.of(this).get(StartSurveyViewModel.class);
            // These must be set before haveOnGoingSurvey or any load. Both build the storage key
            // from surveyDetails, and loadQuestions reads the user info through context.
            mViewModel.context = getActivity();
            mViewModel.schoolUnit = schoolUnit;
            mViewModel.surveyDetails = surveyUnit;

            mViewModel.getError().observe(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String message) {
                    if (message != null) {
                        Alert.showAlert(getActivity(), message);
                    }
                }
            });
            // Fires with false as soon as it is observed, because getIsLoading starts with that
            // value, so the progress bar begins hidden.
            mViewModel.getIsLoading().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(@Nullable Boolean aBoolean) {
                    ProgressBar.showProgressBar(aBoolean, getActivity());
                }
            });
            // Loading waits for the user's answer here. getQuestionsDto(UserAPI) prefers the saved
            // JSON, so "Start New" has to remove it before that call or the old survey would come
            // back.
            if (mViewModel.haveOnGoingSurvey(getActivity())) {
                Alert.showAlert(getActivity(), "Do you want to continue with previously ongoing survey or want to start a new one ?", "Start New", "Continue", new AlertButtonClick() {
                         @Override
                        public void itemClicked(String name) {
                            // Any button other than "Continue" counts as starting anew.
                            if (!name.equals("Continue")) {
                                LocalDB.removeStringPreference(Constant.getSaveKey(surveyUnit), getActivity());
                            }
                            loadQuestionsDto();
                        }
                    });
            }
            else {
                loadQuestionsDto();
            }
        }
    }

    /**
     * The first call fixes which LiveData the view model uses. Each later value, whether from
     * storage or the network, rebinds the layout so it reads the new questions.
     */
    void loadQuestionsDto() {
        mViewModel.getQuestionsDto(getUserAPI()).observe(this, new Observer<QuestionsDto>() {
            @Override
            public void onChanged(@Nullable QuestionsDto questionsDto) {
                binding.setViewmodel(mViewModel);
            }
        });
    }


    /**
     * Created on first use and reused for every later request from this fragment.
     */
    public UserAPI getUserAPI() {
        if (userAPI == null) {
            userAPI = new UserAPI(getActivity());
        }
        return userAPI;
    }

}
