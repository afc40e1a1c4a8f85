package com.gartevex.edaPathfinder;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.gartevex.edaPathfinder.api.UserAPI;
import com.gartevex.edaPathfinder.utils.Constant;
import com.loopj.android.http.AsyncHttpClient;
import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.PathfinderServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app in its host, as the tests and the start run it: before each test the stand-in service on
 * a loopback port with the two address settings pointed at it and the content provider that
 * Android creates at start; launch() then starts MainActivity.
 */
public class App extends ExternalResource {

    public PathfinderServer server;
    public MainActivity activity;
    private ActivityController<MainActivity> controller;
    /**
     * Runs the app's requests: UserAPI's one client sends them all.
     */
    private ThreadPoolExecutor requests;

    @Override
    protected void before() throws IOException, ReflectiveOperationException {
        // loopj's client gives all its requests one shared HttpContext, so two at once can take
        // each other's connection ("Connection has been shut down"): here they go one at a time
        requests = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        Field client = UserAPI.class.getDeclaredField("client");
        client.setAccessible(true);
        ((AsyncHttpClient) client.get(null)).setThreadPool(requests);
        server = PathfinderServer.start(0);
        System.setProperty("pathfinder.apiUrl", server.apiUrl());
        System.setProperty("pathfinder.imagesUrl", server.imagesUrl());
        // a new install: nothing of an earlier run's login in memory
        Constant.setUserInfo(null);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.gartevex.edaPathfinder.com.squareup.picasso");
    }

    public App launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return this;
    }

    /**
     * A rotation: the activity is made again from its saved state.
     */
    public void rotate() {
        controller.recreate();
        activity = controller.get();
        idle();
    }

    /**
     * A process restore: the saved state goes through a parcel, and the new activity keeps nothing
     * else of the old one (no view models).
     */
    public void restore() {
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        controller = Robolectric.buildActivity(MainActivity.class).setup(parcel.readBundle(getClass().getClassLoader()));
        activity = controller.get();
        idle();
    }

    /**
     * Logs in through the login screen and waits for the units list.
     */
    public void login(String email, String password) {
        type("Email", email);
        type("Password", password);
        tap("Login");
        waitForScreen(com.gartevex.edaPathfinder.fragments.home.SchoolUnits.class);
    }

    /**
     * Picks an item of the toolbar's menu, or its up arrow (android.R.id.home).
     */
    public void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    public String title() {
        return String.valueOf(activity.<android.support.v7.widget.Toolbar>findViewById(R.id.toolbar).getTitle());
    }

    /**
     * Sends a request to the stand-in service as the app does, to set up what an earlier run left.
     */
    public void post(String request, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.apiUrl() + request).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"status\":true"));
    }

    /**
     * A request still on its way gets its reply from this test's service, and the reply is handled
     * here: otherwise it fails against the stopped service and shows up in the next test.
     */
    @Override
    protected void after() {
        try {
            waitFor(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle());
        } finally {
            requests.shutdown();
            server.stop();
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Replies arrive on loopj's threads and are posted to the main looper: wait a bounded time.
     */
    public void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public <T extends Fragment> T waitForScreen(Class<T> type) {
        waitFor(() -> type.isInstance(screen()) && screen().isResumed());
        return type.cast(screen());
    }

    /**
     * Every shown TextView of the window, buttons and fields included.
     */
    public List<TextView> texts() {
        List<TextView> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * The shown view with that text, or the empty field with that hint; null when there is none.
     */
    public TextView find(String text) {
        for (TextView view : texts()) {
            CharSequence shown = view.getText().length() == 0 && view.getHint() != null ? view.getHint() : view.getText();
            if (shown.toString().equals(text)) return view;
        }
        return null;
    }

    public boolean shows(String text) {
        return find(text) != null;
    }

    public TextView text(String text) {
        waitFor(() -> shows(text));
        return find(text);
    }

    /**
     * The view itself, or the card around it, that takes a tap; null when there is none.
     */
    public static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * Taps the view showing the text; in a list, taps its row.
     */
    public void tap(String text) {
        View view = text(text);
        View target = tappable(view);
        if (target != null) {
            target.performClick();
        } else {
            while (!(view.getParent() instanceof AdapterView)) view = (View) view.getParent();
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        }
        idle();
    }

    public void type(String hint, String value) {
        for (TextView view : texts()) {
            if (view instanceof EditText && hint.equals(String.valueOf(view.getHint()))) {
                view.setText(value);
                return;
            }
        }
        fail("no field " + hint);
    }

    public AlertDialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Presses the button of the showing dialog with that title.
     */
    public void answer(String title) {
        Dialog dialog = dialog();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = ((AlertDialog) dialog).getButton(which);
            if (button != null && button.getText().toString().equals(title)) {
                button.performClick();
                idle();
                return;
            }
        }
        fail("no button " + title);
    }

    public void screenshot(String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
