package com.news.screens.util.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Reduced version of the [LiveData.observe].
 */
fun <T : Any?> LiveData<T>.observe(
        lifecycleOwner: LifecycleOwner,
        observer: (T) -> Unit
) {
    this.observe(lifecycleOwner, Observer { observer(it) })
}

/**
 * Reduced version of the [LiveData.observeForever].
 */
fun <T : Any?> LiveData<T>.observeForever(observer: (T) -> Unit) {
    // The wrapping Observer is not returned, so this registration cannot be removed later.
    this.observeForever(Observer { observer(it) })
}

/**
 * Observes the live data if its boolean value is *true*, does nothing otherwise.
 */
fun LiveData<Boolean>.observeIf(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    // The filter applies to each emission, so the observer stays registered and fires on every
    // later true value.
    this.observe(lifecycleOwner, Observer {
        if (it) {
            observer.invoke(it)
        }
    })
}

/**
 * Observes the live data if its boolean value is ***not*** *true*, does nothing otherwise.
 */
fun LiveData<Boolean>.observeIfNot(lifecycleOwner: LifecycleOwner, observer: (Boolean) -> Unit) {
    // Only false emissions reach the observer, which stays subscribed for the owner's lifecycle.
    this.observe(lifecycleOwner, Observer {
        if (!it) {
            observer.invoke(it)
        }
    })
}
