/*
 * Shows the score card for a survey response passed in by the caller. The response is kept in a
 * field, carried through the saved state and handed to the view model. The layout binds to that
 * view model for the total score and the score band texts.
 */
package com.gartevex.edaPathfinder.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.base.SuperFragment;
import com.gartevex.edaPathfinder.databinding.SurveryResultFragmentBinding;
import com.gartevex.edaPathfinder.model.BaseResponse;

public class SurveyResult extends SuperFragment {
    SurveryResultFragmentBinding binding;
    private SurveyResultViewModel mViewModel;
    private BaseResponse response;

    /**
     * The response lives in a field. It is kept in the saved state, so an instance the system
     * makes again, after a rotation or a restore, gets it back in onCreate.
     */
    public static SurveyResult newInstance(BaseResponse response) {
        SurveyResult fragment = new SurveyResult();
        fragment.response = response;
        return fragment;
    }

    /**
     * Runs before onActivityCreated, so a restored response is in place before it is given to the
     * view model.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            response = (BaseResponse) savedInstanceState.getSerializable("response");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("response", response);
    }

    /**
     * Unlike StartSurvey, this inflates a new binding on every call.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Score Card");
        binding = DataBindingUtil.inflate(inflater, R.layout.survery_result_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The response has to be on the view model before setModel, because the bound layout reads
        // totalScore from it.
        mViewModel = ViewModelProviders.of(this).get(SurveyResultViewModel.class);
        mViewModel.response = response;
        binding.setModel(mViewModel);
        }
}
