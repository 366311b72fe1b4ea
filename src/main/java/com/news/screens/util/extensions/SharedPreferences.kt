/*
 * Turns one SharedPreferences key into a cold Flow, with one function per value type, all built
 * the same way. On collection, onStart first emits the stored value. Then the callbackFlow body
 * registers a listener that re-reads and sends the value whenever that key changes. Cancelling the
 * collector reaches awaitClose, which unregisters the listener, so each collection holds one
 * listener for its lifetime.
 */
package com.news.screens.util.extensions

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/*
 * Extension functions for SharedPreferences to provide Flow-based access.
 *
 * These functions create Flows that emit the current value on start and again
 * whenever the preference with the given key changes.
 */

/**
 * Flow for observing Boolean preference changes.
 */
fun SharedPreferences.getBooleanFlow(key: String, defaultValue: Boolean = false): Flow<Boolean> =
    callbackFlow<Boolean> {
        // Runs on every preference write and skips other keys, so collecting "a" emits nothing
        // when "b" changes. It re-reads the value instead of caching it, and uses trySend because
        // the callback is not a suspend context.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                trySend(preferences.getBoolean(changedKey, defaultValue))
            }
        }

        // The awaitClose block below references the listener, which keeps it reachable, since
        // SharedPreferences holds registered listeners only weakly.
        registerOnSharedPreferenceChangeListener(listener)

        // Suspends until the collector cancels. callbackFlow requires this call, and this block is
        // the only place the listener is removed.
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getBoolean(key, defaultValue)) }

/**
 * Flow for observing Float preference changes.
 */
fun SharedPreferences.getFloatFlow(key: String, defaultValue: Float = 0f): Flow<Float> =
    callbackFlow<Float> {
        // Same key filter as the Boolean variant. getFloat returns defaultValue once the key has
        // been removed.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                trySend(preferences.getFloat(changedKey, defaultValue))
            }
        }

        registerOnSharedPreferenceChangeListener(listener)

        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getFloat(key, defaultValue)) }

/**
 * Flow for observing Int preference changes.
 */
fun SharedPreferences.getIntFlow(key: String, defaultValue: Int = 0): Flow<Int> =
    callbackFlow<Int> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                trySend(preferences.getInt(changedKey, defaultValue))
            }
        }

        // Registration happens after onStart has emitted the current value, so collectors always
        // see that value first.
        registerOnSharedPreferenceChangeListener(listener)

        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getInt(key, defaultValue)) }

/**
 * Flow for observing Long preference changes.
 */
fun SharedPreferences.getLongFlow(key: String, defaultValue: Long = 0L): Flow<Long> =
    callbackFlow<Long> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                trySend(preferences.getLong(changedKey, defaultValue))
            }
        }

        registerOnSharedPreferenceChangeListener(listener)

        // Unregistering here stops further trySend calls into a closed channel.
        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getLong(key, defaultValue)) }

/**
 * Flow for observing String preference changes.
 */
fun SharedPreferences.getStringFlow(key: String, defaultValue: String = ""): Flow<String> =
    callbackFlow<String> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                // getString is a platform call whose result is treated as nullable, so the elvis
                // keeps the flow's type non-null by falling back to defaultValue.
                trySend(preferences.getString(changedKey, defaultValue) ?: defaultValue)
            }
        }

        registerOnSharedPreferenceChangeListener(listener)

        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getString(key, defaultValue) ?: defaultValue) }

/**
 * Flow for observing StringSet preference changes.
 */
fun SharedPreferences.getStringSetFlow(key: String, defaultValue: Set<String> = emptySet()): Flow<Set<String>> =
    callbackFlow<Set<String>> {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, changedKey ->
            if (changedKey == key) {
                // Emits the set instance returned by getStringSet, which SharedPreferences does
                // not allow callers to modify, so collectors should treat it as read-only.
                trySend(preferences.getStringSet(changedKey, defaultValue) ?: defaultValue)
            }
        }

        registerOnSharedPreferenceChangeListener(listener)

        awaitClose {
            unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.onStart { emit(getStringSet(key, defaultValue) ?: defaultValue) }
