/*
 * Acts as an RxJava consumer that casts each error to Throwable and passes it to the application's
 * static reportError.
 */
package com.sylavel.galdevia;

import io.reactivex.functions.Consumer;

public final class ThrowableReportingConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        GaldeViaApplication.reportError((Throwable) error);
    }
}
