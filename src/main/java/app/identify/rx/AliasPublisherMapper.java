/*
 * RxJava Function adapter around a Kotlin Function1; apply returns the result of AliasPublisher.a
 * for the stored function and each incoming value.
 */
package app.identify.rx;

import com.welredor.android.identify.AliasPublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AliasPublisherMapper implements Function {
    public final Function1 mapper;

    public AliasPublisherMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return AliasPublisher.a(this.mapper, value);
    }
}
