/*
 * Download work only starts while the device has a network connection of any type.
 */
package com.sylavel.galdevia.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

class WorkConstraintsProviderImpl : WorkConstraintsProvider {

    override fun provideDownloadConstraints() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()
}
