/*
 * RxJava Consumer that casts each value to Boolean and passes it to
 * DJUserManager.completeWithUser.
 */
package com.evvidor.common.auth;

import com.evvidor.userlib.model.DjUser;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

public final class BooleanResultConsumer implements Consumer {

    public final DJUserManager userManager;

    public final SingleSubject subject;

    public final DjUser user;

    public BooleanResultConsumer(DJUserManager userManager, SingleSubject subject, DjUser user) {
        this.userManager = userManager;
        this.subject = subject;
        this.user = user;
    }

    @Override
    public final void accept(Object manifest) {
        // The stored manager, subject and user go along with it. A non-Boolean value fails the
        // cast with ClassCastException.
        DJUserManager.completeWithUser(userManager, subject, user, (Boolean) manifest);
    }
}
