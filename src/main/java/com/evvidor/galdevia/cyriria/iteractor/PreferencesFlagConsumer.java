package com.evvidor.galdevia.cyriria.iteractor;

import android.content.SharedPreferences;

import io.reactivex.functions.Consumer;

/**
 * The int flag is fixed at construction, and only the Boolean changes per emission. Both are
 * passed to recordDownloadTry.
 */
public final class PreferencesFlagConsumer
implements Consumer {
    public final SharedPreferences preferences;
    public final int flag;

    public PreferencesFlagConsumer(SharedPreferences preferences, int flag) {
        this.preferences = preferences;
        this.flag = flag;
    }

    @Override
    public final void accept(Object isAutoDownloadEmpty) {
        BookmarkMigration.recordDownloadTry(this.preferences, this.flag, (Boolean)isAutoDownloadEmpty);
    }
}
