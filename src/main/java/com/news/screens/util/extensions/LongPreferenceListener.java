/*
 * Passes each SharedPreferences change callback for a long preference on to a static handler,
 * together with the watched key, fallback value and producer scope held in final fields.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class LongPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    public final long defaultValue;

    public LongPreferenceListener(String key, ProducerScope producerScope, long defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // The callback's changedKey travels as a separate argument from the watched key, and this
        // class compares neither.
        SharedPreferencesKt$getLongFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
