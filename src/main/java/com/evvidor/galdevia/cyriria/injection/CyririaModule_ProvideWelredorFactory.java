/*
 * Builds the Welredor client for the component. It holds the module and a Provider for
 * Application; each get() first resolves the Application, then passes it to the module's welredor
 * method through the static provideWelredor.
 */
package com.evvidor.galdevia.cyriria.injection;

import android.app.Application;

import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the Welredor binding. Caching is applied by the component that wraps this factory;
 * calling get() directly would build a new client each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CyririaModule_ProvideWelredorFactory implements Factory<Welredor> {
  private final CyririaModule module;

  private final Provider<Application> applicationProvider;

  public CyririaModule_ProvideWelredorFactory(CyririaModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Welredor get() {
    // The Application is fetched on each get(), not at construction, so creating this factory
    // never asks the Application binding for a value.
    return provideWelredor(module, applicationProvider.get());
  }

  public static CyririaModule_ProvideWelredorFactory create(CyririaModule module,
      Provider<Application> applicationProvider) {
    return new CyririaModule_ProvideWelredorFactory(module, applicationProvider);
  }

  public static Welredor provideWelredor(CyririaModule instance, Application application) {
    // A null from the module method throws NullPointerException instead of reaching the
    // component's cache.
    return Preconditions.checkNotNullFromProvides(instance.welredor(application));
  }
}
