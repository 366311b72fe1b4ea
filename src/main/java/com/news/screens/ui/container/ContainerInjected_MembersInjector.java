/*
 * Dagger-generated injector that fills five fields of a ContainerInjected instance. It keeps one
 * Provider per field, given at construction. injectMembers asks each provider for a value at call
 * time and hands it to a matching static setter, which writes the field directly. The static
 * setters can also be called on their own, and the InjectedFieldSignature annotation on each names
 * the field it writes.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ContainerInjected_MembersInjector
    implements dagger.MembersInjector<ContainerInjected> {
  /**
   * Providers are queried on every injectMembers call rather than at construction, so whether the
   * same object or a fresh one arrives depends on how each provider is scoped.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ColorStyleHelper> colorStyleHelperProvider;

  public ContainerInjected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    this.appConfigProvider = appConfigProvider;
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulersProvider = schedulersProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ContainerInjected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ColorStyleHelper> colorStyleHelperProvider) {
    return new ContainerInjected_MembersInjector(
        appConfigProvider,
        recyclerViewStrategyProvider,
        eventBusProvider,
        schedulersProvider,
        colorStyleHelperProvider);
  }

  /**
   * Fields are set in a fixed order: app config, recycler view strategy, event bus, schedulers,
   * colour style helper. A provider that throws stops injection partway, leaving the later fields
   * unset.
   */
  @Override
  public void injectMembers(ContainerInjected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package, and no null
   * check is made on the value.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.ContainerInjected.appConfig")
  public static void injectAppConfig(ContainerInjected instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The wildcard type lets a RecyclerViewStrategy of any parameterization be stored.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.ContainerInjected.recyclerViewStrategy")
  public static void injectRecyclerViewStrategy(
      ContainerInjected instance, RecyclerViewStrategy<?> recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.ContainerInjected.eventBus")
  public static void injectEventBus(ContainerInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.ContainerInjected.schedulersProvider")
  public static void injectSchedulersProvider(
      ContainerInjected instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.ContainerInjected.colorStyleHelper")
  public static void injectColorStyleHelper(
      ContainerInjected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }
}
