/*
 * Maps each emitted List to the result of QuotePageActivity.invokeFirstSymbolOf for it, using no
 * activity instance.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Function;

import java.util.List;

public final class QuotePageListFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return QuotePageActivity.invokeFirstSymbolOf((List) obj);
    }
}
