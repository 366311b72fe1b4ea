/*
 * Acts as an RxJava consumer that casts each error to Throwable and hands it to the application's
 * static logError.
 */
package com.sylavel.galdevia;

import io.reactivex.functions.Consumer;

public final class ThrowableLoggingConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        GaldeViaApplication.logError((Throwable) error);
    }
}
