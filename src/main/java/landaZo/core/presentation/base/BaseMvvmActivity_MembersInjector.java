/*
 * Writes the view model factory and advertisement manager into a BaseMvvmActivity. The constructor
 * or create keeps one provider per field. injectMembers asks each provider for a value on every
 * call and passes it to the matching static setter, factory first. The static setters also work
 * alone with ready values, and they accept an activity of any view model type.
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
public final class BaseMvvmActivity_MembersInjector<VM extends BaseViewModel> implements MembersInjector<BaseMvvmActivity<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdvertisementManager> advertisementManagerProvider;

  public BaseMvvmActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdvertisementManager> advertisementManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.advertisementManagerProvider = advertisementManagerProvider;
  }

  public static <VM extends BaseViewModel> MembersInjector<BaseMvvmActivity<VM>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdvertisementManager> advertisementManagerProvider) {
    return new BaseMvvmActivity_MembersInjector<>(viewModelFactoryProvider, advertisementManagerProvider);
  }

  @Override
  public void injectMembers(BaseMvvmActivity<VM> instance) {
    // get() runs on each injection, so whether two screens share one instance is decided by the
    // provider's scope, not here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdvertisementManager(instance, advertisementManagerProvider.get());
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseMvvmActivity.viewModelFactory")
  public static void injectViewModelFactory(BaseMvvmActivity<?> instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so a null value leaves the field null.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("landaZo.core.presentation.base.BaseMvvmActivity.advertisementManager")
  public static void injectAdvertisementManager(BaseMvvmActivity<?> instance, AdvertisementManager advertisementManager) {
    instance.advertisementManager = advertisementManager;
  }
}
