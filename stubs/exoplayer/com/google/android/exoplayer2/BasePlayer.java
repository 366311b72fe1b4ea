// Stand-in for ExoPlayer 2 (core) in this build: the state machine shared by SimpleExoPlayer and
// CastPlayer. It decodes nothing: prepare() goes to BUFFERING and, on the next turn of the looper, to
// READY once the current item can be opened (an item without a uri, or a file/content uri that can't be
// opened, gives an ExoPlaybackException.TYPE_SOURCE error). While READY and playWhenReady, the position
// runs with the clock; the duration is unknown, so playback does not end by itself.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BasePlayer implements Player {
    /** Null for a player that opens no local media (CastPlayer). */
    @Nullable protected final Context context;
    protected final Handler handler;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private final Runnable loadTask = this::finishLoading;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private long positionSetAtRealtimeMs;

    protected BasePlayer(@Nullable Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(@NonNull EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(@NonNull EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(@NonNull MediaItem mediaItem) {
        setMediaItem(mediaItem, 0);
    }

    @Override
    public void setMediaItem(@NonNull MediaItem mediaItem, long startPositionMs) {
        mediaItems.clear();
        mediaItems.add(mediaItem);
        setPosition(startPositionMs);
        // A prepared player moves on to the new item at once.
        if (playbackState != STATE_IDLE) {
            startLoading();
        }
    }

    @Override
    public void addMediaItem(@NonNull MediaItem mediaItem) {
        mediaItems.add(mediaItem);
    }

    @Override
    public void clearMediaItems() {
        mediaItems.clear();
    }

    @Nullable
    @Override
    public MediaItem getCurrentMediaItem() {
        // Always the first item, as this stub never moves on, while a real player goes to the next
        // item when one ends.
        return mediaItems.isEmpty() ? null : mediaItems.get(0);
    }

    @Override
    public void prepare() {
        if (mediaItems.isEmpty()) {
            updateState(STATE_ENDED);
        } else {
            startLoading();
        }
    }

    private void startLoading() {
        handler.removeCallbacks(loadTask);
        updateState(STATE_BUFFERING);
        onLoadStarted(mediaItems.get(0));
        handler.post(loadTask);
    }

    private void finishLoading() {
        MediaItem item = getCurrentMediaItem();
        if (item == null || playbackState != STATE_BUFFERING) {
            return;
        }
        String problem = checkSource(item);
        if (problem == null) {
            updateState(STATE_READY);
        } else {
            ExoPlaybackException error = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, problem, null);
            updateState(STATE_IDLE);
            onError(error);
            for (EventListener listener : listeners) {
                listener.onPlayerError(error);
            }
        }
    }

    /** Null when the item's uri can be opened, else why not. Remote uris are taken as reachable. */
    @Nullable
    private String checkSource(MediaItem item) {
        if (item.playbackProperties == null || item.playbackProperties.uri.toString().isEmpty()) {
            return "No uri to play";
        }
        Uri uri = item.playbackProperties.uri;
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new File(String.valueOf(uri.getPath())).canRead() ? null : "Cannot read " + uri;
        }
        if (context != null && ("content".equals(scheme) || "android.resource".equals(scheme))) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in != null ? null : "Cannot open " + uri;
            } catch (Exception e) {
                return "Cannot open " + uri + ": " + e.getMessage();
            }
        }
        return null;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(loadTask);
        updateState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override
    public void seekTo(long positionMs) {
        onSeekStarted(getCurrentPosition());
        // No listener hears of the seek and the state does not change, while a real player reports
        // a position discontinuity to its listeners.
        setPosition(positionMs);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        notifyIfPlayingChanged(wasPlaying);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return positionMs + SystemClock.elapsedRealtime() - positionSetAtRealtimeMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // Only stored: the stub never repeats and tells no listener, while a real player reports
        // onRepeatModeChanged.
        this.repeatMode = repeatMode;
    }

    private void setPosition(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        this.positionSetAtRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void updateState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlaybackStateChanged(state);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        notifyIfPlayingChanged(wasPlaying);
    }

    private void notifyIfPlayingChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing == wasPlaying) {
            return;
        }
        onIsPlayingChanged(playing);
        for (EventListener listener : listeners) {
            listener.onIsPlayingChanged(playing);
        }
    }

    /** Hooks for the analytics of a local player; empty here. */
    protected void onLoadStarted(MediaItem item) {
    }

    protected void onIsPlayingChanged(boolean isPlaying) {
    }

    protected void onSeekStarted(long positionMs) {
    }

    protected void onError(PlaybackException error) {
    }
}
