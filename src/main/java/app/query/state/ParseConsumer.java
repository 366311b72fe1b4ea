/*
 * Adapts a Kotlin Function2 to a Java BiConsumer. The function is fixed at construction, and each
 * accept call passes it, together with both untyped arguments, to a static Parse helper.
 */
package app.query.state;

import com.welredor.queryengine.state.Parse;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class ParseConsumer implements BiConsumer {
    public final Function2 function;

    public ParseConsumer(Function2 function) {
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        Parse.a(this.function, first, second);
    }
}
