/*
 * Runs the app under Robolectric against StubServer on port 8080, with the phone marked online.
 * Each test starts the app from LauncherActivity with the launcher intent or a deep link, then
 * checks which screen opens and what it shows. awaitStarted idles the main looper, takes the next
 * started intent, answers permission requests on the front screen and builds the screen of the
 * wanted class. The front field must track the latest screen, since permission requests are
 * answered on it. Polling helpers find views by text or type in the window, and the home page view
 * test reads the shared Welredor collector's events after an index taken at its start.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubhost.FakeAndroidKeyStore;
import stubhost.ShadowTaskStackBuilder;
import stubserver.StubServer;
import stubserver.welredor.CollectorHandler;

/**
 * The app's start as a phone makes it: the manifest's application, the launcher intent or a deep link
 * into LauncherActivity, and the collection screen it opens, filled from the stand-in server on the
 * port of the app's settings; then the reader's jobs on the screens that the reader's taps open. The
 * reader has no subscription.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class LauncherActivityTest {

    /** The workspace of the app's Welredor client (CyririaModule). */
    private static final String WELREDOR_WORKSPACE = "00000000-0000-0000-0000-000000000000";

    /**
     * Headline on home's first section; tapping it opens the northwind-results article, and its
     * appearance shows that home has loaded.
     */
    private static final String HEADLINE = "Northwind Sample Technologies reports a larger quarter";

    /**
     * One server per test, started in startServer and stopped in stopServer so that the port is
     * freed for the next test.
     */
    private HttpServer server;
    /** The screen in front, which answers permission requests. */
    private Activity front;

    @Before
    public void startServer() throws Exception {
        // the phone is online
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A capability with INTERNET, set on the active network, marks the phone as online for the
        // app.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // as on a phone; else the comments SDK, started once consented, fails halfway and stays so for later tests
        FakeAndroidKeyStore.install();
        // the app's settings name port 8080; another run on this machine may hold it for a while
        server = StubServer.startAllWhenFree(8080);
    }

    @After
    public void stopServer() {
        // Stops with no delay, so the next test's startAllWhenFree finds the port free sooner.
        server.stop(0);
    }

    @Test
    public void launcherOpensTheHomeCollectionWithItsFirstSection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms that Robolectric made the manifest's application class.
        assertTrue(app instanceof CyririaApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        // With false, consent stays unanswered; the screen still loads its frames.
        CyririaCollectionActivity home = startThroughLauncher(launch, false);

        ViewPager pager = find(home.getWindow().getDecorView(), ViewPager.class);
        assertNotNull(pager);
        // Index 0 is the first section, so the launcher intent opens home at its start.
        assertEquals(0, pager.getCurrentItem());
        // Only the page scrolled into view counts, since the pager also keeps neighbouring pages
        // as children.
        List<String> shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("Sample index opens steady as traders wait for new figures"));
        assertTrue(shown.toString(), shown.contains("Northwind Sample Technologies reports a larger quarter"));
    }

    @Test
    public void sectionDeepLinkOpensThatSection() throws Exception {
        CyririaCollectionActivity collection = startThroughLauncher(
                new Intent(Intent.ACTION_VIEW, Uri.parse("cyriria://app/sections/realtime")), false);

        ViewPager pager = find(collection.getWindow().getDecorView(), ViewPager.class);
        assertNotNull(pager);
        // the home theater's second section is real-time-analysis
        assertEquals(1, pager.getCurrentItem());
        List<String> shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("Live analysis: technology shares lead early gains"));
        // The first section's headline must not show, which proves that the second page is the one
        // in view.
        assertFalse(shown.toString(), shown.contains("Sample index opens steady as traders wait for new figures"));
    }

    @Test
    public void homePageViewReachesTheWelredorCollectorOnceConsented() throws Exception {
        CollectorHandler.Workspace collector = CollectorHandler.workspace(WELREDOR_WORKSPACE);
        // Events that reached the collector before this test are skipped.
        int before = collector.events.size();
        Application app = RuntimeEnvironment.getApplication();

        startThroughLauncher(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), true);

        JSONObject view = null;
        long end = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 s. The inner scan has no break, so the last matching event in the
        // window is taken, and the loop ends once one is found.
        while (view == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            synchronized (collector.events) {
                for (JSONObject event : collector.events.subList(before, collector.events.size())) {
                    // another test's page view may reach the shared collector late; home's carries its content
                    if ("PageView".equals(event.getString("name")) && event.getJSONObject("properties").has("content")) {
                        view = event;
                    }
                }
            }
            Thread.sleep(50);
        }
        assertNotNull("a page view at the collector", view);
        // Home's page view describes its content as a collection.
        assertEquals("collection", view.getJSONObject("properties").getJSONObject("content").getString("type"));
    }

    @Test
    public void tappedHomeArticleShowsItsTextAndTheSubscribePrompt() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        // awaitText waits until home shows the headline before the tap.
        tap(awaitText(home, HEADLINE));

        Activity article = awaitStarted(CyririaArticleActivity.class);
        // A later paragraph of the article, expected to show together with the paywall prompt for
        // a reader without a subscription.
        awaitText(article, "The company kept its outlook for the year unchanged and said it would continue to invest in new data centres.");
        // the paywall's prompt, below the article's text
        awaitText(article, article.getString(R.string.sk_paywall_title));
    }

    @Test
    public void articleDeepLinkOpensTheArticle() throws Exception {
        // The guid query parameter names the article to open.
        Activity article = launch("cyriria://app/articles?guid=northwind-results", CyririaArticleActivity.class);
        awaitText(article, "Northwind Sample Technologies said its quarterly revenue rose compared with a year earlier, helped by its subscription services.");
    }

    @Test
    public void articleWebLinkOpensTheArticleAlone() throws Exception {
        launch("https://www.newsreader.example/articles/northwind-results", CyririaArticleActivity.class);
        // Robolectric hands out the latest start first: a screen started before the article is left
        Intent before = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // String.valueOf makes the failure message name the leftover intent.
        assertNull(String.valueOf(before), before);
    }

    @Test
    public void actionExtrasOpenTheirScreenOrElseHomeAndCloseTheLauncher() throws Exception {
        // Both launches use this view intent; each copy adds its own actionKey.
        Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse("cyriria://app/articles?guid=northwind-results"))
                .putExtra("actionUrl", "https://www.newsreader.example/articles/northwind-results");
        // open_in_app is expected to lead to home, so this launch takes the collection path.
        startThroughLauncher(new Intent(action).putExtra("actionKey", "open_in_app"), false);

        // a phone has a device id, which the web view is handed
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e0c3a9b17d24f86");
        // A second launcher, with open_external_url_action, is expected to start the web view
        // instead of home and then finish.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(action).putExtra("actionKey", "open_external_url_action")).setup().get();
        // Set so that any permission request during the wait is answered on this launcher.
        front = launcher;
        awaitStarted(CyririaWebViewActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void magazineTabListsTheIssues() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        // Waiting for the headline first makes sure that home has loaded before its tab is tapped.
        awaitText(home, HEADLINE);
        tap(home.findViewById(R.id.nav_magazine));

        Activity archive = awaitStarted(MagazineArchiveActivity.class);
        // Two issue labels from the server's magazine data show that the archive list has loaded.
        awaitText(archive, "May 4, 2024");
        awaitText(archive, "April 27, 2024");
    }

    @Test
    public void quoteDeepLinkShowsTheQuoteFromTheMarketServer() throws Exception {
        // The link gives the symbol in lower case; the screen is expected to show the company name
        // that the market server returns.
        Activity quote = launch("https://www.newsreader.example/app-action/quote?symbol=stock/us/xnas/nwtc", QuotePageActivity.class);
        awaitText(quote, "Northwind Sample Technologies");
    }

    @Test
    public void searchFindsAnArticleByKeyword() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        awaitText(home, HEADLINE);
        tap(home.findViewById(R.id.nav_search));

        Activity search = awaitStarted(SearchActivity.class);
        EditText query = search.findViewById(R.id.search_bar_edit_text);
        query.setText("data centres");
        // Sends the keyboard's search action after the text is set, as a reader's search key
        // would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The headline is expected among the results for words taken from its article's text.
        awaitText(search, HEADLINE);
    }

    /**
     * Starts LauncherActivity with the intent and follows it to the collection screen it opens; with
     * consented, the consent library answers as for a reader outside the EU and California (no message,
     * every vendor granted) before that screen starts.
     */
    private CyririaCollectionActivity startThroughLauncher(Intent intent, boolean consented) throws Exception {
        // setup takes the launcher through create, start and resume before it is returned.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        if (consented) {
            // Both grants are set before the wait, so they are stored by the time the collection
            // screen starts.
            launcher.cyririaSourcePointConsentManager.updateGDPRGrants(null);
            launcher.cyririaSourcePointConsentManager.updateCCPAGrants(null);
        }
        front = launcher;
        // The cast holds because awaitStarted builds an activity of the class it is given.
        CyririaCollectionActivity collection = (CyririaCollectionActivity) awaitStarted(CyririaCollectionActivity.class);
        // Waits until the current page shows more than two texts, so callers get a loaded section.
        awaitFrames(collection);
        return collection;
    }

    /** Starts LauncherActivity (with the deep link, if any) and follows it to the screen of that class. */
    private Activity launch(String deepLink, Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No deep link means the launcher intent, as a tap on the app's icon gives.
        Intent intent = deepLink == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        front = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        return awaitStarted(screen);
    }

    /** Lets the app run until it starts a screen of that class, and starts it. */
    private Activity awaitStarted(Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Each round idles the main looper for 50 ms of shadow time, so posted work and
            // delayed messages run.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // getNextStartedActivity hands out and removes one intent at a time, so intents for
            // other screens are dropped here.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // A permission request intent is answered on the front screen, which made the
                // request.
                allowPermissions(front);
            } else if (next != null && next.getComponent() != null
                    && screen.getName().equals(next.getComponent().getClassName())) {
                // The new screen becomes front, so a request it makes next is answered on it.
                front = Robolectric.buildActivity(screen, next).setup().get();
                return front;
            }
            // The 20 ms real sleep lets background threads, such as network calls to the server,
            // make progress.
            Thread.sleep(20);
        }
        // After 20 s of real time without that screen, the test fails.
        throw new AssertionError("no " + screen.getSimpleName() + " was started");
    }

    /** The user taps "Allow" on the notification permission dialog. */
    private static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow application makes later permission checks see the permission as
        // held, besides the callback below.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick returns true only when a click listener ran, so a tap that does nothing
        // fails the test.
        assertTrue(view.performClick());
    }

    /** Lets the screen load until it shows a view with that text, and returns it. */
    static TextView awaitText(Activity activity, String text) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            TextView found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        // The failure lists every shown text on the screen, which tells a wrong screen from a slow
        // one.
        throw new AssertionError(activity.getClass().getSimpleName() + " showed no \"" + text + "\" but "
                + texts(activity.getWindow().getDecorView()));
    }

    private static TextView findText(View view, String text) {
        // isShown checks the view and all its ancestors, so text inside a hidden container is not
        // found.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the screen load from the server until its pager shows a page with text. */
    private static void awaitFrames(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
            View page = pager == null ? null : currentPage(pager);
            // More than two texts on the current page is taken as a sign that frames have arrived
            // from the server.
            if (page != null && texts(page).size() > 2) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the collection screen showed no frames");
    }

    /** The pager's child that is scrolled into view. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // A page is in view when its left edge equals the pager's scroll offset: with pages
            // 1080 wide, scrollX 1080 picks the child at left 1080. Zero-width children are not
            // laid out yet and are skipped.
            if (child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) {
                return child;
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first, the view itself first, in child order; the first match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> into) {
        // Hidden subtrees add nothing, and empty texts are left out, so the count reflects only
        // visible words.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }
}
