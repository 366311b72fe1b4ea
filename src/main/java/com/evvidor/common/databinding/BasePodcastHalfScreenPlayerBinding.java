/*
 * Binds base_podcast_half_screen_player, a ConstraintLayout-rooted player panel with a custom
 * HalfScreenControlView, a SeekBar, playback ImageButtons, thumbnail images and text views. bind
 * walks the required children in a fixed order, tracking the current ID in i, and throws on the
 * first one missing. Only when all seventeen are found does it build the binding. The inflate
 * overloads create the tree from the layout and pass it to bind, and getRoot returns the same root
 * object that is also exposed as halfScreenPlayer.
 */
package com.evvidor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvidor.common.R;
import com.evvidor.common.podcast.HalfScreenControlView;

public final class BasePodcastHalfScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final HalfScreenControlView controls;

  @NonNull
  public final CardView cvPodcastThumbnail;

  /**
   * Typed as a plain View, so the divider can be any view class in the layout; only its presence
   * is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton fastForward;

  /**
   * Not looked up: bind fills this with the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout halfScreenPlayer;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageButton rewind;

  @NonNull
  public final RelativeLayout rlAction;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTitle;

  private BasePodcastHalfScreenPlayerBinding(@NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView, @NonNull HalfScreenControlView halfScreenControlView,
      @NonNull CardView cardView, @NonNull View view, @NonNull ImageButton imageButton,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageButton imageButton2, @NonNull SeekBar seekBar, @NonNull ImageButton imageButton3,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = constraintLayout;
    this.btnShare = imageView;
    this.controls = halfScreenControlView;
    this.cvPodcastThumbnail = cardView;
    this.divider = view;
    this.fastForward = imageButton;
    this.halfScreenPlayer = constraintLayout2;
    this.ivArrowDown = imageView2;
    this.ivCancel = imageView3;
    this.ivThumbnail = imageView4;
    this.playPause = imageButton2;
    this.progress = seekBar;
    this.rewind = imageButton3;
    this.rlAction = relativeLayout;
    this.timeElapsed = textView;
    this.timeTotal = textView2;
    this.tvDate = textView3;
    this.tvSubscription = textView4;
    this.tvTitle = textView5;
  }

  @NonNull
  public static BasePodcastHalfScreenPlayerBinding bind(@NonNull View view) {
    // Each lookup sets i first, so on failure the exception names the first missing ID; if
    // play_pause is absent, i is R.id.play_pause and the views after it are never searched.
    int i = R.id.btn_share;
    ImageView imageView = ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.controls;
      HalfScreenControlView halfScreenControlView = ViewBindings.findChildViewById(view, i);
      if (halfScreenControlView != null) {
        i = R.id.cv_podcast_thumbnail;
        CardView cardView = ViewBindings.findChildViewById(view, i);
        View dividerView;
        // The divider lookup is folded into the condition, with i set to R.id.divider inside the
        // call's argument before the search runs. If cardView is null, short-circuit evaluation
        // skips that assignment, so i still holds R.id.cv_podcast_thumbnail and the message names
        // the card view. If cardView exists but the divider does not, i holds R.id.divider.
        if (cardView != null && (dividerView = ViewBindings.findChildViewById(view, (i = R.id.divider))) != null) {
          i = R.id.fast_forward;
          ImageButton imageButton = ViewBindings.findChildViewById(view, i);
          if (imageButton != null) {
            // The cast sits after the fast_forward lookup but needs no ID; a root that is not a
            // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.iv_arrow_down;
            ImageView imageView2 = ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
              i = R.id.iv_cancel;
              ImageView imageView3 = ViewBindings.findChildViewById(view, i);
              if (imageView3 != null) {
                i = R.id.iv_thumbnail;
                ImageView imageView4 = ViewBindings.findChildViewById(view, i);
                if (imageView4 != null) {
                  i = R.id.play_pause;
                  ImageButton imageButton2 = ViewBindings.findChildViewById(view, i);
                  if (imageButton2 != null) {
                    i = R.id.progress;
                    SeekBar seekBar = ViewBindings.findChildViewById(view, i);
                    if (seekBar != null) {
                      i = R.id.rewind;
                      ImageButton imageButton3 = ViewBindings.findChildViewById(view, i);
                      if (imageButton3 != null) {
                        i = R.id.rl_action;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                          i = R.id.time_elapsed;
                          TextView textView = ViewBindings.findChildViewById(view, i);
                          if (textView != null) {
                            i = R.id.time_total;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                              i = R.id.tv_date;
                              TextView textView3 = ViewBindings.findChildViewById(view, i);
                              if (textView3 != null) {
                                i = R.id.tv_subscription;
                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                  i = R.id.tv_title;
                                  TextView textView5 = ViewBindings.findChildViewById(view, i);
                                  if (textView5 != null) {
                                    // constraintLayout appears twice, once as the root and once as
                                    // halfScreenPlayer; the argument order must track the
                                    // constructor exactly, since many neighbouring parameters
                                    // share a type and a swap would still compile.
                                    return new BasePodcastHalfScreenPlayerBinding(constraintLayout, imageView, halfScreenControlView, cardView, dividerView, imageButton, constraintLayout, imageView2, imageView3, imageView4, imageButton2, seekBar, imageButton3, relativeLayout, textView, textView2, textView3, textView4, textView5);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed check above, with i naming the view whose lookup returned null.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static BasePodcastHalfScreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static BasePodcastHalfScreenPlayerBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done by addView, which
    // needs viewGroup to be non-null when attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.base_podcast_half_screen_player, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
