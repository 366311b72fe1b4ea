package com.welredor.android.internal.errorreporting;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to an RxJava Function. apply passes the input to the stored mapper
 * and returns its result.
 */
public final class ErrorReportMapForwarder implements Function {
    public final Function1 mapper;

    public ErrorReportMapForwarder(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        return this.mapper.invoke(input);
    }
}
