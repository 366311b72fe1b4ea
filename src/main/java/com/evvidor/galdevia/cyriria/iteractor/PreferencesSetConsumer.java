/*
 * RxJava consumer that calls BookmarkMigration.saveAutoDownloadSet for each emitted HashSet of
 * downloaded bookmarks, with the SharedPreferences and autoDownload set bound at construction. The
 * field refers to the caller's set object itself, so other code that mutates that set changes what
 * gets passed on.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.content.SharedPreferences;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

public final class PreferencesSetConsumer
implements Consumer {
    public final SharedPreferences preferences;
    public final Set autoDownload;

    public PreferencesSetConsumer(SharedPreferences preferences, Set autoDownload) {
        this.preferences = preferences;
        this.autoDownload = autoDownload;
    }

    @Override
    public final void accept(Object downloadedBookmarks) {
        BookmarkMigration.saveAutoDownloadSet(this.preferences, this.autoDownload, (HashSet)downloadedBookmarks);
    }
}
