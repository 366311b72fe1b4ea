// Stand-in for ExoPlayer 2 (core) in this build: the base of track selectors; the stand-in player has no
// tracks to choose from, so a selector is only held by the player it is given to.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector {
}
