// Stand-in for the Ooyala Player SDK in this build: a player observed through java.util.Observable.
// The Ooyala service that turns an embed code into a video can't be reached from here, so setEmbedCode
// loads nothing (it returns false and the current item stays null) and the player never plays; its
// observers are told once that the embed code was taken.
package com.ooyala.android;

import androidx.annotation.Nullable;

import com.ooyala.android.item.Video;

import java.util.Observable;

public final class OoyalaPlayer extends Observable {
    private final String pcode;
    private final PlayerDomain domain;
    private boolean fullscreen;

    public OoyalaPlayer(String pcode, PlayerDomain domain) {
        this.pcode = pcode;
        this.domain = domain;
    }

    public boolean setEmbedCode(String embedCode) {
        setChanged();
        notifyObservers();
        return false;
    }

    @Nullable
    public Video getCurrentItem() {
        return null;
    }

    /** Nothing is loaded, so play, pause, suspend and resume have nothing to act on. */
    public void play() {
    }

    public void pause() {
    }

    public void suspend() {
    }

    public void resume() {
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** In ms; 0 while no video is loaded. */
    public int getDuration() {
        return 0;
    }
}
