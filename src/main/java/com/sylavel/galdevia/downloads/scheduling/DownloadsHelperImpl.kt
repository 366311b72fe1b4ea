/*
 * Stores file id to download work name in one string-map preference; a file with no entry uses its
 * own id as its name.
 */
package com.sylavel.galdevia.downloads.scheduling

import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.galdevia.util.identifier.IdentifierProvider
import io.reactivex.Observable

class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider
) : DownloadsHelper {

    private val preference by lazy {
        rxPreferences.getStringMap(DOWNLOADS_KEY)
    }

    override fun getWorkName(fileId: String): String {
        return preference.get()?.get(fileId)
            ?: fileId
    }

    /**
     * distinctUntilChanged drops emissions caused by edits to other files' entries, so observers
     * only see this file's name change.
     */
    override fun observeWorkName(fileId: String): Observable<String> {
        return preference.asObservable()
            .flatMap { Observable.just(it[fileId] ?: fileId) }
            .distinctUntilChanged()
    }

    /**
     * Gives the file a fresh random name by copying the whole map, starting empty if none is
     * stored, then writing it back.
     */
    override fun updateWorkName(fileId: String): String {
        val workName = identifierProvider.random()
        val idMap = preference.get().orEmpty().toMutableMap()

        idMap[fileId] = workName
        preference.set(idMap)

        return workName
    }

    companion object {

        private const val DOWNLOADS_KEY = "downloads"
    }
}
