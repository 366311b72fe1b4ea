package com.news.screens.repository.persistence

import android.os.StatFs

/**
 * Makes the StatFs of a path, so that free space can be checked (and set in tests).
 */
open class StatFsProvider {
    open fun createStatFs(path: String): StatFs = StatFs(path)
}
