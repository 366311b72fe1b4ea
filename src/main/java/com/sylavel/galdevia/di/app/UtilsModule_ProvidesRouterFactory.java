/*
 * Supplies a Router to the dependency graph: get asks the IntentHelper provider for a value on
 * each call and passes it, with the held UtilsModule, to the module's providesRouter.
 * Preconditions.checkNotNullFromProvides throws if that method returns null. The static create and
 * providesRouter methods let callers build the factory, or run the provision directly, without
 * going through get.
 */
package com.sylavel.galdevia.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvidesRouterFactory implements Factory<Router> {
  private final UtilsModule module;

  private final Provider<IntentHelper> intentHelperProvider;

  public UtilsModule_ProvidesRouterFactory(UtilsModule module,
      Provider<IntentHelper> intentHelperProvider) {
    this.module = module;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    return providesRouter(module, intentHelperProvider.get());
  }

  public static UtilsModule_ProvidesRouterFactory create(UtilsModule module,
      Provider<IntentHelper> intentHelperProvider) {
    return new UtilsModule_ProvidesRouterFactory(module, intentHelperProvider);
  }

  public static Router providesRouter(UtilsModule instance, IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesRouter(intentHelper));
  }
}
