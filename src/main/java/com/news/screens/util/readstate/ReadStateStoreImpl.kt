package com.news.screens.util.readstate

import android.content.Context
import androidx.annotation.IntRange
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.StringReader
import timber.log.Timber

/**
 * Default implementation of a [ReadStateStore] that persists the last read items.
 * The persistence is done via [GsonBuilder], [List<String>] and [SharedPreferences].
 */
class ReadStateStoreImpl @JvmOverloads constructor(
        private val context: Context,
        @IntRange(from = 0) private val maxElements: Long = 0,
        private val storeName: String = DEFAULT_STORE_FILENAME
) : ReadStateStore {

    companion object {
        const val DEFAULT_STORE_FILENAME = "read_state_store"
        const val IDS_JSON_PREFERENCES_KEY = "ids"
    }

    private val gson = GsonBuilder().create()
    /**
     * Loaded lazily on first access. Insertion order is kept, so the first element is always the
     * oldest id still stored.
     */
    private val store: LinkedHashSet<String> by lazy { readPersisted() }

    /**
     * If serialization fails, nothing is written and the previously stored value stays.
     */
    private fun persist() {
        val json = try {
            gson.toJson(store)
        } catch (e: JsonIOException) {
            Timber.w(e, "Error trying to persist ReadStateStore")
            return
        }
        context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
                .edit()
                .putString(IDS_JSON_PREFERENCES_KEY, json)
                .apply()
    }

    private fun readPersisted(): LinkedHashSet<String> {
        val preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
        val idsJson: String? = preferences.getString(IDS_JSON_PREFERENCES_KEY, null)
        // A missing or blank value yields an empty set. Malformed JSON is logged and also yields
        // an empty set.
        return if (idsJson.isNullOrBlank().not()) {
            try {
                val type = object : TypeToken<List<String>>() {}.type
                LinkedHashSet(if (idsJson.isNullOrBlank()) emptyList() else gson.fromJson(idsJson.reader(), type))
            } catch (e: JsonSyntaxException) {
                Timber.e(e, "Error while trying to read persisted ReadStateStore")
                LinkedHashSet()
            }
        } else LinkedHashSet()
    }

    override fun clear() {
        synchronized(this) {
            // Skips the write when the store is already empty.
            if (store.size > 0) {
                store.clear()
                persist()
            }
        }
    }

    override fun isRead(readable: Readable): Boolean {
        return store.contains(readable.id)
    }

    override fun markAsRead(readable: Readable): Boolean {
        return synchronized(this) {
            // Adding an id that is already present returns false and skips the write.
            if (store.add(readable.id)) {
                // A maxElements of 0 means no limit. With a limit of 3, adding a fourth id evicts
                // the oldest one.
                if (maxElements > 0 && store.size > maxElements) {
                    store.firstOrNull()?.apply { store.remove(this) }
                }
                persist()
                true
            } else
                false
        }
    }

    override fun markAsUnread(readable: Readable): Boolean {
        return synchronized(this) {
            val removed = store.remove(readable.id)
            if (removed) {
                persist()
            }
            removed
        }
    }

    @VisibleForTesting
    fun size(): Int {
        return store.size
    }

}
