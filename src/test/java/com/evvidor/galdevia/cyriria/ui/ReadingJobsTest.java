/*
 * Runs reading journeys through the app under Robolectric against StubServer's sample data on port
 * 8080. Each test enters through LauncherActivity, or builds the account screen directly, and
 * follows the activities the app asks to start. Robolectric only records those requests, so launch
 * and awaitStarted build each requested screen and keep it in front, letting awaitIntent answer
 * permission requests on that screen. Views are found by walking the shown view tree with all and
 * find using text or type predicates, and every wait goes through AppRun.await.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evvidor.galdevia.cyriria.ui.AppRun.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.pdfRenderer.PDFViewPagerActivity;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import stubhost.ShadowTaskStackBuilder;
import stubserver.StubServer;

/**
 * The reading jobs beyond the first screens, each as the reader reaches it from the launcher (or a
 * link) against the stand-in server's sample data: quotes, the App document's message and version,
 * the sample frames and their images and columns, the article screen, the topic page, the tabs, the
 * magazine's issues and the account screen's documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class ReadingJobsTest {

    /** The Features tab of home, holding a frame of each sample type. */
    private static final int FEATURES = 4;

    /**
     * Started by the setup before each test. serveEdited may replace it, and the teardown stops
     * whichever server is current.
     */
    private HttpServer server;
    /**
     * The activity most recently built by the test; awaitIntent answers permission requests on it.
     */
    private Activity front;

    @Before
    public void startServer() throws Exception {
        // the phone is online on wifi, where the magazine downloads run
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        // A capabilities object marked as wifi with internet is attached to the active network, so
        // the app sees an online wifi connection.
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app's settings point at port 8080, so the server has to run on that port.
        server = StubServer.startAllWhenFree(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // A system property is JVM-wide, so stubserver.data is cleared to keep it from reaching
        // the next test.
        System.clearProperty("stubserver.data");
    }

    @Test
    public void quotesFillTheTickerStripAndTheTickerFrame() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        // The placeholder comes from the app's resources. A quote counts only once its change
        // field has width and text other than the placeholder, which happens after real quote data
        // arrives.
        String placeholder = home.getString(R.string.placeholder_value);
        await("quotes in the strip", () -> find(home.findViewById(R.id.ticker_container_layout), quote(placeholder)));
        // The same check, run on the visible pager page, covers the ticker frame inside the feed.
        await("quotes in the frame", () -> find(page(home), quote(placeholder)));
    }

    @Test
    public void theAppsMessageShowsAndOpensItsScreen() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        // The search covers the whole decor view, not only the pager page. The tap goes to the
        // text's parent, the view that holds the message.
        TextView message = await("the message", () -> find(home.getWindow().getDecorView(), text("This is a sample edition with invented news. Tap to see the Markets topic.")));
        ((View) message.getParent()).performClick();
        Activity topic = awaitStarted(InterestTopicsActivity.class);
        awaitText(topic, "Markets");
    }

    @Test
    public void updateDialogShowsWhenTheAppDocumentAsksForANewerVersion() throws Exception {
        // Rewrites app.json on the server so that the android version it asks for goes from 21705
        // to 21800, before the app first reads the document. The returned server replaces the
        // field, so the teardown stops the one now running.
        server = AppRun.serveEdited(server, "app.json", json -> json.replace("\"android\": 21705", "\"android\": 21800"));

        Activity home = launch(null, CyririaCollectionActivity.class);
        // getLatestDialog stays null until a dialog is made, so the wait ends at the first dialog.
        Dialog dialog = await("the update dialog", ShadowDialog::getLatestDialog);
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), text(home.getString(R.string.update_dialog_title))));
    }

    @Test
    public void imageFramesTakeTheHeightOfTheirImages() throws Exception {
        Activity home = features();
        List<View> images = await("the frames' images", () -> {
            // The wait ends once at least three NCImageViews on the visible page hold a drawable;
            // returning null keeps it waiting.
            List<View> loaded = all(page(home), v -> v instanceof NCImageView && ((ImageView) v).getDrawable() != null);
            return loaded.size() >= 3 ? loaded : null;
        });
        for (View image : images) {
            // A zero height would mean the frame did not size itself to its loaded image.
            assertTrue(image.getHeight() > 0);
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h500dp-land")
    public void aWideScreenLaysTheArticlesOutInTwoColumns() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        RecyclerView frames = await("the frames", () -> find(page(home), v -> v instanceof RecyclerView));
        // the tickers, the lead across both columns, then the next two articles side by side
        frames.scrollToPosition(3);
        View second = (View) awaitText(home, "Northwind Sample Technologies reports a larger quarter").getParent();
        View third = (View) awaitText(home, "Sample energy shares slip as fuel prices ease").getParent();
        Rect left = new Rect();
        Rect right = new Rect();
        second.getGlobalVisibleRect(left);
        third.getGlobalVisibleRect(right);
        // Equal tops, with the second cell ending at or before the point where the third begins,
        // means one row of two columns with the second article on the left.
        assertEquals(left.top, right.top);
        assertTrue(left.right <= right.left);
    }

    @Test
    public void framesUpdatesOfAScreenHoldNoFurtherSubscriptions() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        awaitText(home, "Sample index opens steady as traders wait for new figures");
        Container frames = await("the frames", () -> find(page(home), v -> v instanceof Container));
        // Reads the container's private disposable field by reflection to count its live
        // subscriptions.
        CompositeDisposable subscriptions = ReflectionHelpers.getField(frames, "disposable");
        int held = subscriptions.size();
        List<FrameParams> params = new ArrayList<>();
        // blockingFirst takes the current frame list; its params are then pushed back three times
        // as fresh lists.
        frames.getFramesObservable().blockingFirst().forEach(frame -> params.add(frame.getParams()));
        for (int i = 0; i < 3; i++) {
            frames.updateFrames(new ArrayList<>(params));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Updates with the same params must dispose the old subscriptions, so the count comes back
        // to the one held before.
        assertEquals(held, subscriptions.size());
        // The headline must still show, proving the updates did not blank the frames.
        awaitText(home, "Sample index opens steady as traders wait for new figures");
    }

    @Test
    public void everySampleFrameTypeShows() throws Exception {
        RecyclerView frames = frames(features());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < frames.getAdapter().getItemCount(); i++) {
            // RecyclerView only binds holders near the viewport, so each position is scrolled to
            // and its holder is awaited before it is checked.
            frames.scrollToPosition(i);
            int position = i;
            RecyclerView.ViewHolder holder = await("frame " + i, () -> frames.findViewHolderForAdapterPosition(position));
            // A web view frame may have no height yet and passes without one. The holder's class
            // name is the failure message.
            assertTrue(holder.getClass().getName(), holder.itemView.getHeight() > 0 || holder.getClass().getName().contains("WebView"));
            shown.add(holder.getClass().getName());
        }
        // Distinct holder classes stand for the frame types; the Features tab must show 17 of
        // them.
        assertEquals(shown.toString(), 17, shown.size());
    }

    @Test
    public void tapsOnSampleFramesOpenTheirTargets() throws Exception {
        Activity home = features();
        // Each tap must start CyririaArticleActivity showing the body of the tapped item's own
        // article.
        tap(inFeatures(home, "Index funds, explained for the sample saver"));
        awaitText(awaitStarted(CyririaArticleActivity.class), "A plain guide to index funds");
        tap(inFeatures(home, "Reader favourite: building an emergency fund"));
        awaitText(awaitStarted(CyririaArticleActivity.class), "How large should an emergency fund be?");
        tap(inFeatures(home, "What to watch in the sample markets this week"));
        awaitText(awaitStarted(CyririaArticleActivity.class), "Results, energy prices and a rate decision set the tone.");
    }

    @Test
    public void theToggleFramesItemsShowTheirSections() throws Exception {
        Activity home = features();
        ViewPager pager = find(home.getWindow().getDecorView(), v -> v instanceof ViewPager);
        // Latest must send the pager to tab 0. The pager is then put back on Features without
        // animation, so the Most Popular item is in view again, and that item must send it to tab
        // 2.
        tap(inFeatures(home, "Latest"));
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(FEATURES, false);
        tap(inFeatures(home, "Most Popular"));
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void theArticlesAdditionsOpenTheirTargets() throws Exception {
        // The quote holds three spans, each found by the index where its word starts in the text.
        String quote = "Read the Northwind results story, see the Energy topic, or follow _NWTC shares this week.";
        Activity article = launch("cyriria://app/articles?guid=sample-week-ahead", CyririaArticleActivity.class);
        TextView text = awaitText(article, quote);
        span(text, quote.indexOf("Northwind")).onClick(text);
        // The first span asks for an https link, which is read straight from the article's shadow.
        // Resolving that link must land on LauncherActivity, so the app takes its own web links.
        Intent link = shadowOf(article).getNextStartedActivity();
        assertEquals("https://www.newsreader.example/articles/northwind-results", link.getDataString());
        assertEquals(LauncherActivity.class.getName(), article.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        span(text, quote.indexOf("Energy")).onClick(text);
        awaitText(awaitStarted(InterestTopicsActivity.class), "Energy");
        // The ticker's span starts as a placeholder and is replaced once the quote arrives. The
        // wait compares the spans by identity, and the new span is the one clicked.
        ClickableSpan placeholder = span(text, quote.indexOf("_NWTC"));
        await("the ticker's quote", () -> span(text, quote.indexOf("_NWTC")) != placeholder);
        span(text, quote.indexOf("_NWTC")).onClick(text);
        awaitText(awaitStarted(QuotePageActivity.class), "Northwind Sample Technologies");
    }

    @Test
    public void theArticleShowsItsTitleAndTheNextOneBySwipe() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        tap(awaitText(home, "Northwind Sample Technologies reports a larger quarter"));
        Activity article = awaitStarted(CyririaArticleActivity.class);
        Toolbar toolbar = article.findViewById(R.id.toolbar);
        // The title is a CharSequence, so it is turned into a String before comparing;
        // String.valueOf also copes with a null title.
        await("the title", () -> "Northwind Sample Technologies reports a larger quarter".equals(String.valueOf(toolbar.getTitle())));
        ViewPager pager = find(article.getWindow().getDecorView(), v -> v instanceof ViewPager);
        // The swipe is made by moving the pager one page on. The next article's body and then its
        // title must follow.
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        awaitText(article, "Producers lost ground after a mild week lowered expected demand.");
        await("the next title", () -> "Sample energy shares slip as fuel prices ease".equals(String.valueOf(toolbar.getTitle())));
    }

    @Test
    public void theTopicPageIsTitledByTheTopic() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        tap(home.findViewById(R.id.nav_interests));
        tap(awaitText(awaitStarted(InterestsActivity.class), "Energy"));
        Activity topic = awaitStarted(InterestTopicsActivity.class);
        awaitText(topic, "Sample energy shares slip as fuel prices ease");
        // Energy shown and Markets absent means the page is titled by the chosen topic alone.
        assertNotNull(find(topic.getWindow().getDecorView(), text("Energy")));
        assertNull(find(topic.getWindow().getDecorView(), text("Markets")));
    }

    @Test
    public void theOtherTabsLabelAllFiveItems() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        tap(home.findViewById(R.id.nav_magazine));
        Activity archive = awaitStarted(MagazineArchiveActivity.class);
        for (int title : new int[] {R.string.nav_title_home, R.string.nav_title_interests, R.string.nav_title_magazine,
                R.string.nav_title_search, R.string.nav_title_watchlist}) {
            // Each of the five tab labels must be shown on the archive screen.
            awaitText(archive, archive.getString(title));
        }
    }

    @Test
    public void anIssueDownloadsOpensAndIsDeleted() throws Exception {
        // on a fresh install the latest-issue link has no issue to open yet: it shows the archive
        Activity archive = launch("https://www.newsreader.example/app-action/latest-magazine", MagazineArchiveActivity.class);
        View issue = awaitText(archive, "May 4, 2024");
        // Climbs from the date text to the issue's card, the first ancestor holding R.id.content,
        // so that the action button and the content are looked up within that issue only.
        while (issue.findViewById(R.id.content) == null) {
            issue = (View) issue.getParent();
        }
        View action = issue.findViewById(R.id.btnAction);
        tap(action);
        // A separate preference manager reads the stored issue dates; 2024-05-04 appears once the
        // download is done.
        CyririaPreferenceManager preferences = new CyririaPreferenceManager(archive.getApplication(), null);
        await("the download", () -> preferences.getMagazineIssueDateList().contains("2024-05-04"));
        tap(issue.findViewById(R.id.content));
        awaitText(awaitStarted(MagazineActivity.class), "Sample index opens steady as traders wait for new figures");
        // On a downloaded issue the same action button now offers to delete it.
        tap(action);
        AlertDialog delete = await("the delete dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the delete started by the positive button before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences.getMagazineIssueDateList().contains("2024-05-04"));
    }

    @Test
    public void theWorkerPrefetchesTheIssuesAndTheLatestOneOpens() throws Exception {
        CyririaApp app = (CyririaApp) RuntimeEnvironment.getApplication();
        // The worker is made through the factory of the app's WorkManager configuration, and the
        // check below asserts that the factory returns this worker class. Runnable::run executes
        // any posted task on the calling thread.
        ListenableWorker worker = app.getWorkManagerConfiguration().getWorkerFactory().createWorker(app,
                BackgroundOfflineMagazineWorker.class.getName(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                        new ArrayList<>(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null));
        assertTrue(worker instanceof BackgroundOfflineMagazineWorker);
        // doWork runs synchronously on the test thread and must report success.
        assertEquals(ListenableWorker.Result.success(), ((Worker) worker).doWork());
        assertFalse(new CyririaPreferenceManager(app, null).getMagazineMetaData().isEmpty());
        // Waits until getMagazinesList yields a value.
        await("the issues", () -> new CyririaPreferenceManager(app, null).getMagazinesList());

        // With the issues prefetched, the latest-magazine link now goes on from the archive to the
        // issue itself, which it does not do on a fresh install.
        launch("https://www.newsreader.example/app-action/latest-magazine", MagazineArchiveActivity.class);
        awaitText(awaitStarted(MagazineActivity.class), "Sample index opens steady as traders wait for new figures");
    }

    @Test
    public void theAccountScreensDocumentsOpen() throws Exception {
        CyririaPreferenceActivity account = Robolectric.buildActivity(CyririaPreferenceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CyririaPreferenceActivity.class)).setup().get();
        front = account;
        View row = awaitText(account, account.getString(R.string.pref_title_subscription_agreement));
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        // FileProvider keeps the folders of the first app it served in this JVM; this test's app has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Clicking the agreement's row asks the app to open its document.
        list.performItemClick(row, list.getPositionForView(row), 0);
        // awaitIntent is used rather than awaitStarted, so the PDF viewer is never built; only the
        // file passed in its pdfFile extra is checked.
        File document = (File) awaitIntent(PDFViewPagerActivity.class).getSerializableExtra("pdfFile");
        // ISO-8859-1 maps each byte to one char, so the %PDF- header is compared against the raw
        // bytes.
        assertTrue(new String(Files.readAllBytes(document.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
    }

    // The reader's moves and what they see

    /** Home, swiped to its Features tab. */
    private Activity features() throws Exception {
        Activity home = launch(null, CyririaCollectionActivity.class);
        // Waits for home's lead headline before moving the pager, then for a Features-only
        // headline that confirms the tab has loaded.
        awaitText(home, "Sample index opens steady as traders wait for new figures");
        ViewPager pager = find(home.getWindow().getDecorView(), v -> v instanceof ViewPager);
        pager.setCurrentItem(FEATURES, false);
        awaitText(home, "What to watch in the sample markets this week");
        return home;
    }

    private static RecyclerView frames(Activity home) throws Exception {
        // Finds the RecyclerView of the visible page, which is the Features list once features()
        // has moved the pager.
        return await("the features", () -> find(page(home), v -> v instanceof RecyclerView));
    }

    /** The view with that text on the Features tab, scrolled into view. */
    private static TextView inFeatures(Activity home, String text) throws Exception {
        RecyclerView frames = frames(home);
        // Scrolls one position at a time and idles the main looper, so newly bound rows join the
        // view tree before each search. It fails if no row holds the text.
        for (int i = 0; i < frames.getAdapter().getItemCount(); i++) {
            frames.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = find(frames, text(text));
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no \"" + text + "\" on the Features tab");
    }

    /** Starts the launcher with the link (or as from the home screen) and follows it to that screen. */
    private Activity launch(String link, Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no link, the package's launch intent acts like a tap on the app's icon on the home
        // screen.
        front = Robolectric.buildActivity(LauncherActivity.class, link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        return awaitStarted(screen);
    }

    /** Lets the app run until it starts a screen of that class, and starts it. */
    private Activity awaitStarted(Class<? extends Activity> screen) throws Exception {
        // Robolectric records a start request without creating the activity, so the found intent
        // is built into the activity here and becomes the front screen.
        front = Robolectric.buildActivity(screen, awaitIntent(screen)).setup().get();
        return front;
    }

    /** Lets the app run (answering its permission request) until it asks for a screen of that class. */
    private Intent awaitIntent(Class<? extends Activity> screen) throws Exception {
        return await(screen.getSimpleName(), () -> {
            // Each poll takes one started intent off the queue. A permission request is answered
            // as granted on the front screen, and any other intent is dropped. Only an intent
            // whose component names this class ends the wait.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                ShadowActivity.PermissionsRequest asked = shadowOf(front).getLastRequestedPermission();
                front.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
            }
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    private static TextView awaitText(Activity activity, String text) throws Exception {
        View window = activity.getWindow().getDecorView();
        try {
            // If the wait fails, the text of every shown TextView is added to the error, to show
            // what was there instead.
            return await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> find(window, text(text)));
        } catch (AssertionError e) {
            List<CharSequence> shown = new ArrayList<>();
            all(window, v -> v instanceof TextView).forEach(v -> shown.add(((TextView) v).getText()));
            throw new AssertionError(e.getMessage() + " but " + shown);
        }
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private static void tap(View view) {
        View target = view;
        // Climbs to the first clickable ancestor, or up to the root. performClick must report that
        // a click listener handled the tap.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
    }

    /** The page of home's pager that is in view. */
    private static View page(Activity home) {
        ViewPager pager = find(home.getWindow().getDecorView(), v -> v instanceof ViewPager);
        // The visible page is the pager's direct child whose left edge equals the pager's scroll
        // offset, and width > 0 skips pages not yet laid out. For example, a pager 411 wide that
        // is showing item 1 has scrollX 411 and picks the child whose left is 411.
        return pager == null ? null : find(pager, v -> v.getParent() == pager && v.getLeft() == pager.getScrollX() && v.getWidth() > 0);
    }

    private static Predicate<View> text(String text) {
        // contentEquals compares the String with any CharSequence, including styled or spanned
        // text.
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** A quote's change in view, which replaces the placeholder once the market server has answered. */
    private static Predicate<View> quote(String placeholder) {
        // Only the change field of a ticker matches, and only while it is laid out and holds text.
        return v -> v.getId() == R.id.ticker_change && v.getWidth() > 0 && ((TextView) v).length() > 0
                && !placeholder.contentEquals(((TextView) v).getText());
    }

    /** The clickable span of the text that starts at that character. */
    private static ClickableSpan span(TextView text, int start) {
        Spanned spanned = (Spanned) text.getText();
        // Returns the first clickable span that starts exactly at that index; otherwise the error
        // names the index and the full text.
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.getSpanStart(span) == start) {
                return span;
            }
        }
        throw new AssertionError("no link at " + start + " of " + text.getText());
    }

    /** The first shown view, in layout order, that the test takes. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Predicate<View> test) {
        // The cast is unchecked, so the predicate must match only views of type T; a mismatch
        // throws ClassCastException at the caller.
        List<View> found = all(root, test);
        return found.isEmpty() ? null : (T) found.get(0);
    }

    private static List<View> all(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        // A view that is not shown is skipped together with its whole subtree. The walk is
        // preorder, so a parent comes before its children and find returns the outermost match.
        if (root != null && root.isShown()) {
            if (test.test(root)) {
                found.add(root);
            }
            // The loop condition doubles as the ViewGroup check, so a leaf view runs no
            // iterations.
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), test));
            }
        }
        return found;
    }
}
