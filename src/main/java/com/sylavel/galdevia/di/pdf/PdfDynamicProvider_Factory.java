/*
 * Builds PdfDynamicProvider objects: get constructs one with no arguments, then passes it the
 * intent-helper and page-renderer Providers through its setter methods, using the static helpers
 * of PdfDynamicProvider_MembersInjector. The Providers are passed unresolved, so no helper or
 * renderer exists until the new object asks for one.
 */
package com.sylavel.galdevia.di.pdf;

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfDynamicProvider_Factory implements Factory<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> intentHelperProvider;

  private final Provider<PdfPageRenderer> pageRendererProvider;

  public PdfDynamicProvider_Factory(Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.pageRendererProvider = pageRendererProvider;
  }

  @Override
  public PdfDynamicProvider get() {
    // Each call yields a new object; the two setters run after construction, the intent helper
    // first, then the page renderer.
    PdfDynamicProvider instance = newInstance();
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfIntentHelperProvider(instance, intentHelperProvider);
    PdfDynamicProvider_MembersInjector.injectSetDefaultPdfPageRendererProvider(instance, pageRendererProvider);
    return instance;
  }

  public static PdfDynamicProvider_Factory create(
      Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    return new PdfDynamicProvider_Factory(intentHelperProvider, pageRendererProvider);
  }

  public static PdfDynamicProvider newInstance() {
    return new PdfDynamicProvider();
  }
}
