/*
 * Passes each emitted competitors list to QuotePageActivity.invokeShowCompetitors, along with the
 * held activity and the symbol given at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class QuotePageSymbolListConsumer implements Consumer {
    public final QuotePageActivity activity;
    /**
     * Fixed per instance, so every list this consumer receives goes out with this same symbol.
     */
    public final String symbol;

    public QuotePageSymbolListConsumer(QuotePageActivity quotePageActivity, String symbol) {
        this.activity = quotePageActivity;
        this.symbol = symbol;
    }

    @Override
    public final void accept(Object competitors) {
        QuotePageActivity.invokeShowCompetitors(this.activity, this.symbol, (List) competitors);
    }
}
