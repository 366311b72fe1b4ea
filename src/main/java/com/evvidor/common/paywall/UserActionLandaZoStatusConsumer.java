package com.evvidor.common.paywall;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer around a Kotlin Function1; each emitted item is handed to forwardToLandaZoStatus.
 */
public final class UserActionLandaZoStatusConsumer implements Consumer {
    public final Function1 function;
    
    public UserActionLandaZoStatusConsumer(Function1 function) {
        this.function = function;
    }
    
    @Override
    public final void accept(Object object) {
        UserActionHelper.forwardToLandaZoStatus(function, object);
    }
}
