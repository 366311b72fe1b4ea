/*
 * Applies two Providers to a PdfDynamicProvider by calling its setDefaultPdfIntentHelperProvider
 * and setDefaultPdfPageRendererProvider methods. It does this either together through
 * injectMembers or singly through the static methods that PdfDynamicProvider_Factory also uses.
 * Because injection goes through setters, whatever those setters do with the value runs on every
 * injection.
 */
package com.sylavel.galdevia.di.pdf;

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;
import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfDynamicProvider_MembersInjector implements MembersInjector<PdfDynamicProvider> {
  private final Provider<PdfIntentHelper> intentHelperProvider;

  private final Provider<PdfPageRenderer> pageRendererProvider;

  public PdfDynamicProvider_MembersInjector(Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.pageRendererProvider = pageRendererProvider;
  }

  public static MembersInjector<PdfDynamicProvider> create(
      Provider<PdfIntentHelper> intentHelperProvider,
      Provider<PdfPageRenderer> pageRendererProvider) {
    return new PdfDynamicProvider_MembersInjector(intentHelperProvider, pageRendererProvider);
  }

  @Override
  public void injectMembers(PdfDynamicProvider instance) {
    injectSetDefaultPdfIntentHelperProvider(instance, intentHelperProvider);
    injectSetDefaultPdfPageRendererProvider(instance, pageRendererProvider);
  }

  public static void injectSetDefaultPdfIntentHelperProvider(PdfDynamicProvider instance,
      Provider<PdfIntentHelper> intentHelperProvider) {
    instance.setDefaultPdfIntentHelperProvider(intentHelperProvider);
  }

  public static void injectSetDefaultPdfPageRendererProvider(PdfDynamicProvider instance,
      Provider<PdfPageRenderer> pageRendererProvider) {
    instance.setDefaultPdfPageRendererProvider(pageRendererProvider);
  }
}
