package com.sylavel.galdevia.downloads.constraints

import androidx.work.Constraints

/**
 * Supplies the WorkManager constraints that gate when download work may run.
 */
interface WorkConstraintsProvider {

    fun provideDownloadConstraints(): Constraints
}
