package com.welredor.android.internal.errorreporting.db.model

import com.welredor.android.context.Platform
import java.util.Date

/**
 * One row of the errors table. qlRuntimeVersion is the version of the error format and
 * welredorJavascriptVersion that of the script running when the error occurred.
 */
data class ErrorEntity(
    val id: Long,
    val platform: Platform?,
    val sdkVersion: String?,
    val qlRuntimeVersion: String?,
    val welredorJavascriptVersion: String?,
    val timeStamp: Date?,
    val userId: String?,
    val errorMessage: String?,
    val stackTrace: String?,
    val additionDetails: String?,
    val hostApp: HostApp?,
    val device: String?,
    val isPublished: Boolean
) {
    /** A new error, not stored yet (id 0) and not published. */
    constructor(
        message: String,
        stackTrace: String?,
        platform: Platform,
        sdkVersion: String,
        sdkErrorVersion: String?,
        sdkScriptVersion: String?,
        occurredAt: Date,
        userId: String?,
        additionalDetails: String?,
        app: HostApp,
        deviceInfo: String
    ) : this(
        0, platform, sdkVersion, sdkErrorVersion, sdkScriptVersion, occurredAt, userId, message,
        stackTrace, additionalDetails, app, device = deviceInfo, isPublished = false
    )
}
