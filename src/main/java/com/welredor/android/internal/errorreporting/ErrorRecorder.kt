package com.welredor.android.internal.errorreporting

import arrow.core.Either
import com.welredor.android.internal.errorreporting.db.ErrorDao
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import java.util.Date
import kotlinx.coroutines.CancellationException

/**
 * Stores errors, at most quota of them in any windowMs: older ones are dropped first, and an error
 * beyond the quota is not stored.
 */
internal class ErrorRecorder(
    private val errorDao: ErrorDao,
    private val currentTimeFunc: () -> Long,
    private val quota: Int = 20,
    private val windowMs: Long = 24 * 60 * 60 * 1000L
) {
    sealed class RecordErrorFailure {
        object ErrorQuotaReached : RecordErrorFailure()

        data class Other(val e: Throwable) : RecordErrorFailure()
    }

    suspend fun recordError(error: ErrorEntity): Either<RecordErrorFailure, Long> = try {
        errorDao.cullAndAttemptToReportError(error, Date(currentTimeFunc() - windowMs), quota)
            ?.let { Either.Right(it) }
            ?: Either.Left(RecordErrorFailure.ErrorQuotaReached)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Either.Left(RecordErrorFailure.Other(e))
    }
}
