package com.evvidor.galdevia.cyriria.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ticker strip of a collection: the symbols shown and how often, in seconds, their quotes are
 * refreshed.
 */
public class Tickers implements Serializable {
    private Integer refreshRate;

    private List<TickerItem> tickers;

    public Integer getRefreshRate() {
        return refreshRate;
    }

    public List<TickerItem> getTickers() {
        return tickers;
    }

    public static class TickerItem implements Serializable {
        private String symbol;
        private String name;

        public String getSymbol() {
            return symbol;
        }

        public String getName() {
            return name;
        }
    }
}
