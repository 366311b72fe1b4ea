/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply returns whatever
 * UserActionHelper.forwardToObservableSource produces from the stored function and the incoming
 * item.
 */
package com.evvidor.common.paywall;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UserActionObservableSourceFunction implements Function {
    public final Function1 function;
    
    public UserActionObservableSourceFunction(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final Object apply(Object object) {
        return UserActionHelper.forwardToObservableSource(function, object);
    }
}
