/*
 * Supplies a PushIntentHandler by passing the OfflineManager from its provider to the module's
 * providePushIntentHandler. The factory stores only the module and that provider. Every get()
 * resolves the OfflineManager again and calls the module again.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.repository.offline.OfflineManager;
import com.sylavel.galdevia.push.PushIntentHandler;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  private final GaldeViaDynamicProviderDefaultsModule module;

  // Not evaluated at construction; it is asked on each get().
  private final Provider<OfflineManager> offlineManagerProvider;

  public GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(GaldeViaDynamicProviderDefaultsModule module, Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public PushIntentHandler get() {
    // If the OfflineManager provider throws, the module is never called and the exception reaches
    // the caller of get().
    return providePushIntentHandler(module, offlineManagerProvider.get());
  }

  public static GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory create(GaldeViaDynamicProviderDefaultsModule module, Provider<OfflineManager> offlineManagerProvider) {
    return new GaldeViaDynamicProviderDefaultsModule_ProvidePushIntentHandlerFactory(module, offlineManagerProvider);
  }

  // Accepts an already resolved OfflineManager. A null handler from the module ends in a
  // NullPointerException.
  public static PushIntentHandler providePushIntentHandler(GaldeViaDynamicProviderDefaultsModule instance, OfflineManager offlineManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePushIntentHandler(offlineManager));
  }
}
