/*
 * Forwards SharedPreferences change callbacks for a string preference to a static handler, along
 * with the watched key, its default and the coroutine producer scope.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class StringPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    public final String defaultValue;

    public StringPreferenceListener(String key, ProducerScope producerScope, String defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // The default can be null, since the field is a plain String that is passed on exactly as
        // given.
        SharedPreferencesKt$getStringFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
