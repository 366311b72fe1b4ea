/*
 * Supplies a DownloadsHelper by resolving an RxSharedPreferences and an IdentifierProvider from
 * their providers on each get(). Both are then passed to FileModule.providesDownloadsHelper. The
 * static providesDownloadsHelper holds the module call and null check, so wiring code with ready
 * instances can use it directly.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.preferences.RxSharedPreferences;
import com.sylavel.galdevia.downloads.scheduling.DownloadsHelper;
import com.sylavel.galdevia.util.identifier.IdentifierProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  // The module instance whose providesDownloadsHelper method builds the helper.
  private final FileModule module;

  // Yields the reactive preferences wrapper from the com.news.screens library, passed as the first
  // module argument.
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  private final Provider<IdentifierProvider> identifierProviderProvider;

  public FileModule_ProvidesDownloadsHelperFactory(FileModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.identifierProviderProvider = identifierProviderProvider;
  }

  @Override
  public DownloadsHelper get() {
    // Preferences are resolved before the identifier provider, in the module method's parameter
    // order.
    return providesDownloadsHelper(module, rxSharedPreferencesProvider.get(), identifierProviderProvider.get());
  }

  public static FileModule_ProvidesDownloadsHelperFactory create(FileModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider, Provider<IdentifierProvider> identifierProviderProvider) {
    return new FileModule_ProvidesDownloadsHelperFactory(module, rxSharedPreferencesProvider, identifierProviderProvider);
  }

  public static DownloadsHelper providesDownloadsHelper(FileModule instance, RxSharedPreferences rxSharedPreferences, IdentifierProvider identifierProvider) {
    // Throws on a null DownloadsHelper from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadsHelper(rxSharedPreferences, identifierProvider));
  }
}
