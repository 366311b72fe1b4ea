/*
 * RxJava function copying each emitted List into a new HashSet, so [a, a, b] becomes {a, b}.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.List;

public final class ListToSetMapper
implements Function {
    @Override
    public final Object apply(Object list) {
        return new HashSet((List)list);
    }
}
