/*
 * Binds the add-school-unit screen: the text view shows viewModel.schoolName, the edit text shows
 * viewModel.schoolUnitName, and edits in that field are written back to schoolUnitName. State
 * lives in mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 a full refresh.
 * setViewModel or invalidateAll set these bits and request a rebind. executeBindings takes and
 * clears the flags under the lock, reapplies the text when either bit is set, and attaches the
 * inverse text listener only on a full refresh.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.home.AddSchoolUnitViewModel;

public class AddSchoolUnitFragmentBindingImpl extends AddSchoolUnitFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // 3 and 4 are slots in the bindings array filled by mapBindings; the constructor casts
        // those slots to the two CardViews.
        sViewsWithIds.put(R.id.centerView, 3);
        sViewsWithIds.put(R.id.save, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;

    public AddSchoolUnitFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 to 2 hold the root layout, text view and edit text, and 3 and 4 hold the
        // CardViews found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddSchoolUnitFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings sets both texts and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; nothing is lost, since
                // the text step runs for either bit.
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
        // BR.viewModel is the variable id that setViewModel also reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AddSchoolUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddSchoolUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1: a new view model refreshes the texts but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields no change can arrive here, and the method returns false
        // in every case, so no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means flags set while bindings run mark a new
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSchoolUnitName = null;
        com.gartevex.edaPathfinder.fragments.home.AddSchoolUnitViewModel viewModel = mViewModel;
        java.lang.String viewModelSchoolName = null;

        // 0x3 accepts either bit: after setViewModel dirtyFlags is 0x1, which passes here but
        // fails the 0x2 test below.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null view model leaves both strings null, so both views are given null text.
                if (viewModel != null) {
                    // read viewModel.schoolName
                    viewModelSchoolName = viewModel.schoolName;
                    // read viewModel.schoolUnitName
                    viewModelSchoolUnitName = viewModel.schoolUnitName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSchoolName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSchoolUnitName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/**
 * Runs on each text change reported by the watcher: copies the edit text into schoolUnitName of
 * whichever view model is set at that moment, or drops it if none is set. The direct field write
 * sets no dirty flag, so no rebind echoes the text back.
 */
private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.schoolUnitName
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // viewModel
                com.gartevex.edaPathfinder.fragments.home.AddSchoolUnitViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.schoolUnitName = callbackArg_0;
                }
            }
        };
}
