/*
 * Tests the Save button of an article push end to end. saveTappedOnThePushOf broadcasts a
 * notification-opened intent that carries the Save button id and a push bundle whose deep link
 * names the article's guid, then returns the service intent the app starts in reply. Each test
 * runs CyririaSaveArticleService on that intent through Robolectric and checks the app's
 * BookmarkManager. The AppRun field is started before every test and stopped after it, and the
 * stop step also clears any RxJava error handler a test installed.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaAirshipReceiver;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService;
import com.sylavel.galdevia.ui.article.StoredArticleMetadata;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.urbanairship.AirshipReceiver;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Save button of an article push saves that article, fetched from the content server, among the
 * saved articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PushSaveJobTest {

    /**
     * One app run per test instance; the helpers and assertions reach the app only through
     * run.app.
     */
    private final AppRun run = new AppRun();

    @Before
    public void start() throws Exception {
        run.start();
    }

    @After
    public void stop() {
        run.stop();
        // RxJavaPlugins holds its handler statically, so the handler set by the taken-down test
        // would outlive it without this reset.
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void saveOnAnArticlePushSavesTheArticle() throws Exception {
        Intent save = saveTappedOnThePushOf("northwind-results");
        assertEquals(CyririaSaveArticleService.class.getName(), save.getComponent().getClassName());

        // The service runs synchronously on the test thread: create it, handle the one intent,
        // destroy it. Storing may still finish later, which is why the check below waits.
        Robolectric.buildIntentService(CyririaSaveArticleService.class, save).create().handleIntent().destroy();
        BookmarkManager saved = ((CyririaApp) run.app).cyririaComponent().bookmarkManager();
        AppRun.await("the saved article", () -> saved.isStored("northwind-results"));
        // The first entry of the stored list must be the article fetched for this guid.
        assertEquals("Northwind Sample Technologies reports a larger quarter",
                ((StoredArticleMetadata) saved.readDataFromList().get(0)).getTitle());
    }

    @Test
    public void saveOnThePushOfAnArticleTakenDownLeavesTheAppRunning() throws Exception {
        Intent save = saveTappedOnThePushOf("taken-down");
        // the content server no longer has the article; on the phone an error that no one
        // handles ends the app
        List<Throwable> unhandled = new ArrayList<>();
        // With a handler set, RxJava hands it errors that nothing else handled instead of letting
        // them end the app, so any entry here means the failure escaped the service.
        RxJavaPlugins.setErrorHandler(unhandled::add);

        Robolectric.buildIntentService(CyririaSaveArticleService.class, save).create().handleIntent().destroy();

        // The list's contents are the failure message, so a failing run shows which error escaped.
        assertTrue(unhandled.toString(), unhandled.isEmpty());
        assertFalse(((CyririaApp) run.app).cyririaComponent().bookmarkManager().isStored("taken-down"));
    }

    /** Taps Save on the push of an article; returns the service intent that the app starts. */
    private Intent saveTappedOnThePushOf(String guid) {
        Bundle push = new Bundle();
        // The push's actions JSON carries the article's deep link under the ^d key, built from the
        // guid.
        push.putString("com.urbanairship.actions", "{\"^d\": \"cyriria://app/articles?guid=" + guid + "\"}");
        // setPackage makes the broadcast explicit to this app, so its own receiver takes it.
        run.app.sendBroadcast(new Intent(AirshipReceiver.ACTION_NOTIFICATION_OPENED).setPackage(run.app.getPackageName())
                .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_BUTTON_ID, CyririaAirshipReceiver.SAVE_BTN_ID)
                .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, push));
        // Idling the main looper delivers the broadcast. The started service intent is then taken
        // off the shadow app's queue, and it is null if the receiver started none.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(run.app).getNextStartedService();
    }
}
