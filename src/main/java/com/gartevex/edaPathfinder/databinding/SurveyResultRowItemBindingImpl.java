/*
 * Fills a result row from its SurveyResult. setModel stores the model, ORs a dirty bit into
 * mDirtyFlags and requests a rebind; executeBindings later takes the bits, reads question, answer
 * and marks once, and writes them into views 1 to 3. mDirtyFlags is shared between setters and the
 * binding pass and is only touched while holding this object's lock. The constructor maps the four
 * views, clears the binding tags the layout carried, tags the root and invalidates all, so the
 * first pass runs even with no model.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;

/**
 * Binds a SurveyResult to a row: view 1 the question, 2 the chosen answer, 3 its marks.
 */
public class SurveyResultRowItemBindingImpl extends SurveyResultRowItemBinding {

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

    public SurveyResultRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the count of tagged views, slots 0 to 3; there are no included layouts or
        // id-only views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyResultRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is a plain object with nothing observable to watch, so
        // onFieldChange always returns false.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that executeBindings tests, so one invalidation
                // rewrites all three views from the current model.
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
        if (BR.model == variableId) {
            setModel((com.gartevex.edaPathfinder.model.SurveyResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.gartevex.edaPathfinder.model.SurveyResult Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field is written before the bit is set under the lock, and executeBindings reads
            // mModel only after taking the bits under that lock, so it sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are swapped to zero under the lock, so a setter that runs while the views
            // are being written leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQuestion = null;
        java.lang.String modelAnswer = null;
        java.lang.String modelMarks = null;
        com.gartevex.edaPathfinder.model.SurveyResult model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three strings stay null, so the views get null text instead of
            // keeping an earlier row's values.
            if (model != null) {
                modelQuestion = model.getQuestion();
                modelAnswer = model.getAnswer();
                modelMarks = model.getMarks();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAnswer);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelMarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
