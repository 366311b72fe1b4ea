/*
 * Shows the articles of a stack in a pager on top of ArticleTheaterActivity. createIntent packs
 * the stack, target article, bar style, titles and start flag into extras that onCreate and
 * createAdapter read back. When the article on screen loads, it is sent on the event bus as
 * CyririaArticleScreenLoaded, marked as a preview when shouldBlockArticle says it is blocked. With
 * consent, the article is also tracked through a PageTracker that is replaced on each page change
 * and paused, resumed and closed with the activity. Share-token checks and read-to-me feedback
 * posts are Rx subscriptions in one CompositeDisposable that onDestroy disposes. A successful user
 * action re-runs the paywall on the pages in the pager.
 */
package com.evvidor.galdevia.cyriria.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvidor.common.analytices.WelredorHelper;
import com.evvidor.common.paywall.UserActionHelper;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.podcast.ReadToMeFeedBackFrameParams;
import com.evvidor.galdevia.cyriria.R;
import com.evvidor.galdevia.cyriria.data.CyririaPreferenceManager;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleMetadata;
import com.evvidor.galdevia.cyriria.data.model.CyririaArticleScreenLoaded;
import com.evvidor.galdevia.cyriria.data.services.ShareTokenService;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserActionHelper;
import com.evvidor.galdevia.cyriria.data.user.CyririaUserManager;
import com.evvidor.galdevia.cyriria.injection.CyririaTheaterSubcomponent;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastMiniPlayer;
import com.evvidor.galdevia.cyriria.utils.consent.CyririaSourcePointConsentManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.models.base.Theater;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.repository.network.Network;
import com.news.screens.ui.Router;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.theater.TheaterActivity;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.screens.galdevia.screens.ArticleScreen;
import com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity;
import com.welredor.android.PageTracker;
import com.welredor.android.Welredor;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The article reader: pages through the articles of a stack, behind the paywall unless the reader
 * has access, the article is free, or a valid share token came with it. A read-to-me frame's
 * feedback goes to the frame's target API.
 */
public class CyririaArticleActivity extends ArticleTheaterActivity
        implements UserActionHelper.GetUserActionHelper, UserActionHelper.UserActionObserver, ReadToMeFeedBackFrame.FrameActionListener {

    /**
     * Extra keys written by createIntent and read back here. The share-token and paywall-bypass
     * keys are not written by createIntent, and they are read with defaults (no token, no bypass).
     */
    private static final String EXTRA_BAR_STYLE = "CyririaArticleActivity.barStyle";
    private static final String EXTRA_TARGET_PARENT = "CyririaArticleActivity.targetParent";
    private static final String EXTRA_SUB_TITLE = "CyririaArticleActivity.subTitle";
    private static final String EXTRA_SUP_TITLE = "CyririaArticleActivity.supTitle";
    private static final String EXTRA_USE_START = "CyririaArticleActivity.useStart";
    static final String EXTRA_SHARE_TOKEN = "share_token";
    static final String EXTRA_BYPASS_PAYWALL = "bypass_pay_wall";

    /**
     * CCPA and GDPR grants that page tracking needs, the same as on the collection screens.
     */
    private static final String TRACKING_CCPA_KEY = "5dcb0979fcf9313622020872";
    private static final String TRACKING_GDPR_KEY = "5eff0d77969bfa03746427eb";

    @Inject
    NKAppConfig appConfig;

    @Inject
    Router router;

    @Inject
    ShareTokenService shareToken;

    @Inject
    CyririaPreferenceManager preferences;

    @Inject
    CyririaUserManager userManager;

    @Inject
    CyririaAnalyticsManager analyticsManager;

    @Inject
    PodcastMiniPlayer podcastMiniPlayer;

    @Inject
    Welredor welredor;

    @Inject
    WelredorHelper welredorHelper;

    /**
     * Checked once in onCreate for the two tracking grants.
     */
    @Inject
    CyririaSourcePointConsentManager sourcePointConsentManager;

    /**
     * ScreenKit's repository Network, used only to post read-to-me feedback.
     */
    @Inject
    Network network;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private CyririaUserActionHelper userActionHelper;
    /**
     * At most one tracker is open: trackArticlePage closes the previous one before opening
     * another, and onDestroy closes the last.
     */
    @Nullable
    private PageTracker pageTracker;
    /**
     * Set in onTheaterLoaded and handed to the page tracker; it is null until then.
     */
    @Nullable
    private Theater<?, ?> theater;
    /**
     * Read once in onCreate, so a consent change while the activity is open only takes effect once
     * it is recreated.
     */
    private boolean hasConsent;
    /**
     * Holds the paywall checks and feedback posts so onDestroy can cancel any still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    public static Intent createIntent(@NonNull Context context, @NonNull List<String> stack, @NonNull String articleId,
                                      @Nullable BarStyle barStyle, @Nullable String theaterId, @Nullable String targetParent,
                                      @Nullable String subTitle, @Nullable String supTitle, boolean shouldUseStart) {
        Intent intent = new Intent(context, CyririaArticleActivity.class);
        // The stack is copied because putStringArrayListExtra accepts only an ArrayList.
        intent.putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(stack));
        intent.putExtra(TheaterActivity.TARGET_SCREEN_ID, articleId);
        intent.putExtra(TheaterActivity.THEATER_ID, theaterId);
        intent.putExtra(EXTRA_BAR_STYLE, barStyle);
        intent.putExtra(EXTRA_TARGET_PARENT, targetParent);
        intent.putExtra(EXTRA_SUB_TITLE, subTitle);
        intent.putExtra(EXTRA_SUP_TITLE, supTitle);
        // Always written, so the default of true in createAdapter applies only to intents built
        // elsewhere.
        intent.putExtra(EXTRA_USE_START, shouldUseStart);
        return intent;
    }

    @Override
    protected void inject() {
        // Runs before the cast. The cast assumes the theater subcomponent is a
        // CyririaTheaterSubcomponent and throws ClassCastException otherwise.
        super.inject();
        ((CyririaTheaterSubcomponent) getTheaterSubcomponent()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills toolbar, so it must come before the title code below.
        ButterKnife.bind(this);
        userActionHelper = new CyririaUserActionHelper(userManager, analyticsManager, this);
        hasConsent = sourcePointConsentManager.hasConsent(TRACKING_CCPA_KEY, TRACKING_GDPR_KEY);

        Intent intent = getIntent();
        BarStyle barStyle = (BarStyle) intent.getSerializableExtra(EXTRA_BAR_STYLE);
        String supTitle = intent.getStringExtra(EXTRA_SUP_TITLE);
        // A bar style wins over a plain title: the style is applied with the sup title, or with an
        // empty string when none came. Without a style, the sup title alone becomes the toolbar
        // title.
        if (barStyle != null) {
            applyBarStyle(barStyle, supTitle != null ? supTitle : "");
        } else if (supTitle != null) {
            toolbar.setTitle(supTitle);
        }
        String subTitle = intent.getStringExtra(EXTRA_SUB_TITLE);
        // A null or empty subtitle leaves the toolbar subtitle as it was.
        if (!TextUtils.isEmpty(subTitle)) {
            toolbar.setSubtitle(subTitle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until consent and a loaded article have produced a tracker, so resuming before that
        // does nothing.
        if (pageTracker != null) {
            pageTracker.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same null guard as in onResume.
        if (pageTracker != null) {
            pageTracker.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending token checks and feedback posts, so their callbacks don't run
        // on a destroyed activity. A later add() to a disposed CompositeDisposable disposes the
        // new subscription at once.
        disposables.dispose();
        if (userActionHelper != null) {
            userActionHelper.onDestroy();
        }
        if (pageTracker != null) {
            try {
                // A failing close is only logged, and the field is cleared either way.
                pageTracker.close();
            } catch (IOException e) {
                Timber.w(e, "Unable to close the page tracker");
            }
            pageTracker = null;
        }
    }

    /**
     * The pages start at the requested article when the caller asked for it; the paywall is
     * skipped for every page when the caller allowed it.
     */
    @NonNull
    @Override
    protected TheaterAdapter<?> createAdapter(@NonNull App<?> app, boolean startWithNetwork) {
        // Starts at the target article unless the extra is false, in which case a null start page
        // is passed. With no extra, the default of true applies.
        String startPage = getIntent().getBooleanExtra(EXTRA_USE_START, true) ? getTargetScreenId() : null;
        // A missing theater id or screen list falls back to an empty string or empty list. The
        // bypass flag defaults to false, and the subscription price is read once, when the adapter
        // is built.
        return new CyririaArticleAdapter(this,
                getTheaterId() != null ? getTheaterId() : "",
                getScreenIds() != null ? getScreenIds() : new ArrayList<>(),
                app,
                !startWithNetwork,
                getSourceInitiation(),
                this,
                startPage,
                getIntent().getBooleanExtra(EXTRA_BYPASS_PAYWALL, false),
                userManager.getSubscriptionPrice(),
                router);
    }

    @Override
    protected void onTheaterLoaded(@NonNull App<?> app, @NonNull Theater<?, ?> theater, boolean adapterViewStartsWithNetwork) {
        // Saved before the super call for trackArticlePage, which passes it to the page tracker.
        this.theater = theater;
        super.onTheaterLoaded(app, theater, adapterViewStartsWithNetwork);
    }

    /**
     * Reports the article on screen to the analytics, and tracks its page when the reader has
     * consented to tracking.
     */
    @Override
    public void onScreenLoaded(int position, @NonNull ArticleScreen<?> screen) {
        super.onScreenLoaded(position, screen);
        // Screens that load while not on screen are skipped. onPageSelected tracks them later once
        // swiped to, but it does not send their ScreenLoaded.
        if (position != getCurrentScreenIndex()) {
            return;
        }
        BaseContainerView<?> view = getContainerViewByPosition(position);
        sendArticleScreenLoaded(position, screen, view);
        trackArticlePage(screen, view);
    }

    /**
     * An article swiped to that has already loaded is tracked as the page now shown.
     */
    @Override
    protected void onPageSelected(int pageSelected) {
        super.onPageSelected(pageSelected);
        BaseContainerView<?> view = getContainerViewByPosition(pageSelected);
        // Only an ArticleScreen whose view is already present is tracked here. A page that loads
        // after being selected is tracked by onScreenLoaded, since its position is then the
        // current one.
        if (view != null && view.getScreen() instanceof ArticleScreen) {
            trackArticlePage((ArticleScreen<?>) view.getScreen(), view);
        }
    }

    /**
     * Ends the tracking of the page shown before and tracks this one, when the reader has consented
     * to tracking.
     */
    private void trackArticlePage(@NonNull ArticleScreen<?> screen, @Nullable BaseContainerView<?> view) {
        // Without consent, no tracker is ever made.
        if (!hasConsent) {
            return;
        }
        // Needs both the Cyriria metadata and the Cyriria screen view, for the keywords and
        // container info. Any other screen is not tracked and leaves the previous tracker open.
        if (screen.getMetadata() instanceof CyririaArticleMetadata && view instanceof CyririaArticleScreenView) {
            CyririaArticleMetadata metadata = (CyririaArticleMetadata) screen.getMetadata();
            try {
                // Closing first keeps one tracker open at a time. If close throws, the old tracker
                // stays in the field and no new one is made. If only getMainPageTracker throws,
                // the field is left null.
                if (pageTracker != null) {
                    pageTracker.close();
                    pageTracker = null;
                }
                pageTracker = welredorHelper.getMainPageTracker(theater, welredor, metadata,
                        metadata.djThematicAdKeywords, ((CyririaArticleScreenView) view).getContainerInfo());
            } catch (IOException e) {
                Timber.w(e, "Unable to track the article page");
            }
        }
    }

    /**
     * The article's ScreenLoaded, which CyririaAnalyticsManager tracks as an article page: a preview
     * when the paywall blocks it, with the widget that opened it.
     */
    private void sendArticleScreenLoaded(int position, ArticleScreen<?> screen, @Nullable BaseContainerView<?> view) {
        ContainerInfo containerInfo = view != null ? view.getContainerInfo() : null;
        // No container info, or metadata of another type, means no event is sent.
        if (containerInfo == null || !(screen.getMetadata() instanceof CyririaArticleMetadata)) {
            return;
        }
        CyririaArticleMetadata metadata = (CyririaArticleMetadata) screen.getMetadata();
        // Optional; null is passed on when the opener set no widget id.
        String widgetTrackId = getIntent().getStringExtra("widget_track_id");
        // The event goes out only after the paywall check resolves. preview is the check's result,
        // for example true for a paid article read by a non-subscriber with no share token. Errors
        // are logged and send nothing.
        disposables.add(shouldBlockArticle(metadata).subscribe(preview -> getEventBus().send(
                new CyririaArticleScreenLoaded(containerInfo.type, preview, metadata.analyticsSubsection, containerInfo,
                        position, widgetTrackId)), error -> Timber.w(error, "Unable to report the article page")));
    }

    @Override
    public UserActionHelper getUserActionHelper() {
        // Null until onCreate has run.
        return userActionHelper;
    }

    /**
     * Re-evaluates the paywall of every page on hand, after a login or purchase.
     */
    public void updatePaywalls() {
        ViewPager pager = getCurrentViewPager();
        // With no pager yet, there are no pages to update.
        if (pager == null) {
            return;
        }
        // Only the pager's attached children are reached. A page is either the container view
        // itself or a ViewGroup whose first child is the container view; any other layout is
        // passed over.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof BaseContainerView) {
                ((BaseContainerView<?>) page).updatePaywall();
            } else if (page instanceof ViewGroup && ((ViewGroup) page).getChildAt(0) instanceof BaseContainerView) {
                ((BaseContainerView<?>) ((ViewGroup) page).getChildAt(0)).updatePaywall();
            }
        }
    }

    /**
     * Blocks a paid article (one with subscription levels) unless the reader is a subscriber, or the
     * share token the article was opened with is valid for it.
     */
    @NonNull
    public Single<Boolean> shouldBlockArticle(@Nullable CyririaArticleMetadata metadata) {
        // No metadata, or null or empty subscription levels, means a free article, which is never
        // blocked.
        if (metadata == null || metadata.getSubscriptionLevels() == null || metadata.getSubscriptionLevels().isEmpty()) {
            return Single.just(Boolean.FALSE);
        }
        // A subscriber is never blocked, whatever the token.
        if (userManager.isSubscribed()) {
            return Single.just(Boolean.FALSE);
        }
        String token = getIntent().getStringExtra(EXTRA_SHARE_TOKEN);
        // Without a token, or without the article's share URL, there is nothing to check, so the
        // article is blocked.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(metadata.getShareUrl())) {
            return Single.just(Boolean.TRUE);
        }
        // The service decides. Its first value, or false when it emits none, is inverted, so a
        // valid token (true) gives false, not blocked. An invalid token, no value at all, or an
        // error each give true.
        return shareToken.validateToken(metadata.getShareUrl(), token)
                .first(Boolean.FALSE)
                .map(valid -> !valid)
                .onErrorReturnItem(Boolean.TRUE);
    }

    /**
     * Posts the answer (good: thumb up) with the frame's payload to the frame's target API.
     */
    @Override
    public void onFeedbackClick(boolean good, @NonNull ReadToMeFeedBackFrameParams params) {
        // Without a target API there is nowhere to post, so the click is dropped.
        if (params.getTargetApi() == null) {
            return;
        }
        // The body looks like {"good":true,"payload":…}, with the payload turned into JSON by a
        // new default Gson instance.
        JsonObject body = new JsonObject();
        body.addProperty("good", good);
        body.add("payload", new Gson().toJsonTree(params.getPayload()));
        // The response body is closed as soon as it arrives so the connection is released;
        // failures are only logged.
        disposables.add(network.post(params.getTargetApi(), null, body.toString()).subscribe(
                response -> response.getBody().close(), error -> Timber.w(error, "Unable to send the read-to-me feedback")));
    }

    /**
     * No progress or failure handling: only userActionSuccess reacts.
     */
    @Override
    public void loading() {
    }

    @Override
    public void userActionSuccess() {
        // A login or purchase can change access, so every attached page's paywall is checked
        // again.
        updatePaywalls();
    }

    @Override
    public void userActionFail() {
    }
}
