/*
 * Runs the app under Robolectric against a local sign-in server started for each test, signs a
 * free registered reader in through the account screen, and checks what a signed-in reader sees:
 * the account name, paywalls, the refresh worker, logging out and saved articles. A further test
 * presses the first-run offer's buttons without signing in. signIn must run before any test reads
 * users or account, since only it sets them. The helpers that build a screen also reassign front,
 * so each later awaitIntent call is given the screen most recently built. The test does the
 * browser's part of the login by building the login and redirect activities itself.
 */
package com.evvidor.galdevia.cyriria.ui;

import static com.evvidor.galdevia.cyriria.ui.AppRun.await;
import static com.evvidor.galdevia.cyriria.ui.AppRun.awaitText;
import static com.evvidor.galdevia.cyriria.ui.AppRun.findText;
import static com.evvidor.galdevia.cyriria.ui.ReaderLogin.awaitIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.authlib.workers.RefreshIdTokenWorker;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.userlib.model.UserType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import stubhost.ShadowTaskStackBuilder;

/**
 * A reader signs in with Log in on the account screen, against the sign-in stand-in of the server
 * stand-in, and does what a signed-in reader does: the account screen, the id token's renewal, Log
 * out, saved articles; and the first-run offer's buttons. The test does the browser's part of the
 * login: it loads the page that the app opens from the stand-in and hands the redirect back to the
 * app. The reader is a free registered reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class SignInJobsTest {

    /**
     * Awaited as visible text on the home screen, an article and the saved list, so it has to
     * equal the headline that the server sends for the article markets-open-steady.
     */
    private static final String SAMPLE_HEADLINE = "Sample index opens steady as traders wait for new figures";
    private static final String ENERGY_HEADLINE = "Sample energy shares slip as fuel prices ease";

    /**
     * Holds the started server and the app; created fresh in startServer for each test and stopped
     * in stopServer.
     */
    private AppRun run;
    private Application app;
    /**
     * Taken from the launcher in signIn, so it stays null in a test that does not sign in.
     */
    private CyririaUserManager users;
    /**
     * Kept as a controller so later steps can tap rows on the same account screen after other
     * screens have opened.
     */
    private ActivityController<CyririaPreferenceActivity> account;
    /** The screen in front, which answers permission requests. */
    private Activity front;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own AppRun, so no signed-in state carries over from one test to the
        // next.
        run = ReaderLogin.start();
        app = run.app;
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void logInOnTheAccountScreenSignsTheReaderInAndPaywallsStay() throws Exception {
        signIn();

        awaitText(account.get(), "Robin Sample");
        // Signed in but not paying: the user type is FREEREG and isSubscribed is false, which is
        // why the paywall below stays.
        assertEquals(UserType.FREEREG, users.currentUser.userType);
        assertEquals("robin.sample@example.com", users.currentUser.email);
        assertTrue(users.isLoggedIn());
        assertFalse(users.isSubscribed());
        // a subscriber's article keeps its prompt; only Subscribe is left on it
        Activity article = launch("cyriria://app/articles?guid=northwind-results", CyririaArticleActivity.class);
        awaitText(article, article.getString(R.string.sk_paywall_title));
        assertTrue(article.findViewById(R.id.buttonTrial).isShown());
        // The Log in button is hidden because the reader is already signed in, while Subscribe
        // (buttonTrial) stays shown.
        assertFalse(article.findViewById(R.id.buttonLogin).isShown());
    }

    @Test
    public void theRefreshWorkerRenewsTheIdTokenAtTheSignInStandIn() throws Exception {
        signIn();
        String loginToken = DjCredentialStore.getInstance(app).getCredentials().getIdToken();

        // the worker that WorkManager builds with the app's factory for the five-day refresh that a
        // signed-in reader's screens schedule (the stand-in phone's process has no name that
        // WorkManager takes for the app's, so it runs none by itself)
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // Builds RefreshIdTokenWorker by class name through the app's own worker factory.
        // Runnable::run is passed as the background executor, so any work the worker hands to it
        // runs at once on the calling thread.
        ListenableWorker worker = ((CyririaApp) app).getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, RefreshIdTokenWorker.class.getName(), parameters);
        Future<ListenableWorker.Result> result = worker.startWork();
        // startWork returns a future, so the test waits until it completes before reading the
        // result.
        await("the refresh's end", result::isDone);

        assertEquals(ListenableWorker.Result.success(), result.get());
        // A success alone could leave the stored credentials untouched; comparing the id token
        // shows that a new one was stored.
        assertNotEquals(loginToken, DjCredentialStore.getInstance(app).getCredentials().getIdToken());
        assertTrue(users.isLoggedIn());
    }

    @Test
    public void logOutReturnsTheAccountScreenToLogIn() throws Exception {
        signIn();

        // Log out opens a confirmation dialog, and its positive button carries out the logout.
        tapRow(account.get(), account.get().getString(R.string.app_log_out));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        awaitText(account.get(), account.get().getString(R.string.user_account_item_log_in));
        assertFalse(users.isLoggedIn());
        // A logout that goes through shows no toast at all.
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void savedArticlesListTheSavedOnesAndASwipeRemovesOne() throws Exception {
        signIn();
        tapRow(account.get(), account.get().getString(R.string.pref_title_saved_articles));
        // Before any save the saved-articles screen shows its empty-list text.
        Activity empty = awaitStarted(SavedArticlesActivity.class);
        awaitText(empty, empty.getString(R.string.saved_articles_empty));
        // Finished so that the next tap on the row builds a new saved-articles screen through
        // awaitStarted.
        empty.finish();

        // Each save goes through launch, which moves front away from the account screen; tapRow
        // still reaches that screen through the account field.
        save("markets-open-steady", SAMPLE_HEADLINE);
        save("energy-prices-ease", ENERGY_HEADLINE);
        tapRow(account.get(), account.get().getString(R.string.pref_title_saved_articles));
        Activity saved = awaitStarted(SavedArticlesActivity.class);
        awaitText(saved, SAMPLE_HEADLINE);
        // awaitText returns the view showing the headline, and swipeLeft climbs from it to its
        // list row.
        swipeLeft(awaitText(saved, ENERGY_HEADLINE));

        // The swiped row is gone once no view under the window shows its headline, while the other
        // saved article stays listed.
        await("the swiped article removed", () -> findText(saved.getWindow().getDecorView(), ENERGY_HEADLINE) == null);
        awaitText(saved, SAMPLE_HEADLINE);
    }

    @Test
    public void firstRunOfferStartsThePurchaseOfTheAppsProductAndTheSignIn() throws Exception {
        // Built without signing in, so users, account and front are never set in this test.
        SplashAcquisitionActivity offer = Robolectric.buildActivity(SplashAcquisitionActivity.class).setup().get();

        offer.findViewById(R.id.buttonTrial).performClick();
        // The purchase cannot finish under Robolectric; its end shows as the Subscribe button
        // shown again together with a toast.
        await("the purchase's end", () -> offer.findViewById(R.id.buttonTrial).isShown()
                && ShadowToast.getLatestToast() != null);
        assertTrue(ShadowLog.getLogsForTag("DjBouncer").stream()
                .anyMatch(log -> log.msg.equals("Initiating Purchase: cyriria.subscription.monthly")));
        assertEquals(offer.getString(R.string.subscription_cannot_purchase), ShadowToast.getTextOfLatestToast());

        offer.findViewById(R.id.buttonSignInMain).performClick();
        Intent login = awaitIntent(front, AuthenticationActivity.class);
        Uri page = login.getParcelableExtra("com.auth0.android.EXTRA_AUTHORIZE_URI");
        // clearQuery drops the login request's parameters, leaving only the scheme, host, port and
        // path to compare with the local server's authorize endpoint.
        assertEquals("http://127.0.0.1:8080/authorize", page.buildUpon().clearQuery().build().toString());
    }

    /** From the launcher to the account screen, and Log in there, with the browser's part done here. */
    private void signIn() throws Exception {
        // Built with the package's own launch intent, as a tap on the app's icon would start it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        front = launcher;
        users = launcher.userManager;
        Activity home = awaitStarted(CyririaCollectionActivity.class);
        awaitText(home, SAMPLE_HEADLINE);
        // The account screen is reached through the home screen's user_account menu item, not by
        // starting it directly.
        shadowOf(home).clickMenuItem(R.id.user_account);
        account = Robolectric.buildActivity(CyririaPreferenceActivity.class, awaitIntent(front, CyririaPreferenceActivity.class)).setup();
        front = account.get();
        tapRow(account.get(), account.get().getString(R.string.user_account_item_log_in));

        // Setting up AuthenticationActivity starts the intent for the browser, which the next line
        // picks up.
        ActivityController<AuthenticationActivity> loginPage =
                Robolectric.buildActivity(AuthenticationActivity.class, awaitIntent(front, AuthenticationActivity.class)).setup();
        // the browser loads the page that the app opens and follows its redirect back to the app
        Robolectric.buildActivity(RedirectActivity.class, ReaderLogin.redirect(app, awaitIntent(front, null))).create();
        // The redirect reaches AuthenticationActivity as a new intent, so the page is paused,
        // handed that intent and resumed, in that order, as Android does for an activity already
        // running.
        loginPage.pause().newIntent(awaitIntent(front, AuthenticationActivity.class)).resume();

        // The Log out row appears only once the login has finished and the reader is signed in.
        awaitText(account.get(), account.get().getString(R.string.app_log_out));
    }

    /** Opens the article through its deep link and saves it with the screen's Save action. */
    private void save(String guid, String headline) throws Exception {
        Activity article = launch("cyriria://app/articles?guid=" + guid, CyririaArticleActivity.class);
        awaitText(article, headline);
        shadowOf(article).clickMenuItem(R.id.save_action);
        // The toast's text confirms the save.
        assertEquals(article.getString(R.string.article_saved), ShadowToast.getTextOfLatestToast());
    }

    private Activity launch(String deepLink, Class<? extends Activity> screen) throws Exception {
        // The deep link goes to LauncherActivity with ACTION_VIEW, and awaitStarted then builds
        // the screen the launcher asks for.
        front = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))).setup().get();
        return awaitStarted(screen);
    }

    private Activity awaitStarted(Class<? extends Activity> screen) throws Exception {
        // The new screen becomes front, so the next awaitIntent is given it.
        front = Robolectric.buildActivity(screen, awaitIntent(front, screen)).setup().get();
        return front;
    }

    /** Taps the account screen's row that shows the text. */
    private static void tapRow(Activity screen, String text) throws Exception {
        View row = awaitText(screen, text);
        // Climbs from the view showing the text to the row that is a direct child of the ListView,
        // since only such a row has a list position.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick calls the list's item click listener with the row's adapter position
        // and id, as a tap on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The reader's finger drags the list's row that holds the view to the left, off the screen. */
    private static void swipeLeft(View inRow) throws Exception {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        // The drag starts at mid-height, 90% of the way across the row; a row with left 0, width
        // 1000, top 200 and height 100 gives x 900 and y 250.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = row.getLeft() + row.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 8% of the row's width further left, with the main looper advanced 16 ms
        // before each; with width 1000 the moves end at x 100.
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x - step * row.getWidth() * 0.08f, y, 0));
        }
        // Lifting at 80% of the width left of the start, on the last move's point, ends the drag.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                x - row.getWidth() * 0.8f, y, 0));
    }
}
