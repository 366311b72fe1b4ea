package com.news.screens.di.theater

import android.app.Activity
import com.news.screens.di.screen.ScreenKitScreenSubcomponent
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.theater.persistedscreen.PersistedScreenPresenterInjected

/**
 * The injector of a theater activity, a child of the ScreenKit component; its screen views inject
 * themselves from the screen subcomponents it builds.
 */
@TheaterScope
abstract class ScreenKitTheaterSubcomponent {
    /** Implemented by the generated component. */
    protected open fun dynamicProvider(): ScreenKitTheaterDynamicProvider =
        throw UnsupportedOperationException("The generated theater subcomponent provides the dynamic provider")

    abstract fun screenSubcomponentBuilder(): ScreenKitScreenSubcomponent.Builder<*, *>

    abstract fun inject(injected: TheaterActivity.Injected)

    abstract fun inject(injected: PersistedScreenPresenterInjected)

    /**
     * Builds the subcomponent for an [activity] and gives its dynamic provider module the
     * subcomponent's dynamic provider.
     */
    abstract class Builder<S : ScreenKitTheaterSubcomponent, B : Builder<S, B>> {
        private val dynamicProviderModule = ScreenKitTheaterDynamicProviderModule()

        @Deprecated("Set by build()")
        protected abstract fun setScreenKitTheaterDynamicProviderModule(module: ScreenKitTheaterDynamicProviderModule): B

        abstract fun activity(activity: Activity): B

        abstract fun _build(): S

        @Suppress("DEPRECATION")
        open fun build(): S = setScreenKitTheaterDynamicProviderModule(dynamicProviderModule)._build().also {
            dynamicProviderModule.setDynamicProvider(it.dynamicProviderOf())
        }
    }

    internal fun dynamicProviderOf(): ScreenKitTheaterDynamicProvider = dynamicProvider()
}
