/*
 * Root Dagger graph for the Cyriria app: a singleton-scoped component, made through Builder from
 * the listed modules and whatever GaldeViaComponent.Builder requires. It supplies app-wide
 * bindings and the builders for the audio, video and theater subcomponents. Framework services
 * reach the app through dynamicProvider(). Objects that something else constructs, such as
 * activities, adapters and view holders, get their fields filled in afterwards through the inject
 * overloads. The component must be built before any of those objects asks for injection. Singleton
 * bindings are cached per component instance, so two component instances would each hold their own
 * singletons.
 */
package com.evvidor.galdevia.cyriria.injection;

import com.evvidor.common.di.LibraryInjector;
import com.evvidor.common.di.DJComponent;
import com.evvidor.common.podcast.BaseAudioModule;
import com.evvidor.common.podcast.BaseAudioSubcomponent;
import com.evvidor.common.podcast.ReadToMeFeedBackFrame;
import com.evvidor.common.storage.DJPreferenceManager;
import com.evvidor.galdevia.cyriria.CyririaApp;
import com.evvidor.galdevia.cyriria.ads.SubscriberTargetingDFPAdProvider;
import com.evvidor.galdevia.cyriria.airship.CyririaAirshipModalActivity;
import com.evvidor.galdevia.cyriria.data.CyririaDataModule;
import com.evvidor.galdevia.cyriria.downloads.scheduling.BackgroundOfflineMagazineWorker;
import com.evvidor.galdevia.cyriria.downloads.scheduling.CyririaWorkerFactoryImpl;
import com.evvidor.galdevia.cyriria.frames.CyririaAdFrame;
import com.evvidor.galdevia.cyriria.frames.MagazineArchiveFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastFrame;
import com.evvidor.galdevia.cyriria.frames.PodcastHeaderFrame;
import com.evvidor.galdevia.cyriria.frames.TickerListFrame;
import com.evvidor.galdevia.cyriria.iteractor.CyririaAnalyticsManager;
import com.evvidor.galdevia.cyriria.iteractor.BookmarkMigration;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaANotificationsManager;
import com.evvidor.galdevia.cyriria.iteractor.pushNotifications.CyririaSaveArticleService;
import com.evvidor.galdevia.cyriria.ui.LauncherActivity;
import com.evvidor.galdevia.cyriria.ui.article.CyririaArticleActivity;
import com.evvidor.galdevia.cyriria.ui.collection.CyririaCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.collection.TopTickerFrameHelper;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsActivity;
import com.evvidor.galdevia.cyriria.ui.holdings.HoldingsAdapter;
import com.evvidor.galdevia.cyriria.ui.interests.InterestTopicsActivity;
import com.evvidor.galdevia.cyriria.ui.interests.InterestsActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineActivity;
import com.evvidor.galdevia.cyriria.ui.magazine.MagazineArchiveActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListActivity;
import com.evvidor.galdevia.cyriria.ui.marketlist.MarketListAdapter;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastCollectionActivity;
import com.evvidor.galdevia.cyriria.ui.podcast.PodcastHalfScreenPlayer;
import com.evvidor.galdevia.cyriria.ui.preference.CyririaPreferenceFragment;
import com.evvidor.galdevia.cyriria.ui.quotepage.KeyQuoteDataActivity;
import com.evvidor.galdevia.cyriria.ui.quotepage.QuotePageActivity;
import com.evvidor.galdevia.cyriria.ui.saved.CyririaBookmarkCollectionScreenView;
import com.evvidor.galdevia.cyriria.ui.saved.SavedArticlesActivity;
import com.evvidor.galdevia.cyriria.ui.search.SearchActivity;
import com.evvidor.galdevia.cyriria.ui.splashAcquisition.SplashAcquisitionActivity;
import com.evvidor.galdevia.cyriria.ui.ticker.CyririaLinkAddition;
import com.evvidor.galdevia.cyriria.ui.ticker.TickerAddition;
import com.evvidor.galdevia.cyriria.ui.watchlist.SelectQuoteActivity;
import com.evvidor.galdevia.cyriria.ui.watchlist.WatchListActivity;
import com.evvidor.galdevia.cyriria.utils.CyririaRouteAddition;
import com.news.screens.di.app.ScreenKitModule;
import com.sylavel.galdevia.audio.di.HasAudioSubcomponentBuilder;
import com.sylavel.galdevia.di.app.GaldeViaComponent;
import com.sylavel.galdevia.ui.collection.BookmarkManager;
import com.sylavel.galdevia.video.di.HasVideoSubcomponentBuilder;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                CyririaDataModule.class,
                CyririaModule.class,
                CyririaAbstractModule.class,
                SearchModule.class,
                CyririaDebugModule.class,
                ScreenKitModule.class,
                BaseAudioModule.class,
                BNWorkerModule.class
        }
)
public abstract class CyririaComponent extends DJComponent implements HasAudioSubcomponentBuilder, HasVideoSubcomponentBuilder, LibraryInjector {

    // Provision method for code that cannot use field injection; it returns whatever the graph
    // binds to the GaldeVia BookmarkManager type, and the build fails if nothing binds it.
    public abstract BookmarkManager bookmarkManager();

    // Typed with CyririaComponent and itself so the inherited fluent setters return this Builder
    // and build() returns CyririaComponent.
    @Component.Builder
    public static abstract class Builder extends GaldeViaComponent.Builder<CyririaComponent, Builder> {}

    // Narrows the return type to CyririaDynamicProvider, so the framework's overridable services
    // resolve to the Cyriria implementations.
    @Override
    protected abstract CyririaDynamicProvider dynamicProvider();

    // Satisfies HasAudioSubcomponentBuilder with the shared BaseAudioSubcomponent builder; unlike
    // video and theater below, the return type is not narrowed to a Cyriria subcomponent.
    @Override
    public abstract BaseAudioSubcomponent.Builder audioSubcomponentBuilder();

    // Satisfies HasVideoSubcomponentBuilder, as the audio builder above does for audio.
    @Override
    public abstract CyririaVideoSubcomponent.Builder videoSubcomponentBuilder();

    // Returns the Cyriria theater builder rather than the base type, so theaters get the Cyriria
    // injection targets and screen builder.
    @Override
    public abstract CyririaTheaterSubcomponent.Builder theaterSubcomponentBuilder();

    // Injections
    public abstract void inject(ReadToMeFeedBackFrame.ViewHolder instance);
    // Members injection: each overload fills the @Inject fields and methods declared on the
    // parameter type and its supertypes, in an object that already exists. A subclass instance
    // passed here does not get its own extra @Inject members. Java picks the overload from the
    // argument's static type at the call site.
    public abstract void inject(DJPreferenceManager instance);
    // Needs a built component, so it can only run after Builder.build() has returned; injected
    // fields stay null until then.
    public abstract void inject(CyririaApp instance);
    // The nested Injected types receive injection here, not their outer classes; passing the outer
    // type would not compile without its own overload.
    public abstract void inject(SubscriberTargetingDFPAdProvider.Injected instance);
    public abstract void inject(CyririaAirshipModalActivity instance);
    // Both the background worker and the worker factory take members from this graph, so either
    // can read singletons without extra constructor parameters.
    public abstract void inject(BackgroundOfflineMagazineWorker instance);
    public abstract void inject(CyririaWorkerFactoryImpl instance);
    // Some frames inject their ViewHolderFactory and others a ViewHolder; the overload used has to
    // match the class that declares the @Inject members.
    public abstract void inject(CyririaAdFrame.ViewHolderFactory instance);
    public abstract void inject(MagazineArchiveFrame.ViewHolder instance);
    public abstract void inject(PodcastFrame.ViewHolderFactory instance);
    public abstract void inject(PodcastHeaderFrame.ViewHolder instance);
    public abstract void inject(TickerListFrame instance);
    public abstract void inject(CyririaAnalyticsManager instance);
    public abstract void inject(BookmarkMigration instance);
    public abstract void inject(CyririaANotificationsManager.Injected instance);
    public abstract void inject(CyririaSaveArticleService instance);
    // Only the root component injects this activity, so it sees singleton and unscoped bindings
    // but nothing theater- or screen-scoped.
    public abstract void inject(LauncherActivity launcherActivity);
    // The article, collection and saved-articles activities also have overloads in
    // CyririaTheaterSubcomponent; which one runs decides whether theater-scoped bindings are
    // available.
    public abstract void inject(CyririaArticleActivity cyririaArticleActivity);
    public abstract void inject(CyririaCollectionActivity cyririaCollectionActivity);
    public abstract void inject(TopTickerFrameHelper topTickerFrameHelper);
    public abstract void inject(HoldingsActivity instance);
    // Adapters are injected like activities: whoever creates one must call this before its
    // injected fields are read, or they are still null.
    public abstract void inject(HoldingsAdapter instance);
    public abstract void inject(InterestTopicsActivity instance);
    public abstract void inject(InterestsActivity instance);
    public abstract void inject(MagazineActivity instance);
    public abstract void inject(MagazineArchiveActivity instance);
    public abstract void inject(MarketListActivity instance);
    public abstract void inject(MarketListAdapter instance);
    public abstract void inject(PodcastCollectionActivity instance);
    public abstract void inject(PodcastHalfScreenPlayer instance);
    public abstract void inject(CyririaPreferenceFragment instance);
    public abstract void inject(KeyQuoteDataActivity instance);
    public abstract void inject(QuotePageActivity instance);
    public abstract void inject(CyririaBookmarkCollectionScreenView instance);
    public abstract void inject(SavedArticlesActivity instance);
    public abstract void inject(SearchActivity instance);
    public abstract void inject(SplashAcquisitionActivity instance);
    public abstract void inject(CyririaLinkAddition instance);
    // Ticker, link and route additions are also injected after construction, so a field read
    // before this call sees null.
    public abstract void inject(TickerAddition tickerAddition);
    public abstract void inject(SelectQuoteActivity selectQuoteActivity);
    public abstract void inject(WatchListActivity watchListActivity);
    public abstract void inject(CyririaRouteAddition instance);
}
