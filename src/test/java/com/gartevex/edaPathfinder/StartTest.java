/*
 * Checks where a launch opens and how the toolbar's up arrow follows the screen stack. A new
 * install opens on Login, and a login stored by an earlier run opens on the units list. The up
 * arrow shows while a screen is stacked on Login and hides again once it is popped. Back on Login
 * itself finishes the activity.
 */
package com.gartevex.edaPathfinder;

import android.support.v7.app.ActionBar;

import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.fragments.login.ForgotPassword;
import com.gartevex.edaPathfinder.fragments.login.Login;
import com.gartevex.edaPathfinder.utils.LocalDB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final App app = new App();

    @Test
    public void aNewInstallOpensOnTheLoginScreen() {
        app.launch();
        app.waitForScreen(Login.class);
        // The forgot-password link is on screen, so Login's layout is shown and not just created.
        app.text("Forgot password?");
    }

    @Test
    public void aStoredLoginOpensOnTheUnitsList() {
        // what an earlier run left: the login Login saved, and the mark of the one-time clearing
        LocalDB.saveStringPreferences("App1", "1", RuntimeEnvironment.getApplication());
        // The stored user info is a login reply as JSON, saved before launch so MainActivity finds
        // it on start.
        LocalDB.saveStringPreferences(LocalDB.kUserInfo, "{\"status\":true,\"school\":{\"School_ID\":9,"
                + "\"School_Name\":\"Northfield Primary\",\"Added_By\":7,\"Password_Changed\":1}}", RuntimeEnvironment.getApplication());
        app.launch();
        app.waitForScreen(SchoolUnits.class);
        assertEquals("Welcome Northfield Primary", app.title());
        // The units are still loaded from the service, with no credentials typed in this run.
        app.text("Year 5");
    }

    @Test
    public void theUpArrowShowsOnceAScreenIsStackedAndBackOnTheFirstClosesTheApp() {
        app.launch();
        assertFalse(upShown());
        app.tap("Forgot password?");
        app.waitForScreen(ForgotPassword.class);
        assertTrue(upShown());
        // a rotation keeps the screen and the up arrow
        app.rotate();
        app.waitForScreen(ForgotPassword.class);
        assertTrue(upShown());

        // The up arrow goes back one screen, after which it hides again and the activity keeps
        // running.
        app.menu(android.R.id.home);
        app.waitForScreen(Login.class);
        assertFalse(upShown());
        assertFalse(app.activity.isFinishing());

        app.activity.onBackPressed();
        // With nothing stacked, back finishes the activity.
        assertTrue(app.activity.isFinishing());
    }

    private boolean upShown() {
        // The up arrow is a bit in the action bar's display options, so it is read from those
        // flags, not from a view.
        return (app.activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }
}
