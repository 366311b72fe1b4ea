/*
 * Supplies a WorkConstraintsProvider by calling FileModule.provideWorkConstraintsProvider. That
 * method needs no dependencies, so the module is the factory's only state.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.downloads.constraints.WorkConstraintsProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileModule_ProvideWorkConstraintsProviderFactory implements Factory<WorkConstraintsProvider> {
  // The module instance whose no-argument method builds the constraints provider.
  private final FileModule module;

  public FileModule_ProvideWorkConstraintsProviderFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public WorkConstraintsProvider get() {
    // Each call goes back to the module; nothing is cached in the factory.
    return provideWorkConstraintsProvider(module);
  }

  public static FileModule_ProvideWorkConstraintsProviderFactory create(FileModule module) {
    return new FileModule_ProvideWorkConstraintsProviderFactory(module);
  }

  public static WorkConstraintsProvider provideWorkConstraintsProvider(FileModule instance) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConstraintsProvider());
  }
}
