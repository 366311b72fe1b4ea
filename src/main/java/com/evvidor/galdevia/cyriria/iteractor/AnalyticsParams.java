/*
 * Builds the string-to-string maps of analytics parameters for screens and events. An instance
 * starts with the page, content and user keys set by the constructor. The add* methods and
 * setDriver then write more keys into that same map, which getParams hands out. Static helpers
 * build separate, self-contained maps for the bookmark, watchlist and search-form screens, plus
 * the user keys that the constructor also merges in. Any later put with the same key overwrites
 * the earlier value.
 */
package com.evvidor.galdevia.cyriria.iteractor;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.evvidor.galdevia.cyriria.data.services.models.Meta;
import com.evvidor.galdevia.cyriria.data.services.models.Watchlist;
import com.evvidor.galdevia.cyriria.data.services.models.WatchlistItem;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.model.AnalyticsContentType;
import com.news.screens.analytics.models.ContainerInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class AnalyticsParams {

    private final int offset = 0;

    /**
     * The single map that all instance methods write into; it is created in the constructor and is
     * never null afterwards.
     */
    private Map<String, String> params;
    private boolean subscribed;

    /**
     * A null language defaults to "en-US", and a null or empty source to "Cyriria Online".
     * page.subsection is added only when given.
     */
    public AnalyticsParams(@Nullable CyririaUser user, @NonNull CyririaUserManager cyririaUserManager,
                           @NonNull String pageName, @NonNull AnalyticsContentType pageContentType, @NonNull String pageContentTypeDetail,
                           @NonNull String pageSection, @Nullable String pageContentLanguage, @Nullable String pageContentSource, @Nullable String pageSubsection) {
        params = new HashMap<>();
        params.put("page.site.product", "BAR");
        params.put("page.site", "Cyriria Android");
        params.put("page.content.type", pageContentType.toString());
        params.put("page.content.type.detail", pageContentTypeDetail);
        params.put("page.content.region", "Global");
        if (pageContentLanguage == null) {
            params.put("page.content.language", "en-US");
        } else {
            params.put("page.content.language", pageContentLanguage);
        }
        if (pageContentSource == null || pageContentSource.isEmpty()) {
            params.put("page.content.source", "Cyriria Online");
        } else {
            params.put("page.content.source", pageContentSource);
        }

        params.put("page.section", pageSection);

        if (pageSubsection != null)
            params.put("page.subsection", pageSubsection);

        params.put("page.id", pageName);

        // True only when a user object is present and the manager also reports a subscription; a
        // subscribed manager with a null user still gives false.
        subscribed = user != null && cyririaUserManager.isSubscribed();

        // Merged after the page keys; none of the keys from userParams collide with the page keys
        // put above, so nothing set earlier is lost.
        Map<String, String> userParams = userParams(user, cyririaUserManager);
        params.putAll(userParams);

        params.put("user.exp", "default");
        params.put("user.tags", "CYRIRIA-SUB");
    }

    private String articleTemplate(boolean isFull) {
        return isFull ? "full" : "preview";
    }

    /**
     * Stands apart from any instance: it returns a fresh map holding the bookmark count plus fixed
     * page keys, with no user keys. For example, 3 bookmarks give "bookmark.count" = "3".
     */
    static Map<String, String> bookmarkParams(long numberOfBookmarks) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmark.count", String.valueOf(numberOfBookmarks));
        map.put("page.content.language", "en-US");
        map.put("page.content.region", "Global");
        map.put("page.content.source", "Cyriria Online");
        map.put("page.content.type", "CustomerResource");
        map.put("page.content.type.detail", "bookmark");
        map.put("page.id", "bookmark");
        map.put("page.section", "Bookmark");
        map.put("page.site", "Cyriria Android");
        map.put("page.site.product", "BAR");
        return map;
    }

    /**
     * Returns a new mutable map on each call, so callers may add entries without affecting anyone
     * else.
     */
    static Map<String, Object> emptyParams() {
        return new HashMap<>();
    }

    /**
     * Holds only the three content and section keys; site, language and user keys are left to the
     * caller to add.
     */
    static Map<String, String> searchFormParams() {
        Map<String, String> params = new HashMap<>();
        params.put("page.content.type", AnalyticsContentType.RESEARCH_TOOLS.toString());
        params.put("page.content.type.detail", "search form");
        params.put("page.section", "Search");
        return params;
    }

    /**
     * Maps login and subscription state to user.type and page.access. No user gives
     * nonsubscriber/free with no user.ref. A user who is not subscribed gives member/free. A
     * subscribed user gives subscriber/paid, and both user kinds add user.ref from vxId.
     */
    static Map<String, String> userParams(@Nullable CyririaUser user, CyririaUserManager cyririaUserManager) {
        Map<String, String> userParams = new HashMap<>();
        String pageAccess = "free";

        if (user != null) {
            boolean isSubscribed = cyririaUserManager.isSubscribed();
            String userType = isSubscribed ? "subscriber" : "member";
            userParams.put("user.type", userType);
            pageAccess = isSubscribed ? "paid" : pageAccess;
            userParams.put("page.access", pageAccess);
            userParams.put("user.ref", user.vxId);
        } else {
            userParams.put("user.type", "nonsubscriber");
            userParams.put("page.access", pageAccess);
        }
        userParams.put("user.exp", "default");
        userParams.put("user.tags", "CYRIRIA-SUB");
        return userParams;
    }

    /**
     * Produces a one-entry map from the watchlist name to its item count; a null item list counts
     * as 0.
     */
    private static Map<String, String> watchlistEntry(Watchlist watchlist) {
        Map<String, String> map = new HashMap<>();
        List<WatchlistItem> items = watchlist.items;
        int itemCount = items != null ? items.size() : 0;
        map.put(watchlist.name, String.valueOf(itemCount));
        return map;
    }

    /**
     * Combines all watchlists into one tickers map keyed by name. Two lists with the same name
     * keep only the later count, yet "watchlist.count" still counts both. For example, Tech with 3
     * items and Energy with null items give count "2" and tickers "{Tech=3, Energy=0}" (entry
     * order follows HashMap iteration).
     */
    static Map<String, String> watchlistParams(List<Watchlist> watchlists) {
        Map<String, String> map = new HashMap<>();
        map.put("watchlist.count", String.valueOf(watchlists.size()));
        Map<String, String> tickers = new HashMap<>();
        for (Watchlist w : watchlists) {
            tickers.putAll(watchlistEntry(w));
        }
        // Stored as the map's toString text, not as separate keys.
        map.put("watchlist.tickers", tickers.toString());
        map.put("page.content.language", "en-US");
        map.put("page.content.region", "Global");
        map.put("page.content.source", "Cyriria Online");
        map.put("page.content.type", "CustomerResource");
        map.put("page.content.type.detail", "watchlist");
        map.put("page.id", "watchlist");
        map.put("page.section", "Watchlist");
        map.put("page.site", "Cyriria Android");
        map.put("page.site.product", "BAR");
        return map;
    }

    /**
     * Returns the live map rather than a copy, so changes the caller makes show up in later reads.
     */
    Map<String, String> getParams() {
        return params;
    }

    void addArticleParams(boolean isFull, CyririaAnalyticService analyticService,
                          ContainerInfo container) {
        // Authors and tags are each joined with "|" (for example [A, B] gives "A|B"). A null list
        // becomes an empty string, so the key is always present.
        String containerPublishDateString = analyticService.formatDate(container.publishDate);
        String authors = container.authors != null ? TextUtils.join("|", container.authors) : "";

        params.put("article.author", authors);
        params.put("article.format", "app");
        params.put("article.id", container.id);

        String tags = container.tags != null ? TextUtils.join("|", container.tags) : "";
        params.put("article.keywords", tags);

        params.put("article.headline", container.title);
        params.put("article.publish", containerPublishDateString);

        // True selects "full" and false selects "preview". The headline and publish date are also
        // written a second time under the .orig keys.
        String template = articleTemplate(isFull);
        params.put("article.template", template);
        params.put("article.type", container.label);
        params.put("article.headline.orig", container.title);
        params.put("article.publish.orig", containerPublishDateString);

    }

    /**
     * The push setting is "Alert" when the platform reports notifications enabled for the app, and
     * "None" otherwise. A null name leaves the name key out entirely.
     */
    void addAppParams(String name, Application application) {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(application);
        String pushNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled() ? "Alert" : "None";
        params.put("app.push.notifications.enabled", pushNotificationsEnabled);
        if (name != null) {
            params.put("app.push.notifications.name", name);
        }
        params.put("app.version", "2.17.5");
        params.put("app.device", Build.MODEL);

    }

    /**
     * Writes through getParams, so it changes the same map as every other instance method.
     */
    void setDriver(String driver) {
        getParams().put("page.driver", driver);
    }

    /**
     * Copies the four quote fields from meta unchanged; a null field is stored as a null value.
     */
    void addQuoteParams(Meta meta) {
        params.put("quote.company.name", meta.displayName);
        params.put("quote.exchange", meta.marketIso);
        params.put("quote.instrument.type", meta.type);
        params.put("quote.ticker", meta.ticker);
    }

    void addSearchParams(String keywords, int results, int page) {
        params.put("search.keywords", keywords);
        params.put("search.results", String.valueOf(results));
        params.put("search.statement.type", "typed");
        // Locale.US keeps the digits as plain ASCII whatever the device locale is; for example,
        // page 2 gives "Page 2".
        params.put("search.page", String.format(Locale.US, "Page %d", page));
    }
}
