/*
 * Declares the binding for survery_result_fragment with one SurveyResultViewModel variable. The
 * inflate overloads inflate that layout through DataBindingUtil and cast the result; the overloads
 * lacking a component supply DataBindingUtil.getDefaultComponent(). bind does the same for an
 * existing view. A subclass must implement setModel, and getModel returns its stored mModel.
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

public abstract class SurveryResultFragmentBinding extends ViewDataBinding {
/**
 * root may be null; attachToRoot true adds the inflated view to root.
 */
@NonNull
    public static SurveryResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
@NonNull
    public static SurveryResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SurveryResultFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.survery_result_fragment, root, attachToRoot, bindingComponent);
   }
@NonNull
    public static SurveryResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static SurveryResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null root and no attachment, leaving the caller to place the root view.
        return (SurveryResultFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.survery_result_fragment, null, false, bindingComponent);
    }
    public static SurveryResultFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SurveryResultFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view should come from survery_result_fragment; the binding returned is cast to this
        // type.
        return (SurveryResultFragmentBinding)bind(bindingComponent, view, com.gartevex.edaPathfinder.R.layout.survery_result_fragment);
    }
    // variables
    @Bindable
    protected com.gartevex.edaPathfinder.fragments.SurveyResultViewModel mModel;

    protected SurveryResultFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable com.gartevex.edaPathfinder.fragments.SurveyResultViewModel Model);
    @Nullable
    public com.gartevex.edaPathfinder.fragments.SurveyResultViewModel getModel() {
        return mModel;
    }
}
