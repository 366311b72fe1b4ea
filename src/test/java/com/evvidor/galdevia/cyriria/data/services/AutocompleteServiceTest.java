/*
 * Feeds AutocompleteService a canned search response through FakeMarketApi and checks which
 * ChartingSymbol values it keeps and what query it sends.
 */
package com.evvidor.galdevia.cyriria.data.services;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Symbol search: what the user typed becomes the charting symbols of the matching quotes.
 */
@RunWith(RobolectricTestRunner.class)
public class AutocompleteServiceTest {

    @Test
    public void searchKeepsWellFormedSymbolsInOrder() {
        // Of five entries only two survive: bare AAPL lacks the slash-separated form, and a string
        // entry and an entry without ChartingSymbol are dropped, while the empty segment in
        // FUND/US//AAPLX is accepted.
        FakeMarketApi api = new FakeMarketApi(url -> "{\"Symbols\":[{\"ChartingSymbol\":\"STOCK/US/XNAS/AAPL\"},"
                + "{\"ChartingSymbol\":\"AAPL\"},\"text\",{\"Name\":\"x\"},{\"ChartingSymbol\":\"FUND/US//AAPLX\"}]}");
        AutocompleteService autocomplete = new AutocompleteService(api.client(), "http://localhost:8080/");

        assertEquals(Arrays.asList("STOCK/US/XNAS/AAPL", "FUND/US//AAPLX"),
                autocomplete.search("  aap ").blockingFirst());
        // Surrounding spaces are trimmed before the text is sent as q.
        assertEquals("aap", api.requests.get(0).queryParameter("q"));
    }
}
