/*
 * Wraps the app's default SharedPreferences in typed getters and setters, which return false, 0,
 * an empty string or an empty set when a key is missing. Each put opens its own editor and calls
 * apply(), so the new value shows in memory at once while the disk write runs in the background.
 * preferences() returns the same underlying instance, so callers can read and write keys directly
 * in the same store.
 */
package com.evvidor.common.storage;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DJPreferenceManager {

    protected static final boolean DEFAULT_BOOLEAN = false;
    /**
     * Boxed to match the Long that getLong returns; it is unboxed when passed to
     * SharedPreferences.
     */
    protected static final Long DEFAULT_LONG = 0L;
    protected static final String DEFAULT_STRING = "";
    protected static final int DEFAULT_INT = 0;
    public static final String WIDGET_LIST = "WIDGET_LIST";
    private final SharedPreferences sharedPreferences;

    @Inject
    public DJPreferenceManager(Application app) {

        // Default preferences are keyed to the application package, so every holder of this
        // manager sees the same file.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    public boolean getBoolean(String key) {

        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key) {

        return sharedPreferences.getInt(key, DEFAULT_INT);
    }

    public Long getLong(String key) {

        return sharedPreferences.getLong(key, DEFAULT_LONG);
    }

    public String getString(String key) {

        return sharedPreferences.getString(key, DEFAULT_STRING);
    }

    public Set<String> getStringSet(String key) {
        // Each call gets a new empty set as its default; a stored set returned by
        // SharedPreferences should not be changed in place.
        return sharedPreferences.getStringSet(key, new HashSet<String>());
    }

    public SharedPreferences preferences() {
        return sharedPreferences;
    }

    public void putBoolean(String key, boolean value) {

        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {

        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, Long value) {

        // The value is unboxed here, so a null Long throws NullPointerException.
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {

        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        sharedPreferences.edit().putStringSet(key, value).apply();
    }
}
