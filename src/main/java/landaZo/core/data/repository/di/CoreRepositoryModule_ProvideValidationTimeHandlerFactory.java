/*
 * Supplies ValidationTimeHandler by calling CoreRepositoryModule.provideValidationTimeHandler with
 * no arguments, so the factory depends only on the module instance.
 */
package landaZo.core.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import landaZo.core.data.repository.ValidationTimeHandler;

public final class CoreRepositoryModule_ProvideValidationTimeHandlerFactory implements Factory<ValidationTimeHandler> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideValidationTimeHandlerFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ValidationTimeHandler get() {
    // Each call runs the module method again; whether the same handler comes back is up to the
    // module.
    return provideValidationTimeHandler(module);
  }

  public static CoreRepositoryModule_ProvideValidationTimeHandlerFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideValidationTimeHandlerFactory(module);
  }

  public static ValidationTimeHandler provideValidationTimeHandler(CoreRepositoryModule instance) {
    // A null handler from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideValidationTimeHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
