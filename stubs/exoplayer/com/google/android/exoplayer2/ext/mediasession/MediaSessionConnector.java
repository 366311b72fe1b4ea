// Stand-in for ExoPlayer 2 (ext-mediasession) in this build: connects a player to a media session. The
// session's transport controls (play, pause, stop, seek, fast forward, rewind) drive the player, queue
// commands go to the QueueEditor, and the player's state and current item are published as the
// session's playback state and metadata.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {
    private static final long SEEK_INCREMENT_MS = 10_000;
    /**
     * A fixed set published in every state, whereas ExoPlayer's connector enables actions from
     * what the player currently allows.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_FAST_FORWARD
            | PlaybackStateCompat.ACTION_REWIND;

    /** Applies the session's queue commands to the player. */
    public interface QueueEditor {
        void onAddQueueItem(@NonNull Player player, @NonNull MediaDescriptionCompat description);

        void onAddQueueItem(@NonNull Player player, @NonNull MediaDescriptionCompat description, int index);

        void onRemoveQueueItem(@NonNull Player player, @NonNull MediaDescriptionCompat description);
    }

    @NonNull public final MediaSessionCompat mediaSession;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            publish(null);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            publish(error);
        }
    };
    @Nullable private Player player;
    @Nullable private QueueEditor queueEditor;
    @Nullable private MediaItem publishedItem;

    public MediaSessionConnector(@NonNull MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player == null) {
            mediaSession.setCallback(null);
            return;
        }
        player.addListener(playerListener);
        mediaSession.setCallback(new SessionCallback());
        publish(null);
    }

    public void setQueueEditor(@Nullable QueueEditor queueEditor) {
        this.queueEditor = queueEditor;
        mediaSession.setFlags(queueEditor != null ? MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS : 0);
    }

    private void publish(@Nullable PlaybackException error) {
        Player player = this.player;
        if (player == null) {
            return;
        }
        MediaItem item = player.getCurrentMediaItem();
        if (item != publishedItem) {
            publishedItem = item;
            mediaSession.setMetadata(item == null ? null : toMetadata(item));
        }
        PlaybackStateCompat.Builder state = new PlaybackStateCompat.Builder().setActions(ACTIONS);
        // The error appears only in the update onPlayerError triggers and the next state change
        // replaces it; ExoPlayer's connector reads the player's current error on every update.
        if (error != null) {
            state.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error.getMessage());
        }
        int sessionState = error != null ? PlaybackStateCompat.STATE_ERROR : toSessionState(player);
        // Speed is 1 while playing and 0 otherwise; ExoPlayer's connector uses the player's
        // playback speed, so a player at 2x is reported at 1x here.
        state.setState(sessionState, player.getCurrentPosition(), player.isPlaying() ? 1f : 0f);
        mediaSession.setPlaybackState(state.build());
    }

    private static int toSessionState(Player player) {
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_READY:
                return player.getPlayWhenReady() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
            case Player.STATE_ENDED:
                return PlaybackStateCompat.STATE_STOPPED;
            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    private static MediaMetadataCompat toMetadata(MediaItem item) {
        MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.mediaId);
        if (item.playbackProperties != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, item.playbackProperties.uri.toString());
        }
        if (item.mediaMetadata.title != null) {
            builder.putText(MediaMetadataCompat.METADATA_KEY_TITLE, item.mediaMetadata.title);
            builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, item.mediaMetadata.title);
        }
        if (item.mediaMetadata.subtitle != null) {
            builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, item.mediaMetadata.subtitle);
        }
        if (item.mediaMetadata.description != null) {
            builder.putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, item.mediaMetadata.description);
        }
        if (item.mediaMetadata.artworkUri != null) {
            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, item.mediaMetadata.artworkUri.toString());
        }
        return builder.build();
    }

    private final class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            if (player != null) {
                // An ended player is prepared again rather than sent back to its start, as
                // ExoPlayer's connector does by seeking to the default position.
                if (player.getPlaybackState() == Player.STATE_IDLE || player.getPlaybackState() == Player.STATE_ENDED) {
                    player.prepare();
                }
                player.play();
            }
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void onSeekTo(long pos) {
            if (player != null) {
                player.seekTo(pos);
                publish(null);
            }
        }

        @Override
        public void onFastForward() {
            if (player != null) {
                // Not clamped to the duration as in ExoPlayer's connector: at 55000 ms of a 60000
                // ms item this seeks to 65000 ms.
                player.seekTo(player.getCurrentPosition() + SEEK_INCREMENT_MS);
                publish(null);
            }
        }

        @Override
        public void onRewind() {
            if (player != null) {
                player.seekTo(Math.max(0, player.getCurrentPosition() - SEEK_INCREMENT_MS));
                publish(null);
            }
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            if (player != null && queueEditor != null) {
                queueEditor.onAddQueueItem(player, description);
            }
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description, int index) {
            if (player != null && queueEditor != null) {
                queueEditor.onAddQueueItem(player, description, index);
            }
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            if (player != null && queueEditor != null) {
                queueEditor.onRemoveQueueItem(player, description);
            }
        }
    }
}
