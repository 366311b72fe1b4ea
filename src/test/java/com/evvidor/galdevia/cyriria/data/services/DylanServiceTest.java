/*
 * Checks how DylanService parses quote responses and batches requests, against JSON that match and
 * quotes build from each request URL and FakeMarketApi returns. quotes echoes every id parameter
 * back as a RequestId with one open match, so any symbols a request names come back priced, in
 * that request's order. The tests check one QuoteDetails field by field, a changed trade time and
 * zone, that getBasicQuoteDetails splits symbols into chunks yet keeps the input order when
 * responses arrive out of order, and that a symbol without a match keeps its place as null.
 */
package com.evvidor.galdevia.cyriria.data.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/**
 * Quotes as the market screens get them: one quote with its prices and market, and the basic quotes
 * of a long watch list, fetched in chunks and handed back in the order of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DylanServiceTest {

    /** One match of quoteByDialect for the symbol, priced at the number of its ticker's letters. */
    static String match(String symbol, boolean open) {
        // The ticker is the text after the last slash, so STOCK/US/XNYS/IBM gives IBM and a last
        // price of 3.5.
        String ticker = symbol.substring(symbol.lastIndexOf('/') + 1);
        // open picks MarketState Normal or Closed, and ProposedMantissa 3 is read back later as
        // three fraction digits.
        return "{\"Meta\":{\"MarketState\":\"" + (open ? "Normal" : "Closed") + "\",\"ProposedMantissa\":3,"
                + "\"CurrencySymbolInfos\":[{\"CurrencyIsoCode\":\"USD\",\"UnitSymbol\":\"$\",\"Suffix\":false}]},"
                + "\"Instrument\":{\"Ticker\":\"" + ticker + "\",\"CommonName\":\"" + ticker + " Corp\","
                + "\"Exchange\":{\"CountryCode\":\"US\",\"IsoCode\":\"XNYS\",\"CommonName\":\"New York\"},"
                + "\"Types\":[\"Stock:http://service.marketwatch.com/ws/2007/05/symbology\"]},"
                + "\"TimeZoneInfo\":{\"UtcOffsetHours\":-5,\"UtcOffsetMinutes\":0,\"Abbreviation\":\"EST\",\"ShortAbbreviation\":\"ET\"},"
                + "\"CompositeTrading\":{\"Last\":{\"Time\":\"2024-03-01T16:00:00Z\",\"Price\":{\"Value\":" + ticker.length() + ".5}},"
                + "\"NetChange\":{\"Value\":-1.25},\"ChangePercent\":-0.5,\"Volume\":1200},"
                + "\"CompositeAfterHoursTrading\":{\"Last\":{\"Time\":\"2024-03-01T18:00:00Z\",\"Price\":{\"Value\":99.0}},\"NetChange\":0.5}}";
    }

    static String quotes(HttpUrl url) {
        StringBuilder body = new StringBuilder("{\"InstrumentResponses\":[");
        // Each id value is one requested symbol, and the response lists them in that order.
        List<String> ids = url.queryParameterValues("id");
        for (int i = 0; i < ids.size(); i++) {
            // A comma before every entry but the first keeps the JSON array valid.
            if (i > 0) body.append(',');
            body.append("{\"RequestId\":\"").append(ids.get(i)).append("\",\"Matches\":[")
                    .append(match(ids.get(i), true)).append("]}");
        }
        return body.append("]}").toString();
    }

    @Test
    public void quoteDetailsCarryPricesMarketAndFormat() {
        FakeMarketApi api = new FakeMarketApi(DylanServiceTest::quotes);
        DylanService dylan = new DylanService(api.client(), "http://localhost:8080/");

        QuoteDetails quote = dylan.getQuoteDetails("STOCK/US/XNYS/IBM").blockingFirst();

        assertEquals("STOCK/US/XNYS/IBM", quote.meta.getChartingSymbol());
        assertEquals("IBM Corp", quote.meta.displayName);
        assertTrue(quote.meta.isMarketOpen);
        // 3.5 because IBM has three letters; NetChange, Volume and the after-hours price come
        // unchanged from match.
        assertEquals(3.5, quote.currentPrice.price, 0);
        assertEquals(-1.25, quote.currentPrice.change, 0);
        assertEquals(1200, (int) quote.currentPrice.volume);
        // Epoch milliseconds of the Last time in the body, which is written in UTC.
        assertEquals(1709308800000L, quote.currentPrice.lastUpdated.getTime());
        assertEquals(99.0, quote.afterHoursPrice.price, 0);
        assertEquals("USD", quote.displayFormat.currencyIso);
        assertEquals(3, quote.displayFormat.getFractionDigits(false));
        // The body's time zone info, offset -5 with abbreviation ET, is expected to resolve to
        // America/New_York.
        assertEquals("America/New_York", quote.displayFormat.timeZone.getID());
    }

    @Test
    public void aQuoteSevenHoursBehindInSummerKeepsItsTradeTimeAndZone() {
        // Replaces the trade time with noon at -07:00 and the zone info with offset -7 and PDT.
        FakeMarketApi api = new FakeMarketApi(url -> quotes(url).replace("2024-03-01T16:00:00Z", "2024-07-01T12:00:00-07:00")
                .replace("-5,\"UtcOffsetMinutes\":0,\"Abbreviation\":\"EST\",\"ShortAbbreviation\":\"ET\"",
                        "-7,\"UtcOffsetMinutes\":0,\"Abbreviation\":\"Pacific Daylight Time\",\"ShortAbbreviation\":\"PDT\""));
        DylanService dylan = new DylanService(api.client(), "http://localhost:8080/");

        QuoteDetails quote = dylan.getQuoteDetails("STOCK/US/XNYS/IBM").blockingFirst();

        // Noon at -07:00 is 19:00 UTC, the instant this value holds, so the offset in the time
        // string is applied.
        assertEquals(1719860400000L, quote.currentPrice.lastUpdated.getTime());
        // The resulting zone is seven hours behind UTC at that instant: -7 × 3600000 ms.
        assertEquals(-7 * 3600_000, quote.displayFormat.timeZone.getOffset(1719860400000L));
    }

    @Test
    public void chunkedBasicQuotesFollowTheRequestedOrder() {
        // The first chunk answers last, so a merge by arrival would put its quotes at the end.
        FakeMarketApi api = new FakeMarketApi(url -> {
            // With chunk size 2 the chunks are [A, BB], [CCC, DDDD] and [EEEEE], and only the
            // first, which holds A, is delayed.
            if (url.queryParameterValues("id").contains("STOCK/US/XNYS/A")) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                }
            }
            return quotes(url);
        });
        DylanService dylan = new DylanService(api.client(), "http://localhost:8080/");
        List<String> symbols = Arrays.asList("STOCK/US/XNYS/A", "STOCK/US/XNYS/BB", "STOCK/US/XNYS/CCC",
                "STOCK/US/XNYS/DDDD", "STOCK/US/XNYS/EEEEE");

        // Chunk size 2 over five symbols gives requests of 2, 2 and 1 ids, hence three requests.
        List<QuoteDetails> quotes = dylan.getBasicQuoteDetails(symbols, 2).blockingFirst();

        assertEquals(3, api.requests.size());
        assertEquals(symbols.size(), quotes.size());
        for (int i = 0; i < symbols.size(); i++) {
            // Checked position by position, so a reordering by arrival would fail here.
            assertEquals(symbols.get(i), quotes.get(i).meta.getChartingSymbol());
        }
    }

    @Test
    public void basicQuotesLeaveAGapForASymbolWithoutMatch() {
        // Empties BB's Matches by replacing its exact entry, which works only because quotes
        // writes that entry unchanged.
        FakeMarketApi api = new FakeMarketApi(url -> quotes(url).replace(
                "{\"RequestId\":\"STOCK/US/XNYS/BB\",\"Matches\":[" + match("STOCK/US/XNYS/BB", true) + "]}",
                "{\"RequestId\":\"STOCK/US/XNYS/BB\",\"Matches\":[]}"));
        DylanService dylan = new DylanService(api.client(), "http://localhost:8080/");

        List<QuoteDetails> quotes = dylan.getBasicQuoteDetails(
                Arrays.asList("STOCK/US/XNYS/A", "STOCK/US/XNYS/BB", "STOCK/US/XNYS/CCC")).blockingFirst();

        assertEquals(3, quotes.size());
        // The missing match leaves null at index 1 instead of moving CCC up.
        assertNull(quotes.get(1));
        assertEquals("STOCK/US/XNYS/CCC", quotes.get(2).meta.getChartingSymbol());
    }
}
