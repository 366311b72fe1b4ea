/*
 * Turns a relative path and an optional RequestConfigurer into an Rx stream of OkHttp responses,
 * and supplies the JSON helpers that subclasses use to read those responses. requestObservable
 * builds the URL from baseUrl, basePath and path, adds an Accept header and, when requiresKey is
 * set, the ckey parameter and entitlement token header, then lets the configurer work on both
 * builders last. The built Request is emitted once, moved to the io scheduler, and flat-mapped
 * through RequestFlatMapper back into fetch, which runs it on the shared OkHttpClient. The static
 * getters read one key and return null for a missing key, a JSON null or a wrong type, and
 * parseDate tries two date forms before giving up.
 */
package com.evvidor.galdevia.cyriria.data.services;

import com.evvidor.galdevia.cyriria.data.services.models.DisplayFormat;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.news.screens.frames.network.ObservableFromOkHttpRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Builds GET requests on the server at a base URL (a setting) and a base path, lets a configurer extend them, and
 * offers JSON getters that return null instead of throwing.
 */
abstract class BaseApiService {
    /**
     * Passed to DateParser.parseIsoDate as the zone for the fallback parse in parseDate.
     */
    private static final TimeZone newYorkZone
        = TimeZone.getTimeZone("America/New_York");

    /**
     * Assigned once in the static block and sent as the ckey query parameter only for services
     * built with requiresKey true.
     */
    private static final String ckeyValue;

    static {
        ckeyValue = "YOUR_CKEY";
    }

    /**
     * Needs exactly the whole string to match: the third part may be empty, and the others need at
     * least one character; "a/b//d" gives group 2 "b" and group 4 "d", and in "x/y/a/b/c/d" the
     * greedy first group takes "x/y/a".
     */
    public static final Pattern CHARTING_SYMBOL_REGEX = Pattern
        .compile("(.+)/(.+)/(.*)/(.+)");

    /**
     * Every request from this service runs on this client, through fetch.
     */
    private final OkHttpClient client;
    /**
     * Read by HttpUrl.get on each requestObservable call, which throws there, before any
     * Observable exists, if it is not a well-formed http or https URL.
     */
    private final String baseUrl;
    /**
     * Added with addPathSegments, so each slash starts a new segment; "api/slinger" adds two.
     */
    private final String basePath;
    /**
     * When true, every request gets the key parameter and the entitlement header before the
     * configurer runs.
     */
    private final boolean requiresKey;

    BaseApiService(OkHttpClient client, String baseUrl, String basePath,
                       boolean requiresKey) {

        this.client = client;
        this.baseUrl = baseUrl;
        this.basePath = basePath;
        this.requiresKey = requiresKey;
    }

    /**
     * The Request is built at call time; it is sent only once the returned Observable is
     * subscribed, and it is sent again for each new subscriber.
     */
    Observable<Response> requestObservable(String path,
                                           RequestConfigurer configurer) {

        // Segment order is base URL, then basePath, then path; for SlingerService, "headlines"
        // ends up as .../api/slinger/headlines before the configurer adds more segments.
        HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder()
            .addPathSegments(basePath)
            .addPathSegments(path);

        Request.Builder requestBuilder = new Request.Builder()
                .addHeader("Accept", "application/json")
                .get();

        // Key data is set before the configurer runs, so a configurer sees it and can add to it.
        if (requiresKey) {
            urlBuilder.addQueryParameter("ckey", ckeyValue);
            requestBuilder.addHeader("Dylan2010.EntitlementToken",
                "YOUR_ENTITLEMENT_TOKEN");
        }

        // A null configurer is allowed and leaves the plain GET with the Accept header; otherwise
        // it works on the builders after all the defaults are set.
        if (configurer != null)
            configurer.configure(urlBuilder, requestBuilder);

        // observeOn moves the flatMap, and so the call to fetch, onto an io thread instead of the
        // subscribing thread.
        return Observable.just(requestBuilder
                .url(urlBuilder.build())
                .build())
            .observeOn(Schedulers.io())
            .flatMap(new RequestFlatMapper(this));
    }

    /**
     * Private, so RequestFlatMapper reaches it through fetchRequest; the source it returns is what
     * requestObservable's Observable emits as responses.
     */
    private ObservableSource fetch(Request request)
        throws Exception
    {
        return new ObservableFromOkHttpRequest().call(client, request);
    }

    /**
     * Tries the MS JSON date form with displayFormat first, then ISO in the New York zone; only
     * when both give null does it log a warning and return null. SlingerService passes a null
     * displayFormat.
     */
    static Date parseDate(String dateString,
                                 DisplayFormat displayFormat) {
        Date date = DateParser.parseMsJsonDate(dateString, displayFormat);
        if (date == null)
            date = DateParser.parseIsoDate(dateString, newYorkZone);
        if (date == null) {
            Timber.w("Invalid dylan date format");
            return null;
        }

        return date;
    }

    /**
     * No coercion: a numeric value under key gives null here, not its text.
     */
    static String getString(JsonObject jsonObject, String key) {
        JsonPrimitive primitive = getPrimitive(jsonObject, key);
        boolean valid = primitive != null && primitive.isString();
        return valid ? primitive.getAsString() : null;
    }

    static Double getDouble(JsonObject jsonObject, String key) {
        JsonPrimitive primitive = getPrimitive(jsonObject, key);
        boolean valid = primitive != null && primitive.isNumber();
        return valid ? primitive.getAsDouble() : null;
    }

    // Accepts either a plain number or an object holding the number under "Value"
    static Double getNumber(JsonObject jsonObject, String key) {
        // Example: {"p": 3} and {"p": {"Value": 3}} both give 3.0, while {"p": "3"} gives null
        // because a string primitive is not a number.
        JsonElement element = getElement(jsonObject, key);
        if (element == null)
            return null;

        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber())
                return element.getAsDouble();
        } else if (element.isJsonObject()) {
            return getDouble(element.getAsJsonObject(), "Value");
        }

        return null;
    }

    static Long getLong(JsonObject jsonObject, String key) {
        JsonPrimitive primitive = getPrimitive(jsonObject, key);
        boolean valid = primitive != null && primitive.isNumber();
        return valid ? primitive.getAsLong() : null;
    }

    static Integer getInteger(JsonObject jsonObject, String key) {
        JsonPrimitive primitive = getPrimitive(jsonObject, key);
        boolean valid = primitive != null && primitive.isNumber();
        return valid ? primitive.getAsInt() : null;
    }

    static Boolean getBoolean(JsonObject jsonObject, String key) {
        JsonPrimitive primitive = getPrimitive(jsonObject, key);
        boolean valid = primitive != null && primitive.isBoolean();
        return valid ? primitive.getAsBoolean() : null;
    }

    static JsonObject getJsonObject(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        boolean valid = element != null && element.isJsonObject();
        return valid ? element.getAsJsonObject() : null;
    }

    static JsonArray getJsonArray(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        boolean valid = element != null && element.isJsonArray();
        return valid ? element.getAsJsonArray() : null;
    }

    /**
     * Common guard for every getter: a null object, a missing key and an explicit JSON null all
     * give null, so callers never receive a JsonNull.
     */
    private static JsonElement getElement(JsonObject jsonObject, String key) {
        if(jsonObject == null || jsonObject.isJsonNull() || !jsonObject.has(key)) {
            return null;
        }

        JsonElement element = jsonObject.get(key);
        if(element == null || element.isJsonNull()) {
            return null;
        }

        return element;
    }

    /**
     * A string, number or boolean all pass this check; each getter then tests for the type it
     * needs.
     */
    private static JsonPrimitive getPrimitive(JsonObject jsonObject, String key) {
        JsonElement element = getElement(jsonObject, key);
        boolean valid = element != null && element.isJsonPrimitive();
        return valid ? element.getAsJsonPrimitive() : null;
    }

    /**
     * Throws when the response has no body; otherwise parses the whole character stream into one
     * element, whatever its root type, so callers that need an object must check or convert it.
     */
    static JsonElement parseJson(Response response) throws Exception {
        ResponseBody body = response.body();
        if (body == null)
            throw new Exception("Empty Response body");

        return new JsonParser().parse(new JsonReader(body.charStream()));
    }

    /**
     * Static bridge that gives RequestFlatMapper, a separate class, access to the private fetch of
     * a given service.
     */
    public static ObservableSource fetchRequest(BaseApiService service,
                                                Request request) throws Exception {
        return service.fetch(request);
    }

    /* Interfaces */

    interface RequestConfigurer {
        /**
         * Runs once per requestObservable call after the path, Accept header and any key data are
         * set; implementations change the two builders in place and return nothing.
         */
        void configure(HttpUrl.Builder urlBuilder,
                            Request.Builder requestBuilder);
    }
}
