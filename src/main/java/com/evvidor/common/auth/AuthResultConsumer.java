/*
 * RxJava Consumer that forwards each emitted value, cast to Boolean, to
 * RestorePurchasesListener.runRestoreResult along with the stored listener, activity and subject.
 */
package com.evvidor.common.auth;

import android.app.Activity;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

public final class AuthResultConsumer implements Consumer {

    public final DJUserManager.RestorePurchasesListener handler;

    public final Activity activity;

    public final SingleSubject subject;

    public AuthResultConsumer(
        DJUserManager.RestorePurchasesListener handler,
        Activity activity,
        SingleSubject subject
    ) {
        this.handler = handler;
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Boolean throws ClassCastException here. A null value passes
        // through as a null Boolean.
        DJUserManager.RestorePurchasesListener.runRestoreResult(handler, activity, subject, (Boolean) obj);
    }
}
