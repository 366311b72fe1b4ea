/*
 * Supplies a WorkBackOffProvider by calling FileModule.provideWorkBackOffProvider. That method
 * takes no dependencies, so the factory holds only the module and needs no providers.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.backoff.WorkBackOffProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideWorkBackOffProviderFactory implements Factory<WorkBackOffProvider> {
  // The only state: the module instance whose method is called on every request.
  private final FileModule module;

  public FileModule_ProvideWorkBackOffProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkBackOffProvider get() {
    // Each get() calls the module again; the factory keeps no instance between calls.
    return provideWorkBackOffProvider(module);
  }

  public static FileModule_ProvideWorkBackOffProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkBackOffProviderFactory(module);
  }

  public static WorkBackOffProvider provideWorkBackOffProvider(FileModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkBackOffProvider());
  }
}
