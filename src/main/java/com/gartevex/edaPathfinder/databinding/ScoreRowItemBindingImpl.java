/*
 * Fills a LinearLayout row with four values from a SurveyScore: surveyor name, total, date and its
 * getDesc(1) text. setModel, called directly or through setVariable with BR.model, stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * synchronized(this), reads all four getters once for a non-null model and writes the four text
 * views together. One bit stands for the whole model, so any change rewrites every view.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;

public class ScoreRowItemBindingImpl extends ScoreRowItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;

    public ScoreRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views in layout order: index 0 is the root LinearLayout, and indexes 1 to 4 are the
        // text views for surveyor name, total, date and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScoreRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing inside SurveyScore is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the views even before a model is set, and narrows
        // mDirtyFlags from its all-ones start to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 drops other pending bits; 0x2 still passes the 0x3 mask
                // in executeBindings.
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
            setModel((com.gartevex.edaPathfinder.model.SurveyScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gartevex.edaPathfinder.model.SurveyScore Model) {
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
            // Snapshot and reset happen in one locked step, so a setModel during the writes sets a
            // new bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSurveyorName = null;
        java.lang.String modelTotal = null;
        java.lang.String modelDate = null;
        android.text.SpannableStringBuilder modelGetDesc1 = null;
        // read model
        com.gartevex.edaPathfinder.model.SurveyScore model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            // With a null model all four strings stay null, and every view receives null.
            if (modelJavaLangObjectNull) {
                modelDate = model.getDate();
                // getDesc(1) yields a SpannableStringBuilder, so any spans reach the text view
                // through the CharSequence setText.
                modelGetDesc1 = model.getDesc(1);
                modelSurveyorName = model.getSurveyorName();
                modelTotal = model.getTotal();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSurveyorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetDesc1);
        }
    }

    /**
     * No observed fields, so edits to the same SurveyScore object appear only after setModel or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
