/*
 * Host operations for fragment navigation and screen chrome: titles, adding and popping fragments,
 * toolbar and keyboard visibility, fragment choice and side-menu reload.
 */
package com.gartevex.edaPathfinder.interfaces;

import android.support.v4.app.Fragment;
import android.view.View;

public interface BaseActivity {
    void setTitleForFragment(String fragTitle);

    void addFragment(Fragment fragment, boolean clearBack);

    void popFragmentUpTo(String className);

    void showToolBar(boolean shouldShow);

    void hideKeyBoard(View view);

    void chooseFragment(String title, Boolean allowSurveyOption);

    void popToRoot();

    void reloadSideMenu();
}
