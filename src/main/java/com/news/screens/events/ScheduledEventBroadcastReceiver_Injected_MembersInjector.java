/*
 * Fills the eventBus field of a ScheduledEventBroadcastReceiver.Injected instance with an EventBus
 * taken from a provider. injectMembers is the entry point, while the static injectEventBus does
 * the assignment and can be called directly with an EventBus already at hand.
 */
package com.news.screens.events;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScheduledEventBroadcastReceiver_Injected_MembersInjector implements MembersInjector<ScheduledEventBroadcastReceiver.Injected> {
  private final Provider<EventBus> eventBusProvider;

  public ScheduledEventBroadcastReceiver_Injected_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScheduledEventBroadcastReceiver.Injected> create(
      Provider<EventBus> eventBusProvider) {
    return new ScheduledEventBroadcastReceiver_Injected_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScheduledEventBroadcastReceiver.Injected instance) {
    // The provider is asked again on every injection, and any earlier value in the field is
    // overwritten.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.events.ScheduledEventBroadcastReceiver.Injected.eventBus")
  public static void injectEventBus(ScheduledEventBroadcastReceiver.Injected instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
