/*
 * Abstract binding for the add_school_unit_fragment layout, exposing its centerView and save
 * CardViews and holding an AddSchoolUnitViewModel. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call with this layout id, using the default binding component
 * when none is given. setViewModel is abstract, so pushing the model into the views is left to the
 * subclass.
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

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.fragments.home.AddSchoolUnitViewModel;

public abstract class AddSchoolUnitFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView centerView;

  @NonNull
  public final CardView save;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected AddSchoolUnitViewModel mViewModel;

  protected AddSchoolUnitFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView centerView, CardView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerView = centerView;
    this.save = save;
  }

  public abstract void setViewModel(@Nullable AddSchoolUnitViewModel viewModel);

  @Nullable
  public AddSchoolUnitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddSchoolUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSchoolUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AddSchoolUnitFragmentBinding>inflate(inflater, R.layout.add_school_unit_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddSchoolUnitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddSchoolUnitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns an unattached view; to show it, the caller
    // adds getRoot() to a container.
    return DataBindingUtil.<AddSchoolUnitFragmentBinding>inflate(inflater, R.layout.add_school_unit_fragment, null, false, bindingComponent);
  }

  public static AddSchoolUnitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddSchoolUnitFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view was inflated from add_school_unit_fragment; bind maps that
    // existing hierarchy rather than inflating a new one.
    return (AddSchoolUnitFragmentBinding)bind(bindingComponent, view, R.layout.add_school_unit_fragment);
  }
}
