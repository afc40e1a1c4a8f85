package com.gartevex.edaPathfinder;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part and launches MainActivity as Android would, then prints what
 * the first screen shows and saves its screenshot as target/screenshots/start.png.
 * Run it with mvn test -Dtest=AppLauncher; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Rule
    public final App app = new App();

    @Test
    public void start() throws Exception {
        app.launch();
        System.out.println("Screen: " + app.screen().getClass().getSimpleName());
        System.out.println("Toolbar title: " + app.activity.<android.support.v7.widget.Toolbar>findViewById(R.id.toolbar).getTitle());
        for (TextView view : app.texts()) {
            String kind = view instanceof EditText ? "field" : App.tappable(view) != null ? "button" : "text";
            String text = view.getText().length() > 0 || view.getHint() == null ? view.getText().toString() : view.getHint() + " (hint)";
            if (!text.isEmpty()) System.out.println("  " + kind + ": " + text);
        }
        app.screenshot("start");
        System.out.println("Screenshot: target/screenshots/start.png");
    }
}
