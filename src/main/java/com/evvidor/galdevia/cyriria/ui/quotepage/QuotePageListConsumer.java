/*
 * Passes each emitted headlines list to QuotePageActivity.invokePopulateLatestNews, together with
 * the held activity and a DisplayFormat fixed at construction.
 */
package com.evvidor.galdevia.cyriria.ui.quotepage;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class QuotePageListConsumer implements Consumer {
    public final QuotePageActivity activity;
    public final DisplayFormat displayFormat;

    public QuotePageListConsumer(QuotePageActivity quotePageActivity, DisplayFormat displayFormat) {
        this.activity = quotePageActivity;
        this.displayFormat = displayFormat;
    }

    @Override
    public final void accept(Object headlines) {
        // The raw List cast does not check the elements, so an element of the wrong type only
        // fails where it is used.
        QuotePageActivity.invokePopulateLatestNews(this.activity, this.displayFormat, (List) headlines);
    }
}
