// Stand-in for the Brightcove Player SDK in this build: an Activity hosting a video view, which a
// subclass assigns to brightcoveVideoView. It tells the view when the activity pauses and releases
// the view's player when the activity is destroyed.
package com.brightcove.player.view;

import android.app.Activity;

import androidx.annotation.Nullable;

public class BrightcovePlayer extends Activity {
    @Nullable protected BrightcoveExoPlayerVideoView brightcoveVideoView;

    @Override
    protected void onPause() {
        super.onPause();
        if (brightcoveVideoView != null) {
            brightcoveVideoView.getEventEmitter().emit("activityPaused");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (brightcoveVideoView != null) {
            brightcoveVideoView.release();
        }
    }
}
