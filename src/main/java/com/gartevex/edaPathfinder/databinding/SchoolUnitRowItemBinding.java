/*
 * Declares the typed binding for school_unit_row_item; it exposes no view fields, only a @Bindable
 * SchoolUnit held in mUnitName. The model is written through the abstract setUnitName and read
 * back by getUnitName, which returns null until a model is set. The inflate and bind overloads
 * pass R.layout.school_unit_row_item to DataBindingUtil or the base bind call, using the default
 * component when none is given.
 */
package com.gartevex.edaPathfinder.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartevex.edaPathfinder.R;
import com.gartevex.edaPathfinder.model.SchoolUnit;

public abstract class SchoolUnitRowItemBinding extends ViewDataBinding {
    /**
     * Holds the row's SchoolUnit; null until setUnitName stores one.
     */
    @Bindable
    protected SchoolUnit mUnitName;

    /**
     * Only forwards to the base class, since this layout exposes no views as fields.
     */
    protected SchoolUnitRowItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SchoolUnit getUnitName() {
        return mUnitName;
    }

    /**
     * Abstract, so each concrete binding decides how a new SchoolUnit reaches the row's views.
     */
    public abstract void setUnitName(@Nullable SchoolUnit unitName);

    @NonNull
    public static SchoolUnitRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolUnitRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SchoolUnitRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.school_unit_row_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SchoolUnitRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SchoolUnitRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the caller must attach binding.getRoot() itself.
        return (SchoolUnitRowItemBinding) DataBindingUtil.inflate(inflater, R.layout.school_unit_row_item, null, false, bindingComponent);
    }

    public static SchoolUnitRowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SchoolUnitRowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from school_unit_row_item instead of inflating a new
        // one.
        return (SchoolUnitRowItemBinding) bind(bindingComponent, view, R.layout.school_unit_row_item);
    }
}
