package com.evvidor.galdevia.cyriria.data.services;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Symbol search: turns what the user typed into the charting symbols of the matching quotes, best
 * match first.
 */
@Singleton
public class AutocompleteService extends BaseApiService {

    /**
     * Most suggestions one search returns.
     */
    static final int MAX_RESULTS = 10;

    public AutocompleteService(OkHttpClient httpClient, String baseUrl) {
        super(httpClient, baseUrl, "api/autocomplete", true);
    }

    /**
     * An empty query gives an empty list without a request.
     */
    public Observable<List<String>> search(String query) {
        if (TextUtils.isEmpty(query)) {
            return Observable.just(Collections.emptyList());
        }

        return requestObservable("symbols", new AutocompleteRequestConfigurer(query))
                .map(AutocompleteService::parseSymbols);
    }

    static void addSearchParams(String query, HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
        urlBuilder.addQueryParameter("q", query.trim());
        urlBuilder.addQueryParameter("count", String.valueOf(MAX_RESULTS));
    }

    /**
     * Keeps the well-formed charting symbols of the "Symbols" array, in the order given.
     */
    private static List<String> parseSymbols(Response response) throws Exception {
        JsonObject root = parseJson(response).getAsJsonObject();
        JsonArray symbols = getJsonArray(root, "Symbols");
        List<String> chartingSymbols = new ArrayList<>();
        if (symbols == null) {
            return chartingSymbols;
        }

        for (JsonElement element : symbols) {
            if (element == null || !element.isJsonObject()) {
                continue;
            }
            String chartingSymbol = getString(element.getAsJsonObject(), "ChartingSymbol");
            if (chartingSymbol != null && CHARTING_SYMBOL_REGEX.matcher(chartingSymbol).matches()) {
                chartingSymbols.add(chartingSymbol);
            }
        }
        return chartingSymbols;
    }
}
