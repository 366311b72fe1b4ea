/*
 * Drives the app under Robolectric as a reader to whom GDPR applies. Each test sets the applies
 * property, starts AppRun's online phone and server, opens the launcher, keeps its consent manager
 * and waits for the home collection screen. Tests then answer the consent dialog by tapping its
 * buttons and open the home article. They check the events in AppRun.COLLECTED after an index read
 * before the answer, and the log lines of a second tracking SDK. Account-screen tests tap a
 * preference entry to reopen the consent screens and check the grants that saving leaves.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceActivity;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubhost.ShadowTaskStackBuilder;

/**
 * A reader to whom GDPR applies answers the consent message at the start, and changes the answer in
 * the account screen; the page tracking follows the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class ConsentJobsTest {

    /**
     * The home headline that openArticle taps; it opens the article whose id is northwind-results.
     */
    private static final String HEADLINE = "Northwind Sample Technologies reports a larger quarter";
    /**
     * Vendor id checked with hasGDPRConsent, and withdrawn in the privacy manager by tapping
     * Welredor.
     */
    private static final String WELREDOR = "5eff0d77969bfa03746427eb";
    /**
     * A second vendor id, which the manage test expects to stay granted after Welredor's grant is
     * withdrawn.
     */
    private static final String ADOBE = "5ed7a9a9e0e22001da9d52ad";

    /**
     * JUnit makes a new instance per test, so each test gets its own AppRun and server.
     */
    private final AppRun run = new AppRun();
    private CyririaSourcePointConsentManager consent;
    private ActivityController<CyririaCollectionActivity> home;

    @Before
    public void start() throws Exception {
        // Set before the launcher opens, so the consent message of a GDPR reader is what shows.
        System.setProperty("sourcepoint.applies", "gdpr");
        run.start();
        // Kept from the launcher, because the tests read and change grants through it after the
        // launcher has handed over to home.
        consent = run.open(LauncherActivity.class, run.launcherIntent()).get().cyririaSourcePointConsentManager;
        // awaitStarted answers any permission request on the way, so home starts without a tap.
        home = run.awaitStarted(CyririaCollectionActivity.class);
    }

    @After
    public void stop() {
        run.stop();
        // Cleared so that tests run later in the same process don't start as GDPR readers.
        System.clearProperty("sourcepoint.applies");
    }

    @Test
    public void acceptAllTracksTheOpenedAndClosedArticle() throws Exception {
        // COLLECTED is static and shared by all tests in the run, so only events from this index
        // on belong to this test.
        int before = AppRun.COLLECTED.size();
        acceptAll();

        ActivityController<CyririaArticleActivity> article = openArticle();
        // Takes the first PageView after the index and asserts that it belongs to the opened
        // article.
        JSONObject view = AppRun.awaitCollected(before, "PageView");
        assertEquals("northwind-results", view.getJSONObject("properties").getJSONObject("article").getString("id"));
        // Adobe's stand-in logs the article page as a state
        assertTrue(ShadowLog.getLogsForTag("AdobeMobileCore").stream()
                .anyMatch(log -> log.msg.contains("trackState article {page.id=northwind-results")));
        // Destroying the article is what the PageEngagement wait relies on.
        article.pause().stop().destroy();
        AppRun.awaitCollected(before, "PageEngagement");
    }

    @Test
    public void anArticleLeftAndReturnedToIsStillTracked() throws Exception {
        int before = AppRun.COLLECTED.size();
        acceptAll();

        ActivityController<CyririaArticleActivity> article = openArticle();
        // the reader looks at another app at once, then comes back to the article and reads on
        article.pause().stop().restart().start().resume();
        // Runs 2.5 s of reading after the return, enough for the engagement to report at least two
        // active seconds.
        AppRun.runFor(2500);
        article.pause().stop().destroy();
        // The view_id of this article's page view ties the engagement below to the same view,
        // since other engagements may be collected.
        String view = awaitCollected(before, "PageView", "northwind-results").getString("view_id");
        JSONObject engagement = AppRun.await("the article's engagement", () -> {
            synchronized (AppRun.COLLECTED) {
                for (JSONObject event : AppRun.COLLECTED.subList(before, AppRun.COLLECTED.size())) {
                    if ("PageEngagement".equals(event.getString("name")) && view.equals(event.optString("view_id"))) {
                        return event;
                    }
                }
            }
            return null;
        });
        // The event's text is the failure message, so a low count shows what actually arrived.
        assertTrue(engagement.toString(), engagement.getJSONObject("properties").getLong("active_seconds") >= 2);
    }

    @Test
    public void theArticleSwipedToIsTracked() throws Exception {
        int before = AppRun.COLLECTED.size();
        acceptAll();

        ActivityController<CyririaArticleActivity> article = openArticle();
        awaitCollected(before, "PageView", "northwind-results");
        ViewPager pager = pagerIn(article.get().getWindow().getDecorView());
        // Moving one page on shows the next article, whose id the next wait expects.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        awaitCollected(before, "PageView", "energy-prices-ease");
    }

    @Test
    public void rejectAllTracksNothing() throws Exception {
        int before = AppRun.COLLECTED.size();
        tapInDialog("Reject all");
        // isEUUser turns true once the rejection is stored, so the article opens only after the
        // answer is in place.
        AppRun.await("the stored answer", () -> consent.getConsentRepository().isEUUser());

        ActivityController<CyririaArticleActivity> article = openArticle();
        article.pause().stop().destroy();
        // Allows two seconds for a late event to arrive, since asserting absence at once could
        // pass too early.
        AppRun.runFor(2000);
        assertNull(AppRun.collected(before, "PageView"));
        // The rejection leaves this vendor without a grant.
        assertFalse(consent.hasGDPRConsent(WELREDOR));
        // Adobe's stand-in was never started
        assertTrue(ShadowLog.getLogsForTag("AdobeMobileCore").stream().noneMatch(log -> log.msg.startsWith("started")));
    }

    @Test
    public void manageConsentInTheAccountScreenChangesTheAnswer() throws Exception {
        tapInDialog("Accept all");
        AppRun.await("Welredor's grant", () -> consent.hasGDPRConsent(WELREDOR));

        Activity account = openAccountAndTap(R.string.pref_title_gdpr);
        // Tapping the entry is expected to finish the account screen while the consent screen
        // shows over home.
        assertTrue(account.isFinishing());

        // Toggles the vendor in the privacy manager, and saving then withdraws its grant.
        tapInDialog("Welredor");
        tapInDialog("Save and exit");
        AppRun.await("Welredor's grant withdrawn", () -> !consent.hasGDPRConsent(WELREDOR));
        assertTrue(consent.hasGDPRConsent(ADOBE));
    }

    @Test
    public void aCalifornianReadersDoNotSellEntryShowsItsTitleAndOpensTheVendors() throws Exception {
        tapInDialog("Accept all");
        AppRun.await("Welredor's grant", () -> consent.hasGDPRConsent(WELREDOR));
        // as the consent library's answer stores it for a reader to whom CCPA applies
        consent.getConsentRepository().updateCaliforniaUser(true);

        // For a Californian reader the do-not-sell entry is expected in the account list, and
        // tapping it opens a vendor list in which the test taps a named vendor.
        Activity account = openAccountAndTap(R.string.pref_title_dnsmpi);
        assertTrue(account.isFinishing());
        tapInDialog("AppsFlyer");
    }

    /** Opens the account screen from home and taps its entry with that title, checking that the entry shows it. */
    private Activity openAccountAndTap(int title) throws Exception {
        // Taps the account item of home's menu; awaitStarted then builds the preference screen it
        // starts.
        shadowOf(home.get()).clickMenuItem(R.id.user_account);
        Activity account = run.awaitStarted(CyririaPreferenceActivity.class).get();
        ListView entries = account.findViewById(android.R.id.list);
        String text = account.getString(title);
        // Polls because the list's adapter may fill later; returns the index of the first
        // Preference whose title matches.
        int position = AppRun.await("the entry " + text, () -> {
            for (int i = 0; entries.getAdapter() != null && i < entries.getAdapter().getCount(); i++) {
                Object entry = entries.getAdapter().getItem(i);
                if (entry instanceof Preference && text.contentEquals(((Preference) entry).getTitle())) {
                    return i;
                }
            }
            return null;
        });
        // getView builds a fresh row for that position, so the check sees the title the entry
        // shows and not only its model.
        assertNotNull(AppRun.findText(entries.getAdapter().getView(position, null, entries), text));
        // A null view suffices here, since performItemClick passes the position and id to the
        // list's listener.
        entries.performItemClick(null, position, entries.getItemIdAtPosition(position));
        return account;
    }

    private void acceptAll() throws Exception {
        tapInDialog("Accept all");
        // Waits until hasConsent answers true for these two ids, so the stored answer is in place
        // before the test goes on.
        AppRun.await("Welredor's grant", () -> consent.hasConsent("5dcb0979fcf9313622020872", WELREDOR));
    }

    /** Taps the view with that text on the consent message or privacy manager over the home screen. */
    private static void tapInDialog(String text) throws Exception {
        // dialog() is read again on every poll, so a message replaced by the privacy manager is
        // still found, and an absent dialog keeps the wait going.
        AppRun.tap(AppRun.await("\"" + text + "\" on the consent dialog", () -> dialog() == null ? null : AppRun.findText(dialog(), text)));
    }

    private ActivityController<CyririaArticleActivity> openArticle() throws Exception {
        // Waits for the headline on home, then taps it or its nearest clickable parent.
        AppRun.tap(AppRun.awaitText(home.get().getWindow().getDecorView(), HEADLINE));
        ActivityController<CyririaArticleActivity> article = run.awaitStarted(CyririaArticleActivity.class);
        // The body text shows once the article has loaded, so the tracking checks start on a shown
        // page.
        AppRun.awaitText(article.get().getWindow().getDecorView(), "Northwind Sample Technologies said its quarterly revenue rose compared with a year earlier, helped by its subscription services.");
        return article;
    }

    /** The first event of that name about that article that the collector received after the first skipped ones. */
    private static JSONObject awaitCollected(int skipped, String name, String articleId) throws Exception {
        // Like AppRun.awaitCollected, but also matches properties.article.id, so page views of
        // home or of another article are passed over.
        return AppRun.await(name + " of " + articleId, () -> {
            synchronized (AppRun.COLLECTED) {
                for (JSONObject event : AppRun.COLLECTED.subList(skipped, AppRun.COLLECTED.size())) {
                    JSONObject properties = event.optJSONObject("properties");
                    // optJSONObject keeps events without properties or article from throwing
                    // inside the scan.
                    JSONObject article = properties != null ? properties.optJSONObject("article") : null;
                    if (name.equals(event.getString("name")) && article != null && articleId.equals(article.optString("id"))) {
                        return event;
                    }
                }
            }
            return null;
        });
    }

    private static ViewPager pagerIn(View view) {
        // Searches depth-first, the view itself included, and returns the first ViewPager in child
        // order.
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pagerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog counts; a dismissed latest dialog gives null, so tapInDialog keeps
        // polling.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }
}
