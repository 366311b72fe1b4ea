/*
 * Groups one instrument's Meta, formatting rules, regular and after-hours Price and key figures
 * into one serializable object.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import java.io.Serializable;

public class QuoteDetails implements Serializable {
    public final Meta meta;
    public final Price currentPrice;
    public final Price afterHoursPrice;
    public final KeyQuoteData keyQuoteData;
    public final DisplayFormat displayFormat;

    /**
     * The constructor takes displayFormat second, before the prices, unlike the field order.
     */
    public QuoteDetails(Meta meta, DisplayFormat displayFormat, Price currentPrice, Price afterHoursPrice, KeyQuoteData keyQuoteData) {
        this.meta = meta;
        this.currentPrice = currentPrice;
        this.afterHoursPrice = afterHoursPrice;
        this.keyQuoteData = keyQuoteData;
        this.displayFormat = displayFormat;
    }
}
