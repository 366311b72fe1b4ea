/*
 * injectMembers pulls one value from each of the stored providers in a fixed order and hands it to
 * the matching static inject method, which writes that field directly. Each static method can also
 * be used alone to set one field. Nothing is cached, so a second injectMembers call asks every
 * provider again and overwrites all five fields.
 */
package landaZo.core;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.OWApplicationLifecycleListener;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.RealtimeDataService;

/**
 * Fills five fields on an existing LandaZoSdkManager instead of constructing one.
 */
public final class LandaZoSdkManager_MembersInjector implements MembersInjector<LandaZoSdkManager> {
  /**
   * Provider fields are final and set once by the constructor; they are read only in
   * injectMembers.
   */
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<LandaZoCoroutineScope> coroutineScopeProvider;

  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  private final Provider<OWApplicationLifecycleListener> applicationLifecycleListenerProvider;

  private final Provider<RealtimeDataService> realtimeDataServiceProvider;

  /**
   * Accepts the providers without null checks; a null one throws NullPointerException only when
   * injectMembers calls it.
   */
  public LandaZoSdkManager_MembersInjector(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LandaZoCoroutineScope> coroutineScopeProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<OWApplicationLifecycleListener> applicationLifecycleListenerProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.readingEventHelperProvider = readingEventHelperProvider;
    this.applicationLifecycleListenerProvider = applicationLifecycleListenerProvider;
    this.realtimeDataServiceProvider = realtimeDataServiceProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface; the result is the same as
   * calling the constructor.
   */
  public static MembersInjector<LandaZoSdkManager> create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LandaZoCoroutineScope> coroutineScopeProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<OWApplicationLifecycleListener> applicationLifecycleListenerProvider,
      Provider<RealtimeDataService> realtimeDataServiceProvider) {
    return new LandaZoSdkManager_MembersInjector(sharedPreferencesProvider, coroutineScopeProvider, readingEventHelperProvider, applicationLifecycleListenerProvider, realtimeDataServiceProvider);
  }

  /**
   * Each provider is read right before its field is written, so a failure leaves earlier fields
   * set. For example, if readingEventHelperProvider throws, sharedPreferencesProvider and
   * coroutineScope are already assigned and the last three fields keep their previous values.
   */
  @Override
  public void injectMembers(LandaZoSdkManager instance) {
    injectSharedPreferencesProvider(instance, sharedPreferencesProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
    injectReadingEventHelper(instance, readingEventHelperProvider.get());
    injectApplicationLifecycleListener(instance, applicationLifecycleListenerProvider.get());
    injectRealtimeDataService(instance, realtimeDataServiceProvider.get());
  }

  /**
   * The annotation string names the field this method writes, by its fully qualified owner and
   * field name.
   */
  @InjectedFieldSignature("landaZo.core.LandaZoSdkManager.sharedPreferencesProvider")
  public static void injectSharedPreferencesProvider(LandaZoSdkManager instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // Assigns the field directly, so it has to stay visible from package landaZo.core.
    instance.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Overwrites coroutineScope with no null check, so passing null sets the field to null.
   */
  @InjectedFieldSignature("landaZo.core.LandaZoSdkManager.coroutineScope")
  public static void injectCoroutineScope(LandaZoSdkManager instance,
      LandaZoCoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  @InjectedFieldSignature("landaZo.core.LandaZoSdkManager.readingEventHelper")
  public static void injectReadingEventHelper(LandaZoSdkManager instance,
      ReadingEventHelper readingEventHelper) {
    instance.readingEventHelper = readingEventHelper;
  }

  @InjectedFieldSignature("landaZo.core.LandaZoSdkManager.applicationLifecycleListener")
  public static void injectApplicationLifecycleListener(LandaZoSdkManager instance,
      OWApplicationLifecycleListener applicationLifecycleListener) {
    instance.applicationLifecycleListener = applicationLifecycleListener;
  }

  /**
   * Like the other inject methods, writes one field directly and returns nothing, so it can run
   * before or after the rest in any order.
   */
  @InjectedFieldSignature("landaZo.core.LandaZoSdkManager.realtimeDataService")
  public static void injectRealtimeDataService(LandaZoSdkManager instance,
      RealtimeDataService realtimeDataService) {
    instance.realtimeDataService = realtimeDataService;
  }
}
