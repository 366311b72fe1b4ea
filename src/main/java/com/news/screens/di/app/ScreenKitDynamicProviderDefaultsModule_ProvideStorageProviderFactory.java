/*
 * Supplies a StorageProvider by passing a DiskCache, a TimeProvider and a DomainKeyProvider, each
 * taken from its provider, into the module's provideStorageProvider. Construction only stores the
 * providers and the module, so nothing is resolved until get is called, and the static method
 * applies the non-null rule to every result.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final ScreenKitDynamicProviderDefaultsModule module;

  private final Provider<DiskCache> diskCacheProvider;

  private final Provider<TimeProvider> timeProviderProvider;

  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  /**
   * The providers are kept unresolved, so building this factory does not force a disk cache or key
   * provider to exist yet.
   */
  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(ScreenKitDynamicProviderDefaultsModule module, Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.diskCacheProvider = diskCacheProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  /**
   * Resolution order is disk cache, time provider, then domain key provider; an exception from any
   * one stops the call before the module is asked.
   */
  @Override
  public StorageProvider get() {
    return provideStorageProvider(module, diskCacheProvider.get(), timeProviderProvider.get(), domainKeyProviderProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(ScreenKitDynamicProviderDefaultsModule module, Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(module, diskCacheProvider, timeProviderProvider, domainKeyProviderProvider);
  }

  /**
   * Usable without a factory instance when the three dependencies are already in hand; a null from
   * the module turns into a NullPointerException instead of a null StorageProvider.
   */
  public static StorageProvider provideStorageProvider(ScreenKitDynamicProviderDefaultsModule instance, DiskCache diskCache, TimeProvider timeProvider, DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNull(instance.provideStorageProvider(diskCache, timeProvider, domainKeyProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
