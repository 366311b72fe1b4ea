/*
 * Fetches stock quote data over HTTP and turns the JSON replies into QuoteDetails objects. Each
 * public method checks its input, then passes an endpoint path and one put*Params helper to
 * requestObservable, which fills in the query. The Response is then mapped through a
 * parse*Response method. parseQuoteDetails builds one QuoteDetails from a single match object by
 * combining Meta, DisplayFormat, a regular and an after-hours Price, and KeyQuoteData; the
 * DisplayFormat is parsed first because its time zone is needed to read every date.
 * getBasicQuoteDetails splits a long symbol list into chunks, requests them in parallel and puts
 * the results back in request order.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.KeyQuoteData;
import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Price;
import com.evvidor.galdevia.cyriria.data.services.models.QuoteDetails;
import com.evvidor.galdevia.cyriria.model.DatedValue;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

@Singleton
public class DylanService extends BaseApiService {
    /**
     * The four "needed" values are pipe-joined section lists, for example neededBasic becomes
     * "TimeZoneInfo|CompositeTrading|Meta". Each is used by one put*Params helper, so the sections
     * a parser can find depend on which endpoint method sent the request.
     */
    private static final String neededWithAfterHours = TextUtils.join(
            "|", Arrays.asList("TimeZoneInfo", "CompositeTrading", "CompositeAfterHoursTrading", "TradingStatistics", "Meta"));

    private static final String neededWithStatistics = TextUtils.join(
            "|", Arrays.asList("TimeZoneInfo", "CompositeTrading", "Financials", "TradingStatistics", "Meta"));

    private static final String neededWithFinancials = TextUtils.join(
            "|", Arrays.asList("TimeZoneInfo", "CompositeTrading", "Financials", "Meta"));

    private static final String neededBasic = TextUtils.join(
            "|", Arrays.asList("TimeZoneInfo", "CompositeTrading", "Meta"));

    /**
     * Captures the type name that comes before ":" plus the symbology namespace URI, for the case
     * where an instrument type arrives as a plain string rather than an object.
     */
    private static final Pattern symbologyPattern = Pattern.compile("(.+):http://service.marketwatch.com/ws/2007/05/symbology");

    @Inject
    public DylanService(OkHttpClient client, String baseUrl) {
        // Server and base path for every request made through requestObservable.
        super(client, baseUrl, "api/dylan", true);
    }

    /**
     * Asks for one instrument with the after-hours section included, parses every returned match
     * and keeps the first parsed entry, or null when the list is empty.
     */
    public Observable<QuoteDetails> getQuoteDetails(String chartingSymbol) {
        if (chartingSymbol == null) {
            return Observable.error(new Exception("Empty charting symbol for quote details"));
        } else if (!CHARTING_SYMBOL_REGEX.matcher(chartingSymbol).matches()) {
            return Observable.error(new Exception("Invalid charting symbol for quote details"));
        }

        // Both quoteByDialect single-symbol methods share this path and parser; they differ only
        // in the params helper and therefore in the sections the reply holds.
        return requestObservable("quotes/v1/comp/quoteByDialect",
                (urlBuilder, requestBuilder) -> putIdMetaParams(chartingSymbol, urlBuilder, requestBuilder))
                .map(DylanService::parseInstrumentListResponse)
                .map(list -> list != null && !list.isEmpty() ? list.get(0) : null);
    }

    /**
     * The result list starts with the requested instrument itself, followed by its competitors.
     * Only a null symbol is rejected before the request is made.
     */
    public Observable<List<QuoteDetails>> getCompetitors(String chartingSymbol) {
        if (chartingSymbol == null) {
            return Observable.error(new Exception("Empty charting symbol for competitor info"));
        }

        return requestObservable("competitors/v1/bydialect",
                (urlBuilder, requestBuilder) -> putSymbolFinancialParams(chartingSymbol, urlBuilder, requestBuilder))
                .map(DylanService::parseCompetitorsResponse);
    }

    /**
     * Uses the same endpoint as getQuoteDetails, but asks for Financials and TradingStatistics
     * instead of after-hours trading, so the KeyQuoteData part of the result is filled in.
     */
    public Observable<QuoteDetails> getKeyQuoteData(String chartingSymbol) {
        if (chartingSymbol == null) {
            return Observable.error(new Exception("Empty charting symbol for key quote data"));
        } else if (!CHARTING_SYMBOL_REGEX.matcher(chartingSymbol).matches()) {
            return Observable.error(new Exception("Invalid charting symbol for key quote data"));
        }

        return requestObservable("quotes/v1/comp/quoteByDialect",
                (urlBuilder, requestBuilder) -> putIdStatisticsParams(chartingSymbol, urlBuilder, requestBuilder))
                .map(DylanService::parseInstrumentListResponse)
                .map(list -> list != null && !list.isEmpty() ? list.get(0) : null);
    }

    /**
     * The map is keyed by each reply's RequestId and keeps the reply order. Symbols that fail
     * CHARTING_SYMBOL_REGEX are left out of the request, so they have no entry.
     */
    public Observable<Map<String, QuoteDetails>> getBasicQuoteDetailsMap(List<String> chartingSymbolList) {
        if (chartingSymbolList == null) {
            return Observable.error(new Exception("Empty chart symbol list for basic quote details"));
        } else if (chartingSymbolList.isEmpty()) {
            // An empty list returns an empty map without a network call, while a null list is
            // reported as an error.
            return Observable.just(new LinkedHashMap<>());
        }

        return requestObservable("quotes/v1/comp/quoteByDialect",
                (urlBuilder, requestBuilder) -> putChartingIdsParams(chartingSymbolList, urlBuilder, requestBuilder))
                .map(DylanService::parseInstrumentResponses);
    }

    public Observable<List<QuoteDetails>> getBasicQuoteDetails(List<String> chartingSymbolList) {
        return getBasicQuoteDetails(chartingSymbolList, 30);
    }

    /**
     * The symbols are split into chunks of chunkSizeInput, one request per chunk. For example, 65
     * symbols with size 30 give chunks of 30, 30 and 5, and the flattened result again has 65
     * entries in input order.
     */
    public Observable<List<QuoteDetails>> getBasicQuoteDetails(List<String> chartingSymbolList, int chunkSizeInput) {
        if (chartingSymbolList == null || chartingSymbolList.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }

        // Guava partition returns consecutive sublist views and throws IllegalArgumentException
        // when the size is zero or negative.
        final List<List<String>> chunks =
                Lists.partition(chartingSymbolList, chunkSizeInput);

        // Each chunk request is moved to the IO scheduler, so the requests can run at the same
        // time; concatMapEager keeps the chunks in order. toList waits for every chunk before the
        // results are flattened.
        return Observable.range(0, chunks.size())
                .map(index -> loadBasicChunk(chunks, chartingSymbolList, index))
                .concatMapEager(DylanService::subscribeOnIo)
                .toList()
                .map(this::flattenQuoteDetails)
                .toObservable();
    }

    /**
     * The map is keyed by RequestId and read in the order of the chunk's symbols. Any symbol the
     * map lacks adds a null entry to the result.
     */
    private Observable<List<QuoteDetails>> loadBasicChunk(final List<List<String>> chunks, final List<String> chartingSymbolList, Integer i) throws Exception {
        return getBasicQuoteDetailsMap(chunks.get(i))
                .map(map -> {
                    // Order the results by the requested symbols
                    List<QuoteDetails> ordered = new ArrayList<>();
                    // For a chunk [A, B, C] where B was dropped as invalid, the map holds only A
                    // and C, so the list becomes [qA, null, qC]. This keeps positions aligned with
                    // the input list after flattening.
                    for (String chartingSymbol : chunks.get(i)) {
                        ordered.add(map.get(chartingSymbol));
                    }
                    return ordered;
                });
    }

    /**
     * Joins the per-chunk lists in chunk order. toList delivers them already ordered by
     * concatMapEager.
     */
    private List<QuoteDetails> flattenQuoteDetails(List<List<QuoteDetails>> chunks) {
        List<QuoteDetails> combo = new ArrayList<>();
        for (List<QuoteDetails> parts : chunks) {
            combo.addAll(parts);
        }
        return combo;
    }

    /**
     * Without subscribeOn each chunk would run on the subscribing thread, and concatMapEager would
     * then process the requests one after another.
     */
    private static ObservableSource<List<QuoteDetails>> subscribeOnIo(Observable<List<QuoteDetails>> chunk) throws Exception {
        return chunk.subscribeOn(Schedulers.io());
    }

    /*
     * Workers
     */

    private static void putChartingIdsParams(List<String> chartingSymbolList, HttpUrl.Builder urlBuilder, Request.Builder builder) {
        // Invalid symbols are only logged and skipped, and the request is still sent with the
        // valid ones. addEncodedQueryParameter treats the value as already encoded and does not
        // escape it again.
        for (String chartingSymbol : chartingSymbolList) {
            if (!CHARTING_SYMBOL_REGEX.matcher(chartingSymbol).matches()) {
                Timber.w("Invalid charting symbol for quote details: %s", chartingSymbol);
            } else {
                urlBuilder.addEncodedQueryParameter("id", chartingSymbol);
            }
        }
        // maxInstrumentMatches=1 goes with parseInstrumentResponses reading only element 0 of each
        // Matches array.
        urlBuilder.addEncodedQueryParameter("dialect", "charting");
        urlBuilder.addEncodedQueryParameter("maxInstrumentMatches", "1");
        urlBuilder.addEncodedQueryParameter("needed", neededBasic);
    }

    /**
     * The competitors endpoint takes the symbol as "symbol", not "id", and asks only for basic
     * sections plus Financials.
     */
    private static void putSymbolFinancialParams(String chartingSymbol, HttpUrl.Builder urlBuilder, Request.Builder builder) {
        urlBuilder.addEncodedQueryParameter("symbol", chartingSymbol);
        urlBuilder.addEncodedQueryParameter("dialect", "charting");
        urlBuilder.addEncodedQueryParameter("needed", neededWithFinancials);
    }

    /**
     * Requests the statistics section set used by getKeyQuoteData.
     */
    private static void putIdStatisticsParams(String chartingSymbol, HttpUrl.Builder urlBuilder, Request.Builder builder) {
        urlBuilder.addEncodedQueryParameter("id", chartingSymbol);
        urlBuilder.addEncodedQueryParameter("dialect", "charting");
        urlBuilder.addEncodedQueryParameter("maxInstrumentMatches", "1");
        urlBuilder.addEncodedQueryParameter("needed", neededWithStatistics);
    }

    /**
     * Requests the after-hours section set used by getQuoteDetails.
     */
    private static void putIdMetaParams(String chartingSymbol, HttpUrl.Builder urlBuilder, Request.Builder builder) {
        urlBuilder.addEncodedQueryParameter("id", chartingSymbol);
        urlBuilder.addEncodedQueryParameter("dialect", "charting");
        urlBuilder.addEncodedQueryParameter("maxInstrumentMatches", "1");
        urlBuilder.addEncodedQueryParameter("needed", neededWithAfterHours);
    }

    /*
        json parsers
     */

    private static List<QuoteDetails> parseCompetitorsResponse(Response response) throws Exception {
        // The competitors reply has a top-level Instrument object and an optional Competitors
        // array, not InstrumentResponses.
        JsonObject rootObject = parseJson(response).getAsJsonObject();

        JsonObject instrument = getJsonObject(rootObject, "Instrument");

        List<QuoteDetails> output = new ArrayList<>();

        // A reply without the main instrument fails the whole Observable, whereas bad competitor
        // entries below are only skipped.
        if (instrument == null) {
            throw new Exception("Empty instrument when loading competitors");
        }

        QuoteDetails instrumentQuote = parseQuoteDetails(instrument);

        if (instrumentQuote == null) {
            throw new Exception("Invalid quote details from instrument");
        }

        // The requested instrument is always at index 0 of the output.
        output.add(instrumentQuote);

        JsonArray competitors = getJsonArray(rootObject, "Competitors");

        if (competitors != null) {
            // Non-object array elements are ignored, so the competitor count can be smaller than
            // the array size.
            for (JsonElement element : competitors) {
                if (!element.isJsonObject()) {
                    continue;
                }

                QuoteDetails fields = parseQuoteDetails(element.getAsJsonObject());

                if (fields != null) {
                    output.add(fields);
                }
            }
        }

        return output;
    }

    /**
     * Every field may stay null when its section is absent. tradeDate comes from the latest
     * CompositeTrading time and is used as the date for both P/E and dividend yield.
     */
    private static KeyQuoteData parseKeyQuoteData(JsonObject instrument, DisplayFormat df) {
        if (instrument == null) {
            return null;
        }

        Date tradeDate = null;
        Double dayLow = null;
        Double dayHigh = null;
        Double volumeThreeMonthAverage = null;
        DatedValue<Double> peRatio = null;
        DatedValue<Double> dividendYield = null;
        Double marketCap = null;
        Double earningsPerShare = null;
        DatedValue<Double> threeSixtyFourDayLow = null;
        DatedValue<Double> threeSixtyFourDayHigh = null;

        JsonObject compositeTrading = getJsonObject(instrument, "CompositeTrading");

        if (compositeTrading != null) {
            dayLow = getNumber(compositeTrading, "Low");
            dayHigh = getNumber(compositeTrading, "High");

            // The trade time is read from the Last child when present, otherwise from
            // CompositeTrading itself.
            JsonObject last = getLastOrSelf(compositeTrading);

            if (last != null) {
                tradeDate = parseDate(getString(last, "Time"), df);
            }
        }

        JsonObject tradingStatistics = getJsonObject(instrument, "TradingStatistics");

        if (tradingStatistics != null) {
            JsonArray volumeStatistics = getJsonArray(tradingStatistics, "VolumeStatistics");

            if (volumeStatistics != null) {
                for (JsonElement statistic : volumeStatistics) {
                    // Only the first statistic whose Range duration is "P3M" (the ISO-8601 form of
                    // three months) is used, because the loop breaks there.
                    JsonObject durationObject = findDurationObject(statistic, "P3M");
                    if (durationObject != null) {
                        volumeThreeMonthAverage = getNumber(durationObject, "Average");
                        break;
                    }
                }
            }

            JsonArray priceStatistics = getJsonArray(tradingStatistics, "PriceStatistics");
            if (priceStatistics != null) {
                for (JsonElement statistic : priceStatistics) {
                    // "P364D" selects the 364-day price range. Its Minimum and Maximum are each
                    // paired with the date on which they occurred.
                    JsonObject durationObject = findDurationObject(statistic, "P364D");
                    if (durationObject != null) {
                        String minimumDateTime = getString(durationObject, "MinimumDateTime");
                        String maximumDateTime = getString(durationObject, "MaximumDateTime");

                        Date minimumDate = parseDate(minimumDateTime, df);
                        Date maximumDate = parseDate(maximumDateTime, df);

                        Double minimum = getNumber(durationObject, "Minimum");
                        Double maximum = getNumber(durationObject, "Maximum");

                        threeSixtyFourDayLow = new DatedValue<>(minimumDate, minimum);
                        threeSixtyFourDayHigh = new DatedValue<>(maximumDate, maximum);

                        break;
                    }
                }
            }
        }

        JsonObject financials = getJsonObject(instrument, "Financials");
        if (financials != null) {
            // peRatio is built whenever Financials exists, even if the ratio is null, whereas
            // dividendYield is set only when Yield is present.
            peRatio = new DatedValue<>(tradeDate, getDouble(financials, "PriceToEarningsRatio"));
            earningsPerShare = getNumber(financials, "LastEarningsPerShare");
            marketCap = getNumber(financials, "MarketCapitalization");
            Double yieldValue = getDouble(financials, "Yield");
            if (yieldValue != null) {
                dividendYield = new DatedValue<>(tradeDate, yieldValue);
            }
        }

        return new KeyQuoteData(
                volumeThreeMonthAverage,
                dayLow, dayHigh,
                threeSixtyFourDayLow, threeSixtyFourDayHigh,
                peRatio, earningsPerShare, marketCap, dividendYield);
    }

    /**
     * obj is one match object. Meta and Instrument are read as separate children, and either may
     * be missing without failing the parse.
     */
    private static Meta parseMeta(JsonObject obj) {
        if (obj == null) {
            return null;
        }

        Boolean isOpen = null;
        String country = null;
        String currencyIso = null;
        String symbol = null;
        String instrumentName = null;
        String exchange = null;
        String symbology = null;

        JsonObject meta = getJsonObject(obj, "Meta");

        if (meta != null) {
            String state = getString(meta, "MarketState");
            // isOpen is true only for MarketState "Normal". It stays null, not false, when Meta is
            // absent.
            isOpen = state != null && state.equals("Normal");
        }

        JsonObject instrument = getJsonObject(obj, "Instrument");

        if (instrument != null) {
            symbol = getString(instrument, "Ticker");
            instrumentName = getString(instrument, "CommonName");

            JsonObject exchangeInfo = getJsonObject(instrument, "Exchange");

            if (exchangeInfo != null) {
                country = getString(exchangeInfo, "CountryCode");
                currencyIso = getString(exchangeInfo, "IsoCode");
                exchange = getString(exchangeInfo, "CommonName");
            }

            JsonArray instrumentTypes = getJsonArray(instrument, "Types");

            // Only the first type entry is examined. It may be an object with Namespace and Name,
            // or a single string matched by symbologyPattern.
            if (instrumentTypes != null && instrumentTypes.size() > 0) {
                JsonElement type = instrumentTypes.get(0);

                if (type.isJsonObject()) {
                    JsonObject typeObject = type.getAsJsonObject();

                    String namespace = getString(typeObject, "Namespace");
                    // The Name is used only when the namespace equals the symbology URI exactly;
                    // other namespaces leave symbology null.
                    if ("http://service.marketwatch.com/ws/2007/05/symbology".equals(namespace)) {
                        String name = getString(typeObject, "Name");
                        if (name != null) {
                            symbology = name.toUpperCase();
                        }
                    }
                } else {
                    String typeValue = type.getAsString();
                    // For a value such as "stock:" followed by the namespace URI, group 1 is
                    // "stock" and symbology becomes "STOCK".
                    Matcher matcher = symbologyPattern.matcher(typeValue);
                    if (matcher.matches()) {
                        symbology = matcher.group(1).toUpperCase();
                    }
                }
            }
        }

        return new Meta(symbology, country, currencyIso, symbol, instrumentName, exchange, isOpen);
    }

    /**
     * Returns null when there is no trading object or no Price under the last trade. This is how
     * after-hours Price stays null for replies without that section.
     */
    private static Price parsePrice(JsonObject tradingObject, DisplayFormat df) {
        if (tradingObject == null) {
            return null;
        }

        Date tradeDate = null;
        JsonObject price = null;

        // The time and price come from the Last child, but NetChange, ChangePercent and Volume are
        // read from the trading object itself.
        JsonObject last = getLastOrSelf(tradingObject);
        if (last != null) {
            tradeDate = parseDate(getString(last, "Time"), df);
            price = getJsonObject(last, "Price");
        }

        if (price == null) {
            return null;
        }

        Double nominalValue = getDouble(price, "Value");
        Double changePrice = getNumber(tradingObject, "NetChange");
        Double changePercent = getDouble(tradingObject, "ChangePercent");
        Integer metaValue = getInteger(tradingObject, "Volume");

        return new Price(tradeDate, nominalValue, changePrice, changePercent, metaValue);
    }

    /**
     * Each part is parsed on its own from the same match object, and all but DisplayFormat may be
     * null.
     */
    private static QuoteDetails parseQuoteDetails(JsonObject obj) {
        Meta meta = parseMeta(obj);

        // Parsed before the prices and key data because parseDate needs its time zone to read
        // every timestamp.
        DisplayFormat df = parseDisplayFormat(obj);

        Price regular = parsePrice(getJsonObject(obj, "CompositeTrading"), df);
        Price afterHours = parsePrice(getJsonObject(obj, "CompositeAfterHoursTrading"), df);

        KeyQuoteData keyQuoteData = parseKeyQuoteData(obj, df);

        return new QuoteDetails(meta, df, regular, afterHours, keyQuoteData);
    }

    /**
     * When "Last" exists, the result is whatever getJsonObject returns for it, so callers
     * null-check the value.
     */
    private static JsonObject getLastOrSelf(JsonObject tradingObject) {
        return tradingObject.has("Last") ? getJsonObject(tradingObject, "Last") : tradingObject;
    }

    /**
     * Returns the statistic object itself, not its Range, when Range.Duration.ValueString equals
     * the given duration. It returns null for non-objects, a missing Range or Duration, or no
     * match.
     */
    private static JsonObject findDurationObject(JsonElement json, String Duration) {
        JsonObject out = null;
        if (json.isJsonObject() && Duration != null) {
            JsonObject obj = json.getAsJsonObject();
            JsonObject rangeObj = getJsonObject(obj, "Range");
            if (rangeObj == null) {
                return null;
            }
            JsonObject durationObj = getJsonObject(rangeObj, "Duration");
            if (durationObj == null) {
                return null;
            }
            if (Duration.equals(getString(durationObj, "ValueString"))) {
                out = obj;
            }
        }
        return out;
    }

    /**
     * The values keep the reply order because the map is a LinkedHashMap.
     */
    private static List<QuoteDetails> parseInstrumentListResponse(Response response) throws Exception {
        return new ArrayList<>(parseInstrumentResponses(response).values());
    }

    /**
     * A missing or empty InstrumentResponses array throws, failing the Observable. Individual bad
     * entries are only logged and skipped.
     */
    private static Map<String, QuoteDetails> parseInstrumentResponses(Response response) throws Exception {
        JsonObject rootObject = parseJson(response).getAsJsonObject();

        JsonArray instrumentList = getJsonArray(rootObject, "InstrumentResponses");
        if (instrumentList == null || instrumentList.size() < 1) {
            throw new Exception("Empty Response");
        }

        // Insertion order is the reply order. A repeated RequestId replaces the earlier entry but
        // keeps its original position.
        Map<String, QuoteDetails> out = new LinkedHashMap<>(instrumentList.size());

        for (JsonElement instrumentElement : instrumentList) {
            if (instrumentElement.isJsonNull() || !instrumentElement.isJsonObject()) {
                Timber.i("Invalid JSON element inside instrument response");
            } else {
                JsonObject instrumentObject = instrumentElement.getAsJsonObject();
                JsonArray matches = getJsonArray(instrumentObject, "Matches");
                if (matches == null || matches.size() < 1) {
                    Timber.i("Empty matches inside instrument response");
                } else {
                    // Only the first match is used, matching the maxInstrumentMatches=1 request
                    // parameter.
                    JsonElement matchesElement = matches.get(0);
                    if (matchesElement.isJsonNull() || !matchesElement.isJsonObject()) {
                        Timber.i("Invalid JSON element inside instrument response match");
                    } else {
                        // The key is the RequestId echoed by the server, which loadBasicChunk
                        // looks up by the requested symbol.
                        String requestId = getString(instrumentObject, "RequestId");
                        out.put(requestId, parseQuoteDetails(matchesElement.getAsJsonObject()));
                    }
                }
            }
        }

        return out;
    }

    /**
     * Reads the price precision and currency from Meta and the time zone from TimeZoneInfo.
     */
    private static DisplayFormat parseDisplayFormat(JsonObject obj) {
        Integer priceDecimals = 2;
        String currencyIsoSymbol = null;
        String currencyLabel = null;
        Boolean currencyPrefix = null;

        JsonObject meta = getJsonObject(obj, "Meta");
        if (meta != null) {
            priceDecimals = getInteger(meta, "ProposedMantissa");

            JsonArray currencyInfo = getJsonArray(meta, "CurrencySymbolInfos");
            if (currencyInfo != null && currencyInfo.size() > 0) {
                JsonObject info = currencyInfo.get(0).getAsJsonObject();

                String isoSymbol = getString(info, "CurrencyIsoCode");
                // An ISO code is kept only if it has exactly three characters; any other value
                // leaves currencyIsoSymbol null.
                if (isoSymbol != null && (isoSymbol.length() == 3)) {
                    currencyIsoSymbol = isoSymbol;
                }

                currencyLabel = getString(info, "UnitSymbol");
                currencyPrefix = getBoolean(info, "Suffix");
            }
        }

        JsonObject timeZoneInfo = getJsonObject(obj, "TimeZoneInfo");

        TimeZone timezone = null;
        String shortAbbreviation = null;
        Integer offsetUtc = null;

        if (timeZoneInfo != null) {
            Integer hours = getInteger(timeZoneInfo, "UtcOffsetHours");
            Integer minutes = getInteger(timeZoneInfo, "UtcOffsetMinutes");

            String abbreviation = getString(timeZoneInfo, "Abbreviation");
            shortAbbreviation = getString(timeZoneInfo, "ShortAbbreviation");

            // The time zone and offset are set only when both hour and minute offsets are present.
            // Both abbreviations are passed to DateParser.resolveTimeZone along with the offset.
            if (hours != null && minutes != null) {
                List<String> names = Arrays.asList(abbreviation, shortAbbreviation);
                timezone = DateParser.resolveTimeZone(hours, minutes, names);
                offsetUtc = DateParser.toOffsetMillis(hours, minutes);
            }
        }

        return new DisplayFormat(currencyIsoSymbol, currencyLabel, currencyPrefix, priceDecimals, timezone, shortAbbreviation, offsetUtc);
    }
}
