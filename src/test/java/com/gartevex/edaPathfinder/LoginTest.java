/*
 * Drives the login screen end to end against the local PathfinderServer that App starts for each
 * test. A good login reaches the units list and stores the login. A wrong password, an empty or
 * malformed form, or no network keeps Login and shows a dialog. A first login forces a new
 * password, and a confirmed logout clears what was stored. Each test starts from a freshly
 * launched MainActivity on Login, and App's after step waits for requests still in flight before
 * the server stops.
 */
package com.gartevex.edaPathfinder;

import android.content.Context;
import android.net.ConnectivityManager;

import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.fragments.login.Login;
import com.gartevex.edaPathfinder.fragments.login.ResetPassword;
import com.gartevex.edaPathfinder.utils.Constant;
import com.gartevex.edaPathfinder.utils.LocalDB;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final App app = new App();

    @Before
    public void start() {
        // Logging in is left to each test, so the failure cases can stay on Login.
        app.launch();
    }

    @Test
    public void logsInWithEmailAndPasswordAndReachesTheUnits() {
        app.login("head@northfield.test", "welcome1");
        // The toolbar title is built from the logged-in school's name.
        assertEquals("Welcome Northfield Primary", app.title());
        app.text("Year 5");
        // The stored user info must hold the school too; StartTest shows that a launch finding it
        // skips Login.
        assertTrue(LocalDB.loadStringPreferences(LocalDB.kUserInfo, app.activity).contains("Northfield Primary"));
    }

    @Test
    public void aWrongPasswordShowsTheServicesMessage() {
        app.type("Email", "head@northfield.test");
        app.type("Password", "wrong");
        app.tap("Login");
        // The dialog shows the message the service returned, and the screen stays on Login.
        assertEquals("Incorrect password", app.dialogMessage());
        assertTrue(app.screen() instanceof Login);
    }

    @Test
    public void anEmptyOrMalformedEmailOrAnEmptyPasswordIsRefusedBeforeAnyRequest() {
        // with the service gone, a request would end in a connection error instead
        app.server.stop();
        // Both fields are empty here, and the email is checked first.
        app.tap("Login");
        assertEquals("Please enter email", app.dialogMessage());
        app.answer("OK");
        // Without an at sign the email fails the pattern check, which comes before the password
        // check.
        app.type("Email", "head.northfield.test");
        app.tap("Login");
        assertEquals("Please enter a valid email", app.dialogMessage());
        app.answer("OK");
        app.type("Email", "head@northfield.test");
        app.tap("Login");
        assertEquals("Please enter password", app.dialogMessage());
        assertTrue(app.screen() instanceof Login);
    }

    @Test
    public void withNoConnectionNothingIsSentAndTheNoInternetMessageShows() {
        ConnectivityManager connectivity = (ConnectivityManager) app.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see no connection, so it refuses before
        // sending anything; the message is the app's own string resource.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.type("Email", "head@northfield.test");
        app.type("Password", "welcome1");
        app.tap("Login");
        assertEquals(app.activity.getString(R.string.errorNoInternet), app.dialogMessage());
        assertTrue(app.screen() instanceof Login);
    }

    @Test
    public void theFirstLoginAsksForANewPasswordThatTheNextLoginNeeds() {
        app.type("Email", "office@riverside.test");
        app.type("Password", "changeme");
        app.tap("Login");
        // A first login goes to ResetPassword instead of the units list.
        app.waitForScreen(ResetPassword.class);
        // a rotation keeps the email and the first-login mode
        app.rotate();
        app.text("New password");
        // Unlike the forgot-password reset in PasswordTest, this mode shows no field for a mailed
        // code.
        assertFalse("no code field on a first login", app.shows("Code from the email"));
        app.type("New password", "riverside2");
        app.type("Confirm password", "riverside2");
        app.tap("Save password");
        assertEquals("Password updated successfully", app.dialogMessage());
        // Saving the new password logs straight in, without a trip back through Login.
        app.waitForScreen(SchoolUnits.class);
        assertEquals("Welcome Riverside Academy", app.title());

        // After logging out, the first password is refused and only the new one works, so the
        // change reached the service.
        logOut();
        app.type("Email", "office@riverside.test");
        app.type("Password", "changeme");
        app.tap("Login");
        assertEquals("Incorrect password", app.dialogMessage());
        app.answer("OK");
        app.login("office@riverside.test", "riverside2");
    }

    @Test
    public void logOutAfterConfirmingLeavesNoStoredLogin() {
        app.login("head@northfield.test", "welcome1");
        // Logout asks first; answering No keeps the units screen.
        app.menu(R.id.ic_action_logout);
        assertEquals("Do you want to logout?", app.dialogMessage());
        app.answer("No");
        assertTrue(app.screen() instanceof SchoolUnits);

        logOut();
        // A confirmed logout leaves the stored user info as an empty string and the in-memory
        // login null.
        assertEquals("", LocalDB.loadStringPreferences(LocalDB.kUserInfo, app.activity));
        assertNull(Constant.getUserInfo(app.activity));
    }

    /**
     * Confirms logout through the menu's dialog and waits until Login is the current screen again.
     */
    private void logOut() {
        app.menu(R.id.ic_action_logout);
        app.answer("Yes");
        app.waitForScreen(Login.class);
    }
}
