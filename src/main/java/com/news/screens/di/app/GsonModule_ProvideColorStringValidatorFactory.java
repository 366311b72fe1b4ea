/*
 * Supplies the ColorStringValidator as a raw FieldValidator, the Java form of the module's
 * FieldValidator<*, *>, built from the ColorParser in its provider. The map key, the ColorString
 * annotation class, is declared on the module method and not here; this class only builds the
 * value.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.validators.FieldValidator;
import com.news.screens.util.color.ColorParser;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideColorStringValidatorFactory implements Factory<FieldValidator> {
  private final GsonModule module;

  private final Provider<ColorParser> colorParserProvider;

  public GsonModule_ProvideColorStringValidatorFactory(GsonModule module, Provider<ColorParser> colorParserProvider) {
    this.module = module;
    this.colorParserProvider = colorParserProvider;
  }

  @Override
  public FieldValidator get() {
    // Returns a new validator on each call, using whatever ColorParser the provider returns.
    return provideColorStringValidator(module, colorParserProvider.get());
  }

  public static GsonModule_ProvideColorStringValidatorFactory create(GsonModule module, Provider<ColorParser> colorParserProvider) {
    return new GsonModule_ProvideColorStringValidatorFactory(module, colorParserProvider);
  }

  public static FieldValidator provideColorStringValidator(GsonModule instance, ColorParser colorParser) {
    return Preconditions.checkNotNull(instance.provideColorStringValidator(colorParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
