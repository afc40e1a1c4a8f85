/*
 * Declares the binding for start_survey_fragment, exposing six of its views as public fields and
 * holding one StartSurveyViewModel. The inflate and bind overloads resolve that layout through
 * DataBindingUtil and cast the result to this type; when no component is given they fill in the
 * default one. A subclass locates the views and hands them to the protected constructor. It must
 * also implement setViewmodel, and getViewmodel returns the value it stored.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.edaPathfinder.fragments.StartSurveyViewModel;

public abstract class StartSurveyFragmentBinding extends ViewDataBinding {
/**
 * When attachToRoot is true the inflated form is added to root; root may be null.
 */
@NonNull
    public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
@NonNull
    public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StartSurveyFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.start_survey_fragment, root, attachToRoot, bindingComponent);
   }
@NonNull
    public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static StartSurveyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller is left to place the returned root.
        return (StartSurveyFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.start_survey_fragment, null, false, bindingComponent);
    }
    public static StartSurveyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StartSurveyFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StartSurveyFragmentBinding)bind(bindingComponent, view, com.gartevex.edaPathfinder.R.layout.start_survey_fragment);
    }
    // variables
    @Bindable
    protected StartSurveyViewModel mViewmodel;
    // views
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout form;
    @NonNull
    public final RelativeLayout relative;
    @NonNull
    public final TextView schoolName;
    @NonNull
    public final TextView schoolTitle;
    @NonNull
    public final Button startSurvey;

    /**
     * Receives each view from the subclass's bindings array. Among these views, the implementation
     * writes text only into date, schoolName and schoolTitle, leaving form, relative and
     * startSurvey as plain references for callers.
     */
    protected StartSurveyFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView date
        , RelativeLayout form
        , RelativeLayout relative
        , TextView schoolName
        , TextView schoolTitle
        , Button startSurvey
        ) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.form = form;
        this.relative = relative;
        this.schoolName = schoolName;
        this.schoolTitle = schoolTitle;
        this.startSurvey = startSurvey;
    }
    public abstract void setViewmodel(@Nullable StartSurveyViewModel Viewmodel);
    @Nullable
    public StartSurveyViewModel getViewmodel() {
        return mViewmodel;
    }
}
