package com.evvidor.galdevia.cyriria.ui.holdings;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed load. The emitted value must be a Throwable.
 */
public final class ActivityThrowableConsumer implements Consumer {
    public final HoldingsActivity activity;

    public ActivityThrowableConsumer(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        HoldingsActivity.accessShowLoadError(this.activity, (Throwable) error);
    }
}
