/*
 * Shows the outcome held by a SurveyResultViewModel in four text views under a LinearLayout: its
 * total score and three descriptions, excellent, adequate and inadequate. setModel, called
 * directly or through setVariable with BR.model, stores the view model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under synchronized(this), calls the
 * four methods once for a non-null model and writes all four views. The view model's own state is
 * not observed, so new results show only after setModel or invalidateAll.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;

public class SurveryResultFragmentBindingImpl extends SurveryResultFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SurveryResultFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views: index 0 is the root LinearLayout, then 1 total score, 2 excellent, 3 adequate
        // and 4 inadequate description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveryResultFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, matching onFieldChange having nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Guarantees a first pass even if setModel is never called, in which case the views
        // receive null; it also narrows mDirtyFlags from all ones to 0x2, so hasPendingBindings
        // stays true until that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits and still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable id; any other id is rejected with false.
        if (BR.model == variableId) {
            setModel((com.gartevex.edaPathfinder.fragments.SurveyResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gartevex.edaPathfinder.fragments.SurveyResultViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full invalidation: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setModel during the writes schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalScore = null;
        // The three descriptions are SpannableStringBuilder values, so their spans reach the views
        // through setText.
        android.text.SpannableStringBuilder modelExcellentDescription = null;
        android.text.SpannableStringBuilder modelAdequateDescription = null;
        android.text.SpannableStringBuilder modelInadequateDescription = null;
        // read model
        com.gartevex.edaPathfinder.fragments.SurveyResultViewModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each method is called on every pass that has a dirty bit, even when the model
                // itself is unchanged, e.g. after invalidateAll.
                if (model != null) {
                    // read model.excellentDescription()
                    modelExcellentDescription = model.excellentDescription();
                    // read model.adequateDescription()
                    modelAdequateDescription = model.adequateDescription();
                    // read model.inadequateDescription()
                    modelInadequateDescription = model.inadequateDescription();
                    // read model.totalScore()
                    modelTotalScore = model.totalScore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTotalScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelExcellentDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAdequateDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelInadequateDescription);
        }
    }

    /**
     * Always false: nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
