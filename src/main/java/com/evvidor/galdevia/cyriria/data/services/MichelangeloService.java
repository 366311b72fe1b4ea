/*
 * Fetches a price history for one ticker symbol and turns the reply into ChartData. getChartData
 * builds a JSON query for a single series, serializes it with Gson and sends it as one URL query
 * parameter through requestObservable, then maps each response through parseChartData into
 * buildChartData. buildChartData checks the time info, ticks and first series, then pairs each
 * tick timestamp with the data point at the same index, skipping malformed pairs. One Calendar,
 * set to the display time zone, is reused for the time-frame bounds and for every tick.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.services.models.ChartData;
import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.evvidor.galdevia.cyriria.data.services.models.DurationType;
import com.evvidor.galdevia.cyriria.data.services.models.StockChartDataEntry;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class MichelangeloService extends BaseApiService {
    private final Gson gson;

    @Inject
    public MichelangeloService(OkHttpClient okHttpClient, Gson gson, String baseUrl) {
        super(okHttpClient, baseUrl, "api/michelangelo", true);
        this.gson = gson;
    }

    /**
     * A null symbol yields an error Observable without sending a request; durationType supplies
     * the Step and TimeFrame values of the query.
     */
    public Observable<ChartData> getChartData(String stockSymbol, TimeZone displayTimeZone, DurationType durationType) {
        if (stockSymbol == null) {
            return Observable.error(new Exception("Empty charting symbol for chart data"));
        }

        JsonObject query = new JsonObject();
        query.addProperty("EntitlementToken", "YOUR_ENTITLEMENT_TOKEN");

        JsonObject series = new JsonObject();
        JsonArray dataTypes = new JsonArray(2);
        dataTypes.add("Last");
        dataTypes.add("PercentChange");
        series.add("DataTypes", dataTypes);
        series.addProperty("Dialect", "Charting");
        series.addProperty("Key", stockSymbol);
        series.addProperty("Kind", "Ticker");
        series.addProperty("SeriesId", "S1");
        JsonArray seriesArray = new JsonArray(1);
        seriesArray.add(series);
        query.add("Series", seriesArray);

        query.addProperty("Step", durationType.step);
        query.addProperty("TimeFrame", durationType.timeFrame);
        query.addProperty("WantPriorClose", Boolean.TRUE);

        // The query is serialized once, when getChartData is called, and the lambda below captures
        // only the finished string.
        String queryJson = gson.toJson(query);
        return requestObservable( "timeseries/history",
                        (urlBuilder, requestBuilder) -> addJsonQueryParameter(queryJson, urlBuilder, requestBuilder))
                .map(response -> parseChartData(stockSymbol, displayTimeZone, response));
    }

    static ChartData parseChartData(String stockSymbol, TimeZone timeZone, Response response) throws Exception {
        return buildChartData(stockSymbol, timeZone, response);
    }

    /**
     * The whole query travels as a single "json" URL parameter, which HttpUrl.Builder
     * percent-encodes; nothing is added to the request body or headers.
     */
    static private void addJsonQueryParameter(String json, HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
        urlBuilder.addQueryParameter("json", json);
    }

    static private ChartData buildChartData(String stockSymbol, TimeZone displayTimeZone, Response response) throws Exception {
        JsonElement result = parseJson(response);
        JsonObject dataObject = result.getAsJsonObject();

        JsonObject timeInfo = getJsonObject(dataObject, "TimeInfo");
        if (timeInfo == null) throw new Exception("No time info while parsing chart");

        JsonArray ticksArray = getJsonArray(timeInfo, "Ticks");
        if (ticksArray == null) throw new Exception("No time ticks from time info");

        JsonArray seriesArray = getJsonArray(dataObject, "Series");
        if (seriesArray == null || seriesArray.size() < 1) throw new Exception("No series while parsing chart");

        // Ticks and data points are parallel arrays where index i of one matches index i of the
        // other, so a length mismatch throws instead of pairing values with the wrong times.
        int expectedDataPointsLength = ticksArray.size();
        // Only the first series is read, matching the single "S1" series the request asks for.
        JsonObject series = seriesArray.get(0).getAsJsonObject();
        JsonArray array = series.getAsJsonArray("DataPoints");
        if (array == null || array.size() == 0) throw new Exception("No data points from chart response");
        if (array.size() != expectedDataPointsLength) throw new Exception("Number of data points doesn't match number of ticks");

        String timeZoneAbbreviation = getString(series, "TimeZoneAbbreviation");
        Calendar calendar;
        // The calendar's zone is what DisplayFormat receives below, so a null displayTimeZone
        // means the device default zone is reported.
        if (displayTimeZone == null) {
            // Use android default time zone
            calendar = Calendar.getInstance();
        } else {
            calendar = Calendar.getInstance(displayTimeZone);
        }

        List<StockChartDataEntry> entries = new ArrayList<>();

        Date timeFrameStart = null;
        Date timeFrameEnd = null;
        Long timeFrameStartLong = getLong(timeInfo, "TimeFrameStart");
        Long timeFrameEndLong = getLong(timeInfo, "TimeFrameEnd");
        if (timeFrameStartLong != null) {
            calendar.setTimeInMillis(timeFrameStartLong);
            timeFrameStart = calendar.getTime();
        }
        if (timeFrameEndLong != null) {
            calendar.setTimeInMillis(timeFrameEndLong);
            timeFrameEnd = calendar.getTime();
        }

        Long step = getLong(timeInfo, "Step");

        String unitSymbol = null;
        Boolean unitSuffix = null;
        Integer decimalPlaces = null;
        JsonObject formatHints = getJsonObject(series, "FormatHints");
        if (formatHints != null) {
            unitSymbol = getString(formatHints, "UnitSymbol");
            unitSuffix = getBoolean(formatHints, "Suffix");
            decimalPlaces = getInteger(formatHints, "DecimalPlaces");
        }

        Integer utcOffset = getInteger(series, "UtcOffset");
        if (utcOffset != null) {
            utcOffset = DateParser.toOffsetMillis(0, utcOffset);
        }

        // A tick or point that fails any check is skipped, not thrown on, so entries can be
        // shorter than the tick array; with three ticks where the second is null, two entries
        // result.
        for (int i=0; i< expectedDataPointsLength; i++) {
            JsonElement timestamp = ticksArray.get(i);

            if (!timestamp.isJsonPrimitive() || !timestamp.getAsJsonPrimitive().isNumber()) continue;

            calendar.setTimeInMillis(timestamp.getAsLong());

            JsonElement pointValue = array.get(i);
            if (!pointValue.isJsonArray()) continue;

            JsonArray point = pointValue.getAsJsonArray();
            // Each point must hold at least two numeric values; anything past the second is
            // ignored.
            if (point.size() < 2) continue;

            JsonElement x = point.get(0);
            JsonElement y = point.get(1);

            if (!x.isJsonPrimitive() || !x.getAsJsonPrimitive().isNumber()) {
                continue;
            }

            if (!y.isJsonPrimitive() || !y.getAsJsonPrimitive().isNumber()) {
                continue;
            }

            // Calendar.getTime returns a new Date each call, so reusing the calendar does not
            // alter earlier entries.
            entries.add(new StockChartDataEntry(calendar.getTime(), x.getAsDouble(), y.getAsDouble()));
        }

        // The unit symbol, suffix flag and decimal places stay null when the series has no
        // FormatHints.
        DisplayFormat displayFormat = new DisplayFormat("", unitSymbol, unitSuffix, decimalPlaces,
                calendar.getTimeZone(), timeZoneAbbreviation, utcOffset);

        // timeFrameStart, timeFrameEnd and step are null whenever the response omits them.
        return new ChartData(displayFormat, stockSymbol, timeFrameStart, timeFrameEnd, step, entries);
    }
}
