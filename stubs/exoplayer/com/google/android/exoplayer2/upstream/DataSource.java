// Stand-in for ExoPlayer 2 (core) in this build: the type of the factories that media sources are built
// with; the stand-in player reads no media data, so it has no members.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
