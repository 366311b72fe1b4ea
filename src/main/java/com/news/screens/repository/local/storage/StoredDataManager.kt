package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A class to store and get list of saved local data in form of a util class StoredMetadata.
 * The list is stored in the user preferences.
 *
 */
abstract class StoredDataManager<Metadata : StoredMetadata>(
        protected val metadataClass: Class<Metadata>,
        private val gson: Gson,
        private val userManager: UserManager,
        private val appConfig: SKAppConfig
) {
    /**
     * Events carry no payload, and subscribers only receive updates emitted after they subscribe.
     */
    private val updateEvents: PublishSubject<Any> = PublishSubject.create()

    protected abstract val preferenceKey: String

    /**
     * This function allows listeners to be notified whenever the stored data list is updated.
     */
    open fun updateEvents(): Observable<Any> = updateEvents

    private fun emitUpdate() {
        updateEvents.onNext(Any())
    }

    /**
     * Read metadata list from json shared preference and return as a list of Metadata
     */
    open fun readDataFromList(): List<Metadata> {
        // Read list of data from shared preference
        val json: String = userManager.userPreferences.run {
            // Null means nothing has been saved yet, so parsing is skipped and an empty list
            // returned.
            getString(preferenceKey, null)
        } ?: return emptyList()

        return gson.parseList(json, metadataClass)
    }

    /**
     * Save a list of data metadata as json string
     */
    private fun save(dataList: List<Metadata>) {
        userManager.userPreferences.edit()
                .putString(preferenceKey, gson.toJson(dataList))
                .apply()
    }

    /**
     * Add new metadata
     */
    open fun add(metadata: Metadata) {
        // Metadata without an id is ignored: nothing is saved or emitted.
        val dataId = metadata.id ?: return

        // sanity addition check
        val dataList = readDataFromList().toMutableList()
        // Duplicate ids are never added, and new items go to the front, so the list is newest
        // first.
        if (!dataList.any { it.id == dataId }) {
            // add the metadata to the list
            dataList.add(0, metadata)

            save(dataList)

            // notify data changed
            emitUpdate()

            sendLocalDataEvent(dataId, true) // broadcast data saved
        }
    }

    /**
     * Delete metadata by metadata id
     */
    open fun delete(dataId: String) {
        val dataList: List<Metadata> = readDataFromList().filter { it.id != dataId }
        // Saves, emits and sends an event even when no stored item has this id.
        save(dataList)
        emitUpdate()
        sendLocalDataEvent(dataId, false)
    }

    /**
     * Clear metadata
     */
    open fun clear() {
        // Deletes items one at a time, so each one triggers its own emit, save and event; an empty
        // list triggers none.
        readDataFromList().forEach { data ->
            data.id?.let { delete(it) }
        }
    }

    /**
     * Check if metadata is stored by metadata id
     */
    open fun isStored(dataId: String): Boolean = readDataFromList().any { it.id == dataId }

    /**
     * Get a list of stored metadata ids
     */
    open fun localDataIds(): List<String> {
        return readDataFromList().mapNotNull { it.id }
    }

    /**
     * Save/Remove metadata
     *
     * @param dataId Metadata id
     * @param isSaved True if the metadata is saved,
     *                false if otherwise
     */
    protected abstract fun sendLocalDataEvent(dataId: String, isSaved: Boolean)
}
