/*
 * Relays SharedPreferences change callbacks for an int preference to a static handler, passing the
 * watched key, its default and the producer scope captured at construction.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class IntPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    public final int defaultValue;

    public IntPreferenceListener(String key, ProducerScope producerScope, int defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // No key filtering happens here, so every change on the registered preferences object
        // reaches the handler.
        SharedPreferencesKt$getIntFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
