/*
 * Saves an error report to a store, with at most one report in progress at any time. report claims
 * an atomic flag and takes the timestamp on the caller's thread. It then launches a coroutine that
 * gets a script label, builds an ErrorEntity, passes it to errorRecorder and logs the result.
 * Calls that arrive while a report is running are dropped, not queued.
 */
package com.welredor.android.internal.errorreporting

import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.context.PlatformProvider
import com.welredor.android.engine.ScriptProvider
import com.welredor.android.errorreporting.ErrorReporter
import com.welredor.android.identify.UserIdProvider
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import com.welredor.android.internal.errorreporting.db.model.HostApp
import com.welredor.android.logging.Logger
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrElse
import kotlinx.coroutines.withTimeout

internal class ErrorReporterImpl(
    private val errorRecorder: ErrorRecorder,
    private val userIdProvider: UserIdProvider,
    private val scriptProvider: ScriptProvider,
    private val platformProvider: PlatformProvider,
    private val appId: String?,
    private val appVersion: String?,
    private val manufacturer: String?,
    private val osVersion: String?,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val currentTimeFunc: () -> Long
) : ErrorReporter {
    /**
     * True while a report coroutine runs; only the finally block in report clears it.
     */
    private val reporting = AtomicBoolean(false)

    override fun report(message: String, throwable: Throwable?) {
        // compareAndSet checks and claims the flag in one atomic step, so of two concurrent
        // callers only one launches, and the other's error is discarded.
        if (!reporting.compareAndSet(false, true)) {
            return
        }
        // Taken before launch so occurredAt is the call time, not the time the dispatcher runs the
        // coroutine.
        val now = Date(currentTimeFunc.invoke())

        coroutineScope.launch(dispatcher) {
            try {
                try {
                    // Always yields a string: a failing stream gives "Error: <class name>", an
                    // empty stream gives "Not available", and a timeout or other throw gives the
                    // catch's "Error: <class name>".
                    val script = try {
                        // After 5000 ms this throws, and the catch below handles it, so a stalled
                        // script source cannot hold the reporting flag indefinitely.
                        withTimeout(5000L) {
                            scriptProvider
                                .script
                                .onErrorReturn {
                                    "Error: ${it::class.qualifiedName}"
                                }
                                .awaitFirstOrElse { "Not available" }
                                // Use the script version when the script matches, else the script itself
                                .let { script ->
                                    scriptRegex
                                        .matchEntire(script)
                                        .toOption()
                                        .map { it.groupValues.last() }
                                        .getOrElse { script }
                                }
                                .take(100)
                        }
                    } catch (error: Throwable) {
                        "Error: ${error::class.qualifiedName}"
                    }
                    // The stack trace is null when throwable is null. Each missing device part
                    // gets its own placeholder, e.g. a null manufacturer with osVersion "14" gives
                    // "Manufacturer unavailable (14)".
                    val entity = ErrorEntity(
                        // First 10 K of the message
                        message = message.take(10 * 1024),
                        stackTrace = throwable?.stackTraceToString(),
                        platform = platformProvider.platform,
                        sdkVersion = "v1.9.0 (50)",
                        sdkErrorVersion = null,
                        sdkScriptVersion = script,
                        occurredAt = now,
                        userId = userIdProvider.userId(),
                        additionalDetails = null,
                        app = HostApp(
                            id = appId,
                            version = appVersion
                        ),
                        deviceInfo = "${manufacturer ?: "Manufacturer unavailable"} (${osVersion ?: "OS version unavailable"})"
                    )
                    // Failures come back as Left and are only logged, with the original throwable
                    // attached; they are not rethrown.
                    when (val result = errorRecorder.recordError(entity)) {
                        is Either.Left -> when (val failure = result.value) {
                            ErrorRecorder.RecordErrorFailure.ErrorQuotaReached ->
                                logger.e(throwable) { "Could not add error, error quota reached" }
                            is ErrorRecorder.RecordErrorFailure.Other ->
                                logger.e(throwable) { "Could not add error to table: ${failure.e}" }
                        }
                        is Either.Right -> logger.d { "Error successfully added to database" }
                    }
                } catch (error: Throwable) {
                    // Catches anything thrown by the providers or the recorder, so a failed report
                    // never escapes the coroutine.
                    logger.e(throwable) { "Could not report error due to: $error" }
                }
            } finally {
                // Runs on success, failure or cancellation; without it every later report would be
                // skipped silently.
                reporting.set(false)
            }
        }
    }
}
