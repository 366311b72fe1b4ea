/*
 * Dagger module that adds unscoped providers on top of the Context held by FlavorAndroidModule.
 * Each injection builds a new AdvertisementManagerImpl and ResourceProvider from the application
 * context. The preferences provider comes from the SharedPreferencesManager instance.
 */
package landaZo.core.android.di

import android.content.Context
import android.content.ContextWrapper
import dagger.Module
import dagger.Provides
import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.presentation.flow.ads.AdvertisementManagerImpl
import landaZo.core.utils.ResourceProvider

@Module
internal class AndroidModule(context: Context) : FlavorAndroidModule(context) {

    @Provides
    fun provideAdvertisementViewWrapper(
        sharedPreferencesProvider: SharedPreferencesProvider,
            spotAdsManager: SpotAdsManager
    ): AdvertisementManager = AdvertisementManagerImpl(
            sharedPreferencesProvider,
            spotAdsManager,
            context.applicationContext
    )

    @Provides
    fun provideResourceProvider(): ResourceProvider {
        // The wrapper is built around the application context, so ResourceProvider never holds the
        // context passed to the module itself.
        val contextWrapper = ContextWrapper(context.applicationContext)
        return ResourceProvider(contextWrapper)
    }

    /**
     * The !! turns a null from getInstance into a NullPointerException when this is injected.
     */
    @Provides
    fun provideSharedPreferences(): SharedPreferencesProvider = SharedPreferencesManager.getInstance(context)!!
}
