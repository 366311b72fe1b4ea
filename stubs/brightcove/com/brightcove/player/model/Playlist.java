// Stand-in for the Brightcove Player SDK in this build: a playlist, as its videos.
package com.brightcove.player.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Playlist implements Serializable {
    private final ArrayList<Video> videos;

    public Playlist(@NonNull List<Video> videos) {
        this.videos = new ArrayList<>(videos);
    }

    @NonNull
    public List<Video> getVideos() {
        return videos;
    }
}
