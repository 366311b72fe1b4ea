package com.evvidor.galdevia.cyriria;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Error handler for Rx chains whose failure only needs to be logged.
 */
public class TimberErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
