/*
 * Fetches news headlines for a charting symbol and turns the JSON reply into SlingerHeadline
 * objects. getHeadlines checks the section code against CHARTING_SYMBOL_REGEX, takes its second
 * and fourth parts as service and symbol, and asks requestObservable for the "headlines" path,
 * with applyHeadlineParams adding the count and filter parameters. Parsing runs top-down:
 * parseResponse walks HeadlinesResponse, parseSummaries handles each Summary array, and
 * parseHeadline handles each entry using parseTimestamp and parseImage. A malformed element is
 * dropped rather than failing the whole reply. The static configureHeadlines and parseHeadlines
 * give the same request setup and parsing without an instance.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.data.services.models.Image;
import com.evvidor.galdevia.cyriria.data.services.models.SlingerHeadline;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class SlingerService extends BaseApiService {

    /**
     * Each name gives one opProp entry; with only "symb" the joined value has a single entry and
     * no "!,!" separator.
     */
    private static final List<String> opPropNames = Arrays.asList(
        "symb"
    );
    /**
     * Fixed segment placed right after "headlines", built once by joining its three parts with
     * underscores into 426_17_125.
     */
    private static final String pathSegment = TextUtils.join("_",
        Arrays.asList("426", "17", "125"));

    /**
     * Returns null when the root has no HeadlinesResponse array, and an empty list when the array
     * holds no usable headline; getAsJsonObject throws if the root is not an object.
     */
    private static List<SlingerHeadline> parseResponse(Response response)
        throws Exception {

        JsonElement element = parseJson(response);
        JsonObject root = element.getAsJsonObject();
        JsonArray headlinesResponse = getJsonArray(root, "HeadlinesResponse");
        if (headlinesResponse == null)
            return null;

        List<SlingerHeadline> headlines = new ArrayList<>();
        for (JsonElement headlinesResponseChild : headlinesResponse) {
            // Children that are not objects are skipped, so one odd entry does not drop the rest.
            if (headlinesResponseChild == null
                    || !headlinesResponseChild.isJsonObject()) {
                continue;
            }

            JsonObject headlinesResponseObject
                = headlinesResponseChild.getAsJsonObject();
            List<SlingerHeadline> summaries
                = parseSummaries(headlinesResponseObject);
            // A child without a Summary array adds nothing but does not stop the loop.
            if (summaries == null)
                continue;

            headlines.addAll(summaries);
        }

        return headlines;
    }

    /**
     * Null for a missing Summary array, so parseResponse can skip that child; entries that do not
     * parse are left out of the list.
     */
    private static List<SlingerHeadline> parseSummaries(JsonObject obj) {
        if (obj == null)
            return null;

        JsonArray jsonSummaries = getJsonArray(obj, "Summary");
        if (jsonSummaries == null)
            return null;

        List<SlingerHeadline> summaries = new ArrayList<>();
        for (JsonElement jsonSummary : jsonSummaries) {
            if (jsonSummary == null || !jsonSummary.isJsonObject())
                continue;

            JsonObject summaryObject = jsonSummary.getAsJsonObject();
            SlingerHeadline summary = parseHeadline(summaryObject);
            if (summary == null)
                continue;

            summaries.add(summary);
        }

        return summaries;
    }

    private static SlingerHeadline parseHeadline(JsonObject obj) {
        if (obj == null)
            return null;

        String title = getString(obj, "Headline");
        String filename = getString(obj, "ExternalID");
        String url = getString(obj, "ExternalLink");
        String author = getString(obj, "Author");
        Date createDate
            = parseTimestamp(getJsonObject(obj, "CreateTimestamp"));
        Date updateDate
            = parseTimestamp(getJsonObject(obj, "UpdateTimestamp"));

        // Only the title, the link and a parseable update time are required; filename, author,
        // create date, summary and images may all be null.
        if (updateDate == null
                || url == null || title == null) {
            return null;
        }

        // The summary is nested as Abstract.ABSTRACT."#text"; a missing level at any depth leaves
        // it null.
        String summary = null;
        JsonObject abstractObject = getJsonObject(obj, "Abstract");
        if (abstractObject != null) {
            JsonObject summaryObject
                    = getJsonObject(abstractObject, "ABSTRACT");
            if (summaryObject != null)
                summary = getString(summaryObject, "#text");
        }

        // Stays null when there is no AssociatedGraphic array, but becomes an empty list when the
        // array exists and no image passes parseImage.
        List<Image> images = null;
        JsonArray jsonImages = getJsonArray(obj, "AssociatedGraphic");
        if (jsonImages != null) {
            images = new ArrayList<>();
            for (JsonElement jsonImage : jsonImages) {
                if (jsonImage == null || !jsonImage.isJsonObject())
                    continue;

                JsonObject imageObject = jsonImage.getAsJsonObject();
                Image image = parseImage(imageObject);
                if (image == null)
                    continue;

                images.add(image);
            }
        }

        return new SlingerHeadline(
            title, filename, url, author, summary, images,
            createDate, updateDate
        );
    }

    /**
     * Reads the string under "Value" and parses it with no display format, so parseDate's MS JSON
     * attempt gets a null format before the ISO fallback.
     */
    private static Date parseTimestamp(JsonObject jsonObject) {
        if (jsonObject == null)
            return null;

        return parseDate(getString(jsonObject, "Value"), null);
    }

    /**
     * Only entries whose Type is "DJMEDIA" become images, and the equals call also covers a
     * missing Type; width and height may be null.
     */
    private static Image parseImage(JsonObject obj) {
        if (obj == null)
            return null;

        String type = getString(obj, "Type");
        if (!"DJMEDIA".equals(type))
            return null;

        String url = getString(obj, "FileName");
        String credit = getString(obj, "Credit");
        Integer width = getInteger(obj, "Width");
        Integer height = getInteger(obj, "Height");
        return new Image(url, credit, width, height);
    }

    /**
     * Every request goes to baseUrl plus api/slinger and never carries key data, since requiresKey
     * is false.
     */
    @Inject
    public SlingerService(OkHttpClient httpClient, String baseUrl) {
        super(httpClient, baseUrl, "api/slinger", false);
    }

    /**
     * Static entry to the same setup getHeadlines uses, for callers that build their own request
     * builders.
     */
    public static void configureHeadlines(int maxCount, String service, String symbol,
                                   HttpUrl.Builder urlBuilder,
                                   Request.Builder requestBuilder) {

        applyHeadlineParams(maxCount, service, symbol, urlBuilder,
            requestBuilder);
    }

    /**
     * Unlike getHeadlines, this passes on a null result when HeadlinesResponse is missing.
     */
    public static List parseHeadlines(Response response) throws Exception {
        return parseResponse(response);
    }

    /**
     * A null, empty or non-matching code is returned as an error Observable rather than thrown.
     * Example: "a/b/c/d" uses service "b" and symbol "d".
     */
    public Observable<List<SlingerHeadline>> getHeadlines(
            final String sectionCode, int maxCount) {

        if (sectionCode == null || sectionCode.isEmpty())
            return Observable.error(new Exception("Empty charting symbol for latest news"));

        Matcher matcher = CHARTING_SYMBOL_REGEX.matcher(sectionCode);
        if (!matcher.matches())
            return Observable.error(new Exception("Invalid charting symbol for latest news"));

        String service = matcher.group(2);
        String symbol = matcher.group(4);

        // The anonymous configurer captures maxCount, service and symbol, which is why they must
        // stay effectively final.
        return this.requestObservable("headlines",
                new BaseApiService.RequestConfigurer() {

                    @Override
                    public void configure(
                            HttpUrl.Builder urlBuilder,
                            Request.Builder requestBuilder) {

                        applyHeadlineParams(maxCount, service, symbol,
                                urlBuilder, requestBuilder);
                    }
                }).map(response -> {
                    // A null result from a reply without HeadlinesResponse becomes an empty list,
                    // so subscribers never get null.
                    List<SlingerHeadline> headlines = parseResponse(response);
                    return headlines != null
                        ? headlines : new ArrayList<SlingerHeadline>();
                });
    }

    /**
     * Example: maxCount 5, service "b" and symbol "d" add the path segments 426_17_125/5 and the
     * query version=2&opProp=symb!~!b:d.
     */
    private static void applyHeadlineParams(int maxCount, String service,
                                            String symbol, HttpUrl.Builder urlBuilder, Request.Builder requestBuilder) {
        urlBuilder.addPathSegment(pathSegment);
        urlBuilder.addPathSegment(Integer.toString(maxCount));
        urlBuilder.addEncodedQueryParameter("version", "2");

        // Each entry has the form name!~!service:symbol; service and symbol go in through
        // addEncodedQueryParameter, which treats them as already encoded.
        List<String> opProps = new ArrayList<>(opPropNames.size());
        for (String opPropName : opPropNames) {
            opProps.add(String.format("%s!~!%s:%s", opPropName, service,
                symbol));
        }

        urlBuilder.addEncodedQueryParameter("opProp",
            TextUtils.join("!,!", opProps));
    }
}
