/*
 * Routes SharedPreferences change callbacks for a string-set preference to a static handler,
 * handing over the watched key, the default set and the producer scope.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import java.util.Set;

import kotlinx.coroutines.channels.ProducerScope;

public final class StringSetPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    /**
     * The default is a raw Set stored by reference, so later changes to the set the caller passed
     * in are visible through this field.
     */
    public final Set defaultValue;

    public StringSetPreferenceListener(String key, ProducerScope producerScope, Set defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        SharedPreferencesKt$getStringSetFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
