/*
 * Fills the four injectable fields of a LatestNewsRemoteViewFactory: image loader, app config,
 * collection repository and config provider. Each dependency is held as a Provider, and
 * injectMembers asks every provider for a value only at the time of injection. Whether a fresh
 * value comes back on each injection depends on how that dependency is bound. Each static inject
 * method sets exactly one field and can be called on its own.
 */
package com.sylavel.galdevia.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.galdevia.NKAppConfig;
import com.sylavel.galdevia.data.repository.repositories.CollectionRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector implements MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> {
  // Providers are kept rather than values, so resolving each dependency waits until injectMembers
  // is called.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<CollectionRepository> сollectionRepositoryProvider;

  private final Provider<ConfigProvider> configProviderProvider;

  public LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> сollectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigProvider = appConfigProvider;
    this.сollectionRepositoryProvider = сollectionRepositoryProvider;
    this.configProviderProvider = configProviderProvider;
  }

  // Static equivalent of the constructor; it only stores the four providers and resolves nothing.
  public static MembersInjector<LatestNewsRemoteViewService.LatestNewsRemoteViewFactory> create(Provider<ImageLoader> imageLoaderProvider, Provider<NKAppConfig> appConfigProvider, Provider<CollectionRepository> сollectionRepositoryProvider, Provider<ConfigProvider> configProviderProvider) {
    return new LatestNewsRemoteViewService_LatestNewsRemoteViewFactory_MembersInjector(imageLoaderProvider, appConfigProvider, сollectionRepositoryProvider, configProviderProvider);
  }

  // Fields are set in a fixed order: image loader, app config, repository, config provider. Each
  // provider's get() is called once per call, and a provider that throws stops the fields after it
  // from being set.
  @Override
  public void injectMembers(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectсollectionRepository(instance, сollectionRepositoryProvider.get());
    injectConfigProvider(instance, configProviderProvider.get());
  }

  // The annotation records the fully qualified target field, which has to match the field's name
  // in the factory class.
  @InjectedFieldSignature("com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.imageLoader")
  public static void injectImageLoader(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ImageLoader imageLoader) {
    // Plain field write, so the target field must be non-private and visible from this package.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.appConfig")
  public static void injectAppConfig(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.сollectionRepository")
  public static void injectсollectionRepository(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, CollectionRepository сollectionRepository) {
    instance.сollectionRepository = сollectionRepository;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory.configProvider")
  public static void injectConfigProvider(LatestNewsRemoteViewService.LatestNewsRemoteViewFactory instance, ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }
}
