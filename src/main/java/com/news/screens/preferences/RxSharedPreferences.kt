/*
 * Wraps one SharedPreferences in typed Preference objects, each reading, writing and observing a
 * single key. All preferences share one stream of changed keys and filter it to their own key.
 * Each starts its stream with its own key, so the current value comes first, and reads the value
 * again on each emission.
 */
package com.news.screens.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

/**
 * Hands out [Preference]s over one SharedPreferences file. Their observables emit whenever the key
 * changes in the file, whoever changed it.
 */
open class RxSharedPreferences(private val sharedPreferences: SharedPreferences) {

    /**
     * Because of share(), one listener stays registered while any observer is subscribed, and the
     * cancellable unregisters it when the last observer leaves.
     */
    private val keyChanges: Observable<String> = Observable.create<String> { emitter ->
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null) emitter.onNext(key)
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        emitter.setCancellable { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.share()

    open fun getFloat(key: String, defaultValue: Float): Preference<Float> =
        SharedPreference(key, defaultValue, { prefs -> prefs.getFloat(key, defaultValue) }, { editor, value -> editor.putFloat(key, value) })

    /** A map of strings, stored as JSON. */
    open fun getStringMap(key: String): Preference<Map<String, String>> {
        val gson = Gson()
        val type = object : TypeToken<Map<String, String>>() {}.type
        return SharedPreference(
            key,
            emptyMap(),
            { prefs -> prefs.getString(key, null)?.let { gson.fromJson<Map<String, String>>(it, type) } },
            { editor, value -> editor.putString(key, gson.toJson(value)) }
        )
    }

    private inner class SharedPreference<T>(
        private val key: String,
        private val defaultValue: T?,
        private val read: (SharedPreferences) -> T?,
        private val write: (SharedPreferences.Editor, T) -> Unit
    ) : Preference<T> {
        override fun defaultValue() = defaultValue

        override fun isSet() = sharedPreferences.contains(key)

        override fun get(): T? = if (isSet()) read(sharedPreferences) else defaultValue

        override fun set(value: T?) {
            val editor = sharedPreferences.edit()
            // Null removes the key, so isSet turns false and get then returns the default.
            if (value == null) editor.remove(key) else write(editor, value)
            editor.apply()
        }

        /**
         * After a removal get() falls back to the default, so the default is emitted, for example
         * an empty map. Only a null from get() is skipped, since RxJava cannot emit null.
         */
        override fun asObservable(): Observable<T> =
            keyChanges.filter { it == key }
                .startWith(key)
                .flatMap { get()?.let { value -> Observable.just(value) } ?: Observable.empty() }
    }
}
