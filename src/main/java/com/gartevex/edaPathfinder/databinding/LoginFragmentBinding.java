/*
 * Base type for the login layout. It exposes the arrow and logo images, the center and next cards
 * and the forgot-password text as public final views, and keeps the bound LoginViewModel in
 * mLoginViewModel. It offers static inflate and bind entry points, and every one of them resolves
 * to R.layout.login_fragment. Setting the view model is left to a subclass, and getLoginViewModel
 * returns whatever was last stored.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final CardView centerView;
    @NonNull
    public final AppCompatTextView forgotPassword;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final CardView next;
    /**
     * Null until a view model is set; returned unchanged by getLoginViewModel.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    /**
     * Views are stored exactly as passed, so this parameter order must match the casts a subclass
     * supplies.
     */
    protected LoginFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView arrow, @NonNull CardView centerView, @NonNull AppCompatTextView forgotPassword, @NonNull ImageView logo, @NonNull CardView next) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.centerView = centerView;
        this.forgotPassword = forgotPassword;
        this.logo = logo;
        this.next = next;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return this.mLoginViewModel;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root.
        return (LoginFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the returned root view itself.
        return (LoginFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.login_fragment, null, false, bindingComponent);
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from
        // login_fragment.
        return (LoginFragmentBinding) bind(bindingComponent, view, R.layout.login_fragment);
    }
}
