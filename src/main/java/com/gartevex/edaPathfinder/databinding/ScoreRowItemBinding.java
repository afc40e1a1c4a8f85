/*
 * Declares the binding for the score_row_item layout with one SurveyScore variable. The inflate
 * overloads inflate that layout through DataBindingUtil and cast the result to this type; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that
 * is already inflated. A subclass must implement setModel, and getModel returns whatever mModel it
 * stored.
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

public abstract class ScoreRowItemBinding extends ViewDataBinding {
/**
 * root may be null; with attachToRoot true the inflated row is added to root.
 */
@NonNull
    public static ScoreRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
@NonNull
    public static ScoreRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ScoreRowItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.score_row_item, root, attachToRoot, bindingComponent);
   }
@NonNull
    public static ScoreRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
@NonNull
    public static ScoreRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (ScoreRowItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.gartevex.edaPathfinder.R.layout.score_row_item, null, false, bindingComponent);
    }
    public static ScoreRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScoreRowItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view should come from score_row_item; the returned binding is cast to this type.
        return (ScoreRowItemBinding)bind(bindingComponent, view, com.gartevex.edaPathfinder.R.layout.score_row_item);
    }
    // variables
    @Bindable
    protected com.gartevex.edaPathfinder.model.SurveyScore mModel;

    protected ScoreRowItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setModel(@Nullable com.gartevex.edaPathfinder.model.SurveyScore Model);
    @Nullable
    public com.gartevex.edaPathfinder.model.SurveyScore getModel() {
        return mModel;
    }
}
