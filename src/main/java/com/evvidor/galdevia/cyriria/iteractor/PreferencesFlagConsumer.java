package com.evvidor.galdevia.cyriria.iteractor;

import android.content.SharedPreferences;

import io.reactivex.functions.Consumer;

/**
 * The current try is fixed at construction, and only the Boolean changes per emission. Both are
 * passed to recordDownloadTry.
 */
public final class PreferencesFlagConsumer
implements Consumer {
    public final SharedPreferences preferences;
    public final int currentTry;

    public PreferencesFlagConsumer(SharedPreferences preferences, int currentTry) {
        this.preferences = preferences;
        this.currentTry = currentTry;
    }

    @Override
    public final void accept(Object isAutoDownloadEmpty) {
        BookmarkMigration.recordDownloadTry(this.preferences, this.currentTry, (Boolean)isAutoDownloadEmpty);
    }
}
