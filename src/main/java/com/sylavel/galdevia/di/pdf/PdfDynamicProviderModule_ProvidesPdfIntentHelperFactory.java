/*
 * Supplies a PdfIntentHelper by calling the no-argument providesPdfIntentHelper on the
 * PdfDynamicProviderModule instance given at construction. Each get calls the module again, and
 * the static helper adds a null check that throws NullPointerException.
 */
package com.sylavel.galdevia.di.pdf;

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PdfIntentHelper get() {
    // Whatever the helper needs comes from the module instance, since this factory holds no other
    // dependency.
    return providesPdfIntentHelper(module);
  }

  public static PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfIntentHelperFactory(module);
  }

  public static PdfIntentHelper providesPdfIntentHelper(PdfDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesPdfIntentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
