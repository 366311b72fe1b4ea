/*
 * Maps a file id to the unique WorkManager name used for its download, with plain reads, Rx
 * observation, a coroutine flow and regeneration of that name.
 */
package com.sylavel.galdevia.downloads.scheduling

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

interface DownloadsHelper {

    fun updateWorkName(fileId: String): String

    fun getWorkName(fileId: String): String

    fun observeWorkName(fileId: String): Observable<String>

    /**
     * Coroutine flow containing the latest downloads work unique name.
     */
    fun workNameFlow(fileId: String): Flow<String> = observeWorkName(fileId).asFlow()
}
