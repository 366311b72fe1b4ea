/*
 * Dagger members injector that fills the five dependency fields of
 * ArticleTheaterActivity.Injected. Each field has its own Provider, and injectMembers takes one
 * value from each provider and writes it through a static per-field setter, which callers can also
 * use to set a single field. The create factory and the constructor take the providers in one
 * fixed order: app config, intent helper, bookmark manager, interstitial trigger, recently viewed
 * manager.
 */
package com.sylavel.galdevia.ui.article.theater;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleTheaterActivity_Injected_MembersInjector implements MembersInjector<ArticleTheaterActivity.Injected> {
    /**
     * Fields are declared alphabetically, which differs from the constructor's parameter order;
     * each positional provider is stored in the field of matching type.
     */
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<IntentHelper> intentHelperProvider;
    private final Provider<InterstitialTrigger> interstitialTriggerProvider;
    private final Provider<NKAppConfig> nkAppConfigProvider;
    private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

    /**
     * Positional binding: provider is the config, provider2 the intent helper, provider3 the
     * bookmark manager, provider4 the interstitial trigger and provider5 the recently viewed
     * manager; the generic types make a swapped order a compile error.
     */
    public ArticleTheaterActivity_Injected_MembersInjector(Provider<NKAppConfig> provider, Provider<IntentHelper> provider2, Provider<BookmarkManager> provider3, Provider<InterstitialTrigger> provider4, Provider<RecentlyViewedManager> provider5) {
        this.nkAppConfigProvider = provider;
        this.intentHelperProvider = provider2;
        this.bookmarkManagerProvider = provider3;
        this.interstitialTriggerProvider = provider4;
        this.recentlyViewedManagerProvider = provider5;
    }

    /**
     * Same parameter order as the constructor; each call returns a new injector.
     */
    public static MembersInjector<ArticleTheaterActivity.Injected> create(Provider<NKAppConfig> provider, Provider<IntentHelper> provider2, Provider<BookmarkManager> provider3, Provider<InterstitialTrigger> provider4, Provider<RecentlyViewedManager> provider5) {
        return new ArticleTheaterActivity_Injected_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Each static inject method assigns one field directly, and the annotation names the fully
     * qualified field it writes.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.Injected.bookmarkManager")
    public static void injectBookmarkManager(ArticleTheaterActivity.Injected injected, BookmarkManager bookmarkManager) {
        injected.bookmarkManager = bookmarkManager;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.Injected.intentHelper")
    public static void injectIntentHelper(ArticleTheaterActivity.Injected injected, IntentHelper intentHelper) {
        injected.intentHelper = intentHelper;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.Injected.interstitialTrigger")
    public static void injectInterstitialTrigger(ArticleTheaterActivity.Injected injected, InterstitialTrigger interstitialTrigger) {
        injected.interstitialTrigger = interstitialTrigger;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.Injected.nkAppConfig")
    public static void injectNkAppConfig(ArticleTheaterActivity.Injected injected, NKAppConfig nKAppConfig) {
        injected.nkAppConfig = nKAppConfig;
    }

    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.Injected.recentlyViewedManager")
    public static void injectRecentlyViewedManager(ArticleTheaterActivity.Injected injected, RecentlyViewedManager recentlyViewedManager) {
        injected.recentlyViewedManager = recentlyViewedManager;
    }

    @Override
    public void injectMembers(ArticleTheaterActivity.Injected injected) {
        // Provider.get runs once per field on every injectMembers call, so whether a dependency is
        // shared or new depends on its provider, not on this class.
        injectNkAppConfig(injected, this.nkAppConfigProvider.get());
        injectIntentHelper(injected, this.intentHelperProvider.get());
        injectBookmarkManager(injected, this.bookmarkManagerProvider.get());
        injectInterstitialTrigger(injected, this.interstitialTriggerProvider.get());
        injectRecentlyViewedManager(injected, this.recentlyViewedManagerProvider.get());
    }
}
