// Stand-in for ExoPlayer 2 (ui) in this build: posts a media notification for a player. While a player
// is set, the notification (title, text, large icon and content intent from the adapter, a play or
// pause action, the media session token) is posted and refreshed on each player event; setPlayer(null)
// cancels it. The listener hears each post and each cancel, with dismissedByUser true when the user
// swiped the notification away. Actions and dismissal come back through a receiver registered while a
// player is set.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {
    private static final String ACTION_PLAY = "com.google.android.exoplayer.play";
    private static final String ACTION_PAUSE = "com.google.android.exoplayer.pause";
    private static final String ACTION_DISMISS = "com.google.android.exoplayer.dismiss";

    public interface MediaDescriptionAdapter {
        @NonNull
        CharSequence getCurrentContentTitle(@NonNull Player player);

        @Nullable
        PendingIntent createCurrentContentIntent(@NonNull Player player);

        @Nullable
        CharSequence getCurrentContentText(@NonNull Player player);

        /** Returns the icon now, or null and hands it to the callback once it is loaded. */
        @Nullable
        Bitmap getCurrentLargeIcon(@NonNull Player player, @NonNull BitmapCallback callback);
    }

    public interface NotificationListener {
        default void onNotificationPosted(int notificationId, @NonNull Notification notification, boolean ongoing) {
        }

        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        }
    }

    /** Hands a large icon loaded later to the notification it was asked for. */
    public final class BitmapCallback {
        @Nullable private final Player forPlayer;

        private BitmapCallback(@Nullable Player forPlayer) {
            this.forPlayer = forPlayer;
        }

        public void onBitmap(@NonNull Bitmap bitmap) {
            mainHandler.post(() -> {
                if (player != null && player == forPlayer) {
                    post(bitmap);
                }
            });
        }
    }

    public static class Builder {
        private final Context builderContext;
        private final int builderNotificationId;
        private final String builderChannelId;
        private final MediaDescriptionAdapter builderAdapter;
        @Nullable private NotificationListener builderListener;

        public Builder(@NonNull Context context, int notificationId, @NonNull String channelId, @NonNull MediaDescriptionAdapter adapter) {
            this.builderContext = context;
            this.builderNotificationId = notificationId;
            this.builderChannelId = channelId;
            this.builderAdapter = adapter;
        }

        public Builder setNotificationListener(@NonNull NotificationListener notificationListener) {
            this.builderListener = notificationListener;
            return this;
        }

        public PlayerNotificationManager build() {
            return new PlayerNotificationManager(this);
        }
    }

    private final Context appContext;
    private final int id;
    private final String channel;
    private final MediaDescriptionAdapter descriptionAdapter;
    @Nullable private final NotificationListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only play-when-ready and playback state changes repost the notification in this stub; the
     * library also refreshes it on other player events, such as timeline, media item and position
     * changes.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            post(null);
        }
    };
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAction(intent.getAction());
        }
    };
    @Nullable private Player player;
    @Nullable private MediaSessionCompat.Token mediaSessionToken;
    private int visibility = NotificationCompat.VISIBILITY_PRIVATE;
    private int smallIcon = android.R.drawable.ic_media_play;
    private int color = NotificationCompat.COLOR_DEFAULT;
    private boolean useChronometer;
    private boolean useNextAction;
    private boolean usePreviousAction;
    private boolean posted;

    protected PlayerNotificationManager(Builder builder) {
        appContext = builder.builderContext.getApplicationContext();
        id = builder.builderNotificationId;
        channel = builder.builderChannelId;
        descriptionAdapter = builder.builderAdapter;
        listener = builder.builderListener;
    }

    /**
     * No thread is checked here, unlike the library, which throws when setPlayer is called off the
     * main thread.
     */
    public void setPlayer(@Nullable Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
            if (player == null) {
                appContext.unregisterReceiver(actionReceiver);
                cancel(false);
            }
        } else if (player != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_PLAY);
            filter.addAction(ACTION_PAUSE);
            filter.addAction(ACTION_DISMISS);
            ContextCompat.registerReceiver(appContext, actionReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            post(null);
        }
    }

    public void setMediaSessionToken(@NonNull MediaSessionCompat.Token token) {
        mediaSessionToken = token;
        post(null);
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        post(null);
    }

    public void setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        post(null);
    }

    public void setColor(int color) {
        this.color = color;
        post(null);
    }

    public void setUseChronometer(boolean useChronometer) {
        this.useChronometer = useChronometer;
        post(null);
    }

    /** The stand-in player plays one item at a time, so there is no next or previous to offer. */
    public void setUseNextAction(boolean useNextAction) {
        this.useNextAction = useNextAction;
    }

    /**
     * Held only, like useNextAction: this stub never adds a previous action, unlike the library,
     * which adds one when this is set.
     */
    public void setUsePreviousAction(boolean usePreviousAction) {
        this.usePreviousAction = usePreviousAction;
    }

    private void onAction(@Nullable String action) {
        if (player == null) {
            return;
        }
        if (ACTION_PLAY.equals(action)) {
            // In the ended state this stub only calls play, while the library first seeks to the
            // current item's default position and then plays.
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            }
            player.play();
        } else if (ACTION_PAUSE.equals(action)) {
            player.pause();
        } else if (ACTION_DISMISS.equals(action)) {
            cancel(true);
        }
    }

    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setPackage(appContext.getPackageName());
        return PendingIntent.getBroadcast(appContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Posts or refreshes the notification for the current player; largeIcon overrides the adapter's. */
    private void post(@Nullable Bitmap largeIcon) {
        Player player = this.player;
        if (player == null) {
            return;
        }
        boolean playing = player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
        Bitmap icon = largeIcon != null ? largeIcon : descriptionAdapter.getCurrentLargeIcon(player, new BitmapCallback(player));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channel)
                .setSmallIcon(smallIcon)
                .setContentTitle(descriptionAdapter.getCurrentContentTitle(player))
                .setContentText(descriptionAdapter.getCurrentContentText(player))
                .setContentIntent(descriptionAdapter.createCurrentContentIntent(player))
                .setDeleteIntent(broadcast(ACTION_DISMISS))
                .setLargeIcon(icon)
                .setVisibility(visibility)
                .setColor(color)
                .setOngoing(playing)
                .setShowWhen(useChronometer && player.isPlaying())
                .setUsesChronometer(useChronometer && player.isPlaying())
                .setWhen(System.currentTimeMillis() - player.getCurrentPosition())
                .setOnlyAlertOnce(true);
        if (playing) {
            builder.addAction(android.R.drawable.ic_media_pause, "Pause", broadcast(ACTION_PAUSE));
        } else {
            builder.addAction(android.R.drawable.ic_media_play, "Play", broadcast(ACTION_PLAY));
        }
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0);
        if (mediaSessionToken != null) {
            style.setMediaSession(mediaSessionToken);
        }
        builder.setStyle(style);
        Notification notification = builder.build();
        try {
            NotificationManagerCompat.from(appContext).notify(id, notification);
        } catch (SecurityException e) {
            // Notifications not permitted: nothing is shown, and nothing is reported as posted.
            return;
        }
        posted = true;
        if (listener != null) {
            listener.onNotificationPosted(id, notification, playing);
        }
    }

    private void cancel(boolean dismissedByUser) {
        if (!posted) {
            return;
        }
        posted = false;
        NotificationManagerCompat.from(appContext).cancel(id);
        if (listener != null) {
            listener.onNotificationCancelled(id, dismissedByUser);
        }
    }
}
