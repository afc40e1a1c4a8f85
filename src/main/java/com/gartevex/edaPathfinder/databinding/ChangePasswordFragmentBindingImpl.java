/*
 * Binds the change-password screen two ways: three edit texts show viewModel.oldPassword, password
 * and confirmPassword, and a listener per field writes typed text back into the same field.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2, each then requesting a rebind.
 * executeBindings takes and clears the flags under the instance lock, reapplies all three texts
 * when either bit is set, and installs the three text watchers only for 0x2. The listeners write
 * the view model directly and set no flags.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.login.ChangePasswordViewModel;

public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.centerView, 6);
        // Slots 4 to 7 follow slots 0 to 3, which hold the root layout and the three edit texts;
        // the constructor reads them by these numbers.
        sViewsWithIds.put(R.id.next, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView3;

    public ChangePasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is arrow, centerView, logo, next, so slot 5 is passed before slot
        // 4. Both are ImageViews, so swapping them would still cast but would give each field the
        // other image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks 0x2 so the first pass sets all three texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; a pending 0x1 is covered because the text
                // step also runs for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones start value held until the constructor
            // calls invalidateAll.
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
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1: switching view models rewrites the three texts but keeps the existing
            // watchers, which already read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with 0 local fields, so nothing is observed and false is returned
        // for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared in one locked step, so a flag set during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        com.gartevex.edaPathfinder.fragments.login.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelOldPasswordGet = null;

        // Example: dirtyFlags 0x1 satisfies this 0x3 test and the next, but not the 0x2 test, so
        // the texts change and the watchers do not; 0x2 or 0x3 do both.
        if ((dirtyFlags & 0x3L) != 0) {


                // With no view model all three strings stay null and the edit texts are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPasswordGet = viewModel.oldPassword;
                    // read viewModel.password
                    viewModelPasswordGet = viewModel.password;
                    // read viewModel.confirmPassword
                    viewModelConfirmPasswordGet = viewModel.confirmPassword;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three plain callbacks are null; only the inverse listener, which copies the text
            // back, is attached.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/**
 * Fires on every text change in the first edit text: reads its current string and stores it in
 * oldPassword of the view model held at that moment; if none is set, the text is discarded.
 */
private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.oldPassword
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gartevex.edaPathfinder.fragments.login.ChangePasswordViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.oldPassword = callbackArg_0;
                }
            }
        };
/**
 * Same pattern for the second edit text, writing password; the model is read from mViewModel at
 * call time, so after setViewModel the next keystroke goes to the new model.
 */
private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.password
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gartevex.edaPathfinder.fragments.login.ChangePasswordViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.password = callbackArg_0;
                }
            }
        };
/**
 * Writes the third edit text into confirmPassword; because this assignment sets no dirty flag, no
 * rebind follows and the typed text is not pushed back into the view.
 */
private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.confirmPassword
                java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.gartevex.edaPathfinder.fragments.login.ChangePasswordViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmPassword = callbackArg_0;
                }
            }
        };
}
