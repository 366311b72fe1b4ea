package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.evvidor.common.ui.BaseWebViewActivity;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.BindException;
import java.util.concurrent.TimeUnit;

import stubhost.Browser;
import stubhost.ShadowTaskStackBuilder;
import stubserver.StubServer;

/**
 * The reader's jobs that need the phone's own parts: its device id (the in-app web view) and its browser
 * (a web page that leads into the app hands the link to the app).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = ShadowTaskStackBuilder.class)
public class PhoneJobsTest {

    @Test
    public void customerCenterOpensInTheWebView() throws Exception {
        // a phone has a device id, which the web view's intent carries
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c3a9b17d24f86");
        Activity account = Robolectric.buildActivity(CyririaPreferenceActivity.class).setup().get();

        tapRow(LauncherActivityTest.awaitText(account, "Customer center"));

        Intent page = awaitStarted();
        assertEquals(CyririaWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://customercenter.newsapp.example/", page.getStringExtra(BaseWebViewActivity.EXTRA_URL));
    }

    @Test
    public void webPageThatRedirectsToTheAppsLinkHandsItToTheApp() throws Exception {
        HttpServer server = startServer();
        try {
            server.createContext("/go", exchange -> {
                exchange.getResponseHeaders().set("Location", "cyriria://app/articles?guid=northwind-results");
                exchange.sendResponseHeaders(302, -1);
                exchange.close();
            });
            Activity browser = Robolectric.buildActivity(Browser.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/go")))
                    .setup().get();

            Intent link = awaitStarted();
            assertEquals(Uri.parse("cyriria://app/articles?guid=northwind-results"), link.getData());
            assertEquals(LauncherActivity.class.getName(),
                    RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
            assertTrue(browser.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    /** The stand-in server on the port of the app's settings; another run on this machine may hold it for a while. */
    private static HttpServer startServer() throws Exception {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            try {
                return StubServer.startAll(8080);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    /** Lets the app run until it starts an activity, and returns that intent. */
    private static Intent awaitStarted() throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity was started");
    }

    /** Taps the row of a list that the view is in. */
    private static void tapRow(View view) {
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        assertTrue(list.performItemClick(view, position, list.getItemIdAtPosition(position)));
    }
}
