/*
 * Shows a SchoolUnit's unit name in the text view of a LinearLayout row. setUnitName, called
 * directly or through setVariable with BR.unitName, stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the bits and writes the name. The
 * setter, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and each of
 * them touches it inside synchronized(this).
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;

public class SchoolUnitRowItemBindingImpl extends SchoolUnitRowItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public SchoolUnitRowItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SchoolUnitRowItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Makes the first pass write the text even if no SchoolUnit is ever set, in which case the
        // view receives null; it also narrows mDirtyFlags from its all-ones start to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x2 replaces any pending bits; because 0x2 & 0x3 is
                // nonzero, the next pass still rewrites the text.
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
        // BR.unitName is the only variable id accepted; any other id leaves state unchanged and
        // returns false.
        if (BR.unitName == variableId) {
            setUnitName((com.gartevex.edaPathfinder.model.SchoolUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitName(@Nullable com.gartevex.edaPathfinder.model.SchoolUnit UnitName) {
        this.mUnitName = UnitName;
        synchronized(this) {
            // OR keeps a pending full invalidation, e.g. 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unitName);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setter that runs during the write
            // sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read com.gartevex.edaPathfinder.model.SchoolUnit.unitName
        java.lang.String schoolUnitUnitName = null;
        // unitName
        com.gartevex.edaPathfinder.model.SchoolUnit UnitName = mUnitName;
        // UnitName != null
        boolean UnitNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            UnitNameJavaLangObjectNull = (UnitName) != (null);
            // A null SchoolUnit leaves schoolUnitUnitName null, and null is what the view
            // receives.
            if (UnitNameJavaLangObjectNull) {
                schoolUnitUnitName = UnitName.getUnitName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, schoolUnitUnitName);
        }
    }

    /**
     * No fields are observed, so changes made inside the same SchoolUnit object show only after
     * setUnitName or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitName
        flag 1 (0x2L): null
    flag mapping end*/
}
