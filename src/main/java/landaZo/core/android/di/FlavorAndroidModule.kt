/*
 * Abstract Dagger module base that keeps the Context for subclasses and provides singleton ad
 * services: an AppAdProvider built on that Context and a LandaZoAdsManager built from the injected
 * scope.
 */
package landaZo.core.android.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import landaZo.core.LandaZoAdsManager
import landaZo.core.LandaZoAdsScope
import landaZo.core.android.ads.AdProvider
import landaZo.core.android.ads.AppAdProvider
import landaZo.core.inerfaces.SpotAdsManager

@Module
internal abstract class FlavorAndroidModule(var context: Context) {

    @Provides
    @Singleton
    fun provideAdProvider(): AdProvider = AppAdProvider(context)

    @Provides
    @Singleton
    fun provideAdsManager(scope: LandaZoAdsScope): SpotAdsManager =
            LandaZoAdsManager(scope)
}
