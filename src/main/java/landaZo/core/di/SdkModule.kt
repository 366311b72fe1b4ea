/*
 * Lets Dagger inject LandaZoSdkManager. The binding is unscoped, so each injection reads instance
 * again instead of building a manager.
 */
package landaZo.core.di

import dagger.Module
import dagger.Provides
import landaZo.core.LandaZoSdkManager

@Module
internal class SdkModule {

    @Provides
    fun provideSdkManager(): LandaZoSdkManager = LandaZoSdkManager.instance
}
