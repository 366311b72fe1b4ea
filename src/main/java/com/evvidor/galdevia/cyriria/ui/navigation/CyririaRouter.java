/*
 * Central navigation for the app: it builds Intents for each screen, adjusts how shared screen
 * routing picks screen types and extras, and resolves incoming deep links. It extends RouterImpl
 * and relies on the constructor's cast so that mIntentHelper is a CyririaIntentHelper. Deep links
 * are sorted three ways. Article paths on the app's own domain open the article screen, other
 * pages on that domain open the in-app web view with the signed-in user's access token, and any
 * other URL opens the web view with no token. Most intentFor methods only delegate to the target
 * activity's createIntent factory.
 */
package com.evvidor.galdevia.cyriria.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.evvidor.common.util.DJUtils;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.ui.CyririaWebViewActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceActivity;
import com.evvidor.galdevia.cyriria.ui.preference.PreferenceAction;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.Util;
import com.sylavel.galdevia.ui.RouterImpl;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class CyririaRouter extends RouterImpl {
    /**
     * Same object that was passed to super, kept here under its concrete type for calls such as
     * createVideoIntent.
     */
    CyririaIntentHelper mIntentHelper;
    /**
     * May be null or have no currentUser; intentForInAppWebView then sends no user key.
     */
    CyririaUserManager mCyririaUserManager;
    /**
     * Theater id used for article screens opened through getArticleActivityIntent.
     */
    public static final String DEFAULT_ARTICLE_THEATER = "default-article";

    /**
     * Accepts http, https and newsreader URLs; matches() requires the whole string to fit, so a
     * URL with leading spaces is rejected.
     */
    private static final Pattern SCHEME_PATTERN = Pattern.compile("^(https?|newsreader)://.*");
    /**
     * Group 1 captures everything after the articles prefix, so the path /articles/abc123 gives
     * the article id abc123.
     */
    private static final Pattern ARTICLE_PATTERN = Pattern.compile("^/articles/(.+)$");
    /**
     * Matches the app's own domain or any subdomain of it; the optional group takes the subdomain
     * and its trailing dot.
     */
    private static final Pattern DOMAIN_PATTERN = Pattern.compile("^(.+\\.)?newsreader\\.example$");

    /**
     * intentHelper must be a CyririaIntentHelper; the cast throws otherwise.
     */
    public CyririaRouter(IntentHelper intentHelper, CyririaUserManager userManager) {
        super(intentHelper);

        mIntentHelper = (CyririaIntentHelper) intentHelper;
        mCyririaUserManager = userManager;
    }

    private boolean isUrl(String url) {
        // A null URL counts as not a URL, which also avoids the null matcher getPatternMatcher
        // returns for null input.
        if (url == null) {
            return false;
        }

        Matcher m = getPatternMatcher(SCHEME_PATTERN, url);
        return m.matches();
    }

    public Intent createVideoIntent(@NotNull String url, @Nullable Bundle bundle) {
        // Passes a fixed second argument of 1f to the helper, together with the URL and the
        // optional bundle.
        return mIntentHelper.createVideoIntent(url, 1f, bundle);
    }

    /**
     * Builds an article screen intent whose stack holds only this article, with no color styles
     * and no target parent, carrying share_token and widget_track_id in the extras; either may be
     * null.
     */
    public Intent getArticleActivityIntent(String articleId, String shareToken, String trackId) {
        Bundle bundle = new Bundle();
        bundle.putString("share_token", shareToken);
        bundle.putString("widget_track_id", trackId);

        return getIntentHelper().createScreenIntent("article",
                                                        Collections.singletonList(articleId),
                                                        Collections.emptyMap(),
                                                        articleId,
                                                        DEFAULT_ARTICLE_THEATER,
                                                        null,
                                                        bundle);
    }

    /**
     * Returns null rather than a matcher for null input, so callers must null-check before calling
     * matches().
     */
    public Matcher getPatternMatcher(Pattern pattern, String host) {
        Matcher m = null;
        if (host != null) {
            m = pattern.matcher(host);
        }

        return m;
    }

    @Override
    public boolean goToArticle(@NotNull String articleId,
                                   @NotNull Context context,
                                   @NotNull List<String> stack,
                                   @NotNull Map<String, ? extends ColorStyle> colorStyles,
                                   @Nullable String theaterId,
                                   @NotNull String type,
                                   @Nullable String targetParent) {
        // Article extras gain a pay-wall bypass flag when opened from an InterestTopicsActivity
        // that asks for one, and the media session token when the activity has a media controller.
        Bundle bundle = new Bundle();

        if (  (context instanceof  InterestTopicsActivity)
           && ((InterestTopicsActivity) context).shouldByPassPayWall()) {
            bundle.putBoolean("bypass_pay_wall", true);
        }

        // context is cast to Activity here, so a non-Activity context throws ClassCastException.
        if (((Activity) context).getMediaController() != null) {
            bundle.putParcelable("TOKEN_BUNDLE_KEY", MediaSessionCompat.Token.fromToken(((Activity) context).getMediaController().getSessionToken()));
        }

        // Routes with targetType article, so unless type is topics, podcasts or magazine-archive,
        // the goToScreen override below also adds the default back-press flag to this bundle.
        return goToScreen(context, stack, colorStyles, articleId, type, "article", theaterId, bundle);
    }

    @Override
    public boolean goToScreen(@NotNull Context context,
                              @NotNull List<String> stack,
                              @NotNull Map<String, ? extends ColorStyle> colorStyles,
                              @NotNull String targetScreenId,
                              @NotNull String type,
                              @NotNull String targetType,
                              @Nullable String targetParent,
                              @Nullable Bundle extras) {
        // Topics, podcasts and the magazine archive open with their own screen type
        if ("topics".equals(type)) {
            targetType = "topics";
        } else if ("podcasts".equals(type)) {
            targetType = "podcasts";
        } else if ("magazine-archive".equals(type)) {
            targetType = "magazine-archive";
        } else if ("article".equals(targetType)) {
            // Only articles not caught by the type checks above get the default back-press extra,
            // and a bundle is created if none was passed; for example, type topics with targetType
            // article is routed as topics with no flag.
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putBoolean("ArticleTheaterActivity.defaultBackPress", true);
        }

        return super.goToScreen(context, stack, colorStyles, targetScreenId, type, targetType, targetParent, extras);
    }

    public void handleDeeplink(String url, Activity activity) {
        // URLs that are null or fail SCHEME_PATTERN are ignored and nothing is started.
        if (url != null && isUrl(url)) {
            Uri uri = Uri.parse(url);

            Matcher articleMatcher = getPatternMatcher(ARTICLE_PATTERN, uri.getPath());
            // Both matchers come from the parsed URI parts; a URI with no host gives a null
            // domainMatcher, which the checks below treat as a foreign domain.
            Matcher domainMatcher = getPatternMatcher(DOMAIN_PATTERN, uri.getHost());

            Intent intent = null;
            // For a URL on the app's domain with path /articles/abc123 and query st=t1, the
            // article screen opens for abc123 with share token t1; without st the token stays
            // null.
            if (articleMatcher.matches() && domainMatcher != null && domainMatcher.matches()) {
                String articleId = articleMatcher.group(1);

                String token = null;
                if (uri.getQueryParameter("st") != null) {
                    token = uri.getQueryParameter("st");
                }

                intent = getArticleActivityIntent(articleId, token, null);
            } else if (domainMatcher != null && domainMatcher.matches()) {
                // Same domain but a non-article path opens the in-app web view carrying the user's
                // access token.
                intent = intentForInAppWebView(activity, url, false, false);
            } else {
                // Foreign hosts open the same web view but with a null user key, so the access
                // token is never sent to them.
                intent = webViewIntent(activity, url, false, false, null);
            }

            activity.startActivity(intent);
        }
    }

    public Intent intentForArticle(String articleId, Context context, BarStyle barStyle, List<String> stack, String theaterId, @Nullable String targetParent, boolean shouldUseStart, String subTitle, String supTitle) {
        return CyririaArticleActivity.createIntent(context, stack, articleId, barStyle, theaterId, targetParent, subTitle, supTitle, shouldUseStart);
    }

    public Intent intentForCyririaCollectionActivity(Context context) {
        return CyririaCollectionActivity.createIntent(context);
    }

    public Intent intentForCyririaCollectionActivity(Context context, boolean isRoot, String theaterId, String targetScreenId, String targetParent) {
        return CyririaCollectionActivity.createIntent(context, -1, isRoot, theaterId, targetScreenId, targetParent);
    }

    public Intent intentForHoldingsActivity(Context context, Long listItemId, String trackingId, String tickerSymbol) {
        return HoldingsActivity.createIntent(context, listItemId, trackingId, tickerSymbol);
    }

    /**
     * @Deprecated use {@link #intentForHoldingsActivity(Context, Long, String, String)} instead
     */
    @Deprecated
    public Intent intentForHoldingsActivity(Context context, String symbol) {
        // Logs an error, then builds the holdings intent with a -1L id and empty tracking id and
        // ticker.
        Timber.e("Using holdings intent directly with just the symbol is unsupported");
        return HoldingsActivity.createIntent(context, -1L, "", "");
    }

    public Intent intentForInAppWebView(Context context, String url, boolean canGoBack, boolean canGoForward) {
        String userKey = null;
        // Attaches the current user's access token only when both the user manager and its current
        // user exist; otherwise the web view gets a null key.
        if (mCyririaUserManager != null && mCyririaUserManager.currentUser != null) {
            userKey = mCyririaUserManager.currentUser.accessToken;
        }

        return webViewIntent(context, url, canGoBack, canGoForward, userKey);
    }

    private Intent webViewIntent(Context context, String url, boolean canGoBack, boolean canGoForward, @Nullable String userKey) {
        // The device id handed to the web view is Util.md5 of the ANDROID_ID secure setting, then
        // upper-cased.
        String androidUniqueDeviceId = Util.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        androidUniqueDeviceId = androidUniqueDeviceId.toUpperCase();

        return CyririaWebViewActivity.Companion.newIntent(context, url, canGoBack, canGoForward, userKey, androidUniqueDeviceId, "https://accounts.newsreader.example/auth/webview/login");
    }

    public Intent intentForInterestsActivity(Context context) {
        return InterestsActivity.createIntent(context);
    }

    public Intent intentForKeyQuoteDataActivity(Context context, String symbol) {
        return KeyQuoteDataActivity.createIntent(context, symbol);
    }

    public Intent intentForMagazineActivity(Context context, Bundle bundle) {
        return MagazineActivity.createIntent(context, bundle);
    }

    public Intent intentForMagazineArchiveActivity(Context context) {
        return MagazineArchiveActivity.createIntentForMagazineArchiveActivity(context);
    }

    public Intent intentForMarketListActivity(Context context) {
        return MarketListActivity.createIntentForMarketListActivity(context);
    }

    /**
     * Returns null when no installed activity handles the app notification settings action, so
     * callers must cope with a missing intent.
     */
    @Nullable
    public Intent intentForNotificationSettings(Context context) {
        String packageName = context.getPackageName();
        Intent notificationSettingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        notificationSettingsIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName);

        if (notificationSettingsIntent.resolveActivity(context.getPackageManager()) == null) {
            return null;
        }

        return notificationSettingsIntent;
    }

    public Intent intentForPodcastCollectionActivity(Context context, String theaterId, String targetScreenId, String targetParent, MediaSessionCompat.Token token) {
        return PodcastCollectionActivity.createIntent(context, theaterId, targetScreenId, targetParent, token);
    }

    public Intent intentForPreferences(Context context) {
        // Same as intentForPreferenceAction with PreferenceAction.NONE.
        return CyririaPreferenceActivity.createIntent(context, PreferenceAction.NONE);
    }

    public Intent intentForPreferenceAction(Context context, PreferenceAction preferenceAction) {
        return CyririaPreferenceActivity.createIntent(context, preferenceAction);
    }

    public Intent intentForQuotePageActivityByChartingSymbol(Context context, String chartingSymbol) {
        return QuotePageActivity.createIntentByChartingSymbol(context, chartingSymbol);
    }

    public Intent intentForQuotePageActivityByTicker(Context context, String ticker) {
        return QuotePageActivity.createIntentByTicker(context, ticker);
    }

    public Intent intentForSavedArticlesActivity(Context context) {
        return SavedArticlesActivity.createIntent(context);
    }

    public Intent intentForSearchActivity(Context context) {
        return SearchActivity.createIntent(context);
    }

    public Intent intentForSelectQuoteActivity(Context context) {
        return SelectQuoteActivity.createIntent(context);
    }

    public Intent intentForSplashAcquisition(Context context) {
        return SplashAcquisitionActivity.createIntent(context);
    }

    public Intent intentForViewingUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Implicit view intent, so the system picks the handler from the URL's scheme.
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * @Deprecated use {@link #intentForWatchList(Context, long, String)} instead
     */
    @Deprecated
    public Intent intentForWatchList(Context context) {
        // Logs an error and falls back to listItemId -1 with an empty tracking id.
        Timber.e("Using watchlist intent directly without an ID is unsupported");
        return intentForWatchList(context, -1, "");
    }

    public Intent intentForWatchList(Context context, long listItemId, String trackingId) {
        return WatchListActivity.createIntent(context, listItemId, trackingId);
    }

    /**
     * Strips one trailing .djml; because lastIndexOf finds the last occurrence, a.djml.djml
     * becomes a.djml, while null or ids without the suffix come back unchanged.
     */
    public String removeSuffixIfPresent(String id) {
        String hardcodedSuffix = ".djml";

        if (id != null && id.endsWith(hardcodedSuffix)) {
            return id.substring(0, id.lastIndexOf(hardcodedSuffix));
        }

        return id;
    }

    public void sendEmail(Context context, String[] tos, String subject, String body, File attachment) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_EMAIL, tos);

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        intent.putExtra(Intent.EXTRA_TEXT, body);

        if (attachment != null) {
            // Attachments are shared through a FileProvider whose authority is the package name
            // plus .fileprovider, so the file must lie under a path that provider exposes.
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", attachment);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }

        // The intent is started only when some app can handle it; otherwise the call does nothing.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void shareUrl(Context context, String url, String titleText) {
        // Delegates entirely to DJUtils.shareLink.
        DJUtils.shareLink(context, url, titleText);
    }
}
