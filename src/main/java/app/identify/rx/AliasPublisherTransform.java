/*
 * RxJava Function that keeps a Kotlin Function1 and, for each value, returns what AliasPublisher.b
 * produces from that function and the value.
 */
package app.identify.rx;

import com.welredor.android.identify.AliasPublisher;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class AliasPublisherTransform implements Function {
    public final Function1 mapper;

    public AliasPublisherTransform(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return AliasPublisher.b(this.mapper, value);
    }
}
