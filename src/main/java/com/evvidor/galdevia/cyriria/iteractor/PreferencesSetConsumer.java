package com.evvidor.galdevia.cyriria.iteractor;

import android.content.SharedPreferences;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Hands the preferences, the bound set and the emitted set to saveAutoDownloadSet. The emitted
 * value must be a HashSet, not just any Set, or the cast fails.
 */
public final class PreferencesSetConsumer
implements Consumer {
    public final SharedPreferences preferences;
    public final Set set;

    public PreferencesSetConsumer(SharedPreferences preferences, Set set) {
        this.preferences = preferences;
        this.set = set;
    }

    @Override
    public final void accept(Object downloadedBookmarks) {
        BookmarkMigration.saveAutoDownloadSet(this.preferences, this.set, (HashSet)downloadedBookmarks);
    }
}
