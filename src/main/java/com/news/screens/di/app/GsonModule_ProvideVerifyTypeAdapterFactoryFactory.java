/*
 * Supplies the VerifyTypeAdapterFactory. get() reads the map from validators keyed by class and
 * forwards it, with the module, to the static provideVerifyTypeAdapterFactory. The factory stores
 * only the module and the map provider, so each get() builds a fresh result through the module.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import java.util.Map;

@DaggerGenerated
public final class GsonModule_ProvideVerifyTypeAdapterFactoryFactory implements Factory<VerifyTypeAdapterFactory> {
  private final GsonModule module;

  private final Provider<Map<Class<?>, FieldValidator>> validatorsProvider;

  public GsonModule_ProvideVerifyTypeAdapterFactoryFactory(GsonModule module, Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    this.module = module;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public VerifyTypeAdapterFactory get() {
    return provideVerifyTypeAdapterFactory(module, validatorsProvider.get());
  }

  public static GsonModule_ProvideVerifyTypeAdapterFactoryFactory create(GsonModule module, Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    return new GsonModule_ProvideVerifyTypeAdapterFactoryFactory(module, validatorsProvider);
  }

  /**
   * The raw Map cast erases the map's type arguments, so the compiler accepts it for the module
   * parameter whatever its declared generic type; the annotation silences the unchecked warning
   * this causes. A null return fails with a NullPointerException and does not pass on.
   */
  @SuppressWarnings("unchecked")
  public static VerifyTypeAdapterFactory provideVerifyTypeAdapterFactory(GsonModule instance, Map<Class<?>, FieldValidator> validators) {
    return Preconditions.checkNotNull(instance.provideVerifyTypeAdapterFactory((java.util.Map) validators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
