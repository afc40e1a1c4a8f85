/*
 * Covers the three password flows against the local service. Forgot password mails a six-digit
 * code and opens ResetPassword. Resetting with that code returns to Login, where the new password
 * works. Change password, reached from the units menu, checks the confirmation and the old
 * password. The code is read from the server's outbox, which holds each mail as text starting with
 * its To line, so the test never needs to know the code in advance.
 */
package com.gartevex.edaPathfinder;

import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;
import com.gartevex.edaPathfinder.fragments.login.ChangePassword;
import com.gartevex.edaPathfinder.fragments.login.Login;
import com.gartevex.edaPathfinder.fragments.login.ResetPassword;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Rule
    public final App app = new App();

    @Before
    public void start() {
        app.launch();
    }

    @Test
    public void forgotPasswordMailsACodeAndOpensTheResetScreen() {
        // An unknown email is refused with the service's message before a known one is tried.
        app.tap("Forgot password?");
        app.type("Email", "nobody@northfield.test");
        app.tap("Send code");
        assertEquals("No account found for this email", app.dialogMessage());
        app.answer("OK");

        sendCode();
        app.text("Code from the email");
        // The first mail in the outbox went to the account that asked.
        assertTrue(app.server.outbox.get(0).startsWith("To: head@northfield.test"));
    }

    @Test
    public void resettingWithTheCodeReturnsToLoginAndTheNewPasswordLogsIn() {
        app.tap("Forgot password?");
        sendCode();
        // a process restore keeps the email
        app.restore();
        // The code is the six digits that end the first mail.
        Matcher code = Pattern.compile("(\\d{6})$").matcher(app.server.outbox.get(0));
        assertTrue(code.find());

        // Picks a code that must differ from the real one: 111111 when the real code happens to be
        // 000000, otherwise 000000.
        app.type("Code from the email", "000000".equals(code.group(1)) ? "111111" : "000000");
        app.type("New password", "spring24");
        app.type("Confirm password", "spring24");
        app.tap("Save password");
        assertEquals("The code is not valid", app.dialogMessage());
        app.answer("OK");
        // A rejected code keeps the reset screen and the typed passwords, so only the code is
        // typed again below.
        assertTrue(app.screen() instanceof ResetPassword);

        app.type("Code from the email", code.group(1));
        app.tap("Save password");
        assertEquals("Password reset successfully", app.dialogMessage());
        app.answer("OK");
        app.waitForScreen(Login.class);
        assertEquals(1, app.activity.getSupportFragmentManager().getBackStackEntryCount());
        app.login("head@northfield.test", "spring24");
    }

    @Test
    public void changePasswordFromTheUnitsMenu() {
        app.login("head@northfield.test", "welcome1");
        app.menu(R.id.ic_action_change_password);
        app.waitForScreen(ChangePassword.class);
        app.type("Old password", "welcome1");
        app.type("New password", "autumn25");
        // A confirmation that differs from the new password gives the app's own mismatch string,
        // not a service message.
        app.type("Confirm password", "autumn52");
        app.tap("Change password");
        assertEquals(app.activity.getString(R.string.errorPasswordNotMatch), app.dialogMessage());
        app.answer("OK");

        // The passwords match now but the old one is wrong; the new password field still holds
        // what was typed before.
        app.type("Old password", "welcome0");
        app.type("Confirm password", "autumn25");
        app.tap("Change password");
        assertEquals("Old password is incorrect", app.dialogMessage());
        app.answer("OK");

        app.type("Old password", "welcome1");
        app.tap("Change password");
        assertEquals("Password changed successfully", app.dialogMessage());
        app.answer("OK");
        app.waitForScreen(SchoolUnits.class);

        // Logging out and back in with the new password shows the change reached the service.
        app.menu(R.id.ic_action_logout);
        app.answer("Yes");
        app.login("head@northfield.test", "autumn25");
    }

    /**
     * Asks for a code for the known account, dismisses the confirmation and waits for
     * ResetPassword.
     */
    private void sendCode() {
        app.type("Email", "head@northfield.test");
        app.tap("Send code");
        assertEquals("A code has been sent to your email", app.dialogMessage());
        app.answer("OK");
        app.waitForScreen(ResetPassword.class);
    }
}
