package com.news.screens.preferences

import io.reactivex.Observable

/**
 * One value stored in SharedPreferences under [key], that can be observed.
 */
interface Preference<T> {
    fun defaultValue(): T?

    fun isSet(): Boolean

    /** The stored value, or [defaultValue] when none is stored. */
    fun get(): T?

    /** Stores the value; null removes it. */
    fun set(value: T?)

    /** Emits the current value, then the value after each change of this key. */
    fun asObservable(): Observable<T>
}
