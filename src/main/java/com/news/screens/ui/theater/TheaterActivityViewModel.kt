package com.news.screens.ui.theater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import timber.log.Timber

open class TheaterActivityViewModel : ViewModel() {

    /**
     * [MutableLiveData] model that holds the current [App]
     */
    private val _app: MutableLiveData<App<*>> = MutableLiveData()

    /**
     * [LiveData] model that changes based on [App] changes
     */
    val app: LiveData<App<*>> = _app

    /**
     * [MutableLiveData] model that holds the current [Theater]
     */
    private val _theater: MutableLiveData<Theater<*, *>> = MutableLiveData()

    /**
     * [LiveData] model that changes based on [Theater] changes
     */
    val theater: LiveData<Theater<*, *>> = _theater

    /**
     * [MutableLiveData] model that holds the Persisted [Screen] within the [theater]
     */
    private val _persistedScreen: MutableLiveData<Screen<*>> = MutableLiveData()

    /**
     * [LiveData] model that changes based on [Screen] changes
     */
    val persistedScreen: LiveData<Screen<*>> = _persistedScreen

    /**
     * Collection of [Disposable] instances disposed in [onCleared]
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * [Disposable] instance for the frames subscription, disposed in [onCleared]
     */
    var framesDisposable: Disposable =
        Disposables.empty()

    /**
     * Once onCleared has run, the composite is disposed, and anything added later is disposed at
     * once.
     */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Setter method for [app] LiveData
     */
    fun setApp(app: App<*>) {
        // LiveData.setValue must run on the main thread and throws elsewhere. The same rule
        // applies to every setter below.
        this._app.value = app
    }

    /**
     * Setter method for [persistedScreen] LiveData
     */
    fun setPersistedScreen(screen: Screen<*>) {
        // Observers get only the latest value. A screen set twice before dispatch delivers just
        // the second one.
        this._persistedScreen.value = screen
    }

    /**
     * Setter method for [theater] LiveData
     */
    fun setTheater(theater: Theater<*, *>) {
        this._theater.value = theater
    }

    /**
     * Runs once, when the owning scope is finished for good rather than on a configuration change.
     */
    override fun onCleared() {
        Timber.d("Invoke OnCleared for TheaterActivityViewModel")

        super.onCleared()

        disposables.dispose()
        // Only the instance held at this moment is disposed. An earlier value that was replaced
        // through the setter is not touched here.
        framesDisposable.dispose()
    }
}
