// Stand-in for the Brightcove Player SDK in this build: a video view's controls, inflated from the
// given layout into the view; the layout's root is the control bar.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

public final class BrightcoveMediaController {
    private final View controlBar;

    public BrightcoveMediaController(@NonNull BrightcoveExoPlayerVideoView videoView, int layoutId) {
        controlBar = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
    }

    @NonNull
    public View getBrightcoveControlBar() {
        return controlBar;
    }
}
