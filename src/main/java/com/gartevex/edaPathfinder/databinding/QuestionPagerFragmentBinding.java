/*
 * Declares the typed binding for the question_pager_fragment layout: eleven public final fields
 * hold the layout's views, and mViewModel holds the bound QuestionPagerViewModel. The static
 * inflate and bind overloads all end in DataBindingUtil or the base bind call with
 * R.layout.question_pager_fragment. The overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A new view model is written only through the abstract
 * setViewModel, so the concrete subclass decides how it reaches the views, and getViewModel
 * returns the last value stored.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.home.QuestionPagerViewModel;
import com.gartevex.edaPathfinder.utils.ExpandableHeightGridView;

public abstract class QuestionPagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomTitle;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final ExpandableHeightGridView gridView;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final CardView next;
    @NonNull
    public final LinearLayout pageJump;
    @NonNull
    public final CardView prev;
    @NonNull
    public final ImageView questions;
    @NonNull
    public final CardView save;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected QuestionPagerViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class reserves; the view arguments
     * are stored unchanged, so a subclass must pass them in exactly this order.
     */
    protected QuestionPagerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bottomTitle, RelativeLayout footer, ExpandableHeightGridView gridView, RelativeLayout header, TextView headerTitle, CardView next, LinearLayout pageJump, CardView prev, ImageView questions, CardView save, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTitle = bottomTitle;
        this.footer = footer;
        this.gridView = gridView;
        this.header = header;
        this.headerTitle = headerTitle;
        this.next = next;
        this.pageJump = pageJump;
        this.prev = prev;
        this.questions = questions;
        this.save = save;
        this.viewPager = viewPager;
    }

    @Nullable
    public QuestionPagerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable QuestionPagerViewModel viewModel);

    @NonNull
    public static QuestionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component; with attachToRoot
        // false the new root is returned without being added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates question_pager_fragment and returns the binding built for it; when attachToRoot
        // is true the root view is also added to root.
        return (QuestionPagerFragmentBinding)DataBindingUtil.<QuestionPagerFragmentBinding>inflate(inflater, R.layout.question_pager_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuestionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the returned root is detached and the caller has
        // to place binding.getRoot() in a hierarchy.
        return (QuestionPagerFragmentBinding)DataBindingUtil.<QuestionPagerFragmentBinding>inflate(inflater, R.layout.question_pager_fragment, null, false, bindingComponent);
    }

    public static QuestionPagerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static QuestionPagerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from question_pager_fragment rather than
        // inflating a new one.
        return (QuestionPagerFragmentBinding)bind(bindingComponent, view, R.layout.question_pager_fragment);
    }
}
