/*
 * Drives three screens under Robolectric against a local HTTP server that is started before each
 * test and stopped after it: a quote page opened by an intent that carries a symbol extra, the
 * watchlist screen with no signed-in reader, and the quote search with a query that matches
 * nothing. Each test builds its activity, lets the main looper run, either until a condition holds
 * through AppRun.await or for a fixed interval through idle, and then reads views by id.
 */
package com.evvidor.galdevia.cyriria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * The reader's market jobs on the screens that the app's own intents start, against the market
 * stand-in. The reader is not signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MarketsJobsTest {

    /**
     * Set anew before every test and stopped after it, so no test sees another test's server.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.startAllWhenFree(8080);
    }

    @After
    public void stopServer() {
        // A delay of 0 makes HttpServer.stop return without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void quotePageAsTheFirstScreenShowsNamePriceAndChart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotePageActivity.class)
                .putExtra("charting_symbol", "STOCK/US/XNAS/NWTC");
        // The lifecycle stops at resume without visible(), so the page runs its loading while its
        // window is not yet attached.
        ActivityController<QuotePageActivity> page = Robolectric.buildActivity(QuotePageActivity.class, intent)
                .create().start().postCreate(null).resume();
        TextView name = page.get().findViewById(R.id.stock_details_stock_name_text);
        TextView price = page.get().findViewById(R.id.quote_price_display_price_text);
        // the quote arrives before the page's window is shown
        AppRun.await("the price", () -> price.length() > 0);
        // visible() comes only after the price has arrived, so the quote has to load on a page
        // whose window is not yet shown.
        page.visible();

        assertEquals("Northwind Sample Technologies", name.getText().toString());
        LineChart chart = page.get().findViewById(R.id.chart);
        // The chart's data is filled in later than the name, so it is waited for rather than
        // asserted at once.
        AppRun.await("the chart's line", () -> chart.getLineData() != null);
    }

    @Test
    public void signedOutWatchlistsShowTheRegisterPromptOverTheList() throws Exception {
        MarketListActivity watchlists = Robolectric.buildActivity(MarketListActivity.class).setup().get();
        // Runs posted work for 50 ms so that layout has given the prompt and content their heights
        // before they are compared.
        idle();

        View login = watchlists.findViewById(R.id.buttonLogin);
        assertTrue(login.isShown());
        // The prompt is taken to be the login button's direct parent; an equal height to the
        // content view means it covers the list from top to bottom, and a clickable view takes the
        // taps that land on it.
        View prompt = (View) login.getParent();
        View content = watchlists.findViewById(R.id.content);
        assertEquals(content.getHeight(), prompt.getHeight());
        assertTrue(prompt.isClickable());
    }

    @Test
    public void quoteSearchWithoutHitsSaysNoQuotesFound() throws Exception {
        SelectQuoteActivity select = Robolectric.buildActivity(SelectQuoteActivity.class).setup().get();
        EditText query = select.findViewById(R.id.search_bar_edit_text);
        query.setText("nosuchquote");
        // Acts as the keyboard's search key on the query field.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        TextView empty = select.findViewById(R.id.market_data_empty_text);
        AppRun.await("the empty text", empty::isShown);
        // Compared with the string resource rather than a literal, so the test follows the
        // resource's text.
        assertEquals(select.getString(R.string.search_market_data_no_results_text), empty.getText().toString());
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs the tasks that fall due; it
        // waits for no condition.
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    }
}
