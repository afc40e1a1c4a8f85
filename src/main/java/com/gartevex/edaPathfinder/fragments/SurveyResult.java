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

/**
 * Score card for a finished survey, built from the server's response.
 */
public class SurveyResult extends SuperFragment {
    SurveryResultFragmentBinding binding;
    private SurveyResultViewModel mViewModel;
    private BaseResponse response;

    /**
     * The response is kept only in a field, so an instance the system recreates gets null.
     */
    public static SurveyResult newInstance(BaseResponse response) {
        SurveyResult fragment = new SurveyResult();
        fragment.response = response;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity.setTitleForFragment("Score Card");
        binding = DataBindingUtil.inflate(inflater, R.layout.survery_result_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(SurveyResultViewModel.class);
        // The response is set before binding so the layout can read the total at once.
        mViewModel.response = response;
        binding.setModel(mViewModel);
        }
}
