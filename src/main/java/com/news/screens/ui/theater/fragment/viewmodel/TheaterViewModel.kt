package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [BaseViewModel] for theater related operations.
 *
 * @property injected The items for injection, grouped. See [Injected]
 */
abstract class TheaterViewModel constructor(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Encapsulates the items to be injected.
     *
     * @property appConfig The app configuration module
     * @property appRepository A [AppRepository] to obtain the app
     * @property theaterRepository A [TheaterRepository] to obtain the theater
     * @property requestParamsBuilder The [RequestParamsBuilder] to generate the parameters for the theater request
     */
    open class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )

    /**
     * Encapsulates a [Screen] and its [Theater.PersistedScreenMode].
     *
     * @property screen The Screen to display
     * @property mode The [Theater.PersistedScreenMode]
     */
    open class PersistedScreen(val screen: Screen<*>, val mode: Theater.PersistedScreenMode)

    //region Fields - Public

    /**
     * The saved state of the screen, if any.
     */
    var screenState: Bundle? = null

    /**
     * Each access reads through to injected, so subclasses see the same instances.
     */
    val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val appRepository: AppRepository
        get() = injected.appRepository

    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    val data: LiveData<Pair<App<*>, Theater<*, *>>>
        get() = _data

    //endregion

    //region Fields - LiveData

    protected val _data = MutableLiveData<Pair<App<*>, Theater<*, *>>>()

    /**
     * Protected so subclasses can post the selected tab directly.
     */
    protected val _viewPagerIndexSelected = MutableLiveData<Int>()

    /**
     * This [LiveData] emits the Index of tab selected.
     */
    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen = MutableLiveData<PersistedScreen>()

    /**
     * This [LiveData] emits the [PersistedScreen], holding the [Screen] to persist and its
     * [Theater.PersistedScreenMode].
     */
    val persistedScreen: LiveData<PersistedScreen> = _persistedScreen

    private val _tabsTitles = MutableLiveData<List<String>>()

    /**
     * This [LiveData] emits a [List] of Strings which represent the tab titles of this screen.
     */
    val tabsTitles: LiveData<List<String>> = _tabsTitles

    //endregion

    //region Abstract - Public

    /**
     * Triggers the Theater load.
     */
    abstract fun load()

    //endregion

    //region Functions - Public

    /**
     * Returns a [List] of Strings that represent the tab titles from the [theater].
     *
     * @param app The downloaded [App] instance
     * @param theater The downloaded [Theater] instance
     * @return List of String containing the tab titles
     */
    open fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> = emptyList()

    /**
     * Updates the [persistedScreen] with the data from the [theater].
     *
     * @param theater The [Theater] used to update the [persistedScreen]
     */
    open fun updatePersistedScreen(theater: Theater<*, *>) {
        // When persisted screens are disabled, nothing is posted and observers keep any earlier
        // value.
        if (!appConfig.persistedScreensEnabled) return

        theater.persistedScreen?.let {
            // A theater with a persisted screen but no mode is reported as FIXED.
            theater.persistedScreenMode?.run {
                // postValue allows calls from background threads. If several posts happen before
                // the main thread runs, only the last one is delivered.
                _persistedScreen.postValue(PersistedScreen(it, this))
            } ?: _persistedScreen.postValue(
                PersistedScreen(
                    it,
                    Theater.PersistedScreenMode.FIXED
                )
            )
        }
    }

    /**
     * Updates the [tabsTitles] with the data from the [theater].
     *
     * @param app App containing navigations
     * @param theater The [Theater] used to update the Tabs
     */
    open fun updateTabsTitles(app: App<*>, theater: Theater<*, *>) {
        // Tabs are skipped only when the navigation drawer is enabled and this theater has no TOP
        // navigation. With the drawer disabled, titles are posted even if the app has no
        // navigations.
        if ((app.navigations == null || app.getNavigation(
                Navigation.NavigationType.TOP,
                theater.id
            ) == null) &&
            appConfig.navigationDrawerEnabled
        ) {
            return
        }

        getTabsTitles(app, theater).run {
            // An empty list is never posted, so observers keep the last titles they received.
            if (this.isNotEmpty()) _tabsTitles.postValue(this)
        }
    }

    /**
     * Updates the [viewPagerIndexSelected] with the [index].
     *
     * @param index Integer to select the tab by index
     */
    open fun updateViewPagerIndexSelected(index: Int) {
        // The value is set on the main thread later, so reading viewPagerIndexSelected right after
        // this call may still return the previous index.
        _viewPagerIndexSelected.postValue(index)
    }

    //endregion

    //region Functions - Protected

    /**
     * Downloads and returns an [App].
     *
     * @param forceNetworkFetch `true` to force a network fetch of the App; `false`, otherwise
     * @return The [App] if it could be successfully obtained; `null`, otherwise
     */
    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? = withContext(dispatcher) {
        // A forced fetch goes through obtainForceFetch; otherwise obtain is used.
        if (forceNetworkFetch) {
            appRepository.obtainForceFetch(appConfig.applicationId)
        } else {
            appRepository.obtain(appConfig.applicationId)
        }
    }

    /**
     * Downloads the [App] and the [Theater] with the given id, or the app's home theater
     * when no theater id or screen ids are given.
     *
     * @param theaterId The id of the theater to download
     * @param screenIds List of ids representing the theater's screens
     * @param forceNetworkFetch `true` to force a network fetch; `false`, otherwise
     * @return The pair of [App] and [Theater]
     */
    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?,
        forceNetworkFetch: Boolean = false
    ): Pair<App<*>, Theater<*, *>> {
        val app = fetchApp(forceNetworkFetch)
        // Both theaterId and screenIds are needed for a direct fetch; if either is null, the app's
        // home theater is used instead.
        val theater: Theater<*, *>? = if (theaterId == null || screenIds == null) {
            // Fall back to the home theater of the app
            val homeTheaterId = getHomeTheaterId(app)
            // Yields null when the app is null or none of its theaters has the home id, which
            // leads to the throw below.
            val appTheater = app?.theaters?.firstOrNull { it.id == homeTheaterId }
            appTheater?.screensIds?.let {
                fetchTheater(
                    appTheater.id,
                    it,
                    appConfig.persistedScreensEnabled || forceNetworkFetch
                )
            }
        } else {
            fetchTheater(
                theaterId,
                screenIds,
                appConfig.persistedScreensEnabled || forceNetworkFetch
            )
        }

        // Throws NullPointerException when either the App or the Theater could not be obtained, so
        // callers must handle that failure.
        return app!! to theater!!
    }

    /**
     * Downloads and returns a [Theater].
     *
     * @param theaterId The id of the theater to obtain
     * @param screenIds The screens of the theater to obtain
     * @param forceNetworkFetch `true` to force a network fetch of the Theater; `false`, otherwise
     * @return The [Theater] if it could be successfully obtained; `null`, otherwise
     */
    protected open suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ): Theater<*, *>? =
        withContext(dispatcher) {
            // The parameters are built on the dispatcher, together with the repository call.
            val requestParams =
                requestParamsBuilder.buildParams(appConfig.applicationId, theaterId, screenIds)

            if (forceNetworkFetch) {
                theaterRepository.obtainForceFetch(theaterId, requestParams)
            } else {
                theaterRepository.obtain(theaterId, requestParams)
            }
        }

    /**
     * The first theater of the app counts as home. The result is null when the app is null or has
     * no theaters.
     */
    protected open fun getHomeTheaterId(app: App<*>?): String? = app?.theaters?.firstOrNull()?.id

    /**
     * Obtains the initial index to be selected on the ViewPager
     *
     * @param theater The [Theater] downloaded that contains the data to be displayed
     * @param targetScreenId The id of the screen to select
     * @return The index of the target screen, or 0 if it is not found
     */
    protected open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?) =
        theater.screensIds.indexOf(targetScreenId)
            .takeIf { it != -1 } ?: 0

    //endregion
}
