/*
 * Wires view-model entries into Dagger multibound sets and wraps each set in a factory provider,
 * once for screens and once for theaters. Each @IntoSet method adds one entry to its set. The
 * matching provider method then receives the whole set, so another module can add entries with no
 * change here.
 */
package com.news.screens.di.app.viewmodel

import com.news.screens.AppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ViewModelModule {
    /*
    #######################################################################################################
    ScreenViewModel Entries & Factories
    #######################################################################################################
     */
    @Provides
    @IntoSet
    fun providesSimpleScreenViewModelEntry(): ScreenViewModelEntry =
        SimpleScreenViewModelEntry()

    @Provides
    fun providesScreenViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>
    ): ScreenViewModelFactoryProvider = ScreenViewModelFactoryProviderIml(entries)

    /*
    #######################################################################################################
    TheaterViewModel Entries & Factories
    #######################################################################################################
     */
    @Provides
    @IntoSet
    fun providesSimpleTheaterViewModelEntry(
        appConfig: AppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry =
        SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)

    /**
     * Same wildcard rule as the screen provider, applied to the theater entry set.
     */
    @Provides
    fun providesTheaterViewModelFactoryProvider(
        entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>
    ): TheaterViewModelFactoryProvider = TheaterViewModelFactoryProviderImpl(entries)
}
