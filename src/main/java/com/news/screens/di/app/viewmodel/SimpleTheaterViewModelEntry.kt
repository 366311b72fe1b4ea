/*
 * Registers SimpleTheaterViewModel for TheaterFragmentParams.Simple. It holds the config and
 * repositories that view model needs and bundles them into TheaterViewModel.Injected on each
 * creation.
 */
package com.news.screens.di.app.viewmodel

import com.news.screens.AppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

/**
 * The same dependency instances are passed to every view model this entry creates.
 */
class SimpleTheaterViewModelEntry(
    val appConfig: AppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : TheaterViewModelEntry {

    /**
     * This must equal the params' runtime class exactly for a provider to select this entry.
     */
    override val paramType: KClass<out TheaterFragmentParams.Simple>
        get() = TheaterFragmentParams.Simple::class

    override val viewModelType: KClass<out SimpleTheaterViewModel>
        get() = SimpleTheaterViewModel::class

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // A fresh Injected bundle is built per call around the shared dependencies.
        val injected = TheaterViewModel.Injected(
            appConfig = appConfig,
            appRepository = appRepository,
            theaterRepository = theaterRepository,
            requestParamsBuilder = requestParamsBuilder
        )
        // The cast succeeds only for Simple params, which selection by paramType ensures; other
        // types throw ClassCastException.
        return SimpleTheaterViewModel(
            injected = injected,
            params = params as TheaterFragmentParams.Simple
        )
    }
}
