package com.gartevex.edaPathfinder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.gartevex.edaPathfinder.fragments.home.MultipleViewPager;
import com.gartevex.edaPathfinder.fragments.home.NewSurveyResult;
import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.fragments.login.Login;
import com.gartevex.edaPathfinder.interfaces.BaseActivity;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.CustomToolbar;
import com.gartevex.edaPathfinder.utils.LocalDB;

import io.fabric.sdk.android.Fabric;

/**
 * main activity hosting the fragment stack of the app
 */
public class MainActivity extends AppCompatActivity implements
        BaseActivity, FragmentManager.OnBackStackChangedListener {

    private CustomToolbar mToolbar;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);


        // clear stored preferences once, then mark them as cleared
        if (LocalDB.loadStringPreferences("App1", this).equals("")) {
            LocalDB.clearPreferences(this);
            LocalDB.saveStringPreferences("App1", "1", this);
        }

        // initialize main toolbar
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // get fragmentManager to push all fragments into stack
        fragmentManager = getSupportFragmentManager();
        // The listener is registered before the first addFragment, so the up button is already
        // updated for the first pushed screen.
        fragmentManager.addOnBackStackChangedListener(this);

        // A recreated activity (after a rotation or restore) gets its back stack back from the saved
        // state, and only the up button is set again. Otherwise both start screens clear the back
        // stack. No stored user info means the login screen, otherwise the school units list.
        if (savedInstanceState != null) {
            shouldDisplayHomeUp();
        } else if (Constant.getUserInfo(this) == null) {
            addFragment(Login.newInstance(), true);
        } else {
            addFragment(SchoolUnits.newInstance(), true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle default toolbar(back button) if statement true
        if (item.getItemId() == android.R.id.home) {
            // go back to previous fragment
            onBackPressed();
            return false;
        }

        // let other listeners handle other toolbar items
        return super.onOptionsItemSelected(item);
    }

    /**
     * BaseActivity Interface Implementation
     */

    /**
     * This method adds new fragment to stack
     *
     * @param fragment  new fragment as screen
     * @param clearBack should clear all existence fragments in stack
     */
    @Override
    public void addFragment(Fragment fragment, boolean clearBack) {
        if (fragment == null) return;

        // remove all previous fragments from stack if true
        if (clearBack) clearBackStack();

        // The simple class name serves as both fragment tag and back stack name.
        // getCurrentFragment and the pops by MultipleViewPager's name depend on that.
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // apply slide animation once the stack holds more than one entry
        if (fragmentManager.getBackStackEntryCount() > 1)
            transaction.setCustomAnimations(R.animator.fragment_slide_left_enter,
                    R.animator.fragment_slide_left_exit,
                    R.animator.fragment_slide_right_enter,
                    R.animator.fragment_slide_right_exit);

        transaction.replace(R.id.container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void chooseFragment(String tag, Boolean flag) {

    }

    /**
     * set title for current fragment
     *
     * @param title text you want to set as title
     */
    @Override
    public void setTitleForFragment(String title) {
        if (title != null) mToolbar.setTitle(title);
        else mToolbar.setTitle(null);
    }

    /**
     * hide system keyboard necessary for textField
     *
     * @param mView focused view where keyboard shown
     */
    @Override
    public void hideKeyBoard(View mView) {
        if (mView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            inputMethodManager.hideSoftInputFromWindow(mView.getApplicationWindowToken(), 0);
        }
    }

    /**
     * FragmentManager.OnBackStackChangedListener Interface Implementation
     */

    @Override
    public void onBackStackChanged() {
        // decides if should show back button on toolbar
        shouldDisplayHomeUp();
    }

    /**
     * handle default android back button
     */
    @Override
    public void onBackPressed() {
        // A result reached by saving a survey returns to the pager entry. Flag 0 pops only the
        // entries above it and keeps the pager on screen.
        if (getCurrentFragment() instanceof NewSurveyResult && ((NewSurveyResult) getCurrentFragment()).isFromSaveSurvey) { // pop back to survey pager
            fragmentManager.popBackStackImmediate(MultipleViewPager.class.getSimpleName(), 0);
        } else if (fragmentManager.getBackStackEntryCount() == 1)// close activity immediately
            finish();
        else super.onBackPressed();
    }

    @Override
    public void popFragmentUpTo(String tag) {
        // Pops the named entry and everything above it, but only while a fragment with that tag
        // exists.
        if (fragmentManager.findFragmentByTag(tag) != null)
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void showToolBar(boolean show) {
        if (show) toolBarDefaultBackground();
        else toolBarClearBackground();
    }

    /**
     * clear actionBar background and let the container lay out under it
     */
    private void toolBarClearBackground() {
        mToolbar.setItemColor(ContextCompat.getColor(this, R.color.textColor));
        mToolbar.setBackgroundColor(Color.TRANSPARENT);

        FrameLayout layout = findViewById(R.id.container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Anchor 0 removes the BELOW rule, so the container starts at the top under the
        // transparent toolbar.
        params.addRule(RelativeLayout.BELOW, 0);
        layout.setLayoutParams(params);
    }

    /**
     * add normal color background to actionBar
     */
    public void toolBarDefaultBackground() {
        mToolbar.setItemColor(Color.WHITE);
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        FrameLayout layout = findViewById(R.id.container);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        // Restores the BELOW rule so the container starts beneath the coloured toolbar.
        params.addRule(RelativeLayout.BELOW, mToolbar.getId());
        layout.setLayoutParams(params);
    }

    @Override
    public void reloadSideMenu() {
    }

    /**
     * pop current fragment and move to first fragment in stack
     */
    @Override
    public void popToRoot() {
        if (fragmentManager != null) {
            // Popping entry 1 inclusively leaves only entry 0, the root screen. This needs at
            // least two entries, or getBackStackEntryAt fails.
            int index = fragmentManager.getBackStackEntryAt(1).getId();
            fragmentManager.popBackStack(index, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * find current on screen fragment
     *
     * @return returns current fragment
     */
    private Fragment getCurrentFragment() {
        // Needs at least one back stack entry. The entry name equals the fragment tag only because
        // addFragment uses the same string for both.
        String tag = fragmentManager
                .getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * decides if should show back button on toolbar
     */

    private void shouldDisplayHomeUp() {
        // With zero or one entry there is nothing to go back to, so the up arrow is hidden.
        if (fragmentManager.getBackStackEntryCount() <= 1)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        else getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * pop and remove all fragments from current stack
     */
    private void clearBackStack() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            // Popping the oldest entry inclusively removes it and every entry above it, which
            // empties the stack.
            FragmentManager.BackStackEntry first = fragmentManager.getBackStackEntryAt(0);
            fragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
