/*
 * Signs a reader in on the Watchlists screen against a local server and has the reader create,
 * rename and delete watchlists, add quotes by search, and keep holdings lots. After each step a
 * test reads the reader's watchlists back from the server with plain HTTP requests carrying the
 * stored id token, and compares their fields. signIn has to run first, since it sets watchlists
 * and stores the credentials that call uses. Some tests write a watchlist straight to the server
 * with a PUT to set up items or lots that the screens then show. inRow and tapInRow find a view
 * inside a RecyclerView row by the text that the row shows.
 */
package com.evvidor.galdevia.cyriria.ui;

import static com.evvidor.galdevia.cyriria.ui.AppRun.await;
import static com.evvidor.galdevia.cyriria.ui.AppRun.awaitText;
import static com.evvidor.galdevia.cyriria.ui.AppRun.findText;
import static com.evvidor.galdevia.cyriria.ui.ReaderLogin.awaitIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.RedirectActivity;
import com.auth0.android.result.Credentials;
import com.evvidor.authlib.TestTokens;
import com.evvidor.authlib.storage.DjCredentialStore;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubhost.ShadowTaskStackBuilder;

/**
 * A reader signs in on the Watchlists screen and keeps watchlists at the market stand-in: the
 * lists, their quotes, an item's holdings lots. Each change is read back from the stand-in with the
 * reader's id token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowTaskStackBuilder.class)
public class WatchlistJobsTest {

    /**
     * Base address of the reader's watchlists; call appends a watchlist id or nothing, then the id
     * token as a query parameter.
     */
    private static final String WATCHLISTS = "http://127.0.0.1:8080/api/oskar/me/cyriria-com/";
    /**
     * Charting symbols as the server stores them; the screens show only their last part, such as
     * NWTC.
     */
    private static final String NORTHWIND = "STOCK/US/XNAS/NWTC";
    private static final String BLUEROCK = "STOCK/US/XNYS/BLRK";

    private AppRun run;
    private Application app;
    /**
     * The Watchlists screen set up in signIn; other screens are looked up through it with
     * awaitIntent.
     */
    private MarketListActivity watchlists;

    @Before
    public void startServer() throws Exception {
        run = ReaderLogin.start();
        app = run.app;
    }

    @After
    public void stopServer() {
        run.stop();
    }

    @Test
    public void readerCreatesTwoWatchlistsRenamesOneAndDeletesTheOther() throws Exception {
        signIn();
        // A newly signed-in reader starts with one watchlist at the server.
        assertEquals(List.of("My watchlist"), stored("Name"));

        // Adding a list names it Watchlist 1 and stores it after the existing one.
        watchlists.findViewById(R.id.linear_layout_add_watchlist).performClick();
        awaitText(watchlists, "Watchlist 1");
        assertEquals(List.of("My watchlist", "Watchlist 1"), stored("Name"));

        shadowOf(watchlists).clickMenuItem(R.id.menu_item_edit);
        // In edit mode the name is shown in an EditText, so the test waits until the view showing
        // the name is one.
        await("the name's field", () -> findText(watchlists.getWindow().getDecorView(), "My watchlist") instanceof EditText);
        findText(watchlists.getWindow().getDecorView(), "My watchlist").setText("Energy");
        shadowOf(watchlists).clickMenuItem(R.id.menu_item_done);
        // The rename reaches the server after Done, so the test polls it rather than reading once.
        await("the new name at the stand-in", () -> List.of("Energy", "Watchlist 1").equals(stored("Name")));

        shadowOf(watchlists).clickMenuItem(R.id.menu_item_edit);
        // inRow only returns a shown view, so the delete icon is found once edit mode shows it.
        tapInRow(watchlists, "Watchlist 1", R.id.image_view_delete);
        await("the deleted list gone", () -> findText(watchlists.getWindow().getDecorView(), "Watchlist 1") == null);
        await("the list gone at the stand-in", () -> List.of("Energy").equals(stored("Name")));
    }

    @Test
    public void aWatchlistsScreenIsTitledWithItsName() throws Exception {
        signIn();
        watchlists.findViewById(R.id.linear_layout_add_watchlist).performClick();
        // Each watchlist's screen, opened from its row, must carry that list's name as its toolbar
        // title.
        for (String name : List.of("My watchlist", "Watchlist 1")) {
            awaitText(watchlists, name).performClick();
            Activity list = Robolectric.buildActivity(WatchListActivity.class, awaitIntent(watchlists, WatchListActivity.class)).setup().get();
            assertEquals(name, ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        }
    }

    @Test
    public void quotesFoundBySearchGoIntoTheWatchlistThatOpensWithThem() throws Exception {
        signIn();

        // on the Watchlists screen: the search's add, then the list that takes the quote
        search(watchlists, R.id.market_list_search_bar, "Northwind");
        tapInRow(watchlists, "NWTC", R.id.add_icon);
        awaitText(watchlists, "My watchlist").performClick();
        // The confirmation text shows once the quote has been added to the tapped list.
        awaitText(watchlists, watchlists.getString(R.string.market_list_watchlist_item_added));
        // The server stores the full charting symbol, not the ticker that the row shows.
        assertEquals(List.of(NORTHWIND), storedItems("ChartingSymbol"));

        awaitText(watchlists, "My watchlist").performClick();
        Activity list = Robolectric.buildActivity(WatchListActivity.class, awaitIntent(watchlists, WatchListActivity.class)).setup().get();
        awaitText(list, "NWTC");
        // on the list: Add a quote, and the add of a quote that the search finds
        list.findViewById(R.id.linear_layout_add_quote).performClick();
        Intent select = awaitIntent(watchlists, SelectQuoteActivity.class);
        SelectQuoteActivity quotes = Robolectric.buildActivity(SelectQuoteActivity.class, select).setup().get();
        search(quotes, R.id.search_bar, "Bluerock");
        tapInRow(quotes, "BLRK", R.id.add_icon);
        // Hands the quote screen's result code and data to the watchlist screen, as Android would
        // return a result to the screen that started it.
        shadowOf(list).receiveResult(select, shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());

        awaitText(list, "BLRK");
        awaitText(list, "NWTC");
        // The quote from the quote screen is stored after the one added from the Watchlists
        // screen.
        assertEquals(List.of(NORTHWIND, BLUEROCK), storedItems("ChartingSymbol"));
    }

    @Test
    public void aHoldingsLotIsKeptAndARemovedItemIsGone() throws Exception {
        signIn();
        // Replaces the first watchlist at the server with two items, without using the screens.
        call("PUT", stored("Id").get(0), "{\"Name\":\"My watchlist\",\"Items\":[{\"ChartingSymbol\":\"" + NORTHWIND
                + "\"},{\"ChartingSymbol\":\"" + BLUEROCK + "\"}]}");
        awaitText(watchlists, "My watchlist").performClick();
        ActivityController<WatchListActivity> list =
                Robolectric.buildActivity(WatchListActivity.class, awaitIntent(watchlists, WatchListActivity.class)).setup();

        // the item's holdings: Add a lot, then its shares and basis
        tapInRow(list.get(), "NWTC", R.id.add_holdings_icon);
        Activity holdings = Robolectric.buildActivity(HoldingsActivity.class, awaitIntent(watchlists, HoldingsActivity.class)).setup().get();
        // The toggle view appears once the item's quote has loaded on the holdings screen.
        await("the item's quote", () -> holdings.findViewById(R.id.text_view_toggle) != null);
        holdings.findViewById(R.id.linear_layout_add_holdings).performClick();
        // A new lot is stored at once with zero shares and a zero basis, which storedLot renders
        // as 0 at 0.0.
        await("the lot's row", () -> holdings.findViewById(R.id.edit_text_shares) != null
                && "0 at 0.0".equals(storedLot()));
        ((EditText) holdings.findViewById(R.id.edit_text_shares)).setText("12");
        ((EditText) holdings.findViewById(R.id.edit_text_basis)).setText("40.5");
        shadowOf(holdings).clickMenuItem(R.id.menu_item_done);
        // The typed shares and basis are sent after Done, so the test waits until the server holds
        // them.
        await("the lot at the stand-in", () -> "12 at 40.5".equals(storedLot()));

        // back on the list, which counts the lot; Edit, and the other item's remove
        list.pause().resume();
        awaitText(list.get(), "1");
        shadowOf(list.get()).clickMenuItem(R.id.menu_item_edit);
        // The remove icon is shown only in edit mode, which the menu item before this switches on.
        tapInRow(list.get(), "BLRK", R.id.remove_icon);
        await("the removed row gone", () -> findText(list.get().getWindow().getDecorView(), "BLRK") == null);
        assertEquals(List.of(NORTHWIND), storedItems("ChartingSymbol"));
    }

    @Test
    public void aLotKeptWithoutItsSharesShowsInTheHoldings() throws Exception {
        signIn();
        // The item's Extra is a string holding JSON: one lot with a basis of 40.5 and no shares
        // field.
        call("PUT", stored("Id").get(0), "{\"Name\":\"My watchlist\",\"Items\":[{\"ChartingSymbol\":\"" + NORTHWIND
                + "\",\"Extra\":\"{\\\"lots\\\":[{\\\"basis\\\":40.5}]}\"}]}");
        awaitText(watchlists, "My watchlist").performClick();
        Activity list = Robolectric.buildActivity(WatchListActivity.class, awaitIntent(watchlists, WatchListActivity.class)).setup().get();

        tapInRow(list, "NWTC", R.id.hold);
        Activity holdings = Robolectric.buildActivity(HoldingsActivity.class, awaitIntent(watchlists, HoldingsActivity.class)).setup().get();
        await("the lot's row", () -> {
            EditText shares = holdings.findViewById(R.id.edit_text_shares);
            // A lot stored without shares shows 0 in the shares field.
            return shares != null && "0".contentEquals(shares.getText());
        });
    }

    @Test
    public void anIdTokenThatTheServerDidNotIssueIsRefusedAndTheNextRequestStillGoesOut() throws Exception {
        signIn();
        // Saves credentials whose id token was made by TestTokens, which the server did not issue,
        // in place of the login's credentials.
        DjCredentialStore.getInstance(app).saveCredentials(
                new Credentials(TestTokens.idToken(List.of(), 3600), "access-1", "Bearer", "refresh-1", 3600L));

        MarketListActivity again = Robolectric.buildActivity(MarketListActivity.class).setup().get();
        // A new Watchlists screen loads with these credentials and shows the generic error.
        awaitText(again, again.getString(R.string.market_list_error_generic));
        again.findViewById(R.id.linear_layout_add_watchlist).performClick();
        // Adding a list still sends a request, and its refusal shows the cannot-create message.
        awaitText(again, again.getString(R.string.market_list_error_cannot_create));
    }

    /**
     * Log in on the Watchlists screen's prompt, the browser's part done here; the screen is back in
     * front once the login page has closed, and the lists load.
     */
    private void signIn() throws Exception {
        ActivityController<MarketListActivity> screen = Robolectric.buildActivity(MarketListActivity.class).setup();
        watchlists = screen.get();
        watchlists.findViewById(R.id.buttonLogin).performClick();
        ActivityController<AuthenticationActivity> loginPage =
                Robolectric.buildActivity(AuthenticationActivity.class, awaitIntent(watchlists, AuthenticationActivity.class)).setup();
        // The screen is paused while the login page works and resumed only after the page
        // finishes, so it comes back in front with the reader signed in and loads the lists.
        screen.pause();
        // The intent passed with a null class is the one for the browser; ReaderLogin.redirect
        // turns it into the redirect back to the app.
        Robolectric.buildActivity(RedirectActivity.class, ReaderLogin.redirect(app, awaitIntent(watchlists, null))).create();
        loginPage.pause().newIntent(awaitIntent(watchlists, AuthenticationActivity.class)).resume();
        await("the login page closed", loginPage.get()::isFinishing);
        screen.resume();
        awaitText(watchlists, "My watchlist");
    }

    /** Types the query in the screen's search bar and sends it with the keyboard's search key. */
    private static void search(Activity screen, int searchBar, String query) {
        EditText field = screen.findViewById(searchBar).findViewById(R.id.search_bar_edit_text);
        field.setText(query);
        // The search runs on the keyboard's search action, not on each typed letter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the view of that id in the list's row that shows the text, once the row shows it. */
    private static void tapInRow(Activity screen, String text, int id) throws Exception {
        // The wait's description names the text and the id's resource name.
        await(text + "'s " + screen.getResources().getResourceEntryName(id), () -> inRow(screen, text, id) != null);
        inRow(screen, text, id).performClick();
    }

    private static View inRow(Activity screen, String text, int id) {
        View row = findText(screen.getWindow().getDecorView(), text);
        // Climbs to the row that is a direct child of a RecyclerView; a parent that is not a View,
        // such as the window's root, ends the climb with null.
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        View found = row == null ? null : row.findViewById(id);
        // A view that exists but is hidden counts as not found, so tapInRow keeps waiting until it
        // is shown.
        return found != null && found.isShown() ? found : null;
    }

    /** That field of each of the reader's watchlists at the stand-in. */
    private List<String> stored(String field) {
        // A GET on the base address returns a JSON array with one object per watchlist.
        return values(JsonParser.parseString(call("GET", "", null)).getAsJsonArray(), field);
    }

    /** That field of each item of the reader's first watchlist at the stand-in. */
    private List<String> storedItems(String field) {
        // Only the first watchlist's Items array is read.
        return values(JsonParser.parseString(call("GET", "", null)).getAsJsonArray().get(0)
                .getAsJsonObject().getAsJsonArray("Items"), field);
    }

    /** The shares and basis of the first item's first lot at the stand-in, e.g. "12 at 40.5". */
    private String storedLot() {
        String extra = storedItems("Extra").get(0);
        // A missing Extra gives no lots, and an empty lot list gives an empty object, so storedLot
        // returns null at null instead of failing.
        JsonArray lots = extra == null ? new JsonArray() : JsonParser.parseString(extra).getAsJsonObject().getAsJsonArray("lots");
        JsonObject lot = lots.isEmpty() ? new JsonObject() : lots.get(0).getAsJsonObject();
        // JsonElement.toString writes each value as JSON, so the numbers keep the form the server
        // sent, such as 12 and 40.5.
        return lot.get("shares") + " at " + lot.get("basis");
    }

    private static List<String> values(JsonArray objects, String field) {
        List<String> values = new ArrayList<>();
        for (JsonElement object : objects) {
            JsonElement value = object.getAsJsonObject().get(field);
            // A missing field and a JSON null both give a null entry, so the list has one entry
            // per object in the same order.
            values.add(value == null || value.isJsonNull() ? null : value.getAsString());
        }
        return values;
    }

    /** A request to the reader's watchlists at the stand-in, with the reader's id token. */
    private String call(String method, String path, String body) {
        try {
            String token = DjCredentialStore.getInstance(app).getCredentials().getIdToken();
            HttpURLConnection request = (HttpURLConnection) new URL(WATCHLISTS + path + "?id_token=" + token).openConnection();
            request.setRequestMethod(method);
            if (body != null) {
                // Output is switched on only when there is a body, before the stream is opened for
                // writing it.
                request.setDoOutput(true);
                try (OutputStream out = request.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status of 300 or higher fails the test with the method, path and code in its
            // message.
            assertTrue(method + " " + path + ": " + request.getResponseCode(), request.getResponseCode() < 300);
            try (InputStreamReader in = new InputStreamReader(request.getInputStream(), StandardCharsets.UTF_8)) {
                // The reply is parsed and written back as compact JSON text, which the callers
                // parse again.
                return JsonParser.parseReader(in).toString();
            }
        } catch (IOException e) {
            // Wrapped so that call can be used inside the await lambdas without declaring
            // IOException.
            throw new UncheckedIOException(e);
        }
    }
}
