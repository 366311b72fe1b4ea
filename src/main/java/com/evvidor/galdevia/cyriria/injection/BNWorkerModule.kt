/*
 * Dagger module that adds three WorkerProvider instances to a multibound Set<WorkerProvider>. Any
 * consumer injecting that set receives the Airship, token-refresh and offline-magazine providers,
 * each newly created per provision.
 */
package com.evvidor.galdevia.cyriria.injection

import com.sylavel.galdevia.downloads.provider.WorkerProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class BNWorkerModule {

    @Provides
    @IntoSet
    fun provideAirshipWorkerProvider(): WorkerProvider {
        return AirshipWorkerProvider()
    }

    @Provides
    @IntoSet
    fun provideRefreshIdTokenWorkerProvider(): WorkerProvider {
        return RefreshIdTokenWorkerProvider()
    }

    @Provides
    @IntoSet
    fun provideBackgroundOfflineMagazineWorkerProvider(): WorkerProvider {
        return BackgroundOfflineMagazineWorkerProvider()
    }
}
