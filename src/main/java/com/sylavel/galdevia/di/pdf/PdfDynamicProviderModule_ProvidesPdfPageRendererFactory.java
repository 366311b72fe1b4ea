/*
 * Supplies a PdfPageRenderer from the providesPdfPageRenderer method of the
 * PdfDynamicProviderModule instance held from construction. Nothing is cached, so every get
 * invokes the module method again.
 */
package com.sylavel.galdevia.di.pdf;

import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfDynamicProviderModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final PdfDynamicProviderModule module;

  public PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(PdfDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(module);
  }

  public static PdfDynamicProviderModule_ProvidesPdfPageRendererFactory create(
      PdfDynamicProviderModule module) {
    return new PdfDynamicProviderModule_ProvidesPdfPageRendererFactory(module);
  }

  public static PdfPageRenderer providesPdfPageRenderer(PdfDynamicProviderModule instance) {
    // Throws NullPointerException with this message if the module returns null; a null module
    // itself fails at the method call.
    return Preconditions.checkNotNull(instance.providesPdfPageRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
