package com.welredor.android.internal.errorreporting.db.model

/** The app the SDK runs in: its package name and version. */
data class HostApp(val id: String?, val version: String?)
