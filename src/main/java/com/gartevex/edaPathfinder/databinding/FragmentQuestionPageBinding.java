/*
 * Base type for the question page layout. It holds the three answer radio buttons, the max-marks
 * text and the radio group as public final views, and keeps the bound Question in mModel. It
 * offers static inflate and bind entry points, and every one of them resolves to
 * R.layout.fragment_question_page. setModel is left to a subclass, and getModel returns whatever
 * was last stored.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.model.Question;

public abstract class FragmentQuestionPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton adequate;
    @NonNull
    public final AppCompatRadioButton excellent;
    @NonNull
    public final AppCompatRadioButton inadequate;
    @NonNull
    public final AppCompatTextView maxMarks;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Set through setModel and returned unchanged by getModel; it stays null until a model is set.
     */
    @Bindable
    protected Question mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The five views are stored exactly as
     * passed, so their order must match the casts a subclass supplies.
     */
    protected FragmentQuestionPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatRadioButton adequate, @NonNull AppCompatRadioButton excellent, @NonNull AppCompatRadioButton inadequate, @NonNull AppCompatTextView maxMarks, @NonNull RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adequate = adequate;
        this.excellent = excellent;
        this.inadequate = inadequate;
        this.maxMarks = maxMarks;
        this.radioGroup = radioGroup;
    }

    public abstract void setModel(@Nullable Question model);

    @Nullable
    public Question getModel() {
        return this.mModel;
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentQuestionPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuestionPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentQuestionPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_question_page, null, false, bindingComponent);
    }

    public static FragmentQuestionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuestionPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_question_page.
        return (FragmentQuestionPageBinding) bind(bindingComponent, view, R.layout.fragment_question_page);
    }
}
