/*
 * Holds one lot of a watchlist item, a share count and a per-share cost basis. It derives the
 * lot's market value, gain and gain percent from a quote's current price, and returns null when
 * that price is missing.
 */
package com.evvidor.galdevia.cyriria.data.services.models;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class WatchlistItemLot {
    public Long shares;
    public Double basis;

    public WatchlistItemLot() {
        this.shares = 0L;
        this.basis = 0.0;
    }

    public WatchlistItemLot(Long shares, Double basis) {
        this.shares = shares;
        this.basis = basis;
    }

    @Nullable
    public Double calculateValue(QuoteDetails quote) {
        if (quote != null && quote.currentPrice != null && quote.currentPrice.price != null && shares != null) {
            return quote.currentPrice.price * shares;
        }
        return null;
    }

    /**
     * BigDecimal keeps the difference and product exact, and the method returns NaN when the
     * result would not fit a double. Example: price 12.5, basis 10 and 4 shares give (12.5 - 10) *
     * 4 = 10.0.
     */
    @Nullable
    public Double calculateGain(QuoteDetails quote) {
        if (quote != null && quote.currentPrice != null && quote.currentPrice.price != null && shares != null) {
            BigDecimal gain = (BigDecimal.valueOf(quote.currentPrice.price).subtract(BigDecimal.valueOf(this.basis))).multiply(BigDecimal.valueOf(this.shares));
            if (gain.compareTo(BigDecimal.valueOf(Double.MAX_VALUE)) < 0 &&
                    gain.compareTo(BigDecimal.valueOf(-Double.MAX_VALUE)) > 0) {
                return gain.doubleValue();
            } else {
                return Double.NaN;
            }
        }
        return null;
    }

    @Nullable
    public Double calculateGainPercent(QuoteDetails quote) {
        if (quote != null && quote.currentPrice != null && quote.currentPrice.price != null) {
            // Only a basis of exactly zero, positive or negative, falls inside this range, which
            // keeps it from being a divisor. Dividing by 0.01 scales the result to percent: price
            // 12 and basis 10 give 2 / 10 / 0.01 = 20.
            if (basis < Double.MIN_VALUE && basis > -Double.MIN_VALUE) {
                return null;
            }
            return (quote.currentPrice.price - basis) / basis / 0.01;
        }
        return null;
    }

}
