/*
 * Declares the typed binding for the score summary row. It holds two bindable variables, a
 * SurveyScore and a SurveyResultDto, whose setters the generated subclass implements. It also
 * exposes four score text views as public fields, because the layout gives them ids. The subclass
 * constructor hands those views in. Static inflate and bind overloads go through DataBindingUtil
 * with R.layout.survey_total_row, using the default component when none is given.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.model.SurveyResultDto;
import com.gartevex.edaPathfinder.model.SurveyScore;

/**
 * Typed holder for R.layout.survey_total_row, the first row of a result: the score, its band and
 * the three score bands.
 */
public abstract class SurveyTotalRowBinding extends ViewDataBinding {
    /**
     * The four public final views are assigned once, in the constructor, from the mapped view
     * array, and callers may write their text directly.
     */
    @NonNull
    public final AppCompatTextView actualScore;
    @NonNull
    public final AppCompatTextView maxScore;
    @NonNull
    public final AppCompatTextView scoreResult;
    @NonNull
    public final AppCompatTextView scoreStatus;
    /**
     * Backing field for the score variable; assign it via setScore so the dirty bit is set and a
     * rebind is scheduled.
     */
    @Bindable
    protected SurveyScore mScore;
    /**
     * Backing field for the scoreMeans variable, which supplies the band ranges and titles; assign
     * it via setScoreMeans for the same reason.
     */
    @Bindable
    protected SurveyResultDto mScoreMeans;

    protected SurveyTotalRowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actualScore, AppCompatTextView maxScore, AppCompatTextView scoreResult, AppCompatTextView scoreStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actualScore = actualScore;
        this.maxScore = maxScore;
        this.scoreResult = scoreResult;
        this.scoreStatus = scoreStatus;
    }

    @Nullable
    public SurveyScore getScore() {
        return mScore;
    }

    public abstract void setScore(@Nullable SurveyScore score);

    @Nullable
    public SurveyResultDto getScoreMeans() {
        return mScoreMeans;
    }

    public abstract void setScoreMeans(@Nullable SurveyResultDto scoreMeans);

    @NonNull
    public static SurveyTotalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SurveyTotalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; in either case the returned
        // binding wraps the inflated row.
        return (SurveyTotalRowBinding) DataBindingUtil.inflate(inflater, R.layout.survey_total_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SurveyTotalRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SurveyTotalRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row is neither attached nor given layout params from any
        // container.
        return (SurveyTotalRowBinding) DataBindingUtil.inflate(inflater, R.layout.survey_total_row, null, false, bindingComponent);
    }

    public static SurveyTotalRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SurveyTotalRowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (SurveyTotalRowBinding) bind(bindingComponent, view, R.layout.survey_total_row);
    }
}
