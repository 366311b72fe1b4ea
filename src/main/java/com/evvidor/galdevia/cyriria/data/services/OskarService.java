/*
 * Reads and writes a signed-in user's watchlists on a remote API and maps the JSON replies into
 * Watchlist, WatchlistItem and WatchlistItemLot objects. Every public call goes through
 * requestAfterLogin. It resolves the current user or reuses one already known, and
 * OskarUserFlatMapper then sends the request with that user's id token added by
 * OskarUserConfigurer. The flat mapper runs a response parser on the reply and wraps the result
 * together with that user in a UserData. Each small configurer sets the HTTP method and JSON body
 * for one operation, and each parser turns the response into that operation's payload type.
 * Creating a numbered watchlist first fetches the existing lists so buildNextWatchlistName can
 * pick a free name, and only then posts.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.services.models.UserData;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItemLot;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.news.screens.user.User;
import com.news.screens.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Singleton
public class OskarService extends BaseApiService {

    /**
     * Matched literally, so the % is not read as regex; it only locates the integer placeholder in
     * the numbered-name format.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("%d", Pattern.LITERAL);

    private final Gson gson;
    private final CyririaUserManager userManager;
    /**
     * Regex built from the numbered-name format with the placeholder turned into a digit group, so
     * buildNextWatchlistName can read the number back out of existing names.
     */
    private final Pattern newWatchlistNamePattern;

    @Inject
    public OskarService(Application application, OkHttpClient httpClient, Gson gson, UserManager userManager) {
        super(httpClient, application.getString(R.string.market_data_api_url), "api/oskar/me/cyriria-com", true);

        // The injected UserManager must be a CyririaUserManager. Any other type fails here with a
        // ClassCastException.
        this.userManager = (CyririaUserManager) userManager;
        this.gson = gson;

        // Turns the numbered name format into a pattern that captures the number
        String newWatchlistNameFormat = application.getString(R.string.watch_list_new_watchlist_name_format);
        // For a format such as Watchlist %d this yields the regex Watchlist ([0-9]+).
        // quoteReplacement keeps the replacement text literal, while the text around the
        // placeholder is not quoted and is read as regex syntax.
        this.newWatchlistNamePattern = Pattern.compile(PLACEHOLDER_PATTERN.matcher(newWatchlistNameFormat).replaceAll(Matcher.quoteReplacement("([0-9]+)")));
    }

    /**
     * Posts a new list named with the first-name string to the base path without looking at
     * existing names; the reply is parsed as one watchlist.
     */
    public Observable<UserData<Watchlist>> createDefaultWatchlist(final Context context) {
        return requestAfterLogin("", null, new OskarContextConfigurer(context), new SingleWatchlistParser());
    }

    /**
     * Two requests in order: the list fetch supplies both the names in use and the already
     * resolved user, which CreateWatchlistFunction passes on so the POST does not look the user up
     * again. An error from the fetch ends the chain before anything is posted.
     */
    public Observable<UserData<Watchlist>> createWatchlist(final Context context) {
        return getWatchlists()
                .flatMap(new CreateWatchlistFunction(context));
    }

    /**
     * No configurer is given, so only the id token is added and no method or body is set here.
     */
    public Observable<UserData<Watchlist>> getWatchlist(final Long id) {
        String path = String.format(Locale.getDefault(), "%d", id);
        return requestAfterLogin(path, null, null, new SingleWatchlistParser());
    }

    public Observable<UserData<List<Watchlist>>> getWatchlists() {
        return requestAfterLogin("", null, null, new WatchlistListParser());
    }

    /**
     * Sends DELETE to the watchlist's path; the payload is true for any reply that reaches the
     * parser.
     */
    public Observable<UserData<Boolean>> removeWatchlist(final Long watchlistId) {
        String path = String.format(Locale.getDefault(), "%d", watchlistId);
        return requestAfterLogin(
                path,
                null,
                new OskarBaseConfigurer(),
                new DeleteWatchlistParser());
    }

    public Observable<UserData<Boolean>> removeWatchlistItem(final WatchlistItem item) {
        // Path is the watchlist id, then items, then the item key, e.g. 12/items/abc for watchlist
        // 12 and key abc.
        String path = String.format(Locale.getDefault(), "%d/items/%s", item.watchlistId, item.key);
        return requestAfterLogin(
                path,
                null,
                new OskarDefaultConfigurer(),
                new DeleteItemParser());
    }

    /**
     * PUTs the full name and item list; the server's reply, not the argument, becomes the payload.
     */
    public Observable<UserData<Watchlist>> updateWatchlist(final Watchlist watchlist) {
        String path = String.format(Locale.getDefault(), "%d", watchlist.id);
        return requestAfterLogin(path, null, new OskarWatchlistConfigurer(watchlist), new SingleWatchlistParser());
    }

    /**
     * PUTs a body holding only the Extra field with the item's lots, so name, symbol and ticker
     * are not sent.
     */
    public Observable<UserData<Boolean>> updateWatchlistExtra(final WatchlistItem item) {
        String path = String.format(Locale.getDefault(), "%d/items/%s", item.watchlistId, item.key);
        return requestAfterLogin(path,
                null,
                new OskarWatchlistItemConfigurer(item),
                new ExtraUpdateParser());
    }

    /**
     * Stores the lots as a serialized JSON string under Extra, not as a nested object, e.g. Extra
     * = {"lots":[...]} written out as text; parseWatchlistItemLots reads it back the same way.
     * Nothing is added only when item is null, and an item with no lots still gets an empty lots
     * array.
     */
    private void addExtraProperty(JsonObject container, WatchlistItem item) {
        JsonArray lots = buildLotsJsonArray(item);
        if (lots != null) {
            JsonObject extra = new JsonObject();
            extra.add("lots", lots);
            container.addProperty("Extra", gson.toJson(extra));
        }
    }

    /**
     * Returns the first-name string unless an existing list already uses it, ignoring case.
     * Otherwise returns the numbered format with the lowest number from 1 up that no existing
     * numbered name uses. Example: numbers 1, 2 and 4 in use give 3, numbers 1 and 2 give 3, and
     * no numbered names give 1.
     */
    private String buildNextWatchlistName(Context context, List<Watchlist> watchlists) {
        String newWatchlistName = context.getString(R.string.watch_list_first_new_watchlist_name_format);
        List<Integer> usedNumbers = new ArrayList<>();

        for (Watchlist watchlist : watchlists) {
            if (watchlist.name.toLowerCase().equals(newWatchlistName.toLowerCase())) {
                // Empties the candidate to mark the first name as taken; the loop keeps scanning
                // later lists for their numbers.
                newWatchlistName = "";
            }
            Matcher matcher = newWatchlistNamePattern.matcher(watchlist.name);
            if (!matcher.matches()) {
                continue;
            }
            // A digit run too large for int makes parseInt throw NumberFormatException, which
            // fails the create.
            usedNumbers.add(Integer.parseInt(matcher.group(1)));
        }

        if (!newWatchlistName.isEmpty()) {
            return newWatchlistName;
        }

        int nextNumber = 1;
        // With n numbers recorded, at most n of the values 1 to n+1 are taken, so the stop at n+1
        // always lands on a free number, duplicates included.
        while (nextNumber < usedNumbers.size() + 1 && usedNumbers.contains(nextNumber)) {
            nextNumber++;
        }

        return context.getString(R.string.watch_list_new_watchlist_name_format, nextNumber);
    }

    /**
     * Returns null when the symbol does not match the charting-symbol regex. buildJsonForWatchlist
     * still adds that null, which Gson's JsonArray stores as JsonNull, so the item is sent as
     * null.
     */
    private JsonObject buildOskarJsonObject(WatchlistItem item) {
        JsonObject json = null;

        Matcher matcher = CHARTING_SYMBOL_REGEX.matcher(item.symbol);

        if (matcher.matches()) {
            String maybeSymbol = matcher.group(4);
            json = new JsonObject();
            json.addProperty("ChartingSymbol", item.symbol);
            // Group 4 of the match is compared with the ticker. TickerOverride is sent only when
            // the item has a non-empty ticker that differs from that group.
            if (!maybeSymbol.equals(item.ticker) && !TextUtils.isEmpty(item.ticker)) {
                json.addProperty("TickerOverride", item.ticker);
            }
            addExtraProperty(json, item);
        }

        return json;
    }

    /**
     * Returns null when the item, its lot list or the lot is missing, or when the lot is not in
     * the list. index comes from indexOf, so lots that are equal under equals all get the index of
     * the first one. isNew and removeLot are always false, and clientKey is a fixed value.
     */
    private static JsonObject buildLotJsonObject(WatchlistItem item, WatchlistItemLot lot) {
        if (item == null || item.lots == null)
            return null;

        if (lot == null || !item.lots.contains(lot))
            return null;

        JsonObject json = new JsonObject();

        json.addProperty("index", item.lots.indexOf(lot));
        json.addProperty("isNew", false);
        json.addProperty("shares", lot.shares);
        json.addProperty("removeLot", false);
        json.addProperty("clientKey", 1454616440599L);
        json.addProperty("itemKey", item.key);
        json.addProperty("basis", lot.basis);
        json.addProperty("ChartingSymbol", item.symbol);

        return json;
    }

    /**
     * Returns null only for a null item. A null lot list yields an empty array, and null lots are
     * skipped.
     */
    private static JsonArray buildLotsJsonArray(WatchlistItem item) {
        if (item == null) {
            return null;
        }

        List<WatchlistItemLot> lots = item.lots;

        if (lots == null) {
            lots = new ArrayList<>();
        }

        JsonArray result = new JsonArray();
        for (WatchlistItemLot lot : lots) {
            if (lot == null) {
                continue;
            }

            JsonObject lotObject = buildLotJsonObject(item, lot);
            if (lotObject != null) {
                result.add(lotObject);
            }
        }

        return result;
    }

    private RequestBody buildUpdateWatchlistItemRequestBody(WatchlistItem item) {
        JsonObject json = new JsonObject();
        addExtraProperty(json, item);

        String jsonString = gson.toJson(json);
        return RequestBody.create(MediaType.parse("application/json"), jsonString);
    }

    /**
     * Sends Name and Items only; the id travels in the URL path, not in the body.
     */
    private JsonObject buildJsonForWatchlist(Watchlist watchlist) {
        JsonObject json = new JsonObject();

        json.addProperty("Name", watchlist.name);
        JsonArray items = new JsonArray();

        for (WatchlistItem item : watchlist.items) {
            items.add(buildOskarJsonObject(item));
        }

        json.add("Items", items);

        return json;
    }

    private RequestBody buildUpdateWatchlistRequestBody(Watchlist watchlist) {
        String jsonString = gson.toJson(buildJsonForWatchlist(watchlist));
        return RequestBody.create(MediaType.parse("application/json"), jsonString);
    }

    /**
     * The login check and the call to userManager.getUser run as soon as this is called, not on
     * subscription; the user must then pass the checks in UserFromOptional.
     */
    private Observable<CyririaUser> getUser() {
        if (!userManager.isLoggedIn()) {
            return Observable.error(new Exception("User is not logged in"));
        }
        return userManager.getUser()
                .map(new UserFromOptional());
    }

    private <T> Observable<UserData<T>> requestAfterLogin(String path, CyririaUser user, RequestConfigurer configurer, Function<Response, T> parser) {
        // A non-null user skips the login check and the lookup, which lets CreateWatchlistFunction
        // reuse the user from the list fetch.
        Observable<CyririaUser> obs = user == null ? getUser() : Observable.just(user);

        return obs.flatMap(new OskarUserFlatMapper<T>(path, configurer, parser));
    }

    private void setCreateDefaultWatchlistParams(final Context context, HttpUrl.Builder url, Request.Builder request) {
        // Always posts the first-name string, whatever lists already exist.
        String newWatchlistName = context.getString(R.string.watch_list_first_new_watchlist_name_format);
        request.post(buildUpdateWatchlistRequestBody(new Watchlist(null, newWatchlistName)));
    }

    private void setCreateWatchlistParams(Context context, UserData<List<Watchlist>> watchlists, HttpUrl.Builder url, Request.Builder request) {
        // Reads the names from the fetched payload; the user in the same UserData has already
        // supplied the id token.
        String newWatchlistName = buildNextWatchlistName(context, watchlists.payload);
        request.post(buildUpdateWatchlistRequestBody(new Watchlist(null, newWatchlistName)));
    }

    private static void setRequestHeaders(CyririaUser user, RequestConfigurer configurer, HttpUrl.Builder url, Request.Builder request) {
        // The token goes in as a query parameter, not a header. It is added before the inner
        // configurer runs, so every request carries it even when configurer is null.
        url.addQueryParameter("id_token", user.idToken);

        if (configurer != null) {
            configurer.configure(url, request);
        }
    }

    /**
     * Items are read only when TotalItemCount is positive and Items is present, so a missing count
     * with three entries in Items gives an empty list. The count sets only the initial capacity,
     * not a limit. Items are dropped when the list has no Id.
     */
    private static Watchlist parseWatchlist(JsonObject json) {
        if (json == null) {
            return null;
        }

        Long id = getLong(json, "Id");
        String name = getString(json, "Name");
        Integer totalItemCount = getInteger(json, "TotalItemCount");
        JsonArray itemsJson = getJsonArray(json, "Items");

        List<WatchlistItem> items;
        if (totalItemCount != null && totalItemCount > 0 && itemsJson != null) {
            items = new ArrayList<>(totalItemCount);
            for (JsonElement element : itemsJson) {
                if (!element.isJsonObject()) {
                    continue;
                }
                WatchlistItem item = parseWatchlistItem(id, element.getAsJsonObject());
                if (item != null) {
                    items.add(item);
                }
            }
        } else {
            items = new ArrayList<>();
        }

        return new Watchlist(id, name, items);
    }

    /**
     * Returns null without a watchlist id. The lot list it passes on may be null when Extra holds
     * none.
     */
    private static WatchlistItem parseWatchlistItem(Long watchlistId, JsonObject json) {
        if (json == null || watchlistId == null) {
            return null;
        }

        String symbol = getString(json, "ChartingSymbol");
        String ticker = getString(json, "Ticker");
        String key = getString(json, "Key");
        String extra = getString(json, "Extra");
        return new WatchlistItem(symbol, ticker, key, watchlistId, parseWatchlistItemLots(extra));
    }

    private static WatchlistItemLot parseWatchlistItemLot(JsonObject json) {
        if (json == null) {
            return null;
        }

        Long shares = getLong(json, "shares");
        Double basis = getDouble(json, "basis");
        return new WatchlistItemLot(shares, basis);
    }

    /**
     * Returns null, not an empty list, when Extra is missing, is not a JSON object or getJsonArray
     * finds no lots; an empty lots array gives an empty list. Malformed Extra text makes
     * JsonParser throw JsonSyntaxException, which fails the whole response parse.
     */
    private static List<WatchlistItemLot> parseWatchlistItemLots(String extra) {
        if (extra == null) {
            return null;
        }

        JsonElement extraJson = new JsonParser().parse(extra);
        if (!extraJson.isJsonObject()) {
            return null;
        }

        JsonArray lotsJson = getJsonArray(extraJson.getAsJsonObject(), "lots");
        if (lotsJson == null) {
            return null;
        }

        List<WatchlistItemLot> lots = new ArrayList<>();
        for (JsonElement element : lotsJson) {
            if (!element.isJsonObject()) {
                continue;
            }
            WatchlistItemLot lot = parseWatchlistItemLot(element.getAsJsonObject());
            if (lot != null) {
                lots.add(lot);
            }
        }

        return lots;
    }

    /**
     * Used by removeWatchlist; sets DELETE with no body.
     */
    private class OskarBaseConfigurer implements RequestConfigurer {
        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            request.delete();
        }
    }

    /**
     * Used by createDefaultWatchlist to POST a list with the first-name string.
     */
    private class OskarContextConfigurer implements RequestConfigurer {
        private Context context;
        private OskarContextConfigurer(Context context) {
            this.context = context;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            setCreateDefaultWatchlistParams(context, url, request);
        }
    }

    /**
     * Used by removeWatchlistItem; sets DELETE with no body, and as a static class it needs no
     * outer instance.
     */
    private static class OskarDefaultConfigurer implements RequestConfigurer {
        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            request.delete();
        }
    }

    /**
     * Wraps an operation's configurer so the id token is added first; a null inner configurer
     * leaves only the token.
     */
    private class OskarUserConfigurer implements RequestConfigurer {

        private CyririaUser user;
        private RequestConfigurer configurer;

        private OskarUserConfigurer(CyririaUser user, RequestConfigurer configurer) {
            this.user = user;
            this.configurer = configurer;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            setRequestHeaders(user, configurer, url, request);
        }
    }

    /**
     * Carries the fetched lists so the POST body can use the next free name.
     */
    private class OskarUserDataConfigurer implements RequestConfigurer {

        private UserData<List<Watchlist>> userData;
        private Context context;

        private OskarUserDataConfigurer(Context context, UserData<List<Watchlist>> userData) {
            this.context = context;
            this.userData = userData;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            setCreateWatchlistParams(context, userData, url, request);
        }
    }

    /**
     * Sends a PUT with the full watchlist body.
     */
    private class OskarWatchlistConfigurer implements RequestConfigurer {
        private Watchlist watchlist;
        private OskarWatchlistConfigurer(Watchlist watchlist) {
            this.watchlist = watchlist;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            request.put(buildUpdateWatchlistRequestBody(watchlist));
        }
    }

    /**
     * Sends a PUT with only the item's Extra lots.
     */
    private class OskarWatchlistItemConfigurer implements RequestConfigurer {
        private WatchlistItem item;
        private OskarWatchlistItemConfigurer(WatchlistItem item) {
            this.item = item;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            request.put(buildUpdateWatchlistItemRequestBody(item));
        }
    }

    /**
     * Runs after the list fetch and starts the POST, passing the fetched user so it is not
     * resolved again.
     */
    private class CreateWatchlistFunction implements Function<UserData<List<Watchlist>>, ObservableSource<UserData<Watchlist>>> {
        private Context context;
        private CreateWatchlistFunction(Context context) {
            this.context = context;
        }

        @Override
        public ObservableSource<UserData<Watchlist>> apply(UserData<List<Watchlist>> watchlists) throws Exception {
            return requestAfterLogin("", watchlists.user, new OskarUserDataConfigurer(context, watchlists), new SingleWatchlistParser());
        }
    }

    /**
     * Binds one request's path, configurer and parser to the resolved user; apply creates a fresh
     * UserData for each user it receives.
     */
    private class OskarUserFlatMapper<T> implements Function<CyririaUser, ObservableSource<UserData<T>>> {

        private String path;
        private RequestConfigurer configurer;
        private Function<Response, T> parser;

        private OskarUserFlatMapper(String path, RequestConfigurer configurer, Function<Response, T> parser) {
            this.path = path;
            this.configurer = configurer;
            this.parser = parser;
        }

        @Override
        public ObservableSource<UserData<T>> apply(CyririaUser user) throws Exception {
            UserData<T> userData = new UserData<>();
            // The user is stored before the request so the returned UserData pairs the payload
            // with the account whose token was sent.
            userData.user = user;
            return requestObservable(path, new OskarUserConfigurer(user, configurer))
                    .map(parser)
                    .map(new UserDataPayloadSetter<T>(userData));
        }
    }

    /**
     * Returns the same UserData it was given on every call, with payload overwritten, so a second
     * emission would change an object already passed downstream.
     */
    private static class UserDataPayloadSetter<T> implements Function<T, UserData<T>> {
        private UserData<T> userData;
        private UserDataPayloadSetter(UserData<T> userData) {
            this.userData = userData;
        }

        @Override
        public UserData<T> apply(T payload) throws Exception {
            userData.payload = payload;
            return userData;
        }
    }

    /**
     * The cast requires a CyririaUser. Any other type throws, and the exception reaches the
     * subscriber as an error.
     */
    private static class UserFromOptional implements Function<User, CyririaUser> {
        /**
         * Registration is checked before the token, so a non-registered user without a token gets
         * "User is not registered".
         */
        @Override
        public CyririaUser apply(User user) throws Exception {
            CyririaUser cyririaUser = (CyririaUser) user;
            if (cyririaUser.isNonRegistered) {
                throw new Exception("User is not registered");
            }
            if (TextUtils.isEmpty(cyririaUser.idToken)) {
                throw new Exception("Invalid user ID token");
            }
            return cyririaUser;
        }
    }

    /**
     * getAsJsonObject throws IllegalStateException when the body is not a JSON object, and that
     * reaches the subscriber as an error.
     */
    private static class SingleWatchlistParser implements Function<Response, Watchlist> {
        @Override
        public Watchlist apply(Response response) throws Exception {
            return parseWatchlist(parseJson(response).getAsJsonObject());
        }
    }

    /**
     * Expects a JSON array at the top level; entries that are not objects are skipped.
     */
    private static class WatchlistListParser implements Function<Response, List<Watchlist>> {
        @Override
        public List<Watchlist> apply(Response response) throws Exception {
            JsonArray watchlistsJson = parseJson(response).getAsJsonArray();
            List<Watchlist> watchlists = new ArrayList<>();
            for (JsonElement element : watchlistsJson) {
                if (!element.isJsonObject()) {
                    continue;
                }
                Watchlist watchlist = parseWatchlist(element.getAsJsonObject());
                if (watchlist != null) {
                    watchlists.add(watchlist);
                }
            }
            return watchlists;
        }
    }

    /**
     * The body is not read; any response that reaches this parser yields true.
     */
    private static class DeleteWatchlistParser implements Function<Response, Boolean> {
        @Override
        public Boolean apply(Response response) throws Exception {
            return Boolean.TRUE;
        }
    }

    /**
     * Like DeleteWatchlistParser, it yields true for any response that reaches it.
     */
    private static class DeleteItemParser implements Function<Response, Boolean> {
        @Override
        public Boolean apply(Response response) throws Exception {
            return Boolean.TRUE;
        }
    }

    /**
     * Yields true for any response that reaches it, without reading the body.
     */
    private static class ExtraUpdateParser implements Function<Response, Boolean> {
        @Override
        public Boolean apply(Response response) throws Exception {
            return Boolean.TRUE;
        }
    }
}
