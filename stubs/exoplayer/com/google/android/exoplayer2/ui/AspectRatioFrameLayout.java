// Stand-in for ExoPlayer 2 (ui) in this build: a plain FrameLayout that carries the resize mode
// constant the app sets on PlayerView (no video is rendered, so no aspect ratio is applied).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    /** Fill the view, cropping the video. */
    public static final int RESIZE_MODE_ZOOM = 4;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
