/*
 * Supplies a PdfPageRenderer by passing the Application from the held Provider to the static
 * providesPdfPageRenderer method of PdfDynamicProviderDefaultsModule. Each get repeats both steps,
 * so the Provider decides whether the same Application comes back.
 */
package com.sylavel.galdevia.di.pdf;

import android.app.Application;

import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory implements Factory<PdfPageRenderer> {
  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfPageRenderer get() {
    return providesPdfPageRenderer(applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory create(
      Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfPageRendererFactory(applicationProvider);
  }

  public static PdfPageRenderer providesPdfPageRenderer(Application application) {
    // Rejects a null renderer with NullPointerException, so users of this factory can count on a
    // non-null value.
    return Preconditions.checkNotNull(PdfDynamicProviderDefaultsModule.providesPdfPageRenderer(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
