/*
 * RxJava consumer that mutates the autoDownload set given at construction, removing every element
 * of each emitted HashSet; for example, {a, b, c} after {b} becomes {a, c}.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

public final class SetRemovalConsumer
implements Consumer {
    public final Set autoDownload;

    public SetRemovalConsumer(Set autoDownload) {
        this.autoDownload = autoDownload;
    }

    @Override
    public final void accept(Object downloadedBookmarks) {
        this.autoDownload.removeAll((HashSet)downloadedBookmarks);
    }
}
