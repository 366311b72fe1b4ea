// Stand-in for the market data servers that the app's quote, chart, headline and symbol search
// services call, which can't be had here. The instruments come from stubs/server/data/
// instruments.json; every price is computed from the symbol and the time of the request (a slow
// wave with a daily step that each symbol seeds, moving through the trading session), so quotes,
// charts and statistics agree with each other. Headlines are the data's articles about a symbol.
// The watchlists of each signed-in reader are kept in memory, by the reader of the id token.
package stubserver.content;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.auth.AuthServer;

/**
 * Served under the app's market settings (values/server.xml):
 * <ul>
 * <li>GET /api/dylan/quotes/v1/comp/quoteByDialect?id=..&id=..&needed=A|B: a quote per id, with the
 * blocks named in "needed";</li>
 * <li>GET /api/dylan/competitors/v1/bydialect?symbol=..&needed=..: the instrument and the others of
 * its sector;</li>
 * <li>GET /api/autocomplete/symbols?q=..&count=..: the symbols whose ticker or name match;</li>
 * <li>GET /api/michelangelo/timeseries/history?json={..}: the price series of the query's time frame
 * and step;</li>
 * <li>GET /api/slinger/headlines/{set}/{count}?opProp=symb!~!{country}:{ticker}: the newest articles
 * about the symbol.</li>
 * <li>/api/oskar/me/cyriria-com/?id_token=..: the watchlists of the reader that the id token names
 * (401 without a valid one): GET lists them (404 while the reader has none), POST {"Name", "Items"}
 * creates one; {id}: GET reads, PUT {"Name", "Items"} replaces its name and items, DELETE removes
 * it; {id}/items/{key}: PUT {"Extra"} keeps the item's extra (its holdings lots), DELETE removes it.
 * Items are {"ChartingSymbol", "TickerOverride"?, "Extra"?}; a list is answered as {"Id", "Name",
 * "TotalItemCount", "Items": [{"Key", "ChartingSymbol", "Ticker", "Extra"?}]}.</li>
 * </ul>
 */
public final class MarketServer {

    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    /**
     * Every instrument, whatever its country or exchange, trades on these New York hours in this
     * stub, unlike real exchanges, which keep their own local sessions and time zones.
     */
    private static final LocalTime OPEN = LocalTime.of(9, 30);
    private static final LocalTime CLOSE = LocalTime.of(16, 0);
    private static final String SYMBOLOGY = "http://service.marketwatch.com/ws/2007/05/symbology";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private static final String OSKAR = "/api/oskar/me/cyriria-com/";

    private final ContentData data;
    /** Each reader's watchlists by id, in the order made. */
    private final Map<String, Map<Long, JsonObject>> watchlists = new ConcurrentHashMap<>();
    /** The next watchlist id and item key. */
    private final AtomicLong nextId = new AtomicLong(1);

    private MarketServer(ContentData data) {
        this.data = data;
    }

    public static void register(HttpServer server) {
        MarketServer markets = new MarketServer(ContentData.load());
        server.createContext("/api/dylan/quotes/v1/comp/quoteByDialect", markets::quotes);
        server.createContext("/api/dylan/competitors/v1/bydialect", markets::competitors);
        server.createContext("/api/autocomplete/symbols", markets::autocomplete);
        server.createContext("/api/michelangelo/timeseries/history", markets::chart);
        server.createContext("/api/slinger/headlines/", markets::headlines);
        server.createContext(OSKAR, markets::watchlists);
    }

    // Quotes

    private void quotes(HttpExchange exchange) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        String ids = query.get("id");
        if (ids == null) {
            Exchanges.error(exchange, 400, "id is required");
            return;
        }
        Set<String> needed = needed(query);
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        JsonArray responses = new JsonArray();
        for (String id : ids.split(",")) {
            JsonArray matches = new JsonArray();
            JsonObject instrument = data.instruments.get(id);
            if (instrument != null) {
                matches.add(quote(instrument, needed, now));
            }
            JsonObject response = new JsonObject();
            response.addProperty("RequestId", id);
            response.add("Matches", matches);
            responses.add(response);
        }
        JsonObject document = new JsonObject();
        document.add("InstrumentResponses", responses);
        Exchanges.send(exchange, document);
    }

    private void competitors(HttpExchange exchange) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        JsonObject instrument = data.instruments.get(query.getOrDefault("symbol", ""));
        if (instrument == null) {
            Exchanges.error(exchange, 404, "Unknown symbol");
            return;
        }
        Set<String> needed = needed(query);
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        JsonArray competitors = new JsonArray();
        for (JsonObject other : data.instruments.values()) {
            if (other != instrument && other.has("sector") && other.get("sector").equals(instrument.get("sector"))) {
                competitors.add(quote(other, needed, now));
            }
        }
        JsonObject document = new JsonObject();
        document.add("Instrument", quote(instrument, needed, now));
        document.add("Competitors", competitors);
        Exchanges.send(exchange, document);
    }

    private static Set<String> needed(Map<String, String> query) {
        return new HashSet<>(Arrays.asList(query.getOrDefault("needed", "Meta|CompositeTrading").split("\\|")));
    }

    /** The instrument's quote at the given time, with the blocks named in needed. */
    private JsonObject quote(JsonObject instrument, Set<String> needed, ZonedDateTime now) {
        JsonObject quote = new JsonObject();
        JsonObject exchangeInfo = new JsonObject();
        exchangeInfo.addProperty("CountryCode", ContentData.text(instrument, "country"));
        // The exchange's code is the third part of the charting symbol, which the app rebuilds from it.
        exchangeInfo.addProperty("IsoCode", ContentData.text(instrument, "symbol").split("/", -1)[2]);
        exchangeInfo.addProperty("CommonName", ContentData.text(instrument, "exchange"));
        JsonObject type = new JsonObject();
        type.addProperty("Namespace", SYMBOLOGY);
        type.addProperty("Name", ContentData.text(instrument, "type"));
        JsonArray types = new JsonArray();
        types.add(type);
        JsonObject identity = new JsonObject();
        identity.addProperty("Ticker", ContentData.text(instrument, "ticker"));
        identity.addProperty("CommonName", ContentData.text(instrument, "name"));
        identity.add("Exchange", exchangeInfo);
        identity.add("Types", types);
        quote.add("Instrument", identity);

        LocalDate session = sessionDay(now);
        boolean open = isOpen(now);
        ZonedDateTime lastTime = open ? now : session.atTime(CLOSE).atZone(NEW_YORK);
        double last = price(instrument, lastTime);
        double previous = close(instrument, previousWeekday(session));
        if (needed.contains("Meta")) {
            JsonObject currency = new JsonObject();
            currency.addProperty("CurrencyIsoCode", ContentData.text(instrument, "currency"));
            currency.addProperty("UnitSymbol", ContentData.text(instrument, "unit"));
            currency.addProperty("Suffix", false);
            JsonArray currencies = new JsonArray();
            currencies.add(currency);
            JsonObject meta = new JsonObject();
            meta.addProperty("MarketState", open ? "Normal" : "Closed");
            meta.addProperty("ProposedMantissa", 2);
            meta.add("CurrencySymbolInfos", currencies);
            quote.add("Meta", meta);
        }
        if (needed.contains("TimeZoneInfo")) {
            quote.add("TimeZoneInfo", timeZoneInfo(now));
        }
        if (needed.contains("CompositeTrading")) {
            JsonObject trading = trading(lastTime, last, previous, volume(instrument, session, lastTime));
            double low = last;
            double high = last;
            for (ZonedDateTime t = session.atTime(OPEN).atZone(NEW_YORK); !t.isAfter(lastTime); t = t.plusMinutes(5)) {
                low = Math.min(low, price(instrument, t));
                high = Math.max(high, price(instrument, t));
            }
            trading.add("Low", value(low));
            trading.add("High", value(high));
            quote.add("CompositeTrading", trading);
        }
        if (needed.contains("CompositeAfterHoursTrading") && now.toLocalDate().equals(session) && now.toLocalTime().isAfter(CLOSE)) {
            double afterHours = last * (1 + 0.004 * noise(instrument, session.toEpochDay() + 7919));
            quote.add("CompositeAfterHoursTrading", trading(now, afterHours, last, volume(instrument, session, lastTime) / 20));
        }
        if (needed.contains("TradingStatistics")) {
            quote.add("TradingStatistics", statistics(instrument, session));
        }
        if (needed.contains("Financials") && instrument.has("shares")) {
            long shares = instrument.get("shares").getAsLong();
            double earnings = instrument.get("base").getAsDouble() / (14 + Math.floorMod(seed(instrument), 12));
            JsonObject financials = new JsonObject();
            financials.addProperty("PriceToEarningsRatio", round(last / earnings));
            financials.add("LastEarningsPerShare", value(earnings));
            financials.add("MarketCapitalization", value(Math.round(last * shares)));
            financials.addProperty("Yield", Math.floorMod(seed(instrument), 250) / 100.0);
            quote.add("Financials", financials);
        }
        return quote;
    }

    private static JsonObject trading(ZonedDateTime time, double price, double reference, long volume) {
        JsonObject last = new JsonObject();
        last.addProperty("Time", ISO.format(time));
        last.add("Price", value(price));
        JsonObject trading = new JsonObject();
        trading.add("Last", last);
        trading.add("NetChange", value(price - reference));
        trading.addProperty("ChangePercent", round((price / reference - 1) * 100));
        trading.addProperty("Volume", volume);
        return trading;
    }

    /** The average volume of the last three months and the lowest and highest close of 364 days. */
    private JsonObject statistics(JsonObject instrument, LocalDate session) {
        long volumes = 0;
        int days = 0;
        for (LocalDate day = session.minusMonths(3); !day.isAfter(session); day = day.plusDays(1)) {
            if (isWeekday(day)) {
                volumes += volume(instrument, day, day.atTime(CLOSE).atZone(NEW_YORK));
                days++;
            }
        }
        JsonObject volume = duration("P3M");
        volume.addProperty("Average", volumes / Math.max(1, days));
        LocalDate low = session;
        LocalDate high = session;
        for (LocalDate day = session.minusDays(364); !day.isAfter(session); day = day.plusDays(1)) {
            if (isWeekday(day)) {
                low = close(instrument, day) < close(instrument, low) ? day : low;
                high = close(instrument, day) > close(instrument, high) ? day : high;
            }
        }
        JsonObject range = duration("P364D");
        range.add("Minimum", value(close(instrument, low)));
        range.add("Maximum", value(close(instrument, high)));
        range.addProperty("MinimumDateTime", ISO.format(low.atTime(CLOSE).atZone(NEW_YORK)));
        range.addProperty("MaximumDateTime", ISO.format(high.atTime(CLOSE).atZone(NEW_YORK)));
        JsonArray volumeStatistics = new JsonArray();
        volumeStatistics.add(volume);
        JsonArray priceStatistics = new JsonArray();
        priceStatistics.add(range);
        JsonObject statistics = new JsonObject();
        statistics.add("VolumeStatistics", volumeStatistics);
        statistics.add("PriceStatistics", priceStatistics);
        return statistics;
    }

    private static JsonObject duration(String iso) {
        JsonObject duration = new JsonObject();
        duration.addProperty("ValueString", iso);
        JsonObject range = new JsonObject();
        range.add("Duration", duration);
        JsonObject statistic = new JsonObject();
        statistic.add("Range", range);
        return statistic;
    }

    private static JsonObject timeZoneInfo(ZonedDateTime now) {
        int offsetMinutes = now.getOffset().getTotalSeconds() / 60;
        boolean daylight = NEW_YORK.getRules().isDaylightSavings(now.toInstant());
        JsonObject info = new JsonObject();
        info.addProperty("UtcOffsetHours", offsetMinutes / 60);
        info.addProperty("UtcOffsetMinutes", offsetMinutes % 60);
        info.addProperty("Abbreviation", daylight ? "Eastern Daylight Time" : "Eastern Standard Time");
        info.addProperty("ShortAbbreviation", daylight ? "EDT" : "EST");
        return info;
    }

    // Symbol search

    /** Exact tickers first, then tickers that start with the query, then names that hold it. */
    private void autocomplete(HttpExchange exchange) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int count = parseInt(query.get("count"), 10);
        List<JsonObject> found = new ArrayList<>();
        for (int rank = 0; rank < 3 && !q.isEmpty(); rank++) {
            for (JsonObject instrument : data.instruments.values()) {
                String ticker = ContentData.text(instrument, "ticker").toLowerCase(Locale.ROOT);
                String name = ContentData.text(instrument, "name").toLowerCase(Locale.ROOT);
                boolean match = rank == 0 ? ticker.equals(q)
                        : rank == 1 ? ticker.startsWith(q) && !ticker.equals(q)
                        : !ticker.startsWith(q) && name.contains(q);
                if (match && found.size() < count) {
                    found.add(instrument);
                }
            }
        }
        JsonArray symbols = new JsonArray();
        for (JsonObject instrument : found) {
            JsonObject symbol = new JsonObject();
            symbol.addProperty("ChartingSymbol", ContentData.text(instrument, "symbol"));
            symbol.addProperty("Ticker", ContentData.text(instrument, "ticker"));
            symbol.addProperty("CommonName", ContentData.text(instrument, "name"));
            symbols.add(symbol);
        }
        JsonObject document = new JsonObject();
        document.add("Symbols", symbols);
        Exchanges.send(exchange, document);
    }

    // Charts

    /**
     * The series of the query's symbol over its time frame (D1: today's session, D5: five sessions,
     * P1M, P3M, YTD, P1Y, P3Y: daily closes) at its step; each point holds the price and its change
     * in percent from the prior close (D1) or from the first point.
     */
    private void chart(HttpExchange exchange) throws IOException {
        String json = Exchanges.query(exchange).get("json");
        JsonObject request = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        JsonArray seriesQuery = request == null ? null : request.getAsJsonArray("Series");
        JsonObject instrument = seriesQuery == null || seriesQuery.size() == 0 ? null
                : data.instruments.get(ContentData.text(seriesQuery.get(0).getAsJsonObject(), "Key"));
        if (instrument == null) {
            Exchanges.error(exchange, 404, "Unknown or missing series key");
            return;
        }
        String frame = ContentData.text(request, "TimeFrame");
        Duration step;
        try {
            step = Duration.parse(ContentData.text(request, "Step"));
        } catch (RuntimeException e) {
            Exchanges.error(exchange, 400, "Step must be an ISO-8601 duration");
            return;
        }
        ZonedDateTime now = ZonedDateTime.now(NEW_YORK);
        LocalDate session = sessionDay(now);
        List<ZonedDateTime> ticks = new ArrayList<>();
        ZonedDateTime end;
        if ("D1".equals(frame) || "D5".equals(frame)) {
            LocalDate day = session;
            for (int i = "D1".equals(frame) ? 1 : 5; i > 1; i--) {
                day = previousWeekday(day);
            }
            for (; !day.isAfter(session); day = day.plusDays(1)) {
                if (isWeekday(day)) {
                    ZonedDateTime stop = day.equals(session) && isOpen(now) ? now : day.atTime(CLOSE).atZone(NEW_YORK);
                    for (ZonedDateTime t = day.atTime(OPEN).atZone(NEW_YORK); !t.isAfter(stop); t = t.plus(step)) {
                        ticks.add(t);
                    }
                }
            }
            end = session.atTime(CLOSE).atZone(NEW_YORK);
        } else {
            LocalDate first;
            switch (frame == null ? "" : frame) {
                case "YTD": first = session.withDayOfYear(1); break;
                case "P1M": first = session.minusMonths(1); break;
                case "P3M": first = session.minusMonths(3); break;
                case "P1Y": first = session.minusYears(1); break;
                case "P3Y": first = session.minusYears(3); break;
                default:
                    Exchanges.error(exchange, 400, "Unknown time frame " + frame);
                    return;
            }
            for (LocalDate day = first; !day.isAfter(session); day = day.plusDays(Math.max(1, step.toDays()))) {
                if (isWeekday(day)) {
                    ticks.add(day.equals(session) && isOpen(now) ? now : day.atTime(CLOSE).atZone(NEW_YORK));
                }
            }
            end = now;
        }
        double reference = "D1".equals(frame) ? close(instrument, previousWeekday(session)) : price(instrument, ticks.get(0));
        JsonArray times = new JsonArray();
        JsonArray points = new JsonArray();
        for (ZonedDateTime t : ticks) {
            double price = price(instrument, t);
            JsonArray point = new JsonArray();
            point.add(round(price));
            point.add(round((price / reference - 1) * 100));
            points.add(point);
            times.add(t.toInstant().toEpochMilli());
        }
        JsonObject timeInfo = new JsonObject();
        timeInfo.add("Ticks", times);
        timeInfo.addProperty("TimeFrameStart", ticks.get(0).toInstant().toEpochMilli());
        timeInfo.addProperty("TimeFrameEnd", end.toInstant().toEpochMilli());
        timeInfo.addProperty("Step", step.toMillis());
        JsonObject hints = new JsonObject();
        hints.addProperty("UnitSymbol", ContentData.text(instrument, "unit"));
        hints.addProperty("Suffix", false);
        hints.addProperty("DecimalPlaces", 2);
        JsonObject series = new JsonObject();
        series.addProperty("SeriesId", "S1");
        series.add("DataPoints", points);
        series.addProperty("TimeZoneAbbreviation", NEW_YORK.getRules().isDaylightSavings(now.toInstant()) ? "EDT" : "EST");
        series.addProperty("UtcOffset", now.getOffset().getTotalSeconds() / 60);
        series.add("FormatHints", hints);
        JsonArray seriesList = new JsonArray();
        seriesList.add(series);
        JsonObject document = new JsonObject();
        document.add("TimeInfo", timeInfo);
        document.add("Series", seriesList);
        Exchanges.send(exchange, document);
    }

    // Headlines

    private void headlines(HttpExchange exchange) throws IOException {
        String[] path = Exchanges.segments(exchange, "/api/slinger/headlines/");
        int count = path.length > 1 ? parseInt(path[1], 10) : 10;
        Set<String> symbols = new HashSet<>();
        for (String property : Exchanges.query(exchange).getOrDefault("opProp", "").split("!,!")) {
            String[] nameValue = property.split("!~!");
            String[] serviceSymbol = nameValue.length == 2 ? nameValue[1].split(":", 2) : new String[0];
            for (JsonObject instrument : data.instruments.values()) {
                if (serviceSymbol.length == 2 && serviceSymbol[0].equals(ContentData.text(instrument, "country"))
                        && serviceSymbol[1].equalsIgnoreCase(ContentData.text(instrument, "ticker"))) {
                    symbols.add(ContentData.text(instrument, "symbol"));
                }
            }
        }
        JsonArray summaries = new JsonArray();
        for (JsonObject article : data.articles) {
            if (summaries.size() < count && ContentData.strings(article, "symbols").stream().anyMatch(symbols::contains)) {
                String published = ISO.format(ContentData.published(article).atZone(NEW_YORK));
                JsonObject timestamp = new JsonObject();
                timestamp.addProperty("Value", published);
                JsonObject text = new JsonObject();
                text.addProperty("#text", ContentData.text(article, "summary"));
                JsonObject abstractText = new JsonObject();
                abstractText.add("ABSTRACT", text);
                JsonObject summary = new JsonObject();
                summary.addProperty("Headline", ContentData.text(article, "headline"));
                summary.addProperty("ExternalID", ContentData.text(article, "id"));
                summary.addProperty("ExternalLink", ContentData.text(data.app, "webBase") + "/articles/" + ContentData.text(article, "id"));
                summary.addProperty("Author", ContentData.text(article, "byline"));
                summary.add("CreateTimestamp", timestamp);
                summary.add("UpdateTimestamp", timestamp);
                summary.add("Abstract", abstractText);
                summaries.add(summary);
            }
        }
        JsonObject response = new JsonObject();
        response.add("Summary", summaries);
        JsonArray responses = new JsonArray();
        responses.add(response);
        JsonObject document = new JsonObject();
        document.add("HeadlinesResponse", responses);
        Exchanges.send(exchange, document);
    }

    // Watchlists

    private void watchlists(HttpExchange exchange) throws IOException {
        AuthServer.Reader reader = AuthServer.readerOf(Exchanges.query(exchange).get("id_token"));
        if (reader == null) {
            Exchanges.error(exchange, 401, "A valid id_token is required");
            return;
        }
        String[] path = Exchanges.segments(exchange, OSKAR);
        String method = exchange.getRequestMethod();
        Map<Long, JsonObject> lists = watchlists.computeIfAbsent(reader.id, id -> new LinkedHashMap<>());
        synchronized (lists) {
            JsonObject list = path.length == 0 ? null : lists.get((long) parseInt(path[0], 0));
            JsonObject item = path.length == 3 && list != null && "items".equals(path[1]) ? item(list, path[2]) : null;
            if (path.length == 0 && "GET".equals(method)) {
                JsonArray all = new JsonArray();
                lists.values().forEach(each -> all.add(answer(each)));
                if (all.size() == 0) {
                    Exchanges.error(exchange, 404, "No watchlists yet");
                } else {
                    Exchanges.sendFresh(exchange, 200, all);
                }
            } else if (path.length == 0 && "POST".equals(method)) {
                list = new JsonObject();
                list.addProperty("Id", nextId.getAndIncrement());
                update(list, JsonParser.parseString(Exchanges.body(exchange)).getAsJsonObject());
                lists.put(list.get("Id").getAsLong(), list);
                Exchanges.sendFresh(exchange, 201, answer(list));
            } else if (path.length == 1 && list != null && "GET".equals(method)) {
                Exchanges.sendFresh(exchange, 200, answer(list));
            } else if (path.length == 1 && list != null && "PUT".equals(method)) {
                update(list, JsonParser.parseString(Exchanges.body(exchange)).getAsJsonObject());
                Exchanges.sendFresh(exchange, 200, answer(list));
            } else if (path.length == 1 && list != null && "DELETE".equals(method)) {
                lists.remove(list.get("Id").getAsLong());
                Exchanges.sendFresh(exchange, 204, null);
            } else if (item != null && "PUT".equals(method)) {
                item.add("Extra", JsonParser.parseString(Exchanges.body(exchange)).getAsJsonObject().get("Extra"));
                Exchanges.sendFresh(exchange, 200, item);
            } else if (item != null && "DELETE".equals(method)) {
                list.getAsJsonArray("Items").remove(item);
                Exchanges.sendFresh(exchange, 204, null);
            } else {
                Exchanges.error(exchange, 404, "No such watchlist, item or method");
            }
        }
    }

    private static JsonObject item(JsonObject list, String key) {
        for (JsonElement item : list.getAsJsonArray("Items")) {
            if (key.equals(ContentData.text(item.getAsJsonObject(), "Key"))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Takes the request's name and items (null items are skipped): an item keeps the key, and
     * unless the request gives one the extra, of the list's item of the same charting symbol; its
     * ticker is the override or the symbol's last part.
     */
    private void update(JsonObject list, JsonObject request) {
        JsonArray items = new JsonArray();
        for (JsonElement element : request.has("Items") ? request.getAsJsonArray("Items") : new JsonArray()) {
            if (!element.isJsonObject() || !element.getAsJsonObject().has("ChartingSymbol")) {
                continue;
            }
            JsonObject given = element.getAsJsonObject();
            String symbol = ContentData.text(given, "ChartingSymbol");
            JsonObject item = null;
            for (JsonElement held : list.has("Items") ? list.getAsJsonArray("Items") : new JsonArray()) {
                item = symbol.equals(ContentData.text(held.getAsJsonObject(), "ChartingSymbol")) ? held.getAsJsonObject() : item;
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("Key", String.valueOf(nextId.getAndIncrement()));
                item.addProperty("ChartingSymbol", symbol);
            }
            String override = ContentData.text(given, "TickerOverride");
            item.addProperty("Ticker", override != null ? override : symbol.substring(symbol.lastIndexOf('/') + 1));
            if (given.has("Extra")) {
                item.add("Extra", given.get("Extra"));
            }
            items.add(item);
        }
        list.addProperty("Name", ContentData.text(request, "Name"));
        list.add("Items", items);
    }

    private static JsonObject answer(JsonObject list) {
        JsonObject answer = list.deepCopy();
        answer.addProperty("TotalItemCount", list.getAsJsonArray("Items").size());
        return answer;
    }

    // Prices

    /** The close of a trading day: a slow wave about the base price plus a step of its own. */
    private static double close(JsonObject instrument, LocalDate day) {
        double base = instrument.get("base").getAsDouble();
        double phase = Math.floorMod(seed(instrument), 360) * Math.PI / 180;
        return base * (1 + 0.12 * Math.sin(day.toEpochDay() / 29.0 + phase) + 0.02 * noise(instrument, day.toEpochDay()));
    }

    /** The price at a time: from the prior close to the day's close through the session. */
    private static double price(JsonObject instrument, ZonedDateTime time) {
        LocalDate day = sessionDay(time);
        ZonedDateTime open = day.atTime(OPEN).atZone(NEW_YORK);
        ZonedDateTime close = day.atTime(CLOSE).atZone(NEW_YORK);
        if (!time.isBefore(close) || !day.equals(time.toLocalDate())) {
            return close(instrument, day);
        }
        double f = Math.max(0, Duration.between(open, time).toMillis() / (double) Duration.between(open, close).toMillis());
        double previous = close(instrument, previousWeekday(day));
        double phase = Math.floorMod(seed(instrument), 360) * Math.PI / 180;
        double wave = 0.006 * instrument.get("base").getAsDouble() * Math.sin(3 * Math.PI * f + phase) * Math.sin(Math.PI * f);
        return previous + (close(instrument, day) - previous) * f + wave;
    }

    /** The shares traded in a session up to the given time. */
    private static long volume(JsonObject instrument, LocalDate day, ZonedDateTime until) {
        long shares = instrument.has("shares") ? instrument.get("shares").getAsLong() : 1_000_000_000L;
        ZonedDateTime open = day.atTime(OPEN).atZone(NEW_YORK);
        double f = Math.min(1, Math.max(0, Duration.between(open, until).toMinutes() / 390.0));
        return Math.round(shares * 0.002 * (1.25 + 0.75 * noise(instrument, day.toEpochDay() + 104729)) * f);
    }

    /** The day of the session that a time belongs to: before the open, the weekday before. */
    private static LocalDate sessionDay(ZonedDateTime time) {
        LocalDate day = time.toLocalDate();
        if (!isWeekday(day) || time.toLocalTime().isBefore(OPEN)) {
            day = previousWeekday(day);
        }
        return day;
    }

    private static boolean isOpen(ZonedDateTime time) {
        return isWeekday(time.toLocalDate()) && !time.toLocalTime().isBefore(OPEN) && time.toLocalTime().isBefore(CLOSE);
    }

    private static LocalDate previousWeekday(LocalDate day) {
        LocalDate previous = day.minusDays(1);
        while (!isWeekday(previous)) {
            previous = previous.minusDays(1);
        }
        return previous;
    }

    /**
     * Every Monday to Friday counts as a trading day here, with no exchange holidays or shortened
     * sessions, so quotes and charts show sessions on days when the real US markets are closed.
     */
    private static boolean isWeekday(LocalDate day) {
        return day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY;
    }

    /** A number in [-1, 1) that the symbol and the key fix. */
    private static double noise(JsonObject instrument, long key) {
        return new Random(seed(instrument) * 1_000_003L + key).nextDouble() * 2 - 1;
    }

    private static int seed(JsonObject instrument) {
        return ContentData.text(instrument, "symbol").hashCode();
    }

    private static JsonObject value(double value) {
        JsonObject object = new JsonObject();
        object.addProperty("Value", round(value));
        return object;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
