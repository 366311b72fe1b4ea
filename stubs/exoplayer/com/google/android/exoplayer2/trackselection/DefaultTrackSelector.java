// Stand-in for ExoPlayer 2 (core) in this build: the default track selector (see MappingTrackSelector).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public final class DefaultTrackSelector extends MappingTrackSelector {
    public DefaultTrackSelector() {
    }

    public DefaultTrackSelector(Context context) {
    }
}
