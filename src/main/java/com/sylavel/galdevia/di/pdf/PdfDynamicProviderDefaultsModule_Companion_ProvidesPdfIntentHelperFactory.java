/*
 * Supplies a PdfIntentHelper by resolving the Application from its Provider and passing it to
 * providesPdfIntentHelper on the Companion object of PdfDynamicProviderDefaultsModule. The
 * Application is fetched again on each get call, and the result is not cached.
 */
package com.sylavel.galdevia.di.pdf;

import android.app.Application;

import com.sylavel.galdevia.ui.pdf.PdfIntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory implements Factory<PdfIntentHelper> {
  private final Provider<Application> applicationProvider;

  public PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PdfIntentHelper get() {
    return providesPdfIntentHelper(applicationProvider.get());
  }

  public static PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory create(
      Provider<Application> applicationProvider) {
    return new PdfDynamicProviderDefaultsModule_Companion_ProvidesPdfIntentHelperFactory(applicationProvider);
  }

  public static PdfIntentHelper providesPdfIntentHelper(Application application) {
    // The call goes through the Companion object rather than a module instance; a null helper
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(PdfDynamicProviderDefaultsModule.Companion.providesPdfIntentHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
