/*
 * Puts the view model entries into two multibound sets and turns each set into a factory provider.
 * The two @IntoSet screen methods add to Set<ScreenViewModelEntry>, and the theater one adds to
 * Set<TheaterViewModelEntry>, because the declared return type picks the set. Each factory
 * provider receives the full set, including contributions from any other module in the component.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProviderImpl
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProviderImpl
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * The view models of the fragment-based theaters and screens: one entry per kind of params, and
 * the providers that pick the entry for the params given.
 */
@Module
open class FragmentsModule {
    /**
     * Unscoped, so each request for the set builds a fresh entry.
     */
    @Provides
    @IntoSet
    open fun providesEmptyScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        EmptyScreenViewModelEntry(barStyleApplier)

    @Provides
    open fun providesScreenViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>
    ): ScreenViewModelFactoryProvider = ScreenViewModelFactoryProviderImpl(entries)

    @Provides
    @IntoSet
    open fun providesSimpleScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        SimpleScreenViewModelEntry(barStyleApplier)

    /**
     * Declared as TheaterViewModelEntry rather than its concrete type, so it joins the theater
     * set; changing the return type would move or drop the contribution.
     */
    @Provides
    @IntoSet
    open fun providesSimpleTheaterViewModelEntry(
        appConfig: SKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry = SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)

    /**
     * Same wildcard suppression as the screen provider; this set holds at least the simple theater
     * entry.
     */
    @Provides
    open fun providesTheaterViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>
    ): TheaterViewModelFactoryProvider = TheaterViewModelFactoryProviderImpl(entries)
}
