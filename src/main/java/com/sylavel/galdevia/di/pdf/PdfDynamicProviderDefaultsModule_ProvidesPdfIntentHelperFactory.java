/*
 * Supplies a PdfIntentHelper from the static providesPdfIntentHelper method of
 * PdfDynamicProviderDefaultsModule, given the Application from the held Provider. Unlike the
 * Companion-based factory in this package, it calls the module class directly. Each get resolves
 * the Application and builds a new result.
 */
package com.sylavel.galdevia.di.pdf;

import android.app.Application;

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfIntentHelper get() {
    return providesPdfIntentHelper(applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory create(
      Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_ProvidesPdfIntentHelperFactory(applicationProvider);
  }

  public static PdfIntentHelper providesPdfIntentHelper(Application application) {
    // A null helper from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(PdfDynamicProviderDefaultsModule.providesPdfIntentHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
