/*
 * Declares the typed binding for the survey result row layout: one bindable SurveyResult, whose
 * setter the generated subclass implements and turns into text, plus static factories. Each
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.survey_result_row_item. The overloads without a component pass the default component,
 * and each casts the result to this type.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.model.SurveyResult;

/**
 * Typed holder for R.layout.survey_result_row_item: one answered question of a result.
 */
public abstract class SurveyResultRowItemBinding extends ViewDataBinding {
    /**
     * Assign this only through setModel in the subclass, which also sets the dirty bit and
     * schedules a rebind; writing the field directly changes nothing on screen.
     */
    @Bindable
    protected SurveyResult mModel;

    protected SurveyResultRowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SurveyResult getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable SurveyResult model);

    @NonNull
    public static SurveyResultRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SurveyResultRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; in either case the returned
        // binding wraps the inflated row itself.
        return (SurveyResultRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.survey_result_row_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SurveyResultRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SurveyResultRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the row is neither attached nor given layout params from any
        // container.
        return (SurveyResultRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.survey_result_row_item, null, false, bindingComponent);
    }

    public static SurveyResultRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SurveyResultRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from survey_result_row_item; the layout id tells the mapper which
        // binding class to build for it.
        return (SurveyResultRowItemBinding) bind(bindingComponent, view, R.layout.survey_result_row_item);
    }
}
