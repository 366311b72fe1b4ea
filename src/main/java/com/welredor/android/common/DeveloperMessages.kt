package com.welredor.android.common

import com.welredor.android.logging.Logger
import io.reactivex.Single

/** Logs a failure of this Single as "Error while <action>". */
internal fun <T> Single<T>.printDeveloperMessageOnError(logger: Logger, action: String): Single<T> =
    doOnError { logger.e(it) { "Error while $action" } }

/** Logs the message built from this Single's value. */
internal fun <T> Single<T>.printDeveloperMessageOnSuccess(logger: Logger, message: (T) -> String): Single<T> =
    doOnSuccess { logger.d { message(it) } }
