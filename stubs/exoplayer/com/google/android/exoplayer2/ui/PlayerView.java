// Stand-in for ExoPlayer 2 (ui) in this build: a plain FrameLayout that shows a player. It holds an
// empty surface view (nothing is decoded), shows the player's errors in a TextView with the id
// exo_error_message (through the error message provider when one is set), wires the child buttons with
// the ids exo_play, exo_pause, exo_rew and exo_ffwd to the player, and shows or hides the child with the
// id exo_controller as its controller, telling the visibility listener. The ids are the app's resources,
// looked up by name.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ErrorMessageProvider;

public class PlayerView extends FrameLayout {
    /**
     * Rewind and fast forward both move by this amount; the library takes the player's own seek
     * back and forward increments, by default 5 and 15 seconds.
     */
    private static final long SEEK_INCREMENT_MS = 10_000;

    private final View surfaceView;
    private final TextView errorMessageView;
    private final Player.Listener componentListener = new ComponentListener();
    private final Runnable hideAction = this::hideController;
    @Nullable private Player player;
    @Nullable private ErrorMessageProvider<? super PlaybackException> errorMessageProvider;
    @Nullable private PlayerControlView.VisibilityListener controllerVisibilityListener;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private boolean controllerHideDuringAds = true;
    private boolean controllerVisible;
    private int controllerShowTimeoutMs = 5000;
    private int resizeMode;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new View(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorMessageView = new TextView(context);
        errorMessageView.setId(idOf("exo_error_message"));
        errorMessageView.setGravity(Gravity.CENTER);
        errorMessageView.setTextColor(Color.WHITE);
        errorMessageView.setBackgroundColor(0xAA000000);
        errorMessageView.setVisibility(GONE);
        addView(errorMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Nullable
    private View child(String idName) {
        int id = idOf(idName);
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        wireButtons();
        applyControllerVisibility();
    }

    @Nullable
    public Player getPlayer() {
        return player;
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
            this.player.removeListener(componentListener);
        }
        this.player = player;
        errorMessageView.setVisibility(GONE);
        if (player != null) {
            player.addListener(componentListener);
        }
        wireButtons();
        if (controllerAutoShow && player != null && !player.isPlaying()) {
            showController();
        }
    }

    @NonNull
    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setErrorMessageProvider(@Nullable ErrorMessageProvider<? super PlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }

    public void setControllerVisibilityListener(@Nullable PlayerControlView.VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            hideController();
        }
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    /** No ads are played, so this is only held. */
    public boolean getControllerHideDuringAds() {
        return controllerHideDuringAds;
    }

    public void setControllerHideDuringAds(boolean controllerHideDuringAds) {
        this.controllerHideDuringAds = controllerHideDuringAds;
    }

    /** 0 or less keeps the controller shown until it is hidden. */
    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    /** An AspectRatioFrameLayout mode; held only, since no video frames are drawn. */
    public int getResizeMode() {
        return resizeMode;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void showController() {
        if (!useController) {
            return;
        }
        setControllerVisible(true);
        removeCallbacks(hideAction);
        if (controllerShowTimeoutMs > 0 && player != null && player.isPlaying()) {
            postDelayed(hideAction, controllerShowTimeoutMs);
        }
    }

    public void hideController() {
        removeCallbacks(hideAction);
        setControllerVisible(false);
    }

    private void setControllerVisible(boolean visible) {
        boolean changed = controllerVisible != visible;
        controllerVisible = visible;
        applyControllerVisibility();
        if (changed && controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChange(visible ? VISIBLE : GONE);
        }
    }

    private void applyControllerVisibility() {
        View controller = child("exo_controller");
        if (controller != null) {
            controller.setVisibility(controllerVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controllerVisible && controllerHideOnTouch) {
                hideController();
            } else {
                showController();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void wireButtons() {
        setButton("exo_play", v -> {
            if (player != null) {
                // In the ended state this stub only calls play, while the library first seeks to
                // the current item's default position.
                if (player.getPlaybackState() == Player.STATE_IDLE) {
                    player.prepare();
                }
                player.play();
            }
        });
        setButton("exo_pause", v -> {
            if (player != null) {
                player.pause();
            }
        });
        setButton("exo_rew", v -> {
            if (player != null) {
                player.seekTo(Math.max(0, player.getCurrentPosition() - SEEK_INCREMENT_MS));
            }
        });
        setButton("exo_ffwd", v -> {
            if (player != null) {
                // The target is not capped at the duration here, unlike the library's seek
                // forward, which stops at the duration when it is known.
                player.seekTo(player.getCurrentPosition() + SEEK_INCREMENT_MS);
            }
        });
        updatePlayPause();
    }

    private void setButton(String idName, OnClickListener listener) {
        View button = child(idName);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    /** Shows exo_play while the player is not set to play, exo_pause while it is. */
    private void updatePlayPause() {
        boolean showPause = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
        View play = child("exo_play");
        View pause = child("exo_pause");
        if (play != null) {
            play.setVisibility(showPause ? GONE : VISIBLE);
        }
        if (pause != null) {
            pause.setVisibility(showPause ? VISIBLE : GONE);
        }
    }

    private final class ComponentListener implements Player.Listener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPause();
            if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                errorMessageView.setVisibility(GONE);
            }
            if (controllerAutoShow && (playbackState == Player.STATE_ENDED || !playWhenReady)) {
                showController();
            }
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            CharSequence message = errorMessageProvider != null
                    ? errorMessageProvider.getErrorMessage(error).second
                    : error.getMessage();
            errorMessageView.setText(message);
            errorMessageView.setVisibility(VISIBLE);
            errorMessageView.bringToFront();
        }
    }
}
