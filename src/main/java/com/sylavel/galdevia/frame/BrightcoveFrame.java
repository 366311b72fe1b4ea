/*
 * Shows a Brightcove video or playlist inside a frame list, either as a clickable still image or
 * as an embedded player, chosen by the params' inline flag. Factory builds the frame from
 * BrightcoveFrameParams under the "brightcove" key. getViewType maps the inline flag to one of two
 * view-type strings, and ViewHolderFactory maps those strings back to a holder class and layout.
 * On bind, the shared base holder asks BrightcoveVideoLoader for the playlist or single video,
 * then hands any result to the subclass's loadPlaylist or loadVideo. A generation counter, bumped
 * on unbind, drops callbacks from earlier binds, and clicks while online log a view event and open
 * BrightcoveFrameActivity full screen.
 */
package com.sylavel.galdevia.frame;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.Player;
import com.news.screens.AppConfig;
import com.news.screens.events.FrameEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.galdevia.NKApp;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.BrightcoveFrameParams;
import com.sylavel.galdevia.ui.article.BrightcoveFrameActivity;
import com.sylavel.galdevia.ui.video.BrightcoveSetupHelper;
import com.sylavel.galdevia.ui.video.BrightcoveVideoLoader;
import com.sylavel.galdevia.util.Network;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Frame showing a brightcove video, either as a thumbnail or as an inline player.
 */
public class BrightcoveFrame extends Frame<BrightcoveFrameParams> {
    /**
     * These are the values sent in the setVolume player event: 1.0 when unmuted and 0.0 when
     * muted.
     */
    private static final float MAX_VOLUME_LEVEL = 1.0f;
    private static final float MIN_VOLUME_LEVEL = 0.0f;

    /**
     * These two strings connect getViewType to ViewHolderFactory. makeViewHolder picks the
     * thumbnail holder only for TYPE_BRIGHTCOVE and the inline holder for anything else.
     */
    @NonNull
    private static final String TYPE_BRIGHTCOVE = "OldBrightcoveFrame.brightcove";
    @NonNull
    private static final String TYPE_BRIGHTCOVE_INLINE = "OldBrightcoveFrame.brightcoveInline";

    public BrightcoveFrame(@NonNull Context context, @NonNull BrightcoveFrameParams brightcoveFrameParams) {
        super(context, brightcoveFrameParams);
    }

    @Override
    @NonNull
    public String getViewType() {
        // For example, isInline() true gives TYPE_BRIGHTCOVE_INLINE and the embedded player; false
        // gives the thumbnail type.
        if (getParams().isInline()) {
            return TYPE_BRIGHTCOVE_INLINE;
        } else {
            return TYPE_BRIGHTCOVE;
        }

    }

    @Override
    public void setFrameTextStyle() {
        // nothing to do
    }

    /**
     * Registered under typeKey "brightcove". make wraps the parsed params in a new
     * BrightcoveFrame; which view it gets depends only on the params' inline flag.
     */
    public static class Factory implements FrameFactory<BrightcoveFrameParams>{
        @Override
        @NonNull
        public Class<BrightcoveFrameParams> paramClass() {
            return BrightcoveFrameParams.class;
        }

        @Override
        @NonNull
        public Frame make(@NonNull Context context, @NonNull BrightcoveFrameParams frameParams) {
            return new BrightcoveFrame(context, frameParams);
        }

        @Override
        @NonNull
        public String typeKey() {
            return "brightcove";
        }
    }

    /**
     * Shared holder logic: it loads the playlist or video named in the params and keeps the result
     * for analytics. Display is left to subclasses through loadPlaylist and loadVideo.
     */
    public static abstract class BrightcoveViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BrightcoveFrame> {
        @Inject
        @NonNull
        Network network;

        /**
         * Holds the result of the latest successful load for the current bind; both fields are
         * cleared on unbind. startFullscreen prefers the playlist's first video over loadedVideo.
         */
        @Nullable
        private Playlist loadedPlaylist;
        @Nullable
        protected Video loadedVideo;

        /**
         * Advanced on unbind so that loads started for an earlier bind are ignored.
         */
        private int loadGeneration;

        /**
         * Injection fills network here, before any bind, so startFullscreen can rely on it.
         */
        public BrightcoveViewHolder(@NonNull View itemView) {
            super(itemView);
            final NKApp app = (NKApp) itemView.getContext().getApplicationContext();
            app.component().inject(this);
        }

        protected abstract void loadPlaylist(@NonNull Playlist playlist);

        protected abstract void loadVideo(@NonNull Video video);

        /**
         * Called when the BrightcoveVideoLoader has loaded the playlist successfully.
         */
        private void onPlaylistLoaded(Playlist playlist) {
            // The playlist is stored so that startFullscreen can report its first video. The item
            // is made visible again because an error in an earlier bind may have set it to GONE.
            this.loadedPlaylist = playlist;
            this.itemView.setVisibility(View.VISIBLE);
            loadPlaylist(playlist);
        }

        /**
         * There was an issue getting the BrightcoveVideoPlaylist. In that case we simply hide
         * the view
         */
        private void onPlaylistError(String s) {
            Timber.e(s);
            this.itemView.setVisibility(View.GONE);
        }

        /**
         * Called when the BrightcoveVideoLoader has loaded the video successfully.
         */
        private void onVideoLoaded(Video video) {
            // loadedVideo is set only on this path, never for playlists, so after a playlist bind
            // it stays null.
            this.loadedVideo = video;
            this.itemView.setVisibility(View.VISIBLE);
            loadVideo(video);
        }

        /**
         * There was an issue getting the BrightcoveVideo. In that case we simply hide
         * the view
         */
        private void onVideoError(String s) {
            Timber.e(s);
            this.itemView.setVisibility(View.GONE);
        }

        private void preparePlaylist(@NonNull BrightcoveFrame frame, @NonNull String playerId, @NonNull String playlistId) {
            final BrightcoveVideoLoader loader = new BrightcoveVideoLoader(frame.getAppConfig());
            // Records the generation at request time. If unbind runs before the loader answers,
            // loadGeneration has moved on and both callbacks do nothing. For example, a bind at 0
            // is followed by an unbind that makes it 1, so a late playlist from the first request
            // is dropped instead of filling a recycled holder.
            final int generation = loadGeneration;
            loader.loadPlaylist(playerId, playlistId, playlist -> {
                if (generation == loadGeneration) {
                    onPlaylistLoaded(playlist);
                }
            }, s -> {
                if (generation == loadGeneration) {
                    onPlaylistError(s);
                }
            });
        }

        private void prepareVideo(@NonNull BrightcoveFrame frame, @NonNull String playerId, @NonNull String videoId) {
            final BrightcoveVideoLoader loader = new BrightcoveVideoLoader(frame.getAppConfig());
            // Uses the same generation guard as preparePlaylist, so a late video or error from a
            // previous bind is ignored.
            final int generation = loadGeneration;
            loader.loadVideo(playerId, videoId, video -> {
                if (generation == loadGeneration) {
                    onVideoLoaded(video);
                }
            }, s -> {
                if (generation == loadGeneration) {
                    onVideoError(s);
                }
            });
        }

        /**
         * Builds the intent that starts the full screen video player.
         */
        @NonNull
        protected Intent buildFullscreenIntent(@NonNull BrightcoveFrame frame) {
            final BrightcoveFrameParams params = frame.getParams();
            // The builder starts from the item's Context and the publisher;
            // configureFullscreenIntentBuilder then adds the ids and ad URLs.
            final BrightcoveFrameActivity.IntentBuilder<?> builder = BrightcoveFrameActivity.intentBuilder(
                    itemView.getContext(), params.getPublisher()
            );
            return configureFullscreenIntentBuilder(builder, frame).build();
        }

        // Fills the builder with the playlist or video id and the ad urls of the frame.
        protected final BrightcoveFrameActivity.IntentBuilder<?> configureFullscreenIntentBuilder(
                @NonNull BrightcoveFrameActivity.IntentBuilder<?> builder,
                @NonNull BrightcoveFrame frame) {
            final BrightcoveFrameParams params = frame.getParams();
            // A playlist id wins over a video id, in the same order bind uses. If both are empty,
            // neither is set.
            if (!TextUtils.isEmpty(params.getPlaylistId())) {
                builder.setPlaylistId(params.getPlaylistId());
            } else if (!TextUtils.isEmpty(params.getVideoId())) {
                builder.setVideoId(params.getVideoId());
            }
            // A null ad list is treated as empty, so no ad URL is added.
            final List<String> adRequestUrls = Optional.ofNullable(params.getAdRequestUrls())
                    .orElse(Collections.emptyList());
            for (String adUrl : adRequestUrls) {
                builder.addAdUrl(adUrl);
            }
            return builder;
        }

        /**
         * Logs a video view event for the given video.
         */
        protected void sendAnalytics(@NonNull Video video) {
            @Nullable final BrightcoveFrame frame = getFrame();
            if (frame == null) {
                return;
            }

            // Try and use the video's name, if that does not exist, use the provided video id, if that
            // doesn't exist don't log an event.
            @Nullable final Object nameObject = video.getProperties().get("name");
            final String name = nameObject != null ? nameObject.toString() : frame.getParams().getVideoId();
            if (name == null) {
                return;
            }

            // The duration is logged as the decimal string of getDuration's int; for example,
            // 90000 becomes "90000".
            String duration = Integer.toString((video.getDuration()));

            // The name and duration string fill the third and fourth FrameEvent arguments, and the
            // last two arguments are null.
            frame.logEvent(
                    new FrameEvent(
                            "Video View",
                            "Video View",
                            name,
                            duration,
                            null,
                            null
                    )
            );
        }

        /**
         * Initiate the full screen intent
         */
        protected void startFullscreen() {
            BrightcoveFrame frame = getFrame();
            if (frame == null) {
                Timber.w("startFullscreen called wth a null frame, skipping.");
                return;
            }

            // analytics and the full screen player only when online
            if (network.isOnline()) {
                // A playlist with videos takes priority, and its first video is reported. An empty
                // playlist falls through to loadedVideo, which stays null after a playlist bind,
                // so nothing is logged.
                if (loadedPlaylist != null && !loadedPlaylist.getVideos().isEmpty()) {
                    sendAnalytics(loadedPlaylist.getVideos().get(0));
                } else if (loadedVideo != null) {
                    sendAnalytics(loadedVideo);
                } else {
                    Timber.w("loadedPlaylist and loadedVideo are null, skipping analytics.");
                }
                // The intent is built and started even when no analytics event was sent; only
                // being offline stops it.
                final Intent intent = buildFullscreenIntent(frame);
                itemView.getContext().startActivity(intent);
            }
        }

        @Override
        public void unbind() {
            // Results are cleared and the generation is bumped, so any load still in flight from
            // this bind is ignored when it returns.
            super.unbind();
            this.loadedPlaylist = null;
            loadedVideo = null;
            loadGeneration++;
        }

        @Override
        public void bind(@NonNull BrightcoveFrame frame) {
            super.bind(frame);

            final BrightcoveFrameParams params = frame.getParams();
            // The publisher is passed to the loader as its player-id argument.
            final String publisher = params.getPublisher();
            // A publisher is required. With one, a playlist id takes precedence over a video id.
            // When no request is made, the item keeps whatever visibility it had.
            if (!TextUtils.isEmpty(publisher)) {
                final String videoId = params.getVideoId();
                final String playlistId = params.getPlaylistId();
                if (!TextUtils.isEmpty(playlistId)) {
                    preparePlaylist(frame, publisher, playlistId);
                } else if (!TextUtils.isEmpty(videoId)) {
                    prepareVideo(frame, publisher, videoId);
                } else {
                    Timber.w("empty video id and playlist id in brightcove frame");
                }
            } else {
                Timber.w("empty publisher in brightcove frame");

            }
        }
    }

    /**
     * Display a thumbnail of a video and allow people to launch an activity to view the
     * brightcove video.
     */
    public static class ThumbnailBrightcoveViewHolder extends BrightcoveViewHolder {
        @NonNull
        private final NCImageView thumbnail;

        public ThumbnailBrightcoveViewHolder(@NonNull View itemView) {
            super(itemView);

            // requireNonNull makes a layout without thumbnail_image_view fail at construction
            // instead of on bind.
            thumbnail = Objects.requireNonNull(itemView.findViewById(R.id.thumbnail_image_view));
        }

        @Override
        protected void loadPlaylist(@NonNull Playlist playlist) {
            // Only the first video's still image is shown. An empty playlist leaves the item
            // visible, because onPlaylistLoaded already showed it, but it gets no image or click.
            if (!playlist.getVideos().isEmpty()) {
                loadVideo(playlist.getVideos().get(0));
            } else {
                Timber.w("empty brightcove playlist");
            }
        }

        /**
         * Load the still image of the video into the thumbnail and launch the fullscreen
         * activity when the user clicks the image.
         */
        @Override
        protected void loadVideo(@NonNull Video video) {
            @Nullable final Object stillImageUri = video.getProperties().get("stillImageUri");
            // With no still image there is no image request and no click listener, so the item
            // stays visible but does nothing when tapped.
            if (stillImageUri == null) {
                return;
            }

            @Nullable final BrightcoveFrame frame = getFrame();
            if (frame == null) {
                Timber.w("loadVideo called with a null frame, skipping.");
                return;
            }

            final String uri = stillImageUri.toString();
            // The request is passed to the base holder's addImageRequest. Clicks are enabled only
            // once the image loads, and a failed image hides the whole item.
            addImageRequest(frame.getImageLoader().loadInto(
                    new Image(uri),
                    thumbnail,
                    new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                            itemView.setVisibility(View.VISIBLE);
                            itemView.setOnClickListener(ThumbnailBrightcoveViewHolder.this::onThumbnailClick);
                            requestLayout();
                        }

                        @Override
                        public void onFailure() {
                            itemView.setVisibility(View.GONE);
                        }
                    })
            );
        }

        private void onThumbnailClick(View view) {
            startFullscreen();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Because the listener is set only on image success, removing it stops a recycled
            // holder from opening the previous frame's video before its new image arrives.
            itemView.setOnClickListener(null);
        }
    }

    /**
     * Display an inline brightcove player.
     */
    public static class InlineBrightcoveViewHolder extends BrightcoveViewHolder {
        /**
         * Created for each load in loadVideos and disposed in cleanUp; it is null between cleanUp
         * and the next load.
         */
        @Nullable
        protected BrightcoveSetupHelper brightcoveSetupHelper;
        /**
         * A fresh player view is created on every bind and added to container, and cleanUp removes
         * it again.
         */
        @Nullable
        protected BrightcoveExoPlayerVideoView videoView;

        @Nullable
        private ImageView muteButton;

        /**
         * Tracks the current mute state. onPlay resets it to false, so every play event unmutes.
         */
        private boolean muted = false;

        @NonNull
        private final ViewGroup container;

        /**
         * adFrame may be missing from the layout, so it can be null; it is passed unchanged to
         * BrightcoveSetupHelper.
         */
        @Nullable
        private final ViewGroup adFrame;

        public InlineBrightcoveViewHolder(@NonNull View itemView) {
            super(itemView);
            container = Objects.requireNonNull(itemView.findViewById(R.id.container));
            adFrame = itemView.findViewById(R.id.ad_frame);
        }

        /**
         * Emptying container removes the player view before the helper is disposed. Both unbind
         * and onDestroyView call this, so a second call finds the helper already null.
         */
        private void cleanUp() {
            container.removeAllViews();
            if (brightcoveSetupHelper != null) {
                brightcoveSetupHelper.dispose();
                this.brightcoveSetupHelper = null;
            } else {
                showViewBindError();
            }

        }

        private void onPlay(Event e) {
            setMute(false);
        }

        /**
         * Runs on the player's didSetVideo event; only an ExoPlayer-based display gets the state
         * listener.
         */
        private void onVideoSet(Event e) {
            final VideoDisplayComponent videoDisplay = Objects.requireNonNull(videoView).getVideoDisplay();
            if (videoDisplay instanceof ExoPlayerVideoDisplayComponent) {
                final ExoPlayerVideoDisplayComponent exoPlayerDisplay = (ExoPlayerVideoDisplayComponent) videoDisplay;
                exoPlayerDisplay.getExoPlayer().addListener(new Player.EventListener() {
                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                        // For example, playWhenReady true with STATE_READY counts as playing, so
                        // sticky behaviour is no longer ignored. A paused, buffering or ended
                        // player sets the ignore flag again.
                        final boolean isPlaying = playWhenReady && playbackState == Player.STATE_READY;
                        forceIgnoreStickyBehaviorTop(!isPlaying);
                    }
                });
            }
        }

        @Override
        protected void loadPlaylist(@NonNull Playlist playlist) {
            // Both load paths go through loadVideos; a single video becomes a one-item list.
            loadVideos(playlist.getVideos());
        }

        @Override
        protected void loadVideo(@NonNull Video video) {
            loadVideos(Collections.singletonList(video));
        }

        private void loadVideos(@NonNull final List<Video> videos) {
            // videoView exists only after bind, so a load that arrives earlier only logs a
            // warning.
            if (videoView != null) {

                // Clearing drops whatever the view held before a new setup helper takes it over.
                videoView.clear();

                final BrightcoveFrame frame = getFrame();
                List<String> adRequestUrls = null;
                AppConfig.BrightcoveCredentials credentials = null;
                // Credentials and ad URLs come from the frame; without a frame both stay null and
                // are passed on as null.
                if (frame != null) {
                    final String publisher = frame.getParams().getPublisher();
                    credentials = frame
                            .getAppConfig()
                            .getBrightcoveCredentials(publisher)
                            .get();
                    adRequestUrls = Optional
                            .ofNullable(frame.getParams())
                            .map(BrightcoveFrameParams::getAdRequestUrls)
                            .orElse(Collections.emptyList());
                    adRequestUrls.toArray(new String[adRequestUrls.size()]);
                }

                // Autoplay defaults to false when there is no frame. When it is true, playback
                // starts right after setup.
                final boolean autoPlay = Optional.ofNullable(getFrame())
                        .map(BrightcoveFrame::getParams)
                        .map(BrightcoveFrameParams::isAutoplay)
                        .orElse(false);
                brightcoveSetupHelper = new BrightcoveSetupHelper(videoView, adFrame, credentials, videos, adRequestUrls, autoPlay, false);
                if (autoPlay)
                    videoView.start();
                requestLayout();
            } else {
                showViewBindError();
            }

        }

        private void onFullscreenClick(View view) {
            startFullscreen();
        }

        /**
         * For example, with muted false, curVolume is false, so setMute(true) mutes and swaps the
         * icon to ic_volume_off. A second click reverses both.
         */
        private void onMuteClick(View view) {
            // Toggle the mute
            boolean curVolume = muted;
            muted = !muted;
            setMute(!curVolume);
        }

        /**
         * The state is stored even when the views are missing. The volume change reaches the
         * player only as a setVolume event carrying 0.0 or 1.0.
         */
        private void setMute(boolean muted) {
            this.muted = muted;
            if (muteButton != null && videoView != null) {
                muteButton.setImageResource(muted ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
                final Map<String, Object> properties = new HashMap<>();
                properties.put("volume", muted ?
                        BrightcoveFrame.MIN_VOLUME_LEVEL :
                        BrightcoveFrame.MAX_VOLUME_LEVEL);
                videoView.getEventEmitter().emit("setVolume", properties);
            } else {
                showViewBindError();
            }

        }

        private static void showViewBindError() {
            Timber.w("Brightcove inline frame load error, view was not initialized");
        }

        @Override
        public boolean needsVisibleObserver() {
            // Returns true, opting this holder in to visibility observation, which the inline
            // player relies on for onVisibilityChange.
            return true;
        }

        @Override
        public boolean needsLifeCycle() {
            // Returns true, opting this holder in to the lifecycle callbacks used below: onAppear,
            // onDisappear and onDestroyView.
            return true;
        }

        /**
         * On appear
         */
        @Override
        public void onAppear() {
            super.onAppear();
            if (videoView != null) {
                // Forwards the frame's appear to the player as the activityResumed event;
                // onDisappear sends activityPaused.
                videoView.getEventEmitter().emit("activityResumed");
            }
        }

        /**
         * On destroy view
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            cleanUp();
        }

        /**
         * On disappear
         */
        @Override
        public void onDisappear() {
            super.onDisappear();
            if (videoView != null) {
                videoView.getEventEmitter().emit("activityPaused");
            }
        }

        /**
         * Handle the UI updates on our video which require looking at our visibility
         *
         * @param visibility the visibility *
         */
        @Override
        public void onVisibilityChange(boolean visibility) {
            super.onVisibilityChange(visibility);

            if (videoView != null) {
                final BrightcoveFrame frame = getFrame();
                if (frame == null) {
                    Timber.w("onVisibilityChange called with a null frame, skipping.");
                    return;
                }
                // Start and pause follow visibility only with autoplay. The resumed and paused
                // events are sent whatever the autoplay setting.
                final boolean autoPlay = frame.getParams().isAutoplay();

                if (autoPlay) {
                    if (visibility) {
                        videoView.start();

                    } else {
                        videoView.pause();
                    }
                }

                if (visibility) {
                    videoView.getEventEmitter().emit("activityResumed");
                } else {
                    videoView.getEventEmitter().emit("activityPaused");
                }
            } else {
                showViewBindError();
            }

        }

        /**
         * Initiate the full screen intent
         */
        @Override
        protected void startFullscreen() {
            // The player is paused after the base call, which may already have started the
            // full-screen activity. When offline, the base call does nothing, but the inline
            // player is still paused.
            super.startFullscreen();
            if (videoView != null) {
                videoView.getEventEmitter().emit("pause");
            } else {
                showViewBindError();
            }

        }

        /**
         * Release all the resources for this frame and remove the BrightcoveExoPlayerVideoView
         * from the view
         */
        @Override
        public void unbind() {
            super.unbind();
            // cleanUp removes the view from container; videoView itself is not nulled here and is
            // replaced on the next bind.
            cleanUp();
        }

        @Override
        public void bind(@NonNull final BrightcoveFrame frame) {
            super.bind(frame);
            // Sticky behaviour is ignored from bind until the ExoPlayer listener added in
            // onVideoSet reports that playback is running.
            forceIgnoreStickyBehaviorTop(true);
            videoView = new BrightcoveExoPlayerVideoView(itemView.getContext());
            //add video view
            container.addView(videoView);
            // Layout params are adjusted only if addView gave the view some, making it full width
            // with height from its content.
            final ViewGroup.LayoutParams params = videoView.getLayoutParams();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            videoView.finishInitialization();
            videoView.setBackgroundColor(itemView.getContext().getResources().getColor(android.R.color.black));
            final int controlId = R.layout.brightcove_controller;
            // The brightcove_controller layout must contain full_screen_custom and mute, since
            // both buttons get click listeners below without null checks.
            final BrightcoveMediaController mediaController = new BrightcoveMediaController(videoView, controlId);
            videoView.setMediaController(mediaController);

            EventEmitter eventEmitter = videoView.getEventEmitter();
            // Errors are logged, play unmutes, and didSetVideo attaches the ExoPlayer state
            // listener.
            eventEmitter.on("error", e -> Timber.e(e.toString()));
            eventEmitter.on("play", this::onPlay);
            eventEmitter.on("didSetVideo", this::onVideoSet);

            final View controlBar = videoView.getBrightcoveMediaController().getBrightcoveControlBar();
            final View fullScreenButton = controlBar.findViewById(R.id.full_screen_custom);
            fullScreenButton.setOnClickListener(this::onFullscreenClick);
            muteButton = controlBar.findViewById(R.id.mute);
            muteButton.setOnClickListener(this::onMuteClick);
        }
    }

    /**
     * There are two view types that can be displayed for brightcove videos. This factory is
     * responsible for making both, the thumbnail and the inline version of the view
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<BrightcoveViewHolder> {

        @Override
        @NonNull
        public String[] getViewTypes() {
            return new String[]{
                    TYPE_BRIGHTCOVE,
                    TYPE_BRIGHTCOVE_INLINE,
            };
        }

        @Override
        @NonNull
        public BrightcoveViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // Any view type other than TYPE_BRIGHTCOVE, including null, gets the inline holder and
            // its layout.
            if(TYPE_BRIGHTCOVE.equals(viewType)) {
                return new ThumbnailBrightcoveViewHolder(inflater.inflate(R.layout.brightcove_frame, parent, false));
            } else {
                return new InlineBrightcoveViewHolder(inflater.inflate(R.layout.brightcove_frame_inline, parent, false));
            }
        }
    }
}
