/*
 * Stateless androidx Function that casts its input to a List and returns the value the static
 * WorkSpec.a produces for it.
 */
package work;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class WorkSpecFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return WorkSpec.a((List) obj);
    }
}
