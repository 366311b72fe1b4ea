/*
 * Ties one Rx subscription to a lifecycle: when the owner is destroyed, only the most recently set
 * disposable is disposed.
 */
package com.evvidor.common.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

class AdLifecycleObserver : DefaultLifecycleObserver {
    private var disposable: Disposable? = null
    override fun onDestroy(owner: LifecycleOwner) {
        disposable?.dispose()
    }

    fun setDisposable(disposable: Disposable) {
        this.disposable = disposable
    }
}
