/*
 * Supplies ArticleRepository by forwarding get to the static provideArticleRepository with the
 * GaldeViaDynamicProviderModule passed to create. The factory holds nothing but that module, so
 * each get call asks it again.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.data.repository.repositories.ArticleRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public ArticleRepository get() {
    return provideArticleRepository(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideArticleRepositoryFactory(module);
  }

  public static ArticleRepository provideArticleRepository(GaldeViaDynamicProviderModule instance) {
    // A null repository from the module is rejected here with NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleRepository());
  }
}
