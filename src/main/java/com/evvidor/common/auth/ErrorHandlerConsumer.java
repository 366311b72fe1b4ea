/*
 * RxJava Consumer that casts each received value to Throwable and passes it, with the stored
 * subject, to RestorePurchasesListener.runEmptyRestoreError.
 */
package com.evvidor.common.auth;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

public final class ErrorHandlerConsumer implements Consumer {

    public final SingleSubject subject;

    public ErrorHandlerConsumer(SingleSubject subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        DJUserManager.RestorePurchasesListener.runEmptyRestoreError(subject, (Throwable) obj);
    }
}
