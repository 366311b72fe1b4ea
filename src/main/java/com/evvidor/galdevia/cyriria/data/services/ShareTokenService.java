/*
 * Obtains share tokens for articles and checks whether a shared article link is valid, against a
 * remote API. generateTokens hands out one locally cached token while the stored expiry lies ahead
 * and at least five tokens remain. Otherwise it resolves the user and requests a batch of 20 with
 * the id token as a bearer header; it returns the first token and caches the rest with the
 * reported expiry. validateToken posts the article URL with the token attached and turns the
 * tokenValid flag into a boolean. Cache state sits in a static preference manager, shared by all
 * instances and set by the constructor.
 */
package com.evvidor.galdevia.cyriria.data.services;

import android.net.Uri;
import android.text.TextUtils;

import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.user.CyririaUser;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.news.screens.user.User;
import com.news.screens.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShareTokenService extends BaseApiService {
    /**
     * Name of the query parameter that buildArticleUrl uses to put the token, passed in as
     * articleId, on the article link.
     */
    public static final String QUERY_PARAM_SHARE_TOKEN = "st";
    /**
     * Used as field names read from the generateTokens response JSON.
     */
    public static final String QUERY_PARAM_TOKENS = "tokens";
    public static final String QUERY_PARAM_EXPIRE_TIMESTAMP = "expiresTimestamp";
    /**
     * Static and reassigned by each constructor, so every instance and the static
     * parseGeneratedTokens use the manager from the most recently built service.
     */
    private static CyririaPreferenceManager preferenceManager;

    private final Gson gson;
    private final CyririaUserManager userManager;

    @Inject
    public ShareTokenService(OkHttpClient httpClient, Gson gson, UserManager userManager, CyririaPreferenceManager cyririaPreferenceManager, String baseUrl) {
        super(httpClient, baseUrl, "emailthis/api/v2", false);
        this.gson = gson;
        this.userManager = (CyririaUserManager) userManager;
        ShareTokenService.preferenceManager = cyririaPreferenceManager;
    }

    /**
     * Forces https whatever the base URL's scheme, and sends no user credentials for validation.
     */
    private void setArticleTokenValidationRequestParams(String articleUrl, String articleId, HttpUrl.Builder url, Request.Builder request) {
        url.scheme("https");
        request.post(buildJsonRequestBox(articleUrl, articleId));
    }

    private void setGenerateTokenRequestParams(CyririaUser user, HttpUrl.Builder url, Request.Builder request) {
        url.scheme("https");
        // Here the token goes in an Authorization bearer header, unlike the query parameter used
        // by OskarService.
        request.header("Authorization", "Bearer " + user.idToken);
        request.header("Content-Type", "application/json");
        request.post(buildRequestTokenRequestBody());
    }

    private static Map<String, String> parseGeneratedTokens(Response response, String articleIds) throws Exception {
        JsonObject json = parseJson(response).getAsJsonObject();
        JsonArray tokens = getJsonArray(json, QUERY_PARAM_TOKENS);
        Long expireTimestamp = getLong(json, QUERY_PARAM_EXPIRE_TIMESTAMP);
        // A missing or empty tokens array or a missing expiry fails the chain before anything is
        // stored, so the old cache and expiry stay.
        if (tokens == null || tokens.size() == 0 || expireTimestamp == null) {
            throw new Exception("Invalid response");
        }

        preferenceManager.updateTokenExpireTimestamp(expireTimestamp);

        // The first token is used right away, the rest are cached for later shares
        Map<String, String> articleTokenMap = new HashMap<>();
        // The whole articleIds string is one key, so the map always has a single entry. A batch of
        // 20 returns one token here and leaves 19 to cache.
        articleTokenMap.put(articleIds, tokens.get(0).getAsString());
        tokens.remove(0);

        Set<String> cachedTokens = new HashSet<>();
        for (JsonElement token : tokens) {
            cachedTokens.add(token.getAsString());
        }
        // Duplicate tokens in the response collapse into one entry in the set.
        preferenceManager.updateShareTokenList(cachedTokens);

        return articleTokenMap;
    }

    private RequestBody buildJsonRequestBox(String articleUrl, String articleId) {
        JsonObject json = new JsonObject();
        json.addProperty("articleUrl", buildArticleUrl(articleUrl, articleId));
        return RequestBody.create(MediaType.parse("application/json"), gson.toJson(json));
    }

    /**
     * Appends st=<articleId> to the link's query and keeps its existing parameters; Uri.Builder
     * encodes the value.
     */
    private String buildArticleUrl(String articleUrl, String articleId) {
        Uri.Builder urlBuilder = Uri.parse(articleUrl).buildUpon();
        urlBuilder.appendQueryParameter(QUERY_PARAM_SHARE_TOKEN, articleId);
        Uri uri = urlBuilder.build();
        return uri.toString();
    }

    private RequestBody buildRequestTokenRequestBody() {
        JsonObject json = new JsonObject();
        json.addProperty("numTokens", 20);
        json.addProperty("site", "cyriria");
        String jsonString = gson.toJson(json);
        return RequestBody.create(MediaType.parse("application/json"), jsonString);
    }

    public Observable<Map<String, String>> generateTokens(String articleIds) {
        // These checks run when the method is called, not on subscription.
        if (!userManager.isLoggedIn()) {
            return Observable.error(new Exception("User not logged in"));
        }

        // Only null is rejected; an empty string is still used as the map key.
        if (articleIds == null) {
            return Observable.error(new Exception("Invalid article ID list"));
        }

        Set<String> articleTokenList = preferenceManager.getShareTokenList();
        // Serves from the cache only while the expiry lies in the future and at least 5 tokens
        // remain, so with 4 left a new batch is requested. With exactly 5 stored, one is handed
        // out and 4 are saved, so the next call fetches.
        if (System.currentTimeMillis() < preferenceManager.getTokenExpireTimestamp() && articleTokenList.size() >= 5) {
            Map<String, String> articleTokenMap = new HashMap<>();
            // Both next() calls start new iterators over the same unmodified HashSet, so they
            // return the same element and the token handed out is the one removed.
            articleTokenMap.put(articleIds, articleTokenList.iterator().next());
            articleTokenList.remove(articleTokenList.iterator().next());
            preferenceManager.updateShareTokenList(articleTokenList);
            return Observable.just(articleTokenMap);
        }

        return userManager.getUser()
                .flatMap(new UserTokenMapper())
                .map(new ArticleTokenMapper(articleIds));
    }

    private Observable<Response> requestGenerateTokens(User user) throws Exception {
        // Uses instanceof so a wrong user type becomes an error value instead of a
        // ClassCastException.
        if (!(user instanceof CyririaUser)) {
            return Observable.error(new Exception("Invalid user type"));
        }

        CyririaUser cyririaUser = (CyririaUser) user;
        if (cyririaUser.isNonRegistered) {
            return Observable.error(new Exception("User is non registered"));
        }

        return requestObservable("generateTokens", new ShareTokenUserConfigurer(cyririaUser));
    }

    public Observable<Boolean> validateToken(final String articleUrl, final String articleId) {
        // Empty input gives an error, not false, because this return skips the onErrorReturn
        // below.
        if (TextUtils.isEmpty(articleUrl) || TextUtils.isEmpty(articleId)) {
            return Observable.error(new Exception("Invalid article URL / token"));
        }

        // onErrorReturn turns every failure, including network and parse errors, into false, so
        // callers cannot tell an invalid token from a failed check.
        return requestObservable("validateToken", new ShareTokenConfigurer(articleUrl, articleId))
                .map(new BooleanResultMapper())
                .onErrorReturn(new FalseOnErrorFunction());
    }

    private class ShareTokenConfigurer implements RequestConfigurer {

        private String articleUrl;
        private String articleId;
        private ShareTokenConfigurer(String articleUrl, String articleId) {
            this.articleUrl = articleUrl;
            this.articleId = articleId;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            setArticleTokenValidationRequestParams(articleUrl, articleId, url, request);
        }
    }

    private class ShareTokenUserConfigurer implements RequestConfigurer {

        private CyririaUser user;

        private ShareTokenUserConfigurer(CyririaUser user) {
            this.user = user;
        }

        @Override
        public void configure(HttpUrl.Builder url, Request.Builder request) {
            setGenerateTokenRequestParams(user, url, request);
        }
    }

    /**
     * Bridges userManager.getUser() to the token request for each user emitted.
     */
    private class UserTokenMapper implements Function<User, ObservableSource<Response>> {
        @Override
        public ObservableSource<Response> apply(User user) throws Exception {
            return requestGenerateTokens(user);
        }
    }

    /**
     * Carries the article ids into the static parser, which also updates the cached tokens and
     * expiry.
     */
    private static class ArticleTokenMapper implements Function<Response, Map<String, String>> {

        private String articleIds;

        private ArticleTokenMapper(String articleIds) {
            this.articleIds = articleIds;
        }

        @Override
        public Map<String, String> apply(Response response) throws Exception {
            return parseGeneratedTokens(response, articleIds);
        }
    }

    private static class BooleanResultMapper implements Function<Response, Boolean> {
        @Override
        public Boolean apply(Response response) throws Exception {
            // A missing tokenValid field counts as false. A body that is not a JSON object throws,
            // and validateToken turns that into false.
            Boolean tokenValid = getBoolean(parseJson(response).getAsJsonObject(), "tokenValid");
            return tokenValid != null ? tokenValid.booleanValue() : false;
        }
    }

    private static class FalseOnErrorFunction implements Function<Throwable, Boolean> {
        @Override
        public Boolean apply(Throwable e) throws Exception {
            return Boolean.FALSE;
        }
    }
}
