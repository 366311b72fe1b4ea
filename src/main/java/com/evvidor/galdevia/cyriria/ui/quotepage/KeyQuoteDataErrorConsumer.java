/*
 * Forwards each error an RxJava stream reports to KeyQuoteDataActivity's static onLoadError,
 * holding no activity reference.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

public final class KeyQuoteDataErrorConsumer implements Consumer {
    @Override
    public final void accept(Object throwable) {
        KeyQuoteDataActivity.onLoadError((Throwable) throwable);
    }
}
