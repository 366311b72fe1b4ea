package com.news.screens.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.kittinunf.result.coroutines.SuspendableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model that tells its view while it loads and which loads failed.
 */
abstract class BaseViewModel : ViewModel() {
    private val _loading = MutableLiveData(false)
    private val _errors = MutableLiveData<Exception>()

    /** True while a load started with [launchWithProgress] runs. */
    val loading: LiveData<Boolean> = _loading

    /** The failure of the last load that failed. */
    val errors: LiveData<Exception> = _errors

    protected fun CoroutineScope.launchWithProgress(block: suspend CoroutineScope.() -> Unit): Job = launch {
        _loading.postValue(true)
        try {
            block()
        } finally {
            _loading.postValue(false)
        }
    }

    /** Hands the failure of the result, if it failed, to [errors]. */
    protected fun <V : Any?> SuspendableResult<V, Exception>.showErrors() {
        (this as? SuspendableResult.Failure<*>)?.let { _errors.postValue(it.error) }
    }
}
