// Stand-in for ExoPlayer 2 (core) in this build: the local player interface (analytics listeners,
// audio attributes); SimpleExoPlayer implements it.
package com.google.android.exoplayer2;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;

public interface ExoPlayer extends Player {
    void addAnalyticsListener(@NonNull AnalyticsListener listener);

    void setAudioAttributes(@NonNull AudioAttributes audioAttributes, boolean handleAudioFocus);
}
