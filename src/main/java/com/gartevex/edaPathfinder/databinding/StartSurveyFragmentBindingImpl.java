/*
 * Fills the start-survey form from a StartSurveyViewModel: getDate() goes into date, and the title
 * and description of its surveyDetails go into schoolTitle, an edit text and schoolName.
 * setViewmodel, called directly or through setVariable with BR.viewmodel, stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under
 * synchronized(this) and writes all four views. surveyDetails is read as a plain field on each
 * pass and is not observed, so a new value shows only after setViewmodel or invalidateAll.
 */
package com.gartevex.edaPathfinder.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;

public class StartSurveyFragmentBindingImpl extends StartSurveyFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * relative and startSurvey are found by id rather than by tag, and they land at indexes 5 and
     * 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gartevex.edaPathfinder.R.id.relative, 5);
        sViewsWithIds.put(com.gartevex.edaPathfinder.R.id.startSurvey, 6);
    }
    // views
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView4;

    public StartSurveyFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: indexes 0 to 4 hold the tagged views, and 5 and 6 hold the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StartSurveyFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 0 form, 1 schoolTitle, 2 date, 3 schoolName, 5 relative, 6 startSurvey;
        // index 4, the edit text, is kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[6]
            );
        // Only the tagged views are cleared; relative and startSurvey were located by id.
        this.date.setTag(null);
        this.form.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.schoolName.setTag(null);
        this.schoolTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which still passes the 0x3 mask.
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
        // BR.viewmodel is the only variable id; any other id returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.gartevex.edaPathfinder.fragments.StartSurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gartevex.edaPathfinder.fragments.StartSurveyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR preserves a pending 0x2, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so a setViewmodel during the writes triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String surveyDetailsSurveyDescription = null;
        java.lang.String viewmodelDate = null;
        java.lang.String surveyDetailsTitle = null;
        com.gartevex.edaPathfinder.fragments.StartSurveyViewModel viewmodel = mViewmodel;
        com.gartevex.edaPathfinder.model.SurveyListDto surveyDetails = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Two null guards. A null view model leaves all four values null. A view model
                // without surveyDetails still supplies the date but leaves title and description
                // null.
                if (viewmodel != null) {
                    // read viewmodel.surveyDetails
                    surveyDetails = viewmodel.surveyDetails;
                    // read viewmodel.getDate()
                    viewmodelDate = viewmodel.getDate();
                }


                if (surveyDetails != null) {
                    // read viewmodel.surveyDetails.surveyDescription
                    surveyDetailsSurveyDescription = surveyDetails.getSurveyDescription();
                    // read viewmodel.surveyDetails.title
                    surveyDetailsTitle = surveyDetails.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewmodelDate);
            // The title is written to both the edit text and schoolTitle, so each rebind replaces
            // whatever the edit text held.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, surveyDetailsTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, surveyDetailsSurveyDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolTitle, surveyDetailsTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
