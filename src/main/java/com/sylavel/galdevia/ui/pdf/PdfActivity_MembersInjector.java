/*
 * Sets the pdfPageRenderer field of a PdfActivity. The injector keeps a Provider of
 * PdfPageRenderer, and each injectMembers call takes one renderer from it and writes it into the
 * field through the static injectPdfPageRenderer, which can also be called directly.
 */
package com.sylavel.galdevia.ui.pdf;

import com.sylavel.galdevia.ui.pdf.renderer.PdfPageRenderer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<PdfPageRenderer> pdfPageRendererProvider;

  public PdfActivity_MembersInjector(Provider<PdfPageRenderer> pdfPageRendererProvider) {
    this.pdfPageRendererProvider = pdfPageRendererProvider;
  }

  public static MembersInjector<PdfActivity> create(
      Provider<PdfPageRenderer> pdfPageRendererProvider) {
    return new PdfActivity_MembersInjector(pdfPageRendererProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    // The provider is asked on each call, so every activity gets whatever renderer the provider
    // hands out at that time.
    injectPdfPageRenderer(instance, pdfPageRendererProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.pdf.PdfActivity.pdfPageRenderer")
  public static void injectPdfPageRenderer(PdfActivity instance,
      PdfPageRenderer pdfPageRenderer) {
    instance.pdfPageRenderer = pdfPageRenderer;
  }
}
