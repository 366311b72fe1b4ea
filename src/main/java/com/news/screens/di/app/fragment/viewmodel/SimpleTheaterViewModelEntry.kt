/*
 * Builds SimpleTheaterViewModel for TheaterFragmentParams.Simple. It bundles the app config, both
 * repositories and the request builder it was given into a TheaterViewModel.Injected.
 * TheaterViewModelFactory calls it when it creates a theater view model.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

import kotlin.reflect.KClass

open class SimpleTheaterViewModelEntry(
    val appConfig: SKAppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder,
) : TheaterViewModelEntry {
    override val paramType: KClass<out TheaterFragmentParams.Simple>
        get() = TheaterFragmentParams.Simple::class
    /**
     * The type is declared as the concrete SimpleTheaterViewModel, so TheaterViewModelFactory's
     * check accepts a request for this class or for any supertype, such as TheaterViewModel.
     */
    override val viewModelType: KClass<out SimpleTheaterViewModel>
        get() = SimpleTheaterViewModel::class

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // Params is cast to Simple below, so a call with any other theater params type throws
        // ClassCastException before the view model exists.
        return SimpleTheaterViewModel(
            injected = TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder,
            ),
            params = params as TheaterFragmentParams.Simple,
        )
    }
}
