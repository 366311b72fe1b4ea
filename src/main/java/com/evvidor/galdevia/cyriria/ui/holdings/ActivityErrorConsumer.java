package com.evvidor.galdevia.cyriria.ui.holdings;

import io.reactivex.functions.Consumer;

/**
 * Reports a failed save. The emitted value must be a Throwable.
 */
public final class ActivityErrorConsumer implements Consumer {
    public final HoldingsActivity activity;

    public ActivityErrorConsumer(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object error) {
        HoldingsActivity.accessShowSaveError(this.activity, (Throwable) error);
    }
}
