/*
 * Bridges suspending lookups to RxJava: implementers supply obtain, obtainForceFetch and
 * obtainList, and the default get, forceFetch and getList methods wrap them in cold rxMaybe or
 * rxSingle sources that rerun the coroutine on each subscription.
 */
package com.news.screens.repository

import androidx.annotation.CheckResult
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

interface Repository<T> {
    @CheckResult
    fun get(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtain(id, params) ?: error("Null data") }.toObservable()

    @CheckResult
    fun forceFetch(id: String, params: Map<String, String>? = null): Observable<T> =
        rxMaybe { obtainForceFetch(id, params) }.toObservable()

    @CheckResult
    fun get(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtain(id, params, domain) ?: error("Null data") }.toObservable()

    @CheckResult
    fun forceFetch(id: String, params: Map<String, String>? = null, domain: String): Observable<T> =
        rxMaybe { obtainForceFetch(id, params, domain) }.toObservable()

    @CheckResult
    fun getList(ids: List<String>, params: Map<String, String>? = null): Observable<List<T>> =
        rxSingle { obtainList(ids, params) }.toObservable()

    @CheckResult
    fun getList(ids: List<String>, params: Map<String, String>? = null, domain: String): Observable<List<T>> =
        rxSingle { obtainList(ids, params, domain) }.toObservable()

    /**
     * The get overloads never pass source, so they always request FreshData.
     */
    suspend fun obtain(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null,
        source: RepositorySource = RepositorySource.FreshData
    ): T?

    suspend fun obtainForceFetch(
        id: String,
        params: Map<String, String>? = null,
        domain: String? = null
    ): T?

    suspend fun obtainList(
        ids: List<String>,
        params: Map<String, String>? = null,
        domain: String? = null
    ): List<T>
}
