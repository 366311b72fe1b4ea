package com.welredor.android.internal.errorreporting.db

import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow

/** The errors table; ErrorDao_Impl holds its queries. */
abstract class ErrorDao {
    /** The errors that occurred at or after date. */
    protected abstract suspend fun countErrors(date: Date): Int

    /**
     * Drops the errors from before date, then stores error unless limit errors from date on are
     * stored already. Returns the new row id, or null when the quota is reached. ErrorDao_Impl runs
     * it in one transaction.
     */
    open suspend fun cullAndAttemptToReportError(error: ErrorEntity, date: Date, limit: Int): Long? {
        dropErrors(date)
        return if (countErrors(date) < limit) reportError(error) else null
    }

    abstract suspend fun deleteAllErrors()

    protected abstract suspend fun dropErrors(date: Date)

    protected abstract suspend fun reportError(error: ErrorEntity): Long

    abstract suspend fun setPublished(ids: LongArray)

    /** Emits the unpublished errors now and again each time the table changes. */
    abstract fun unpublishedErrors(): Flow<List<ErrorEntity>>
}
