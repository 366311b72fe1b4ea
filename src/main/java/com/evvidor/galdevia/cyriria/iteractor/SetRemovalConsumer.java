package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

/**
 * Removes every element of the emitted set from the bound set in place. The emitted value must be
 * a HashSet.
 */
public final class SetRemovalConsumer
implements Consumer {
    public final Set set;

    public SetRemovalConsumer(Set set) {
        this.set = set;
    }

    @Override
    public final void accept(Object downloadedBookmarks) {
        this.set.removeAll((HashSet)downloadedBookmarks);
    }
}
