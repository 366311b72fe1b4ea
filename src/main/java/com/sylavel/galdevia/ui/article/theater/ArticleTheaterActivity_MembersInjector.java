/*
 * Fills the dependency fields of an ArticleTheaterActivity for Dagger. Twelve providers are stored
 * at construction, and injectMembers takes one value from each and writes it into the activity.
 * The first nine values go through the base TheaterActivity injector's static setters. The last
 * three go through this class's own static methods, which assign the activity's bookmark,
 * interstitial and recently-viewed fields directly. Nothing is read from any provider until
 * injectMembers runs; create and the constructor build the same object.
 */
package com.sylavel.galdevia.ui.article.theater;

import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.theater.TheaterActivity_MembersInjector;
import com.news.screens.ui.theater.TheaterScreensLoadConfig;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.galdevia.data.RecentlyViewedManager;
import com.sylavel.galdevia.ui.article.InterstitialTrigger;
import com.sylavel.galdevia.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArticleTheaterActivity_MembersInjector implements MembersInjector<ArticleTheaterActivity> {
    /**
     * Providers are held unresolved, so a value is obtained only when injectMembers calls get.
     * Whether repeated calls return the same object depends on the binding behind each provider,
     * not on this class.
     */
    private final Provider<AppRepository> appRepositoryProvider;
    private final Provider<TheaterRepository> theaterRepositoryProvider;
    private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<TextScaleCycler> textScaleCyclerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<InterstitialTrigger> interstitialTriggerProvider;
    private final Provider<RecentlyViewedManager> recentlyViewedManagerProvider;

    /**
     * Stores the providers as given, with no null checks. A null provider fails only later, with a
     * NullPointerException when injectMembers calls get on it.
     */
    public ArticleTheaterActivity_MembersInjector(Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<AppConfig> appConfigProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
        this.appRepositoryProvider = appRepositoryProvider;
        this.theaterRepositoryProvider = theaterRepositoryProvider;
        this.requestParamsBuilderProvider = requestParamsBuilderProvider;
        this.appConfigProvider = appConfigProvider;
        this.schedulersProvider = schedulersProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.textScaleCyclerProvider = textScaleCyclerProvider;
        this.eventBusProvider = eventBusProvider;
        this.theaterScreensLoadConfigProvider = theaterScreensLoadConfigProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.interstitialTriggerProvider = interstitialTriggerProvider;
        this.recentlyViewedManagerProvider = recentlyViewedManagerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the injector
     * typed as Dagger's MembersInjector interface.
     */
    public static MembersInjector<ArticleTheaterActivity> create(Provider<AppRepository> appRepositoryProvider, Provider<TheaterRepository> theaterRepositoryProvider, Provider<RequestParamsBuilder> requestParamsBuilderProvider, Provider<AppConfig> appConfigProvider, Provider<SchedulersProvider> schedulersProvider, Provider<ImageLoader> imageLoaderProvider, Provider<TextScaleCycler> textScaleCyclerProvider, Provider<EventBus> eventBusProvider, Provider<TheaterScreensLoadConfig> theaterScreensLoadConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider, Provider<InterstitialTrigger> interstitialTriggerProvider, Provider<RecentlyViewedManager> recentlyViewedManagerProvider) {
        return new ArticleTheaterActivity_MembersInjector(appRepositoryProvider, theaterRepositoryProvider, requestParamsBuilderProvider, appConfigProvider, schedulersProvider, imageLoaderProvider, textScaleCyclerProvider, eventBusProvider, theaterScreensLoadConfigProvider, bookmarkManagerProvider, interstitialTriggerProvider, recentlyViewedManagerProvider);
    }

    @Override
    public void injectMembers(ArticleTheaterActivity instance) {
        // Inherited fields are filled first, so the nine values the parent TheaterActivity expects
        // are in place before the subclass's own three. Each get runs once per injectMembers call,
        // so injecting the same activity twice fetches fresh values and overwrites the earlier
        // ones.
        TheaterActivity_MembersInjector.injectAppRepository(instance, appRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
        TheaterActivity_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
        TheaterActivity_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
        TheaterActivity_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
        TheaterActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TheaterActivity_MembersInjector.injectTextScaleCycler(instance, textScaleCyclerProvider.get());
        TheaterActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        TheaterActivity_MembersInjector.injectTheaterScreensLoadConfig(instance, theaterScreensLoadConfigProvider.get());
        // If any get above throws, the rest of the method does not run and these subclass fields
        // stay unset.
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
        injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
        injectRecentlyViewedManager(instance, recentlyViewedManagerProvider.get());
    }

    /**
     * The annotation names the exact field this method writes. Because the method assigns the
     * field directly, ArticleTheaterActivity.bookmarkManager must stay visible to this class;
     * making it private would stop this code from compiling.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.bookmarkManager")
    public static void injectBookmarkManager(ArticleTheaterActivity instance,
            BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }

    /**
     * The same direct-write pattern applies to the interstitial trigger field. Being public and
     * static, it can also be called alone to set just this field without running the other eleven
     * injections.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.interstitialTrigger")
    public static void injectInterstitialTrigger(ArticleTheaterActivity instance,
            InterstitialTrigger interstitialTrigger) {
        instance.interstitialTrigger = interstitialTrigger;
    }

    /**
     * This writes the recently-viewed field last in the injection order. The field has the same
     * visibility requirement as the other two subclass fields.
     */
    @InjectedFieldSignature("com.sylavel.galdevia.ui.article.theater.ArticleTheaterActivity.recentlyViewedManager")
    public static void injectRecentlyViewedManager(ArticleTheaterActivity instance,
            RecentlyViewedManager recentlyViewedManager) {
        instance.recentlyViewedManager = recentlyViewedManager;
    }
}
