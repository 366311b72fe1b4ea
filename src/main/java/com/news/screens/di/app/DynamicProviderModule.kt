package com.news.screens.di.app

/**
 * A module that takes its bindings from a dynamic provider, an object the app can subclass to
 * replace them. The component gives the module its provider once it is built.
 */
abstract class DynamicProviderModule<T : Any> {
    private var dynamicProvider: T? = null

    fun setDynamicProvider(dynamicProvider: T) {
        this.dynamicProvider = dynamicProvider
    }

    protected fun getDynamicProviderOrThrow(): T =
        dynamicProvider ?: throw IllegalStateException("${javaClass.simpleName} was used before its dynamic provider was set")
}
