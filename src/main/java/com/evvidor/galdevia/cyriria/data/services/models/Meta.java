/*
 * Serializable descriptor of an instrument: its type, country, market, ticker and names, and
 * whether its market is open; getChartingSymbol joins the identifying parts into one slash path.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import android.text.TextUtils;

import java.io.Serializable;

public class Meta implements Serializable {
    public final String type;
    public final String country;
    public final String marketIso;
    public final String ticker;
    public final String displayName;
    public final String marketDisplayName;
    public final Boolean isMarketOpen;

    public Meta(String type, String country, String marketIso, String ticker, String displayName, String marketDisplayName, Boolean isMarketOpen) {
        this.type = type;
        this.country = country;
        this.marketIso = marketIso;
        this.ticker = ticker;
        this.displayName = displayName;
        this.marketDisplayName = marketDisplayName;
        this.isMarketOpen = isMarketOpen;
    }

    /**
     * Returns null when type, country or ticker is missing; a missing marketIso leaves an empty
     * segment, so stock, us, null, abc gives STOCK/US//ABC, upper-cased in the default locale.
     */
    public String getChartingSymbol() {
        if (type == null || country == null || ticker == null) return null;
        return TextUtils.join("/", new String[] {
                type,
                country,
                marketIso == null ? "" : marketIso,
                ticker
        }).toUpperCase();
    }
}
