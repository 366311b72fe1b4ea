// Stand-in for the Brightcove Player SDK in this build: a plain FrameLayout video view that plays
// through the stand-in ExoPlayer (no decoding). addAll takes the videos and emits "didSetVideo";
// start() plays and emits "play"; the player reaching READY emits "readyToPlay" and ENDED "completed";
// the events "pause" and "activityPaused" pause it and "setVolume" sets its volume. A video's stream is
// not fetched (there is no Brightcove service here), so the player is given no media.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final SimpleExoPlayer exoPlayer;
    private final ExoPlayerVideoDisplayComponent videoDisplay;
    private final List<Video> videos = new ArrayList<>();
    @Nullable private BrightcoveMediaController mediaController;

    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        videoDisplay = new ExoPlayerVideoDisplayComponent(exoPlayer);
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    eventEmitter.emit("readyToPlay");
                } else if (playbackState == Player.STATE_ENDED) {
                    eventEmitter.emit("completed");
                }
            }
        });
        eventEmitter.on("pause", event -> exoPlayer.pause());
        eventEmitter.on("activityPaused", event -> exoPlayer.pause());
        eventEmitter.on("setVolume", event -> {
            Object volume = event.properties.get("volume");
            if (volume instanceof Number) {
                exoPlayer.setVolume(((Number) volume).floatValue());
            }
        });
    }

    @NonNull
    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    @NonNull
    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    /** Nothing more to set up in the stand-in once the view is in its parent. */
    public void finishInitialization() {
    }

    public void setMediaController(@NonNull BrightcoveMediaController mediaController) {
        if (this.mediaController != null) {
            removeView(this.mediaController.getBrightcoveControlBar());
        }
        this.mediaController = mediaController;
        addView(mediaController.getBrightcoveControlBar());
    }

    @Nullable
    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void addAll(@NonNull Collection<Video> videos) {
        boolean wasEmpty = this.videos.isEmpty();
        this.videos.addAll(videos);
        if (wasEmpty && !this.videos.isEmpty()) {
            eventEmitter.emit("didSetVideo", Collections.singletonMap("video", this.videos.get(0)));
        }
    }

    public void start() {
        exoPlayer.play();
        eventEmitter.emit("play");
    }

    public void pause() {
        eventEmitter.emit("pause");
    }

    public void clear() {
        videos.clear();
        exoPlayer.stop();
    }

    /** Releases the player; the view can't play after this. */
    public void release() {
        exoPlayer.release();
    }
}
