package com.welredor.android.internal.errorreporting

import com.welredor.android.internal.errorreporting.db.ErrorDao
import com.welredor.android.logging.Logger
import com.welredor.android.network.CollectorApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.await

/**
 * Sends the stored errors that the collector lacks, each time that set changes, and marks them
 * published. Errors that cannot be sent stay for the next change; the failure is only logged, so
 * that it does not become another error.
 */
internal class ErrorPublisher(
    private val errorDao: ErrorDao,
    private val api: CollectorApi,
    private val logger: Logger
) {
    suspend fun publish() {
        errorDao.unpublishedErrors().filter { it.isNotEmpty() }.collectLatest { errors ->
            try {
                api.publishErrors(errors).await()
                errorDao.setPublished(errors.map { it.id }.toLongArray())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(e) { "Could not publish ${errors.size} errors" }
            }
        }
    }
}
