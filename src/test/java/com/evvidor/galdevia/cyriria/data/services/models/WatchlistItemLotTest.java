package com.evvidor.galdevia.cyriria.data.services.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The holdings of a watch list item: what a lot is worth at the current price, and what it gained
 * on its cost basis, in money and in percent.
 */
public class WatchlistItemLotTest {

    private static QuoteDetails quoteAt(Double price) {
        return new QuoteDetails(null, null, new Price(null, price, null, null, null), null, null);
    }

    @Test
    public void lotValueAndGainAtTheCurrentPrice() {
        WatchlistItemLot lot = new WatchlistItemLot(40L, 12.5);
        QuoteDetails quote = quoteAt(15.0);

        assertEquals(600.0, lot.calculateValue(quote), 0);
        assertEquals(100.0, lot.calculateGain(quote), 0);
        assertEquals(20.0, lot.calculateGainPercent(quote), 1e-9);
        assertEquals(-50.0, new WatchlistItemLot(10L, 20.0).calculateGainPercent(quoteAt(10.0)), 1e-9);
    }

    @Test
    public void noPriceOrNoBasisLeavesTheFiguresOpen() {
        WatchlistItemLot lot = new WatchlistItemLot(40L, 12.5);

        assertNull(lot.calculateValue(quoteAt(null)));
        assertNull(lot.calculateGain(null));
        assertNull(new WatchlistItemLot().calculateGainPercent(quoteAt(15.0)));
        assertTrue(Double.isNaN(new WatchlistItemLot(Long.MAX_VALUE, -Double.MAX_VALUE).calculateGain(quoteAt(Double.MAX_VALUE))));
    }
}
