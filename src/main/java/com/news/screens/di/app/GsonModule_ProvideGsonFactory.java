/*
 * Supplies the Gson by resolving SKAppConfig, a GsonBuilder and eight type adapter factories from
 * their providers and passing them, in the module's parameter order, to GsonModule.provideGson.
 * The providers are only stored until get() runs, so a failing dependency surfaces on the call and
 * not at construction. Each get() resolves all ten providers again and configures the GsonBuilder
 * it receives; the factory keeps no Gson.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.news.screens.SKAppConfig;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Background;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Receiver for provideGson; because GsonModule is open, a subclass instance passed here changes
   * which Gson is built.
   */
  private final GsonModule module;

  /**
   * Supplies the date format and the skip-invalid-frames flag that provideGson reads from the
   * config.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  /**
   * provideGson calls setDateFormat and registerTypeAdapterFactory on the builder this returns. If
   * the provider hands out a shared builder, those changes remain on it.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<RuntimeTypeAdapterFactory<FrameParams>> framesRuntimeTypeAdapterFactoryProvider;

  /**
   * This factory arrives with no subtypes registered by the module.
   */
  private final Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider;

  /**
   * Java view of Kotlin's ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>; the
   * wildcard lets any concrete VendorExtensions subclass fill it.
   */
  private final Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsTypeAdapterFactoryProvider;

  /**
   * Theater<?, ?> keeps both type arguments open, matching the Theater<*, *> binding.
   */
  private final Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Addition>> additionRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Action>> actionRuntimeTypeAdapterFactoryProvider;

  private final Provider<RuntimeTypeAdapterFactory<Background>> backgroundRuntimeTypeAdapterFactoryProvider;

  private final Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider;

  /**
   * Stores the providers only and calls none of them, so construction cannot fail on a dependency.
   */
  public GsonModule_ProvideGsonFactory(GsonModule module, Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<RuntimeTypeAdapterFactory<FrameParams>> framesRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider, Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Addition>> additionRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Action>> actionRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Background>> backgroundRuntimeTypeAdapterFactoryProvider, Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.framesRuntimeTypeAdapterFactoryProvider = framesRuntimeTypeAdapterFactoryProvider;
    this.contentEntryRuntimeTypeAdapterFactoryProvider = contentEntryRuntimeTypeAdapterFactoryProvider;
    this.vendorExtensionsTypeAdapterFactoryProvider = vendorExtensionsTypeAdapterFactoryProvider;
    this.theaterRuntimeTypeAdapterFactoryProvider = theaterRuntimeTypeAdapterFactoryProvider;
    this.additionRuntimeTypeAdapterFactoryProvider = additionRuntimeTypeAdapterFactoryProvider;
    this.actionRuntimeTypeAdapterFactoryProvider = actionRuntimeTypeAdapterFactoryProvider;
    this.backgroundRuntimeTypeAdapterFactoryProvider = backgroundRuntimeTypeAdapterFactoryProvider;
    this.verifyTypeAdapterFactoryProvider = verifyTypeAdapterFactoryProvider;
  }

  @Override
  public Gson get() {
    // Arguments are resolved left to right in field order, so the config and builder are requested
    // before any adapter factory. If one provider throws, the providers after it are never asked.
    return provideGson(module, appConfigProvider.get(), gsonBuilderProvider.get(), framesRuntimeTypeAdapterFactoryProvider.get(), contentEntryRuntimeTypeAdapterFactoryProvider.get(), vendorExtensionsTypeAdapterFactoryProvider.get(), theaterRuntimeTypeAdapterFactoryProvider.get(), additionRuntimeTypeAdapterFactoryProvider.get(), actionRuntimeTypeAdapterFactoryProvider.get(), backgroundRuntimeTypeAdapterFactoryProvider.get(), verifyTypeAdapterFactoryProvider.get());
  }

  /**
   * Performs no lookup, the same as the constructor.
   */
  public static GsonModule_ProvideGsonFactory create(GsonModule module, Provider<SKAppConfig> appConfigProvider, Provider<GsonBuilder> gsonBuilderProvider, Provider<RuntimeTypeAdapterFactory<FrameParams>> framesRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<ContentEntry>> contentEntryRuntimeTypeAdapterFactoryProvider, Provider<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> vendorExtensionsTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Theater<?, ?>>> theaterRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Addition>> additionRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Action>> actionRuntimeTypeAdapterFactoryProvider, Provider<RuntimeTypeAdapterFactory<Background>> backgroundRuntimeTypeAdapterFactoryProvider, Provider<VerifyTypeAdapterFactory> verifyTypeAdapterFactoryProvider) {
    return new GsonModule_ProvideGsonFactory(module, appConfigProvider, gsonBuilderProvider, framesRuntimeTypeAdapterFactoryProvider, contentEntryRuntimeTypeAdapterFactoryProvider, vendorExtensionsTypeAdapterFactoryProvider, theaterRuntimeTypeAdapterFactoryProvider, additionRuntimeTypeAdapterFactoryProvider, actionRuntimeTypeAdapterFactoryProvider, backgroundRuntimeTypeAdapterFactoryProvider, verifyTypeAdapterFactoryProvider);
  }

  /**
   * Static entry point taking already resolved values. It forwards them unchanged and throws
   * NullPointerException with this message if provideGson returns null.
   */
  public static Gson provideGson(GsonModule instance, SKAppConfig appConfig, GsonBuilder gsonBuilder, RuntimeTypeAdapterFactory<FrameParams> framesRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory<ContentEntry> contentEntryRuntimeTypeAdapterFactory, ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> vendorExtensionsTypeAdapterFactory, RuntimeTypeAdapterFactory<Theater<?, ?>> theaterRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory<Addition> additionRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory<Action> actionRuntimeTypeAdapterFactory, RuntimeTypeAdapterFactory<Background> backgroundRuntimeTypeAdapterFactory, VerifyTypeAdapterFactory verifyTypeAdapterFactory) {
    return Preconditions.checkNotNull(instance.provideGson(appConfig, gsonBuilder, framesRuntimeTypeAdapterFactory, contentEntryRuntimeTypeAdapterFactory, vendorExtensionsTypeAdapterFactory, theaterRuntimeTypeAdapterFactory, additionRuntimeTypeAdapterFactory, actionRuntimeTypeAdapterFactory, backgroundRuntimeTypeAdapterFactory, verifyTypeAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
