package com.news.screens.di.screen

import com.news.screens.ui.BaseContainerView

/**
 * The injector of a screen view, a child of the theater subcomponent.
 */
@ScreenScope
abstract class ScreenKitScreenSubcomponent {
    /** Implemented by the generated component. */
    protected open fun dynamicProvider(): ScreenKitScreenDynamicProvider =
        throw UnsupportedOperationException("The generated screen subcomponent provides the dynamic provider")

    abstract fun inject(injected: BaseContainerView.Injected)

    /**
     * Builds the subcomponent and gives its dynamic provider module the subcomponent's dynamic
     * provider.
     */
    abstract class Builder<S : ScreenKitScreenSubcomponent, B : Builder<S, B>> {
        private val dynamicProviderModule = ScreenKitScreenDynamicProviderModule()

        @Deprecated("Set by build()")
        protected abstract fun setScreenKitScreenDynamicProviderModule(module: ScreenKitScreenDynamicProviderModule): B

        abstract fun _build(): S

        @Suppress("DEPRECATION")
        open fun build(): S = setScreenKitScreenDynamicProviderModule(dynamicProviderModule)._build().also {
            dynamicProviderModule.setDynamicProvider(it.dynamicProviderOf())
        }
    }

    internal fun dynamicProviderOf(): ScreenKitScreenDynamicProvider = dynamicProvider()
}
