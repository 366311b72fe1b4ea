/*
 * Supplies BookmarkManager: get passes the stored GaldeViaDynamicProviderModule to the static
 * provideBookmarkManager, which calls the module and checks the result. Nothing is cached between
 * calls.
 */
package com.sylavel.galdevia.di.app;

import com.sylavel.galdevia.ui.collection.BookmarkManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  // Set once in the constructor and never replaced.
  private final GaldeViaDynamicProviderModule module;

  public GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory(GaldeViaDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public BookmarkManager get() {
    return provideBookmarkManager(module);
  }

  public static GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory create(GaldeViaDynamicProviderModule module) {
    return new GaldeViaDynamicProviderModule_ProvideBookmarkManagerFactory(module);
  }

  public static BookmarkManager provideBookmarkManager(GaldeViaDynamicProviderModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkManager());
  }
}
