/*
 * Forwards every SharedPreferences change callback to a static handler along with a float
 * preference's key, its default value and the coroutine producer scope. The handler makes every
 * decision about the change.
 */
package com.news.screens.util.extensions;

import android.content.SharedPreferences;

import kotlinx.coroutines.channels.ProducerScope;

public final class FloatPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final ProducerScope producerScope;
    public final float defaultValue;

    public FloatPreferenceListener(String key, ProducerScope producerScope, float defaultValue) {
        this.key = key;
        this.producerScope = producerScope;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // SharedPreferences holds registered listeners only weakly, so the code that registers
        // this object has to keep a reference to it for callbacks to keep arriving.
        SharedPreferencesKt$getFloatFlow$1.handlePreferenceChange(this.key, this.producerScope, this.defaultValue, preferences, changedKey);
    }
}
