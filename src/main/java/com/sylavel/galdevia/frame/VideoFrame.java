/*
 * A content frame that shows a video's thumbnail and description and plays the video, either
 * inside the list item or by starting a separate video activity. VideoFrame holds the params and
 * an injected intent helper; Factory builds it for the "video" key, and ViewHolderFactory inflates
 * the video_frame layout into a ViewHolder. The ViewHolder drives playback from its lifecycle
 * callbacks: bind and onAppear call prepare, which may autoplay, while unbind, onDisappear,
 * onDestroyView and loss of visibility call stop. Inline playback creates a new VideoPlayerView
 * for each play, fades the thumbnail out, and can move the player into a full-screen Dialog and
 * back.
 */
package com.sylavel.galdevia.frame;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.galdevia.GaldeViaApplication;
import com.sylavel.galdevia.R;
import com.sylavel.galdevia.data.api.model.VideoFrameParams;
import com.sylavel.galdevia.frame.video.SKExoPlayerErrorMessageProvider;
import com.sylavel.galdevia.ui.misc.intent.NKIntentHelper;
import com.sylavel.galdevia.ui.video.ExoPlayerMediaSourceCreator;
import com.sylavel.galdevia.ui.video.VideoPlayerView;
import com.sylavel.galdevia.ui.video.VideoPlayerViewListener;

import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * a Video frame which allows the playing of videos either inline or in a window.
 */
public class VideoFrame extends Frame<VideoFrameParams> {

  /**
   * getViewType returns this string and ViewHolderFactory lists it, so frames and holders are
   * matched through this one value.
   */
  @NonNull
  private static final String VIEW_TYPE_VIDEO_FRAME = "VideoFrame.VIEW_TYPE_VIDEO_FRAME";

  /**
   * Holder for the injected dependencies.
   */
  @SuppressWarnings("WeakerAccess")
  public static class VideoFrameInjected {
    /**
     * Set by the constructor's component inject call and read by ViewHolder.play to build the
     * video activity intent when the frame is not inline.
     */
    @Inject
    @NonNull
    NKIntentHelper intentHelper;
  }

  /**
   * Created with the frame, so the constructor has an object to pass to the component; its field
   * stays null until that inject call returns.
   */
  @SuppressWarnings("WeakerAccess")
  @NonNull
  public VideoFrameInjected injected = new VideoFrameInjected();

  /**
   * Constructor for the VideoFrame.
   *
   * @param context the context of this frame.
   * @param params the parameters for the video.
   */
  public VideoFrame(@NonNull Context context, @NonNull VideoFrameParams params) {
    // The application context must be a GaldeViaApplication, or the cast below throws
    // ClassCastException.
    super(context, params);

    // inject our dependencies
    ((GaldeViaApplication) context.getApplicationContext()).getGaldeViaComponent()
        .inject(injected);
  }

  /**
   * Only the description Text is styled, using the frame's text-style map.
   */
  @Override
  public void setFrameTextStyle() {
    VideoFrameParams params = getParams();
    Map<String, FrameTextStyle> textStyles = getTextStyles();
    applyTextStylesToText(params.getDescription(), textStyles);
  }

  @NonNull
  @Override
  public String getViewType() {
    return VIEW_TYPE_VIDEO_FRAME;
  }

  /**
   * View holder showing the thumbnail and description, and playing the video.
   */
  public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<VideoFrame> {

    @NonNull
    private final NCImageView thumbnail;
    @NonNull
    private final TextView description;
    @NonNull
    private final View manualPlay;
    @NonNull
    private final FrameLayout videoPlayerContent;

    /**
     * Created anew in each play and set back to null by releasePlayer, so a non-null value means a
     * player is attached either to videoPlayerContent or to the full-screen dialog.
     */
    @Nullable
    private VideoPlayerView videoPlayer;
    /**
     * Looked up inside the current player's view in play, and cleared by releasePlayer when the
     * player goes away.
     */
    @Nullable
    private View fullScreenEnter;
    @Nullable
    private View fullScreenExit;
    /**
     * The one fade in progress: the fade-out built in play or the fade-in built in stop.
     * cancelAnimator stops it before a new one is built, so two fades never drive the same alpha
     * values.
     */
    @Nullable
    private AnimatorSet animatorSet;
    @Nullable
    private Dialog fullScreenDialog;
    /**
     * The system's short animation time in milliseconds, read once and used for both fades.
     */
    private final int animationDuration;

    /**
     * Copied from the params in bind. When true, play runs the video in this item; when false,
     * play starts a separate activity.
     */
    private boolean inline;
    /**
     * True while the player sits in the full-screen dialog; the dialog's back handler checks it.
     */
    private boolean fullScreen;
    private boolean autoPlay;

    /**
     * Constructs the View holder
     *
     * @param itemView the root view for the ViewHolder
     */
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      this.thumbnail = itemView.findViewById(R.id.thumbnail);
      this.description = itemView.findViewById(R.id.description);
      this.manualPlay = itemView.findViewById(R.id.manual_play);
      this.videoPlayerContent = itemView.findViewById(R.id.video_player_content);
      this.animationDuration = itemView.getContext()
        .getResources()
        .getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Builds a full-screen dialog with no title bar. Its back handler first moves the player back
     * into the item if it is still full screen, then lets the dialog close as usual.
     */
    private void openFullScreenDialog(Context context, View fullScreenEnter) {
      fullScreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
        @Override
        public void onBackPressed() {
          if (fullScreen) {
            leaveFullScreen();
          }
          super.onBackPressed();
        }
      };
      enterFullScreen(fullScreenDialog);
    }

    private void onFullScreenExitClick(View ignored) {
      leaveFullScreen();
    }

    /**
     * Only a running set is cancelled and cleared. Cancelling still calls the listener's
     * onAnimationEnd, so a cancelled stop fade still releases the player, and a cancelled play
     * fade still hides the thumbnail.
     */
    private void cancelAnimator() {
      if (animatorSet != null && animatorSet.isRunning()) {
        animatorSet.cancel();
        animatorSet = null;
      }
    }

    /**
     * All three must hold: the holder is visible, the frame is inline, and its params ask for
     * autoplay. A non-inline frame never autoplays.
     */
    private boolean checkAutoPlay() {
      return isVisible() && inline && autoPlay;
    }

    private void onManualPlayClick(View ignored) {
      play();
    }

    /**
     * Does nothing if there is no player. Otherwise it detaches the player from the item, raises
     * the volume from the muted inline level to full, adds the player to fill the dialog, shows
     * the dialog and swaps the enter button for the exit button.
     */
    private void enterFullScreen(Dialog dialog) {
      if (videoPlayer == null) {
        return;
      }
      fullScreen = true;
      // A view can have only one parent, so the player must leave videoPlayerContent before the
      // dialog can take it.
      videoPlayerContent.removeView(videoPlayer);
      videoPlayer.setVolume(1.0f);
      dialog.addContentView(videoPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      dialog.show();
      // Change buttons
      if (fullScreenEnter != null) {
        fullScreenEnter.setVisibility(View.GONE);
      }
      if (fullScreenExit != null) {
        fullScreenExit.setVisibility(View.VISIBLE);
      }
    }

    private void showThumbnailAndManualPlay() {
      thumbnail.setVisibility(View.VISIBLE);
      manualPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes everything play and enterFullScreen set up: releases the player, dismisses any
     * dialog, drops the button references, and empties and hides the container. Calling it again
     * with nothing set only clears the container again.
     */
    private void releasePlayer() {
      if (videoPlayer != null) {
        videoPlayer.release();
        videoPlayer = null;
      }

      if (fullScreenDialog != null) {
        fullScreenDialog.dismiss();
        fullScreenDialog = null;
      }

      fullScreenEnter = null;
      fullScreenExit = null;

      videoPlayerContent.removeAllViews();
      videoPlayerContent.setVisibility(View.GONE);
    }

    /**
     * The reverse of enterFullScreen: it moves the player from its current parent back into
     * videoPlayerContent and closes the dialog. The volume stays at the full level set on entry.
     */
    private void leaveFullScreen() {
      fullScreen = false;

      if (videoPlayer != null) {
        ((ViewGroup)videoPlayer.getParent()).removeView(videoPlayer);
        videoPlayerContent.addView(videoPlayer);
      }

      if (fullScreenDialog != null) {
        fullScreenDialog.dismiss();
        fullScreenDialog = null;
      }

      // Change buttons
      if (fullScreenEnter != null) {
        fullScreenEnter.setVisibility(View.VISIBLE);
      }
      if (fullScreenExit != null) {
        fullScreenExit.setVisibility(View.GONE);
      }
    }

    /**
     * Always tears down any earlier player first, without animation, so each play starts from a
     * new muted VideoPlayerView.
     */
    private void play() {
      stop(false);
      VideoFrame frame = getFrame();
      if (frame == null) {
        Timber.w("play called with a null frame, skipping.");
        return;
      }

      Context context = itemView.getContext();

      // Starts muted; only enterFullScreen raises the volume.
      VideoPlayerView videoPlayer = new VideoPlayerView(videoPlayerContent.getContext()).setVolume(0);
      this.videoPlayer = videoPlayer;
      videoPlayerContent.addView(videoPlayer);
      fullScreenEnter = videoPlayer.findViewById(R.id.full_screen_enter);
      fullScreenExit = videoPlayer.findViewById(R.id.full_screen_exit);
      // Captures the item view's context, which the full-screen dialog is built with.
      fullScreenEnter.setOnClickListener(view -> openFullScreenDialog(context, view));
      fullScreenExit.setOnClickListener(this::onFullScreenExitClick);

      // Fades the thumbnail and play button to transparent together. The video URI is loaded when
      // the fade starts, so loading overlaps the fade. When the fade ends, the views are hidden
      // and their alpha is set back to 1, so they show fully the next time they are made visible.
      if (inline) {
        fullScreenEnter.setVisibility(View.VISIBLE);
        fullScreenExit.setVisibility(View.GONE);
        cancelAnimator();
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.getAlpha(), 0));
        animatorSet.playTogether(ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.getAlpha(), 0));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(animationDuration);
        animatorSet.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            VideoFrame frame = getFrame();
            if (frame == null) {
              Timber.w("Failed to start the video because the VideoFrame was null.");
              return;
            }
            String url = frame.getParams().getUrl();
            // With a null URL the fade still runs to its end and hides the thumbnail and button,
            // while the player container stays hidden.
            if (url == null) {
              Timber.w("Failed to start the video because the Url is null");
              return;
            }
            Uri uri = new VideoUriTransformer().transform(url);
            videoPlayerContent.setVisibility(View.VISIBLE);
            videoPlayer.setVideoUri(uri,
                getVideoPlayerViewListener(),
                getVisibilityListener(),
                getErrorMessageProvider(),
                getMediaSource(videoPlayer.getContext(), uri),
                true,
                autoPlay);
          }
          @Override
          public void onAnimationEnd(Animator animation) {
            thumbnail.setVisibility(View.INVISIBLE);
            thumbnail.setAlpha(1f);
            manualPlay.setVisibility(View.GONE);
            manualPlay.setAlpha(1f);
          }
          @Override
          public void onAnimationCancel(Animator animation) { }
          @Override
          public void onAnimationRepeat(Animator animation) { }
        });
        animatorSet.start();
      } else {
        // Hide buttons
        fullScreenEnter.setVisibility(View.GONE);
        fullScreenExit.setVisibility(View.GONE);

        // Start the video activity.
        String uri = frame.getParams().getUrl();
        if (uri == null) {
          Toast.makeText(context, R.string.video_error, Toast.LENGTH_SHORT).show();
        } else {
          // Uses the intent helper injected into the frame, because the holder has no injection of
          // its own.
          Intent intent = frame.injected.intentHelper.createVideoIntent(uri, null);
          context.startActivity(intent);
        }
      }
    }

    /**
     * Resets the item to thumbnail plus play button, then autoplays if checkAutoPlay allows. It
     * runs from bind and again from onAppear, and each run reloads the thumbnail and subscribes
     * the description to text scaling.
     */
    private void prepare() {
      VideoFrame frame = getFrame();
      if (frame == null) {
        Timber.w("prepare called with a null frame, skipping.");
        return;
      }

      VideoFrameParams params = frame.getParams();
      Image thumbnailImage = params.getThumbnail();
      // Without a thumbnail image, no load is queued and the view keeps its current visibility;
      // onVideoSizeChanged later sizes it from the video instead.
      if (thumbnailImage != null) {
        thumbnail.setVisibility(View.VISIBLE);
        addImageRequest(frame.getImageLoader().loadInto(thumbnailImage, thumbnail));
      }

      Text descriptionText = params.getDescription();
      if (descriptionText != null) {
        description.setText(descriptionText.getText());
        getTextStyleHelper().applyToTextView(description, descriptionText, 1.0f);

        TextScale textScale = getTextScale();
        if (textScale != null) {
          textScale.subscribe(description);
        } else {
          Timber.w("TextScale null. Skipping subscribe.");
        }
      }

      // Start with a button to manually play the video.
      manualPlay.setVisibility(View.VISIBLE);
      videoPlayerContent.setVisibility(View.GONE);
      manualPlay.setOnClickListener(this::onManualPlayClick);

      // If the frame is in the inline layout, and is autoPlay, play it now.
      if (checkAutoPlay()) {
        play();
      }
    }

    /**
     * Ends playback. With animate, the thumbnail and button are shown at once and faded to full
     * opacity, and the player is released only when the fade ends. Without animate, both steps run
     * at once, in the same order.
     */
    private void stop(boolean animate) {
      cancelAnimator();

      Runnable startTask = this::showThumbnailAndManualPlay;
      Runnable endTask = this::releasePlayer;

      // Only onVisibilityChange(false) passes true; every other caller stops without a fade.
      if (animate) {
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(thumbnail, "alpha", thumbnail.getAlpha(), 1f));
        animatorSet.playTogether(ObjectAnimator.ofFloat(manualPlay, "alpha", manualPlay.getAlpha(), 1f));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(animationDuration);
        animatorSet.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            startTask.run();
          }
          @Override
          public void onAnimationEnd(Animator animation) {
            endTask.run();
          }
          @Override
          public void onAnimationCancel(Animator animation) { }
          @Override
          public void onAnimationRepeat(Animator animation) { }
        });
        animatorSet.start();
      } else {
        startTask.run();
        endTask.run();
      }
    }

    @NonNull
    protected SKExoPlayerErrorMessageProvider getErrorMessageProvider() {
      return new SKExoPlayerErrorMessageProvider();
    }

    @NonNull
    protected MediaSource getMediaSource(@NonNull Context context, @NonNull Uri uri) {
      return ExoPlayerMediaSourceCreator.buildMediaSource(
          new DefaultDataSourceFactory(context, "com.sylavel.galdevia"), uri,
          null, null);
    }

    @Nullable
    public PlayerControlView.VisibilityListener getVisibilityListener() {
      return null;
    }

    @Nullable
    public VideoPlayerViewListener getVideoPlayerViewListener() {
      return new VideoPlayerViewListener() {
        @Override
        public void onRenderedFirstFrame() { } // no-op

        @Override
        public void onError(ExoPlaybackException error) {
          // On a playback error only the running fade is cancelled; the player and its views stay
          // in place.
          cancelAnimator();
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
          VideoFrame frame = getFrame();
          // Only when the params carry no thumbnail image is the empty thumbnail view resized to
          // the video's aspect ratio at its current width. For example, a 1920x1080 video in a
          // 360-pixel-wide view gives 1080 / 1920 * 360 = 202.5, which truncates to 202 pixels.
          if (frame != null && frame.getParams().getThumbnail() == null) {
            ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
            params.height = (int) ((float) height / width * thumbnail.getWidth());
            thumbnail.setLayoutParams(params);
            requestLayout();
          }
        }

        @Override
        public void onEnded() { } // no-op
      };
    }

    @Override
    public boolean needsLifeCycle() {
      return true;
    }

    @Override
    public void onAppear() {
      super.onAppear();

      prepare();
    }

    @Override
    public void onDestroyView() {
      super.onDestroyView();

      stop(false);
    }

    @Override
    public void onDisappear() {
      super.onDisappear();

      stop(false);
    }

    @Override
    public boolean needsVisibleObserver() {
      return true;
    }

    @Override
    public void onVisibilityChange(boolean visible) {
      super.onVisibilityChange(visible);

      // If the video is visible, and is autoPlay check if we need to play.
      if (visible) {
        if (checkAutoPlay()) {
          play();
        }

        // Otherwise just stop the video view.
      } else {
        stop(true);
      }
    }

    @Override
    public void unbind() {
      super.unbind();

      stop(false);

      thumbnail.setImageDrawable(null);

      VideoFrame frame = getFrame();
      if (frame != null && frame.getParams().getThumbnail() == null) {
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        thumbnail.setLayoutParams(params);
        thumbnail.requestLayout();
      }
    }

    @Override
    public void bind(@NonNull VideoFrame frame) {
      super.bind(frame);

      stop(false);

      VideoFrameParams params = frame.getParams();
      this.inline = params.isInline();
      this.autoPlay = params.isAutoPlay();

      prepare();
    }

  }

  /**
   * Factory for a VideoFrame view type.
   */
  @SuppressWarnings("unused")
  public static class Factory implements FrameFactory<VideoFrameParams> {

    @NonNull
    @Override
    public String typeKey() {
      return "video";
    }

    @NonNull
    @Override
    public Class<VideoFrameParams> paramClass() {
      return VideoFrameParams.class;
    }

    @NonNull
    @Override
    public Frame make(@NonNull Context context, @NonNull VideoFrameParams params) {
      return new VideoFrame(context, params);
    }
  }

  /**
   * The view holder factory for creating view holders for the Video frame.
   */
  public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

    @NonNull
    @Override
    public String[] getViewTypes() {
      return new String[] {
          VIEW_TYPE_VIDEO_FRAME
      };
    }

    @NonNull
    @Override
    public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup containerViewGroup, @Nullable String viewType) {
      // Inflates without attaching to the container, and ignores viewType because this factory
      // serves a single type.
      View itemView = inflater.inflate(R.layout.video_frame, containerViewGroup, false);
      return new ViewHolder(itemView);
    }
  }

}
