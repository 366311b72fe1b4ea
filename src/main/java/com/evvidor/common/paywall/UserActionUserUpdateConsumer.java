/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Each item that accept receives is passed, along
 * with the stored function, to UserActionHelper.forwardToUserUpdate.
 */
package com.evvidor.common.paywall;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UserActionUserUpdateConsumer implements Consumer {
    public final Function1 function;
    
    public UserActionUserUpdateConsumer(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void accept(Object object) {
        UserActionHelper.forwardToUserUpdate(function, object);
    }
}
