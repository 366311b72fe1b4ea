/*
 * RxJava Consumer that casts each received value to Throwable and passes it to
 * DJUserManager.runPurchaseFailure.
 */
package com.evvidor.common.auth;

import android.app.Activity;

import com.evvidor.userlib.model.DjUser;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

public final class ErrorConsumer implements Consumer {

    public final DJUserManager userManager;

    public final Activity activity;

    public final SingleSubject subject;

    public final DjUser user;

    public ErrorConsumer(
        DJUserManager userManager,
        Activity activity,
        SingleSubject subject,
        DjUser user
    ) {
        this.userManager = userManager;
        this.activity = activity;
        this.subject = subject;
        this.user = user;
    }

    @Override
    public final void accept(Object listOfTWO) {
        // The stored manager, activity, subject and user go along with it. Any value that is not a
        // Throwable fails the cast with ClassCastException.
        DJUserManager.runPurchaseFailure(userManager, activity, subject, user, (Throwable) listOfTWO);
    }
}
