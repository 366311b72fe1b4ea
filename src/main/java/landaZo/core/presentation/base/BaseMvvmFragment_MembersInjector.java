/*
 * Fills the view model factory and advertisement manager fields of a BaseMvvmFragment from two
 * providers held since construction. injectMembers draws one value from each provider per call and
 * hands it to the static setter for that field, the factory before the manager. Each static setter
 * takes a fragment of any view model type and can be called alone when the values are already at
 * hand.
 */
package landaZo.core.presentation.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import landaZo.core.presentation.flow.ads.AdvertisementManager;

/**
 * Fills the view model factory and the advertisement manager of a screen.
 */
public final class BaseMvvmFragment_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmFragment<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdvertisementManager> advertisementManagerProvider;

  public BaseMvvmFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdvertisementManager> advertisementManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseMvvmFragment<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdvertisementManager> advertisementManagerProvider) {
    return new BaseMvvmFragment_MembersInjector<>(viewModelFactoryProvider, advertisementManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VM> instance) {
    // Whether each get() yields a new instance is set by the provider's scope, not by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdvertisementManager(instance, advertisementManagerProvider.get());
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseMvvmFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseMvvmFragment<?> instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the field must be reachable from this package, and nothing is checked.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseMvvmFragment.advertisementManager")
  public static void injectAdvertisementManager(BaseMvvmFragment<?> instance, AdvertisementManager advertisementManager) {
    instance.advertisementManager = advertisementManager;
  }
}
