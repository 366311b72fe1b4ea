/*
 * RxJava Predicate around a Kotlin Function1; test returns the boolean from AliasPublisher.c for
 * the function and value, and that result decides whether the item passes.
 */
package app.identify.rx;

import com.welredor.android.identify.AliasPublisher;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

public final class AliasPublisherFilter implements Predicate {
    public final Function1 predicate;

    public AliasPublisherFilter(Function1 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        return AliasPublisher.c(this.predicate, value);
    }
}
