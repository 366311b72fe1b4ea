/*
 * Holds no activity: it casts each emitted value to Throwable and passes it to the static
 * SearchActivity.handleStaticSearchError.
 */
package com.evvidor.galdevia.cyriria.ui.search;

import io.reactivex.functions.Consumer;

public final class StaticSearchErrorConsumer implements Consumer {

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) {
        SearchActivity.handleStaticSearchError((Throwable) throwable);
    }
}
