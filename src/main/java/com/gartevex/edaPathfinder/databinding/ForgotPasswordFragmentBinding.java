/*
 * Abstract binding for the forgot_password_fragment layout, with arrow and logo ImageViews,
 * centerView and next CardViews, and a ForgotPasswordViewModel. Each inflate and bind overload
 * ends in DataBindingUtil or ViewDataBinding with this layout id, falling back to the default
 * binding component. setViewModel is left abstract for the subclass that updates the views.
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
import com.gartevex.edaPathfinder.fragments.login.ForgotPasswordViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView centerView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView next;

  /**
   * Returned as is by getViewModel; null until a subclass assigns it.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Stores the four views in the public final fields; the parent receives the component, root and
   * local field count.
   */
  protected ForgotPasswordFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, CardView centerView, ImageView logo, CardView next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.centerView = centerView;
    this.logo = logo;
    this.next = next;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ForgotPasswordFragmentBinding>inflate(inflater, R.layout.forgot_password_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return DataBindingUtil.<ForgotPasswordFragmentBinding>inflate(inflater, R.layout.forgot_password_fragment, null, false, bindingComponent);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only for a view inflated from forgot_password_fragment; bind maps that
    // hierarchy instead of inflating a new one.
    return (ForgotPasswordFragmentBinding)bind(bindingComponent, view, R.layout.forgot_password_fragment);
  }
}
