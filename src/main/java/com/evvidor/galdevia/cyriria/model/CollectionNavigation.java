/*
 * Serializable holder that pairs a navigation toggle with a Tickers value, read and written
 * through plain getters and setters and mapped by Gson to the keys "navigation_toggle" and
 * "ticker".
 */
package com.evvidor.galdevia.cyriria.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectionNavigation implements Serializable {
    @SerializedName("navigation_toggle")
    private CyririaNavigationToggle navigationToggle;

    /**
     * The JSON key is singular while the field is plural; only this annotation links the two.
     */
    @SerializedName("ticker")
    private Tickers tickers;

    public CyririaNavigationToggle getNavigationToggle() {
        return navigationToggle;
    }

    public Tickers getTickers() {
        return tickers;
    }

    public void setNavigationToggle(CyririaNavigationToggle navigationToggle) {
        this.navigationToggle = navigationToggle;
    }

    public void setTickers(Tickers tickers) {
        this.tickers = tickers;
    }
}
