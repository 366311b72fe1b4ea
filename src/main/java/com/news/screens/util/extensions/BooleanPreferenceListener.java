/*
 * Bridges SharedPreferences change callbacks for one boolean preference into a coroutine producer.
 * Each callback is forwarded to a shared static handler together with the watched key, the default
 * and the producer scope.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class BooleanPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    public final boolean defaultValue;

    public BooleanPreferenceListener(String key, ProducerScope producerScope, boolean defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // Android may pass a null changedKey after the preferences are cleared, and it is
        // forwarded unchanged.
        SharedPreferencesKt$getBooleanFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
