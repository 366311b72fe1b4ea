/*
 * Fills the viewModelFactory field of a TooltipFragment.Injected instance for Dagger's
 * MembersInjector contract. The constructor and create only store the provider. Each injectMembers
 * call asks the provider for a factory and hands it to the static injectViewModelFactory, which
 * only assigns the field. Other generated code can also call injectViewModelFactory directly with
 * a value it already holds.
 */
package com.news.screens.tooltips;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TooltipFragment_Injected_MembersInjector implements MembersInjector<TooltipFragment.Injected> {
  private final Provider<TooltipViewModelFactory.Factory> viewModelFactoryProvider;

  public TooltipFragment_Injected_MembersInjector(
      Provider<TooltipViewModelFactory.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TooltipFragment.Injected> create(
      Provider<TooltipViewModelFactory.Factory> viewModelFactoryProvider) {
    return new TooltipFragment_Injected_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TooltipFragment.Injected instance) {
    // The provider is queried on every call rather than once in the constructor. Whether two
    // injected instances share one factory therefore depends on how that binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.tooltips.TooltipFragment.Injected.viewModelFactory")
  public static void injectViewModelFactory(TooltipFragment.Injected instance,
  TooltipViewModelFactory.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
