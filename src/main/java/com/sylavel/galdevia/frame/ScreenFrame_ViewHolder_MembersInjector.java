/*
 * Gives a ScreenFrame.ViewHolder its EventBus for Dagger. injectMembers takes one bus from the
 * provider passed to create and writes it to the lateinit field, which throws if read before this
 * runs.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.events.EventBus;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenFrame_ViewHolder_MembersInjector implements MembersInjector<ScreenFrame.ViewHolder> {
  private final Provider<EventBus> eventBusProvider;

  public ScreenFrame_ViewHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<ScreenFrame.ViewHolder> create(Provider<EventBus> eventBusProvider) {
    return new ScreenFrame_ViewHolder_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(ScreenFrame.ViewHolder instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.ScreenFrame.ViewHolder.eventBus")
  public static void injectEventBus(ScreenFrame.ViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
