/*
 * Supplies the Gson adapter factory for the vendor-extensions type. get() asks its provider for
 * the concrete Class and passes it, with the module, to the static
 * provideVendorExtensionsTypeAdapter, which calls the module's method and refuses a null result.
 * The factory keeps no instance of its own, so each get() call runs the module method again and
 * any reuse has to come from whoever holds the factory.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class GsonModule_ProvideVendorExtensionsTypeAdapterFactory implements Factory<ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions>> {
  private final GsonModule module;

  private final Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider;

  public GsonModule_ProvideVendorExtensionsTypeAdapterFactory(GsonModule module, Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider) {
    this.module = module;
    this.vendorExtensionsClassProvider = vendorExtensionsClassProvider;
  }

  @Override
  public ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> get() {
    return provideVendorExtensionsTypeAdapter(module, vendorExtensionsClassProvider.get());
  }

  public static GsonModule_ProvideVendorExtensionsTypeAdapterFactory create(GsonModule module, Provider<Class<? extends VendorExtensions>> vendorExtensionsClassProvider) {
    return new GsonModule_ProvideVendorExtensionsTypeAdapterFactory(module, vendorExtensionsClassProvider);
  }

  /**
   * Needs no factory instance. If the module method returns null, Preconditions.checkNotNull
   * throws a NullPointerException with the message below, so a caller of get() never receives
   * null.
   */
  public static ConcreteTypeRuntimeTypeAdapterFactory<? extends VendorExtensions> provideVendorExtensionsTypeAdapter(GsonModule instance, Class<? extends VendorExtensions> vendorExtensionsClass) {
    return Preconditions.checkNotNull(instance.provideVendorExtensionsTypeAdapter(vendorExtensionsClass), "Cannot return null from a non-@Nullable @Provides method");
  }
}
