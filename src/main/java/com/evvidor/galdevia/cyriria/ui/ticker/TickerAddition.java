/*
 * Defines a link-addition model whose TYPE constant is "stockTicker"; the three-argument
 * constructor sets the given type, range start and range length through inherited setters.
 */
package com.evvidor.galdevia.cyriria.ui.ticker;

import androidx.annotation.NonNull;

import com.news.screens.models.LinkAddition;

public class TickerAddition extends LinkAddition {

    public static final String TYPE = "stockTicker";

    public TickerAddition() {

    }

    public TickerAddition(@NonNull String type, int start, int length) {
        setType(type);
        setRangeStart(start);
        setRangeLength(length);
    }
}
