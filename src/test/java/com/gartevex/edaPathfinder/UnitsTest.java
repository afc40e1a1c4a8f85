/*
 * Drives the school-units screen under Robolectric as the user logged in by the @Before step. It
 * checks the list, the company name and logo, then adding, editing and deleting a unit, with each
 * outcome confirmed through the app's dialogs and then read back from the screen.
 */
package com.gartevex.edaPathfinder;

import android.view.View;
import android.widget.ImageView;

import com.gartevex.edaPathfinder.fragments.home.AddSchoolUnit;
import com.gartevex.edaPathfinder.fragments.home.SchoolUnits;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Rule
    public final App app = new App();

    @Before
    public void start() {
        app.launch();
        // This account's school has Year 5 and Year 6, while Reception belongs to another school,
        // so the first test can check that the list is filtered by school.
        app.login("head@northfield.test", "welcome1");
    }

    @Test
    public void showsTheSchoolsUnitsAndTheCompanyNameAndLogo() {
        app.text("Year 5");
        app.text("Year 6");
        assertFalse("another school's unit", app.shows("Reception"));
        app.text("Northfield Education Trust");
        ImageView logo = app.activity.findViewById(R.id.imageView1);
        // The logo can arrive after the screen shows, so the test polls until the ImageView has a
        // drawable instead of checking at once.
        app.waitFor(() -> logo.getDrawable() != null);
    }

    @Test
    public void addsAUnitAndRefusesAnEmptyName() {
        app.text("Year 5");
        app.menu(R.id.ic_action_add);
        app.waitForScreen(AddSchoolUnit.class);
        // The form shows the school's name, and Save is tapped while the unit name is still empty
        // to reach the refusal.
        app.text("Northfield Primary");
        app.tap("Save");
        assertEquals("Please enter unit name", app.dialogMessage());
        app.answer("OK");

        app.type("Unit name", "Year 4");
        app.tap("Save");
        assertEquals("Unit added successfully", app.dialogMessage());
        app.answer("OK");
        app.waitForScreen(SchoolUnits.class);
        app.text("Year 4");
    }

    @Test
    public void editsAUnitFromItsRow() {
        // The click goes straight to the row's edit view, and idle lets the click's work run
        // before the test waits for the form.
        row("Year 5").findViewById(R.id.edit).performClick();
        app.idle();
        app.waitForScreen(AddSchoolUnit.class);
        app.type("Unit name", "Year 5 North");
        app.tap("Save");
        assertEquals("Unit updated successfully", app.dialogMessage());
        app.answer("OK");
        app.waitForScreen(SchoolUnits.class);
        app.text("Year 5 North");
        assertFalse(app.shows("Year 5"));
    }

    @Test
    public void deletesAUnitFromItsRowAfterConfirming() {
        row("Year 6").findViewById(R.id.delete).performClick();
        app.idle();
        assertEquals("Do you want to delete Year 6?", app.dialogMessage());
        app.answer("Yes");
        // The row goes only after the confirmation is answered, so the test waits for it to
        // disappear rather than asserting at once.
        app.waitFor(() -> !app.shows("Year 6"));
        app.text("Year 5");

        // the service no longer has it either: the list reloads on the way back from another screen
        app.menu(R.id.ic_action_add);
        app.waitForScreen(AddSchoolUnit.class);
        app.activity.onBackPressed();
        app.waitForScreen(SchoolUnits.class);
        app.text("Year 5");
        assertFalse(app.shows("Year 6"));
    }

    /**
     * The unit's text view sits directly inside its row, so its parent holds the edit and delete
     * views found by id.
     */
    private View row(String unit) {
        return (View) app.text(unit).getParent();
    }
}
