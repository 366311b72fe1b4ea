/*
 * Dagger members injector that fills three fields of Container from providers. injectMembers takes
 * a value from each provider on every call and assigns it straight to the field, so these fields
 * must be visible from this package and are set after construction. The static inject methods can
 * also set one field at a time.
 */
package com.news.screens.ui.container;

import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Container_MembersInjector implements MembersInjector<Container> {
  private final Provider<RecyclerViewStrategy> recyclerViewStrategyProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public Container_MembersInjector(Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<Container> create(
      Provider<RecyclerViewStrategy> recyclerViewStrategyProvider,
      Provider<EventBus> eventBusProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new Container_MembersInjector(recyclerViewStrategyProvider, eventBusProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(Container instance) {
    // Whether each get() returns a new or a shared instance depends on how that provider is bound.
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * The annotation names the Container field that this setter writes.
   */
  @InjectedFieldSignature("com.news.screens.ui.container.Container.recyclerViewStrategy")
  public static void injectRecyclerViewStrategy(Container instance,
      RecyclerViewStrategy recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.eventBus")
  public static void injectEventBus(Container instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.news.screens.ui.container.Container.schedulersProvider")
  public static void injectSchedulersProvider(Container instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
