/*
 * Sets the screenViewModelFactoryProvider field of BaseContainerScreenFragment.Injected. The
 * constructor, or create, which only calls it, keeps one Provider. Each injectMembers call asks
 * that provider for a value and passes it to the static setter, which writes the field directly.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  /**
   * The doubled name is not a slip: screenViewModelFactoryProvider is the dependency, and this
   * field is the Provider that yields it.
   */
  private final Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider;

  public BaseContainerScreenFragment_Injected_MembersInjector(Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider) {
    this.screenViewModelFactoryProviderProvider = screenViewModelFactoryProviderProvider;
  }

  public static MembersInjector<BaseContainerScreenFragment.Injected> create(Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider) {
    return new BaseContainerScreenFragment_Injected_MembersInjector(screenViewModelFactoryProviderProvider);
  }

  @Override
  public void injectMembers(BaseContainerScreenFragment.Injected instance) {
    injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProviderProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.screen.fragment.BaseContainerScreenFragment.Injected.screenViewModelFactoryProvider")
  public static void injectScreenViewModelFactoryProvider(BaseContainerScreenFragment.Injected instance, ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    // A plain field write, so the field must be visible from this package; calling the setter
    // again just replaces the value.
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
