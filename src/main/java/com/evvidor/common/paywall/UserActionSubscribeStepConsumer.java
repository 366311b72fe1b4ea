/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Each item that accept receives is handed,
 * together with the stored function, to UserActionHelper.forwardToSubscribeStep.
 */
package com.evvidor.common.paywall;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UserActionSubscribeStepConsumer implements Consumer {
    public final Function1 function;
    
    public UserActionSubscribeStepConsumer(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void accept(Object object) {
        UserActionHelper.forwardToSubscribeStep(function, object);
    }
}
