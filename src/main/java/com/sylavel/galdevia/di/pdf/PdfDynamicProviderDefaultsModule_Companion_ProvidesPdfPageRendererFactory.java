/*
 * Produces a PdfPageRenderer on each get call: it pulls the Application from the held Provider,
 * then asks PdfDynamicProviderDefaultsModule.Companion to build the renderer from it. It holds no
 * module instance and keeps no renderer between calls.
 */
package com.sylavel.galdevia.di.pdf;

import android.app.Application;

import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory create(
      Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfPageRendererFactory(applicationProvider);
  }

  public static PdfPageRenderer providesPdfPageRenderer(Application application) {
    // Callable without a factory when an Application is already at hand; it fails with
    // NullPointerException if the Companion method returns null.
    return Preconditions.checkNotNull(PdfDynamicProviderDefaultsModule.Companion.providesPdfPageRenderer(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
