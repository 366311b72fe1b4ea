package com.sylavel.galdevia.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.brightcove.player.view.BrightcovePlayer;
import com.news.screens.AppConfig;
import com.news.screens.util.Util;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.ui.video.BrightcoveSetupHelper;
import com.sylavel.galdevia.ui.video.BrightcoveVideoLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Player activity for one video or a playlist of a publisher. Content is loaded by id from the
 * intent extras, or, for old intents, taken from serialized Video or Playlist extras. The activity
 * finishes when playback completes or loading fails.
 */
public class BrightcoveFrameActivity extends BrightcovePlayer {

    // Fields *********************************************************************************************************

    @NonNull public static final String PUBLISHER_ID = "publisher";

    @NonNull private static final String EXTRA_VIDEO = "video";
    @NonNull private static final String EXTRA_VIDEO_ID = "videoId";
    @NonNull private static final String EXTRA_PLAYLIST = "playlist";
    @NonNull private static final String EXTRA_PLAYLIST_ID = "playlistId";
    @NonNull private static final String EXTRA_AD_URLS = "adUrls";

    @Inject
    @NonNull
    AppConfig appConfig;
    @Nullable private BrightcoveSetupHelper brightcoveSetupHelper;

    // Getters/Setters ************************************************************************************************

    @NonNull
    protected BrightcoveSetupHelper getBrightcoveSetupHelper() {
        // Throws until setupBrightcoveView has run, because that is the only place the helper is
        // assigned.
        return Objects.requireNonNull(brightcoveSetupHelper);
    }

    // Override Methods ***********************************************************************************************

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and brightcoveVideoView assigned before super.onCreate, so the
        // BrightcovePlayer base already has the view during its own setup.
        setContentView(R.layout.activity_brightcove);
        brightcoveVideoView = (BrightcoveExoPlayerVideoView) findViewById(R.id.brightcove_player_view);
        super.onCreate(savedInstanceState);
        ((NKApp) getApplication()).component().inject(this);
        Util.filterTouchesWhenObscured(this);

        // Missing extras, or a null or empty publisher id, crash the launch with an exception
        // instead of finishing.
        Bundle extras = Objects.requireNonNull(getIntent().getExtras(), "empty extras");
        String publisherId = Util.requireNonEmpty(extras.getString(PUBLISHER_ID), "empty brightcove publisher id");

        BrightcoveVideoLoader brightcoveVideoLoader = new BrightcoveVideoLoader(appConfig);
        String videoId = extras.getString(EXTRA_VIDEO_ID);
        String playlistId = extras.getString(EXTRA_PLAYLIST_ID);
        // if videoId is set, a potential playlistId value is ignored
        if (!TextUtils.isEmpty(videoId)) {
            // Loading is asynchronous. The view is set up only in the success callback, and a
            // failure finishes the activity.
            brightcoveVideoLoader.loadVideo(publisherId, videoId,
                    video -> setupSingleVideo(publisherId, video),
                    this::handleVideoLoadError);
        } else if (!TextUtils.isEmpty(playlistId)) {
            brightcoveVideoLoader.loadPlaylist(publisherId, playlistId,
                    playlist -> setupPlaylist(publisherId, playlist),
                    this::handleVideoLoadError);
        } else if (!handleDeprecatedExtras(extras)) {
            throw new IllegalStateException("empty brightcove video or playlist");
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is still null if loading failed or never completed, so dispose is skipped in
        // that case.
        super.onDestroy();
        if (brightcoveSetupHelper != null) {
            brightcoveSetupHelper.dispose();
        }
    }

    /**
     * A video takes precedence over a playlist. Returns false only when neither extra is present.
     * The publisher id is checked again here, as in onCreate.
     */
    private boolean handleDeprecatedExtras(@NonNull Bundle extras) {
        Video video = (Video) extras.getSerializable(EXTRA_VIDEO);
        Playlist playlist = (Playlist) extras.getSerializable(EXTRA_PLAYLIST);
        List<Video> videos = new ArrayList<>();
        if (video != null) {
            videos.add(video);
        } else if (playlist != null) {
            videos.addAll(playlist.getVideos());
        } else {
            return false;
        }
        setupBrightcoveView(videos, Util.requireNonEmpty(extras.getString(PUBLISHER_ID), "empty brightcove publisher id"));
        return true;
    }

    private void handleVideoLoadError(@NonNull String errorMessage) {
        Timber.e(errorMessage);
        finish();
    }

    private void setupPlaylist(String publisherId, Playlist playlist) {
        setupBrightcoveView(playlist.getVideos(), publisherId);
    }

    private void setupSingleVideo(String publisherId, Video video) {
        setupBrightcoveView(Collections.singletonList(video), publisherId);
    }

    private void setupBrightcoveView(@NonNull List<Video> videos, @NonNull String publisherId) {
        Objects.requireNonNull(videos);
        Objects.requireNonNull(publisherId);

        // Configure ad rules if any have been provided
        Bundle extras = getIntent().getExtras();
        // Ad URLs are optional. This is null when the extra was never put, such as a deprecated
        // intent with null vast.
        ArrayList<String> adUrls = extras != null ? extras.getStringArrayList(EXTRA_AD_URLS) : null;

        // Initialize brightcove...
        Optional<AppConfig.BrightcoveCredentials> brightcoveCredentials = appConfig.getBrightcoveCredentials(publisherId);
        brightcoveSetupHelper = new BrightcoveSetupHelper(
                brightcoveVideoView,
                (ViewGroup) findViewById(R.id.ad_frame),
                brightcoveCredentials.get(),
                videos,
                adUrls,
                true,
                true
        );

        // register video events
        EventEmitter eventManager = brightcoveSetupHelper.getEventEmitter();
        // Without an emitter no events are registered. Playback then neither starts on ready nor
        // closes the activity on completion.
        if (eventManager != null) {
            eventManager.on("completed", this::onVideoCompleted);
            eventManager.on("readyToPlay", this::onReadyToPlay);
        }
    }

    private void onVideoCompleted(Event event) {
        finish();
    }

    private void onReadyToPlay(Event event) {
        Timber.d("Handling READY_TO_PLAY by starting video");
        brightcoveVideoView.start();
    }

    // Subclasses *****************************************************************************************************

    /**
     * Builder object capable of creating an appropriate {@link Intent} for launching a
     * {@link BrightcoveFrameActivity} or an activity extending from it
     *
     * @param <B> type of builder, extending {@link IntentBuilder} itself. Used for builder methods
     *            allowing invocation chaining in subclasses
     */
    public static class IntentBuilder<B extends IntentBuilder<B>> {

        /**
         * These values select the extra key in build(). sourceIdType defaults to VIDEO, so a
         * builder with no id setter fails on the missing id, not the type.
         */
        private static final int VIDEO = 0;
        private static final int PLAYLIST = 1;

        private final List<String> adUrls;
        private final Context context;
        @Nullable private String sourceId;
        private final String publisherId;
        private final Class<? extends BrightcoveFrameActivity> activityClass;
        private int sourceIdType;

        /**
         * Creates an IntentBuilder instance that will be used to create a new adapted
         * {@link Intent} object
         *
         * @param context         context to create the new intent
         * @param publisherId     the mandatory brightcove publisher identifier
         * @param activityClass   type of the brightcove activity subclass to use. If an intent to
         *                        the default {@link BrightcoveFrameActivity} is needed, use
         *                        {@link #intentBuilder(Context, String)} static method instead
         */
        public IntentBuilder(@NonNull Context context, @NonNull String publisherId,
                             @NonNull Class<? extends BrightcoveFrameActivity> activityClass) {
            this.context = Objects.requireNonNull(context);
            this.publisherId = Util.requireNonEmpty(publisherId, "null or empty publisher id");
            this.adUrls = new ArrayList<>();
            this.activityClass = Objects.requireNonNull(activityClass);
        }

        /**
         * Sets the video id to be displayed within the activity created by this builder
         *
         * @param id identifier of the video
         * @return this builder. Can be used to invoke other setters
         */
        public B setVideoId(@NonNull String id) {
            // The last id setter wins. Calling setVideoId after setPlaylistId replaces both type
            // and id, so only one source ever goes into the intent.
            sourceIdType = VIDEO;
            sourceId = Util.requireNonEmpty(id);
            // Unchecked cast. It holds as long as B is the concrete builder subclass.
            return (B) this;
        }

        /**
         * Sets the playlist identifier to be used in the activity created by this builder
         *
         * @param id identifier of the playlist
         * @return this builder. Can be used to invoke other setters
         */
        public B setPlaylistId(@NonNull String id) {
            sourceIdType = PLAYLIST;
            sourceId = Util.requireNonEmpty(id);
            return (B) this;
        }

        /**
         * Adds an url to be used as a VAST (video ad serving template) for the video to be played
         * within the activity created from this builder. Multiple ad URLs can be added
         * through multiple calls of this method
         *
         * @param adUrl the url to the VAST
         * @return this builder. Can be used to invoke other setters
         */
        public B addAdUrl(@NonNull String adUrl) {
            adUrls.add(Util.requireNonEmpty(adUrl, "invalid ad url"));
            return (B) this;
        }

        public Intent build() {
            final Intent intent = new Intent(context, activityClass);
            // Add video data to the intent extras
            intent.putExtra(PUBLISHER_ID, publisherId);
            String extraKey = getSourceExtraKey(sourceIdType);
                // Fails with "source id not set" if neither setVideoId nor setPlaylistId was
                // called.
                intent.putExtra(extraKey, Util.requireNonEmpty(sourceId, "source id not set"));
            // Add ad data to the intent extras
            intent.putStringArrayListExtra(EXTRA_AD_URLS, new ArrayList<>(adUrls));
            return intent;
        }

        private static String getSourceExtraKey(int sourceIdType) {
            switch (sourceIdType) {
                case VIDEO:
                    return EXTRA_VIDEO_ID;
                case PLAYLIST:
                    return EXTRA_PLAYLIST_ID;
                default:
                    // Not reachable through the two setters, which only assign VIDEO or PLAYLIST.
                    throw new RuntimeException("source id type case not handled");
            }
        }
    }

    /**
     * Get a builder to create the appropriate intent to start a {@link BrightcoveFrameActivity}
     *
     * @param context     context to use to create the Intent object
     * @param publisherId the brightcove publisher identifier. Is mandatory
     * @return an {@link IntentBuilder} object set for the creation of a basic
     * {@link BrightcoveFrameActivity}
     */
    public static IntentBuilder<?> intentBuilder(@NonNull Context context, @NonNull String publisherId) {
        return new IntentBuilder(context, publisherId, BrightcoveFrameActivity.class);
    }

    /**
     * Get a builder to create the appropriate intent to start a {@link BrightcoveFrameActivity}
     *
     * @param context       context to use to create the Intent object
     * @param publisherId   the brightcove publisher identifier. Is mandatory
     * @param video         the video to be played. If <code>null</code>, the playlist will be used instead
     * @param playlist      the playlist to be played. Only used when no video is given
     * @param vast          the URL to the VAST advertising handler to be used on video display
     * @return an Intent object allowing the start of the desired brightcove activity
     * @deprecated please use {@link #intentBuilder(Context, String)} or one of its variant.
     */
    @Deprecated
    @NonNull
    public static Intent createVideoIntentWithAdRules(@NonNull final Context context,
                                                      @Nullable final String publisherId,
                                                      @Nullable final Video video,
                                                      @Nullable final Playlist playlist,
                                                      @Nullable final String... vast) {
        // publisherId may be null here, but onCreate then throws on the empty publisher id. Both
        // video and playlist are put; the activity uses the video when present.
        final Intent intent = new Intent(context, BrightcoveFrameActivity.class);

        // Add video data to the intent extras
        intent.putExtra(PUBLISHER_ID, publisherId);
        intent.putExtra(EXTRA_VIDEO, (Serializable) video);
        intent.putExtra(EXTRA_PLAYLIST, (Serializable) playlist);

        // Add ad data to the intent extras
        if (vast != null) {
            intent.putStringArrayListExtra(EXTRA_AD_URLS, new ArrayList<>(Arrays.asList(vast)));
        }

        return intent;
    }

}
