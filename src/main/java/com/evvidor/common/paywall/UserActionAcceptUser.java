/*
 * Stateless RxJava Consumer that hands each item to forwardToDiscardUser as a User, so an item of
 * any other type throws ClassCastException.
 */
package com.evvidor.common.paywall;

import com.news.screens.user.User;

import io.reactivex.functions.Consumer;

public final class UserActionAcceptUser implements Consumer {
    @Override
    public final void accept(Object object) {
        UserActionHelper.forwardToDiscardUser((User)object);
    }
}
