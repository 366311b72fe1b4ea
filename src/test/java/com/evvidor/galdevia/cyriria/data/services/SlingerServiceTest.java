/*
 * Feeds SlingerService a canned headlines answer through FakeMarketApi and checks what
 * getHeadlines emits. Summaries are gathered across every group of the answer, entries lacking a
 * headline or an external link are dropped, and the request's path and query are derived from the
 * symbol. A second test checks that a symbol without the slashed form fails before any request is
 * made.
 */
package com.evvidor.galdevia.cyriria.data.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The latest news of a quote page: the headlines of the quote's symbol, flattened from the groups
 * of the answer, without the entries that can't be shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SlingerServiceTest {

    /**
     * Builds one Summary entry. A null title becomes JSON null, and a null link or image list
     * leaves that key out, so the parser meets both a missing field and a null one.
     */
    private static String summary(String title, String link, String images) {
        return "{\"Headline\":" + (title == null ? "null" : "\"" + title + "\"")
                + (link == null ? "" : ",\"ExternalLink\":\"" + link + "\"")
                + ",\"UpdateTimestamp\":{\"Value\":\"2024-03-01T12:30:00Z\"}"
                + ",\"Abstract\":{\"ABSTRACT\":{\"#text\":\"About " + title + "\"}}"
                + (images == null ? "" : ",\"AssociatedGraphic\":" + images) + "}";
    }

    @Test
    public void headlinesOfASymbolSkipEntriesWithoutTitleOrLink() {
        // Two groups of two summaries, plus a group with no Summary key; of the four summaries,
        // only the first and the last carry both a headline and a link.
        String body = "{\"HeadlinesResponse\":[{\"Summary\":["
                + summary("Shares rise", "http://localhost/articles/1",
                        "[{\"Type\":\"DJMEDIA\",\"FileName\":\"a.jpg\",\"Width\":640},{\"Type\":\"OTHER\",\"FileName\":\"b.jpg\"}]")
                + "," + summary("No link", null, null)
                + "]},{\"Summary\":[" + summary(null, "http://localhost/articles/2", null)
                + "," + summary("Earnings due", "http://localhost/articles/3", null) + "]},{\"Other\":1}]}";
        // The fake answers every request with this body and records each request, which the checks
        // on its path and query read afterwards.
        FakeMarketApi api = new FakeMarketApi(url -> body);
        SlingerService slinger = new SlingerService(api.client(), "http://localhost:8080/");

        List<SlingerHeadline> headlines = slinger.getHeadlines("STOCK/US/XNYS/IBM", 5).blockingFirst();

        assertEquals(2, headlines.size());
        SlingerHeadline first = headlines.get(0);
        assertEquals("Shares rise", first.headline);
        assertEquals("About Shares rise", first.summary);
        // Of the two graphics, only the one typed DJMEDIA is expected to remain.
        assertEquals(1, first.images.size());
        assertEquals(640, (int) first.images.get(0).width);
        // The expected milliseconds are the UpdateTimestamp value read as UTC.
        assertEquals(1709296200000L, first.updated.getTime());
        assertEquals("Earnings due", headlines.get(1).headline);
        // An entry without AssociatedGraphic yields null images, not an empty list.
        assertNull(headlines.get(1).images);

        assertEquals("/api/slinger/headlines/426_17_125/5", api.requests.get(0).encodedPath());
        // The opProp value is built from the second and fourth segments of the symbol, US and IBM.
        assertEquals("symb!~!US:IBM", api.requests.get(0).queryParameter("opProp"));
    }

    @Test
    public void malformedSymbolFailsWithoutRequest() {
        FakeMarketApi api = new FakeMarketApi(url -> "{}");
        SlingerService slinger = new SlingerService(api.client(), "http://localhost:8080/");

        slinger.getHeadlines("IBM", 5).test().assertError(Exception.class);
        // The failure comes before any call reaches the fake API, so its request log stays empty.
        assertEquals(0, api.requests.size());
    }
}
