/*
 * Opens the app's media screens from links and drives them on a fixed screen size. launch hands a
 * link to LauncherActivity, and awaitStarted rebuilds each screen the app starts from its intent.
 * await is the loop under every wait: it advances the main looper in 50 ms steps, takes the
 * activity starts the app has queued, grants permission requests, lets ShadowSpeechEngine answer
 * speech checks, delivers started services, and returns once its Callable gives a value that is
 * neither null nor false, or fails after 20 seconds. The fields front and started are shared
 * between these helpers and must stay in step. A few tests instead attach audio controls to a bare
 * MediaSessionCompat and check what they show.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvidor.common.podcast.BasePodcastFrame;
import com.evvidor.common.podcast.PodcastHalfScreenPlayer;
import com.evvidor.common.podcast.PodcastSubscriptionDialog;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.CyririaAudioControlView;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.google.android.gms.ads.BaseAdView;
import com.news.screens.ui.video.VideoPlayerActivity;
import com.sun.net.httpserver.HttpServer;
import com.sylavel.galdevia.audio.app.widget.AudioControlView;
import com.sylavel.galdevia.frame.DebouncedOnClickListener;
import com.sylavel.galdevia.frame.audio.AudioReceiver;
import com.sylavel.galdevia.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.galdevia.ui.pdf.PdfActivity;
import com.sylavel.galdevia.video.frame.VideoFrame;
import com.sylavel.galdevia.video.params.VideoFrameParams;
import com.sylavel.galdevia.video.screen.VideoPlayerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubhost.ShadowAppProcess;
import stubhost.ShadowDiskSpace;
import stubhost.ShadowMediaSessionService;
import stubhost.ShadowPdfRenderer;
import stubhost.ShadowSpeechEngine;
import stubhost.ShadowStartedServices;
import stubhost.ShadowTaskStackBuilder;
import stubserver.StubServer;
import stubserver.content.ContentServer;

/**
 * The media jobs as a reader reaches them from links, against the stand-in server's sample media:
 * podcasts played through the app's audio service, the video player, an article read aloud, a photo
 * gallery, a PDF report and ad slots. The host pieces stand in for what a phone gives: the media
 * session service, bound and started services, the app's own process, storage with room, a speech
 * engine and a PDF renderer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp", shadows = {ShadowTaskStackBuilder.class, ShadowMediaSessionService.class,
        ShadowMediaSessionService.Controller.class, ShadowSpeechEngine.class, ShadowPdfRenderer.class,
        ShadowPdfRenderer.ShadowPage.class, ShadowStartedServices.class, ShadowAppProcess.class,
        ShadowDiskSpace.class})
public class MediaJobsTest {

    // Sent as the data of an ACTION_VIEW intent to LauncherActivity, which is expected to lead to
    // PodcastCollectionActivity.
    private static final String PODCASTS = "https://www.newsreader.example/app-action/screen?theaterId=podcasts&screenId=podcasts";
    // The title of the first listed episode; tests find its frame by this text and check it in the
    // players, the notification and the served feed.
    private static final String EPISODE = "Markets at the close";

    // Replaced by AppRun.serveEdited in the test that edits the served podcast list, so stopServer
    // stops whichever server is current.
    private HttpServer server;
    /** The screen in front, which answers permission requests and activity results. */
    private Activity front;
    /** Screens the app started and no step has followed yet. */
    private final List<Intent> started = new ArrayList<>();

    // Set once before any test of the class runs, so that activities built during the tests bind
    // to services.
    @BeforeClass
    public static void bindRealServices() {
        // a media browser connects to the app's audio service as on a phone
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void stopBindingRealServices() {
        // Cleared after the class, so test classes that run later in the same JVM do not bind real
        // services.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void startServer() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given both the INTERNET and the VALIDATED capability, so app code
        // that checks NetworkCapabilities sees a working connection.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        server = StubServer.startAllWhenFree(8080);
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared after each test so that a value set during one test does not reach the next.
        System.clearProperty("stubserver.data");
    }

    @Test
    public void podcastsListTwoEpisodesWhosePlayShowsTheMiniAndHalfScreenPlayers() throws Exception {
        // The cast gives access to getSupportFragmentManager, through which the half-screen player
        // is found.
        AppCompatActivity podcasts = (AppCompatActivity) launch(PODCASTS, PodcastCollectionActivity.class);
        // This title is waited for before play is tapped, so the episode list has loaded before
        // any frame is used.
        awaitText(podcasts, "Energy prices in a calmer week");
        playEpisode(podcasts);

        TextView mini = podcasts.findViewById(R.id.tv_miniplayer_description);
        // Both must hold at once: a mini player that is shown, but still has no episode text, does
        // not pass.
        await("the mini player", () -> mini.isShown() && EPISODE.contentEquals(mini.getText()));
        tap(podcasts.findViewById(R.id.ll_miniplayer_detail));
        // await returns the fragment itself once one is a PodcastHalfScreenPlayer, so sheet is
        // never null after this line.
        Fragment sheet = await("the half-screen player", () -> podcasts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PodcastHalfScreenPlayer).findFirst().orElse(null));
        assertEquals(EPISODE, ((TextView) sheet.requireView().findViewById(R.id.tv_title)).getText().toString());

        // its controls follow the episode, pause it and play it again
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(podcasts);
        TextView elapsed = sheet.requireView().findViewById(R.id.tvTimeElapsed);
        // The elapsed text is read once and then waited on until it differs, which shows the
        // controls are following the playback position.
        String shown = elapsed.getText().toString();
        await("the elapsed time moving", () -> !shown.contentEquals(elapsed.getText()));
        View playPause = sheet.requireView().findViewById(R.id.btnPlayPause);
        tap(playPause);
        // Checked through the media controller's playback state, not through the button's look.
        await("paused", () -> state(controller) == PlaybackStateCompat.STATE_PAUSED);
        // Without this pause the second tap would fall inside the debounce interval and be
        // ignored, so the wait for STATE_PLAYING would time out.
        nextTap();
        tap(playPause);
        await("playing again", () -> state(controller) == PlaybackStateCompat.STATE_PLAYING);
    }

    @Test
    public void eachListedEpisodeKeepsItsOwnTrackData() throws Exception {
        Activity podcasts = launch(PODCASTS, PodcastCollectionActivity.class);
        awaitText(podcasts, "Energy prices in a calmer week");

        // The track data is searched for the entry whose key ends in /episode-1.wav; if none
        // matches, first is null and the next line fails with a NullPointerException.
        Map<String, String> first = BasePodcastFrame.Companion.getBaseTrackData().snapshot().entrySet().stream()
                .filter(e -> e.getKey().endsWith("/episode-1.wav")).map(Map.Entry::getValue).findFirst().orElse(null);
        assertEquals("podcast_markets-at-the-close", first.get("podcastid"));
    }

    @Test
    public void playingAnEpisodeWhoseLengthCannotBeReadDoesNotCrashTheApp() throws Exception {
        // Crashes are collected in a list that is safe for other threads, because the handler may
        // be called on the player's threads and not only on the test's thread.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            Activity podcasts = launch(PODCASTS, PodcastCollectionActivity.class);
            playEpisode(podcasts);
            MediaControllerCompat controller = await("a controller", () -> MediaControllerCompat.getMediaController(podcasts));
            await("playing", () -> state(controller) == PlaybackStateCompat.STATE_PLAYING);
            // Both the looper clock and the wall clock move on by a second, so that work on the
            // main thread and on background threads has time to throw before the check.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(1000);

            // Comparing with an empty list prints every collected crash when the test fails.
            assertEquals(List.of(), crashes);
        } finally {
            // The earlier handler is put back even when an await fails, so later tests do not lose
            // their crashes into this list.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void tappedEpisodeWithNoSourceOpensThePodcastsPage() throws Exception {
        // the stand-in serves the first episode without its source
        server = AppRun.serveEdited(server, "sections/podcasts.json", json -> json.replaceFirst("\"contentSource\": \\{[^}]*},", ""));

        // launch has already taken the first PodcastCollectionActivity intent out of started, so
        // the wait below can only pass on a new start caused by the tap.
        Activity podcasts = launch(PODCASTS, PodcastCollectionActivity.class);
        tap(awaitText(podcasts, EPISODE));
        awaitStarted(PodcastCollectionActivity.class);
    }

    @Test
    public void podcastFeedLinkOpensOutsideTheAppOnTheServedFeed() throws Exception {
        AppCompatActivity podcasts = (AppCompatActivity) launch(PODCASTS, PodcastCollectionActivity.class);
        // The Subscribe text is tapped; tap climbs to the nearest parent that takes clicks when
        // the text itself does not.
        tap(awaitText(podcasts, "Subscribe"));
        // Only a dialog whose view exists passes, because requireView is called on it next.
        Fragment links = await("the subscribe links", () -> podcasts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PodcastSubscriptionDialog && f.getView() != null).findFirst().orElse(null));
        tap(find(links.requireView(), TextView.class, v -> "Feed".contentEquals(v.getText())));

        // An ACTION_VIEW intent has no component, so awaitStarted never takes it, and it stays in
        // started for this search.
        Intent feed = await("the feed link", () -> started.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().orElse(null));
        // An empty result means no activity known to the package manager handles the link, so it
        // is not handled inside the app.
        assertTrue(podcasts.getPackageManager().queryIntentActivities(feed, 0).isEmpty());
        // The feed is fetched straight from the served URL and read whole as UTF-8.
        String rss = new String(new URL(feed.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(rss.contains("<title>" + EPISODE + "</title>"));
        // The enclosure is expected beside the feed file: for a feed at a base URL ending in
        // podcast-feed.xml, the enclosure URL is the same base ending in episode-2.wav.
        assertTrue(rss.contains("<enclosure url=\"" + feed.getDataString().replace("podcast-feed.xml", "episode-2.wav") + "\""));
    }

    @Test
    public void subscribeLinksShowAgainWhenThePageIsRestored() throws Exception {
        AppCompatActivity podcasts = (AppCompatActivity) launch(PODCASTS, PodcastCollectionActivity.class);
        tap(awaitText(podcasts, "Subscribe"));
        await("the subscribe links", () -> podcasts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PodcastSubscriptionDialog && f.getView() != null).findFirst().orElse(null));

        // the reader leaves the app and the phone ends its process; back in the app, the page comes back
        Bundle saved = new Bundle();
        // performSaveInstanceState is called by reflection, as the framework does before the
        // process ends, and fills saved with the page's state, its fragments included.
        ReflectionHelpers.callInstanceMethod(Activity.class, podcasts, "performSaveInstanceState",
                ReflectionHelpers.ClassParameter.from(Bundle.class, saved));
        // The dialog's subscription list is cleared, as it would be in a new process, so the
        // restored dialog cannot show links taken from the earlier page.
        PodcastSubscriptionDialog.Companion.setSubscriptionList(null);
        // The page is rebuilt from the same intent and the saved bundle, as it is when the reader
        // comes back after the process has ended.
        AppCompatActivity restored = Robolectric.buildActivity(PodcastCollectionActivity.class, podcasts.getIntent()).setup(saved).get();

        Fragment links = await("the restored subscribe links", () -> restored.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PodcastSubscriptionDialog && f.getView() != null).findFirst().orElse(null));
        assertTrue(find(links.requireView(), TextView.class, v -> "Feed".contentEquals(v.getText())) != null);
    }

    @Test
    public void mediaNotificationPauseReachesTheAudioServiceThroughItsReceiver() throws Exception {
        Activity podcasts = launch(PODCASTS, PodcastCollectionActivity.class);
        awaitText(podcasts, EPISODE);
        playEpisode(podcasts);
        // The controller is waited for because the activity gets one only after it connects to the
        // audio service.
        MediaControllerCompat controller = await("a controller", () -> MediaControllerCompat.getMediaController(podcasts));
        await("playing", () -> state(controller) == PlaybackStateCompat.STATE_PLAYING);

        // The action is looked up on the latest notification by its title and waited for, because
        // the notification is posted after playback starts.
        Notification.Action pause = await("the notification's pause button", () -> notificationAction("Pause"));
        // Sending the PendingIntent stands for a tap on the notification's button.
        pause.actionIntent.send();

        await("paused", () -> state(controller) == PlaybackStateCompat.STATE_PAUSED);
    }

    @Test
    public void sleepTimerChoiceSetsTheAlarmThatPausesPlayback() throws Exception {
        Activity podcasts = launch(PODCASTS, PodcastCollectionActivity.class);
        awaitText(podcasts, EPISODE);
        // find returns only shown views; the first shown RecyclerView on the screen is taken to
        // hold the frames.
        RecyclerView frames = find(podcasts.getWindow().getDecorView(), RecyclerView.class);
        // Scrolling to the last item brings the sleep-timer choice on screen, because awaitText
        // never finds a view that is not shown.
        frames.scrollToPosition(frames.getAdapter().getItemCount() - 1);
        // Noted just before the tap. For example, with chosen at 1,000,000 ms, the alarm has to
        // fire between 1,890,000 and 1,910,000 ms: 15 minutes on, within 10 seconds either way.
        long chosen = System.currentTimeMillis();
        tap(awaitText(podcasts, "Pause in 15 minutes"));

        AlarmManager alarms = (AlarmManager) podcasts.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // RTC measures the trigger time on the wall clock, the same clock that chosen was read
        // from.
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertTrue(Math.abs(alarm.getTriggerAtMs() - chosen - TimeUnit.MINUTES.toMillis(15)) < 10_000);
        // The intent that the alarm will send is read back from its PendingIntent.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AudioReceiver.class.getName(), fired.getComponent().getClassName());
        // The alarm's intent reaches AudioReceiver carrying a media-pause key event, so when it
        // fires the receiver pauses playback.
        assertEquals(KeyEvent.KEYCODE_MEDIA_PAUSE, ((KeyEvent) fired.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
    }

    @Test
    public void videoLinkOpensThePlayerOnTheSampleVideo() throws Exception {
        // The video URL is built from the running server's base URL, so the link and the assertion
        // use the same address.
        String video = StubServer.baseUrl(server) + "/content/media/market-minute.mp4";
        Activity player = launch("cyriria://app/video?url=" + video, VideoPlayerActivity.class);

        VideoPlayerView view = player.findViewById(R.id.video_player);
        // The player has to have been given exactly the URL from the link.
        assertEquals(video, view.getMediaItem().playbackProperties.uri.toString());
    }

    @Test
    public void videoFrameWithoutDescriptionOpensThePlayer() throws Exception {
        // No link starts this test, so front is set to a bare activity; await and allowPermissions
        // use front.
        front = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoFrameParams params = new VideoFrameParams();
        params.setUrl(StubServer.baseUrl(server) + "/content/media/market-minute.mp4");
        // The view holder is made through the frame's own factory, inflated into a plain
        // FrameLayout parent.
        VideoFrame.ViewHolder holder = new VideoFrame.ViewHolderFactory()
                .makeViewHolder(LayoutInflater.from(front), new FrameLayout(front), null);
        holder.bind(new VideoFrame(front, params));

        // The frame's manual play button is tapped; awaitStarted then expects the app to start
        // VideoPlayerActivity.
        tap(holder.itemView.findViewById(R.id.manual_play));
        awaitStarted(VideoPlayerActivity.class);
    }

    @Test
    public void readToMeFramePlaysTheArticleThroughTheAudioService() throws Exception {
        Activity article = launch("cyriria://app/articles?guid=listen-rate-outlook", CyririaArticleActivity.class);
        // The feedback prompt is waited for first, then the listen label, which appears only once
        // the speech engine is ready.
        awaitText(article, "How was the audio of this article?");
        // shown once the speech engine is ready
        awaitText(article, "Listen to this article");
        tap(article.findViewById(R.id.tts_play_pause));

        // Both must hold: the audio service's notification has a Pause action, and its title is
        // the read-aloud label, not an episode's.
        await("the audio service playing the article", () -> notificationAction("Pause") != null
                && "Listen to this article".equals(String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_TITLE))));
    }

    @Test
    public void readToMeFeedbackReachesTheFramesTargetWithItsPayload() throws Exception {
        // Entries that earlier tests added stay in the list, so only what is added after this
        // count is checked.
        int before = ContentServer.FEEDBACK.size();
        Activity article = launch("cyriria://app/articles?guid=listen-rate-outlook", CyririaArticleActivity.class);
        awaitText(article, "How was the audio of this article?");
        tap(article.findViewById(R.id.btn_reader_thumb_bad));

        // Each recorded entry is the request path followed by a space and the body; get(before) is
        // the first entry added by this tap.
        assertEquals("/content/feedback/read-to-me {\"good\":false,\"payload\":{\"article\":\"listen-rate-outlook\"}}",
                await("the feedback", () -> ContentServer.FEEDBACK.size() > before ? ContentServer.FEEDBACK.get(before) : null));
    }

    @Test
    public void galleryFrameOpensTheFullscreenGalleryOnItsImages() throws Exception {
        Activity article = launch("cyriria://app/articles?guid=gallery-trading-floor", CyririaArticleActivity.class);
        // findViewById returns null until the article has laid out the gallery frame, so the view
        // is waited for before it is tapped.
        tap(await("the gallery frame", () -> article.findViewById(R.id.gallery_image_view)));

        // The tap has to start FullscreenImageGalleryActivity, which must then show the caption of
        // one of its images.
        Activity gallery = awaitStarted(FullscreenImageGalleryActivity.class);
        awaitText(gallery, "Monday's opening bell");
    }

    @Test
    public void pdfFrameOpensItsDocumentWhosePreviewStripTurnsItsPages() throws Exception {
        Activity article = launch("cyriria://app/articles?guid=report-weekly-markets", CyririaArticleActivity.class);
        awaitText(article, "Weekly markets report, May 3, 2024");
        // the document's picture downloads it and opens it
        tap(article.findViewById(R.id.image_thumbnail));

        Activity pdf = awaitStarted(PdfActivity.class);
        ViewPager pager = pdf.findViewById(R.id.view_pager);
        // The served report has two pages, so the pager's adapter must hold two.
        assertEquals(2, pager.getAdapter().getCount());

        // the strip of pages lies under the page, and its second page turns the page to it
        shadowOf(pdf).clickMenuItem(R.id.menu_item_preview);
        RecyclerView strip = pdf.findViewById(R.id.recycler_view);
        // Waited for until both thumbnails are laid out as children of the strip.
        await("the preview strip", () -> strip.getChildCount() == 2);
        // The strip has to sit wholly below the pager, and the pager must stay the taller of the
        // two.
        assertTrue(strip.getTop() >= pager.getBottom() && pager.getHeight() > strip.getHeight());
        tap(strip.getChildAt(1));
        // Pages count from zero, so tapping the second thumbnail turns the pager to item 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pdfFrameRemovesItsDownloadWhichItsButtonDownloadsAgain() throws Exception {
        Activity article = launch("cyriria://app/articles?guid=report-weekly-markets", CyririaArticleActivity.class);
        // The button is waited for because the article lays out the PDF frame only after it loads.
        TextView button = await("the download button", () -> article.findViewById(R.id.btn_download));
        tap(button);
        // The button's label switches to Remove once the download has finished.
        await("the download", () -> "Remove".contentEquals(button.getText()));
        nextTap();
        tap(button);
        // The removal counts only when the toast and the label are both seen in the same pass.
        await("the removal", () -> "File removed".equals(ShadowToast.getTextOfLatestToast()) && "Download".contentEquals(button.getText()));
        nextTap();
        tap(button);
        await("the download again", () -> "Remove".contentEquals(button.getText()));
    }

    @Test
    public void adSlotsAreLaidOutInTheArticle() throws Exception {
        Activity article = launch("cyriria://app/articles?guid=markets-week-ahead", CyririaArticleActivity.class);
        awaitText(article, "Monday brings the sample index review; the jobs figures follow on Friday.");

        // no ad service loads them: each slot keeps its ad view over its placeholder
        await("both ad slots", () -> count(article.getWindow().getDecorView(), BaseAdView.class) == 2);
    }

    @Test
    public void audioControlsWaitForTheSessionsFirstPlaybackState() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The layout is inflated with no parent, so the controls are tested on their own and not
        // inside a frame list.
        AudioControlView controls = LayoutInflater.from(activity).inflate(R.layout.audio_frame, null).findViewById(R.id.audio_controls);
        MediaSessionCompat session = new MediaSessionCompat(activity, "episode");
        // the session has no playback state yet
        controls.setMediaController(session.getController());

        // A paused state at 5,000 ms with speed 0 keeps the position still, which the controls
        // show as 00:05.
        session.setPlaybackState(new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 5_000L, 0f).build());
        await("the session's position", () -> "00:05".contentEquals(controls.getTvTimeElapsed().getText()));
        // Released at the end so that the session does not stay alive into later tests.
        session.release();
    }

    @Test
    public void audioControlsPlayBeforeTheSessionsFirstPlaybackStateAsksTheSessionToPlay() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioControlView controls = LayoutInflater.from(activity).inflate(R.layout.audio_frame, null).findViewById(R.id.audio_controls);
        MediaSessionCompat session = new MediaSessionCompat(activity, "episode");
        // The anonymous callback cannot change a local variable, so the flag is kept in a
        // one-element array.
        boolean[] asked = {false};
        session.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                asked[0] = true;
            }
        });
        // the session has no playback state yet
        controls.setMediaController(session.getController());

        // The tap comes before the session has any playback state, so it tests the case of no
        // state.
        tap(controls.getBtnPlayPause());
        await("the session asked to play", () -> asked[0]);
        session.release();
    }

    @Test
    public void podcastFrameControlsFollowThePlayingEpisodeWhoseMilestonesAreUnknown() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CyririaAudioControlView controls = LayoutInflater.from(activity).inflate(R.layout.layout_podcast_frame, null).findViewById(R.id.audio_controls);
        controls.setMediaUri("https://media.example/unmeasured.wav");
        MediaSessionCompat session = new MediaSessionCompat(activity, "episode");
        // The metadata carries the same URI as the controls, which makes the session's episode the
        // one these controls show; the duration is 60,000 ms.
        session.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, controls.getMediaUri())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 60_000L).build());
        // Playing at 5,000 ms with 9,000 ms buffered: the seek bar's progress should show the
        // position, and its secondary progress the buffered amount.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 5_000L, 1f).setBufferedPosition(9_000L).build());
        controls.setMediaController(session.getController());

        await("the seek bar at the position", () -> controls.getSbProgress().getProgress() == 5_000);
        assertEquals(9_000, controls.getSbProgress().getSecondaryProgress());
        session.release();
    }

    /** Taps play on the first episode. */
    private void playEpisode(Activity podcasts) throws Exception {
        // Starting from the episode's title, the loop climbs through its parents to the first one
        // that holds a play button, and taps that one.
        View frame = awaitText(podcasts, EPISODE);
        while (frame.findViewById(R.id.btnPlayPause) == null) {
            frame = (View) frame.getParent();
        }
        tap(frame.findViewById(R.id.btnPlayPause));
    }

    /** Lets half a second pass: a button takes no second tap sooner. */
    private static void nextTap() {
        shadowOf(Looper.getMainLooper()).idleFor(DebouncedOnClickListener.MIN_CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    // A controller with no playback state yet is read as STATE_NONE, so the waits for paused or
    // playing keep polling instead of failing.
    private static int state(MediaControllerCompat controller) {
        PlaybackStateCompat state = controller.getPlaybackState();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    /** The media notification that the audio service shows, if any. */
    private static Notification notification() {
        // Of all notifications posted so far, the last one in the list is taken; null when none
        // has been posted.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // Actions are matched on their exact title; null is returned when there is no notification, it
    // has no actions, or no title matches, which await takes as not yet found.
    private static Notification.Action notificationAction(String title) {
        Notification notification = notification();
        if (notification != null && notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                if (title.contentEquals(action.title)) {
                    return action;
                }
            }
        }
        return null;
    }

    /** Starts LauncherActivity with the link and follows it to the screen of that class. */
    private Activity launch(String link, Class<? extends Activity> screen) throws Exception {
        // front is set to the launcher first, so permission requests made during the launch are
        // answered on it.
        front = Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        return awaitStarted(screen);
    }

    /** Lets the app run until it has started a screen of that class, and starts it. */
    private Activity awaitStarted(Class<? extends Activity> screen) throws Exception {
        // Only intents with a component whose class name matches count; an intent without a
        // component, such as an ACTION_VIEW link, stays in started.
        Intent intent = await(screen.getSimpleName(), () -> started.stream()
                .filter(i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()))
                .findFirst().orElse(null));
        // The intent is taken out of started, so a later wait for the same class needs a new
        // start, as when a tap opens PodcastCollectionActivity again.
        started.remove(intent);
        // setup() runs the screen through create, start, resume and visible, and the new screen
        // becomes front for permission requests and speech checks.
        front = Robolectric.buildActivity(screen, intent).setup().get();
        return front;
    }

    /**
     * Lets the app run, as the phone does around it, until found gives a value (true, for a
     * condition): the reader allows what the app asks permission for, the phone answers the
     * speech-data check and runs the services that the app starts.
     */
    private <T> T await(String what, Callable<T> found) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The deadline is on the wall clock, so waits end after 20 real seconds however far the
        // looper clock has moved.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the paused main looper on by 50 ms and runs the tasks that fall due.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            // Every queued activity start is taken in this pass, so no start is left waiting for a
            // later one.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                // A permission request is answered on front, which has to be the screen that
                // asked.
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    allowPermissions();
                } else if (!ShadowSpeechEngine.answerDataCheck(front, next)) {
                    started.add(next);
                }
            }
            // Services the app has started get their start calls here, once per pass.
            ShadowStartedServices.deliverStarts();
            T value = found.call();
            // Any non-null value ends the wait except Boolean.FALSE, so a condition has to be true
            // and a lookup has to find something.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            // A short real-time sleep lets background threads, such as the player's or the
            // server's, move on between passes.
            Thread.sleep(20);
        }
        // The failure message names what was awaited, for example no the download.
        throw new AssertionError("no " + what);
    }

    private void allowPermissions() {
        // The last request recorded on front is answered; a request made by another activity would
        // not be found here.
        ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
        // The permissions are granted at the application level first, so permission checks made
        // after the result also pass.
        shadowOf(front.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Results are delivered as the framework would, one PERMISSION_GRANTED per requested
        // permission, using the request's own code.
        front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private TextView awaitText(Activity activity, String text) throws Exception {
        // The text must match the view's whole text exactly; the description names both the text
        // and the screen in the timeout message.
        return await("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> find(activity.getWindow().getDecorView(), TextView.class, v -> text.contentEquals(v.getText())));
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private static void tap(View view) {
        // The climb stops at the first clickable view or at a view whose parent is not a View; if
        // nothing on the way takes clicks, the assertion below fails.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick returns true only when an OnClickListener was called, so a tap that reaches
        // no listener fails the test.
        assertTrue(view.performClick());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, v -> true);
    }

    /** The first shown view of that type that matches. */
    private static <T extends View> T find(View view, Class<T> type, Predicate<T> matches) {
        // A view that is not shown is skipped with everything under it, so hidden matches are
        // never returned.
        if (!view.isShown()) {
            return null;
        }
        // The view itself is tested before its children, so the first match in depth-first order
        // wins.
        if (type.isInstance(view) && matches.test(type.cast(view))) {
            return type.cast(view);
        }
        // The loop only runs for a ViewGroup; for any other view the condition is false at once
        // and null follows.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, matches);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int count(View view, Class<? extends View> type) {
        // Unlike find, count also counts views that are not shown and goes on into views of the
        // type it counts.
        int count = type.isInstance(view) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += count(((ViewGroup) view).getChildAt(i), type);
        }
        return count;
    }
}
