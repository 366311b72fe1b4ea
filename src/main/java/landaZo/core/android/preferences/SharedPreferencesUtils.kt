/*
 * Extension functions that read and write SharedPreferences by SharedPreferencesKey instead of raw
 * strings. Reads pass keyName and the default to the platform getters. Writes go through edit,
 * which applies asynchronously, or editAndCommit, which commits synchronously. set and
 * setAndCommit choose the typed put call from the value's runtime type.
 */
package landaZo.core.android.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences

inline fun SharedPreferences.clear() {
    val editor = this.edit()
    editor.clear()
    editor.apply()
    editor.apply()
}

/**
 * Runs operation on a fresh editor, then applies it, so changes are visible in memory at once and
 * reach disk in the background.
 */
inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    operation.invoke(editor)
    editor.apply()
}

/**
 * commit blocks until the write is stored; its success flag is discarded here.
 */
@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.editAndCommit(operation: (SharedPreferences.Editor) -> Unit) {
    val editor = edit()
    operation.invoke(editor)
    editor.commit()
}

/**
 * Reading a key stored under a different type makes the platform getter throw ClassCastException.
 */
fun SharedPreferences.getBoolean(sharedPreferencesKey: SharedPreferencesKey, defValue: Boolean) =
    getBoolean(sharedPreferencesKey.keyName, defValue)

fun SharedPreferences.getFloat(sharedPreferencesKey: SharedPreferencesKey, defValue: Float) =
        getFloat(sharedPreferencesKey.keyName, defValue)

fun SharedPreferences.getInt(sharedPreferencesKey: SharedPreferencesKey, defValue: Int) =
    getInt(sharedPreferencesKey.keyName, defValue)

fun SharedPreferences.getLong(sharedPreferencesKey: SharedPreferencesKey, defValue: Long) =
    getLong(sharedPreferencesKey.keyName, defValue)

fun SharedPreferences.getString(sharedPreferencesKey: SharedPreferencesKey, defValue: String?) =
    getString(sharedPreferencesKey.keyName, defValue)

fun SharedPreferences.remove(sharedPreferencesKey: SharedPreferencesKey) {
    val editor = this.edit()
    editor.remove(sharedPreferencesKey.keyName)
    editor.apply()
    editor.apply()
}

/**
 * A value of any other type, including null or a Double, matches no branch and is ignored. So
 * set(key, null) does not delete the key; use remove for that.
 */
fun SharedPreferences.set(sharedPreferencesKey: SharedPreferencesKey, value: Any?) {
    val key = sharedPreferencesKey.keyName
    when (value) {
        is String -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
    }
}

/**
 * Uses the same type dispatch as set, but every write is committed before this returns.
 */
fun SharedPreferences.setAndCommit(sharedPreferencesKey: SharedPreferencesKey, value: Any?) {
    val key = sharedPreferencesKey.keyName
    when (value) {
        is String -> editAndCommit { it.putString(key, value) }
        is Int -> editAndCommit { it.putInt(key, value) }
        is Boolean -> editAndCommit { it.putBoolean(key, value) }
        is Float -> editAndCommit { it.putFloat(key, value) }
        is Long -> editAndCommit { it.putLong(key, value) }
    }
}
