/*
 * Dagger bindings that register view model factories for screen and theater fragments. Each method
 * uses @IntoSet to contribute an entry object into the set of ScreenViewModelEntry or
 * TheaterViewModelEntry bindings. An entry pairs a fragment params class with the view model class
 * it produces, and creates that view model from the params. The dependencies each method receives
 * are captured by its entry and reused for every view model it creates.
 */
package com.sylavel.galdevia.di.app.fragment

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.galdevia.NKAppConfig
import com.sylavel.galdevia.data.RecentlyViewedManager
import com.sylavel.galdevia.ui.article.screen.fragment.ArticleParams
import com.sylavel.galdevia.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.galdevia.ui.collection.BookmarkManager
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionParams
import com.sylavel.galdevia.ui.collection.screen.fragment.CollectionScreenViewModel
import com.sylavel.galdevia.ui.fragment.GaldeviaSimpleTheaterViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import kotlin.reflect.KClass

/**
 * The view models of the fragment-based theaters: article and collection screens, and the simple
 * theater that reads its tabs from the GaldeVia app metadata.
 */
@Module
open class GaldeViaFragmentsModule {

    /**
     * Article entry: its paramType is ArticleParams, and it builds an ArticleScreenViewModel.
     */
    @Provides
    @IntoSet
    open fun providesArticleScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        bookmarkManager: BookmarkManager,
        eventBus: EventBus,
        recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry = object : ScreenViewModelEntry {
        // The Injected bundle is built once, when the entry is created. Every article view model
        // from this entry therefore shares the same text scale cycler, event bus, bookmark
        // manager, recently viewed manager and bar style applier.
        private val injected = ArticleScreenViewModel.Injected(
            textScaleCycler, eventBus, bookmarkManager, recentlyViewedManager, barStyleApplier
        )
        override val paramType: KClass<out ScreenFragmentParams> = ArticleParams::class
        override val viewModelType: KClass<out ScreenViewModel> = ArticleScreenViewModel::class
        // The cast requires params to be an ArticleParams, the declared paramType. Any other
        // params class throws ClassCastException.
        override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel =
            ArticleScreenViewModel(injected, params as ArticleParams)
    }

    @Provides
    @IntoSet
    open fun providesCollectionScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry = object : ScreenViewModelEntry {
        // Built once per entry, like the article bundle, and shared by every collection view model
        // this entry creates.
        private val injected = CollectionScreenViewModel.Injected(textScaleCycler, barStyleApplier)
        override val paramType: KClass<out ScreenFragmentParams> = CollectionParams::class
        override val viewModelType: KClass<out ScreenViewModel> = CollectionScreenViewModel::class
        // Only valid for CollectionParams; any other params class fails the cast with
        // ClassCastException.
        override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel =
            CollectionScreenViewModel(injected, params as CollectionParams)
    }

    @Provides
    @IntoSet
    open fun providesSimpleTheaterViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry = object : TheaterViewModelEntry {
        override val paramType: KClass<out TheaterFragmentParams> = TheaterFragmentParams.Simple::class
        override val viewModelType: KClass<out TheaterViewModel> = GaldeviaSimpleTheaterViewModel::class
        // Unlike the screen entries, this builds a new TheaterViewModel.Injected on every call
        // from the four captured dependencies. params must be TheaterFragmentParams.Simple, or the
        // cast throws.
        override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel =
            GaldeviaSimpleTheaterViewModel(
                TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder),
                params as TheaterFragmentParams.Simple
            )
    }
}
