/*
 * Binds the reset password screen two ways. Three edit texts in slots 1 to 3 show the view model's
 * otp, password and confirmPassword, and typing copies the text back into those fields. Setters OR
 * a bit into mDirtyFlags (0x1 for the flag, 0x2 for the view model) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings then tests mask 0x5 for the OTP field's visibility, 0x6
 * for pushing texts, and 0x4 alone for attaching text watchers. No observable field is registered,
 * so code that edits the view model's fields changes the screen only when the view model is set
 * again or invalidateAll runs.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.gartevex.edaPathfinder.BR;
import com.gartevex.edaPathfinder.R;

public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are found by id; the root at 0 and the three edit texts at 1 to 3 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.centerView, 6);
        sViewsWithIds.put(R.id.next, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatEditText mboundView1;
    @NonNull
    private final AppCompatEditText mboundView2;
    @NonNull
    private final AppCompatEditText mboundView3;

    public ResetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, three edit texts and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false; slots 5, 6, 4 and 7 become arrow, centerView, logo and next.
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
        // The first pass runs with bit 0x4: a null flag unboxes to false so the OTP field shows, a
        // null view model sets all three texts to null, and the watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Watchers are attached only on passes that carry 0x4, so each call here
                // reattaches them as well as refreshing everything else.
                mDirtyFlags = 0x4L;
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
        // firstResetPassword and viewModel are the only variables this layout takes; other ids
        // return false.
        if (BR.firstResetPassword == variableId) {
            setFirstResetPassword((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstResetPassword(@Nullable java.lang.Boolean FirstResetPassword) {
        this.mFirstResetPassword = FirstResetPassword;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so changing the flag redoes the OTP visibility and
            // leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstResetPassword);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new view model rewrites the three texts and
            // visibility is not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is no change callback to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean firstResetPassword = mFirstResetPassword;
        com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel viewModel = mViewModel;
        int firstResetPasswordViewGONEViewVISIBLE = 0;
        java.lang.String viewModelOtp = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelConfirmPassword = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(firstResetPassword)
                boolean firstResetPasswordUnboxed = ViewDataBinding.safeUnbox(firstResetPassword);
                // E.g. TRUE gives View.GONE, while FALSE or null gives View.VISIBLE.
                if (firstResetPasswordUnboxed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
                // the OTP field is hidden on the first password reset
                firstResetPasswordViewGONEViewVISIBLE = firstResetPasswordUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model all three values stay null and the edit texts receive
                // null.
                if (viewModel != null) {
                    // read viewModel.otp
                    viewModelOtp = viewModel.otp;
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOtp);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPassword);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(firstResetPasswordViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each watcher forwards every text change to the matching listener below, which copies
            // the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            //         is viewModel.otp = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;

            // Text typed while no view model is set is not stored anywhere.
            viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                // No dirty bit is set here, so writing the typed text back does not cause a rebind
                // into the same edit text.
                viewModel.otp = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView2, writing viewModel.password.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                // As with the OTP case, this write sets no dirty bit and is skipped when the view
                // model is null.
                viewModel.password = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView3, writing viewModel.confirmPassword.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            //         is viewModel.confirmPassword = callbackArg_0
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNotNull = false;

            viewModelNotNull = (viewModel) != null;
            if (viewModelNotNull) {
                // With a null view model the typed confirmation is dropped.
                viewModel.confirmPassword = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstResetPassword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(firstResetPassword) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(firstResetPassword) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
