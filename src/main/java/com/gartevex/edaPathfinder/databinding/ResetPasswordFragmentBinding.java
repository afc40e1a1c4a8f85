/*
 * Declares the typed binding for reset_password_fragment. Four public final fields hold its image
 * and card views, and two @Bindable fields hold the inputs: a Boolean firstResetPassword flag and
 * a ResetPasswordViewModel. Both inputs are written only through abstract setters that a subclass
 * implements, and the getters return the last stored value, which is null until then. The static
 * inflate and bind overloads pass R.layout.reset_password_fragment to DataBindingUtil or the base
 * bind call, using the default component when none is given.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.login.ResetPasswordViewModel;

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final CardView centerView;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final CardView next;
    /**
     * A boxed Boolean so it can be null; the subclass unboxes null as false, so null shows the OTP
     * field just as false does.
     */
    @Bindable
    protected Boolean mFirstResetPassword;
    /**
     * Its otp, password and confirmPassword fields are what the subclass copies into the edit
     * texts and back out of them.
     */
    @Bindable
    protected ResetPasswordViewModel mViewModel;

    /**
     * Stores the four views exactly in the order the subclass passes them from its bindings array.
     */
    protected ResetPasswordFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView arrow, CardView centerView, ImageView logo, CardView next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.centerView = centerView;
        this.logo = logo;
        this.next = next;
    }

    @Nullable
    public Boolean getFirstResetPassword() {
        return mFirstResetPassword;
    }

    public abstract void setFirstResetPassword(@Nullable Boolean firstResetPassword);

    @Nullable
    public ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ResetPasswordFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached root: the caller must add binding.getRoot() to a hierarchy.
        return (ResetPasswordFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.reset_password_fragment, null, false, bindingComponent);
    }

    public static ResetPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResetPasswordFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from reset_password_fragment instead of inflating a new
        // one.
        return (ResetPasswordFragmentBinding) bind(bindingComponent, view, R.layout.reset_password_fragment);
    }
}
