package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import stubhost.FakeAndroidKeyStore;
import stubserver.StubServer;
import stubserver.welredor.CollectorHandler;

/**
 * The phone of the job tests: online, with the stand-in server on the port of the app's settings; it
 * starts what the app starts and lets the app run until a screen shows what a test waits for.
 */
final class AppRun {

    /** The workspace of the app's Welredor client (CyririaModule). */
    static final List<JSONObject> COLLECTED = CollectorHandler.workspace("00000000-0000-0000-0000-000000000000").events;

    final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private ActivityController<? extends Activity> front;

    void start() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // the phone's key store, which the comments SDK's encrypted preferences need when consent starts it
        FakeAndroidKeyStore.install();
        server = StubServer.startAllWhenFree(8080);
    }

    void stop() {
        server.stop(0);
    }

    Intent launcherIntent() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity that the intent names and returns its controller. */
    <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        front = controller;
        return controller;
    }

    /** Lets the app run until it starts a screen of that class (answering permission requests), and starts it. */
    <T extends Activity> ActivityController<T> awaitStarted(Class<T> screen) throws Exception {
        return await("a started " + screen.getSimpleName(), () -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                ShadowActivity.PermissionsRequest request = shadowOf(front.get()).getLastRequestedPermission();
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                front.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            } else if (next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return open(screen, next);
            }
            return null;
        });
    }

    /** Lets the app run until the probe answers (not null, not false), and returns the answer. */
    static <T> T await(String what, Callable<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            T answer = probe.call();
            if (answer != null && !Boolean.FALSE.equals(answer)) {
                return answer;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    /** Waits for a shown view with that text in the window and returns it. */
    static TextView awaitText(View window, String text) throws Exception {
        return await("\"" + text + "\"", () -> findText(window, text));
    }

    /** Waits for a shown view with that text on the screen and returns it. */
    static TextView awaitText(Activity screen, String text) throws Exception {
        return awaitText(screen.getWindow().getDecorView(), text);
    }

    /** The event of that name that the collector received after the first skipped ones. */
    static JSONObject awaitCollected(int skipped, String name) throws Exception {
        return await("collected " + name, () -> collected(skipped, name));
    }

    static JSONObject collected(int skipped, String name) throws Exception {
        synchronized (COLLECTED) {
            for (JSONObject event : COLLECTED.subList(skipped, COLLECTED.size())) {
                if (name.equals(event.getString("name"))) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Stops the stand-in server and starts it again on a copy of its data in which {@code file}
     * is changed by {@code edit}, for a test that changes what it serves.
     */
    static HttpServer serveEdited(HttpServer server, String file, UnaryOperator<String> edit) throws Exception {
        server.stop(0);
        Path data = servedDataCopy();
        Path edited = data.resolve(file);
        Files.writeString(edited, edit.apply(Files.readString(edited)));
        System.setProperty("stubserver.data", data.toString());
        return StubServer.startAllWhenFree(8080);
    }

    private static Path servedDataCopy() throws IOException {
        Path served = Paths.get("stubs/server/data");
        Path data = Files.createTempDirectory("data");
        try (Stream<Path> files = Files.walk(served)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path copy = data.resolve(served.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        return data;
    }

    /** Lets the app run for that long. */
    static void runFor(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.isClickable());
        view.performClick();
    }

    /** The shown view with that text in the window, or null. */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
