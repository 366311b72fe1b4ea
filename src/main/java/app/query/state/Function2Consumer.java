/*
 * Adapts a Kotlin Function2 to a Java BiConsumer. The function is fixed at construction, and each
 * accept call passes it, together with both untyped arguments, to a static CRDTGroup.DefaultImpls
 * helper, which decides what happens next.
 */
package app.query.state;

import com.welredor.queryengine.state.CRDTGroup;

import java.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;

public final class Function2Consumer implements BiConsumer {
    public final Function2 function;

    public Function2Consumer(Function2 function) {
        this.function = function;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        CRDTGroup.DefaultImpls.a(this.function, first, second);
    }
}
