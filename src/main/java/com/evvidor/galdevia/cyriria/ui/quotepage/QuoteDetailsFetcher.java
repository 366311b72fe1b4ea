/*
 * Maps each charting symbol string a stream emits to whatever DylanService.getQuoteDetails returns
 * for it, so a stream of symbols becomes a stream of quote-detail lookups.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.DylanService;

import io.reactivex.functions.Function;

public final class QuoteDetailsFetcher implements Function {
    public final DylanService dylanService;

    public QuoteDetailsFetcher(DylanService dylanService) {
        this.dylanService = dylanService;
    }

    @Override
    public final Object apply(Object chartingSymbol) {
        return this.dylanService.getQuoteDetails((String) chartingSymbol);
    }
}
