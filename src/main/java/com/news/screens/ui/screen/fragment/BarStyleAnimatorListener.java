/*
 * Relays every update frame of a ValueAnimator to BarStyleApplier.updateBackgroundColor, together
 * with the view and color fixed at construction, so each listener serves one view.
 */
package com.news.screens.ui.screen.fragment;

import android.animation.ValueAnimator;
import android.view.View;

public final class BarStyleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final View view;

  public final int color;

  public BarStyleAnimatorListener(final View view, final int color) {
    this.view = view;
    this.color = color;
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator animation) {
    BarStyleApplier.updateBackgroundColor(view, color, animation);
  }
}
