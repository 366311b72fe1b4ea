/*
 * Compares the device's SDK level with three releases; each check is true from that release on,
 * and a subclass can override any of them.
 */
package com.news.screens.util.versions

import android.os.Build

/**
 * Tells which Android version the device runs.
 */
open class VersionChecker {
    open fun isMarshmallowOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    open fun isOreoOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    open fun isQOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
