/*
 * Builds an OWApplicationLifecycleListener for Dagger around a RealtimeDataService obtained from a
 * Provider.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OWApplicationLifecycleListener_Factory implements Factory<OWApplicationLifecycleListener> {
  private final Provider<RealtimeDataService> realtimeDataService;

  public OWApplicationLifecycleListener_Factory(
      Provider<RealtimeDataService> realtimeDataService) {
    this.realtimeDataService = realtimeDataService;
  }

  @Override
  public OWApplicationLifecycleListener get() {
    // The service is fetched from its provider on each call, so each new listener wraps whatever
    // service instance the provider returns then; the factory caches neither object.
    return newInstance(realtimeDataService.get());
  }

  public static OWApplicationLifecycleListener_Factory create(
      Provider<RealtimeDataService> realtimeDataService) {
    return new OWApplicationLifecycleListener_Factory(realtimeDataService);
  }

  public static OWApplicationLifecycleListener newInstance(RealtimeDataService realtimeDataService) {
    return new OWApplicationLifecycleListener(realtimeDataService);
  }
}
