/*
 * Base fragment built on a permission-managing fragment; in onCreate it keeps its host in activity
 * when the host is a BaseActivity, and otherwise leaves activity null.
 */
package com.gartevex.edaPathfinder.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gartevex.edaPathfinder.interfaces.BaseActivity;

import permission.auron.com.marshmallowpermissionhelper.FragmentManagePermission;

public class SuperFragment extends FragmentManagePermission {

    public BaseActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
    }
}
