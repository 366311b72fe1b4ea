/*
 * Fills the single eventScheduler field of SleepTimerFrame.SleepTimerInjected from a Dagger
 * provider. injectMembers takes a value from the provider each time it runs and passes it to the
 * static setter, which assigns the field directly and can also be used on its own.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.events.EventScheduler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SleepTimerFrame_SleepTimerInjected_MembersInjector implements MembersInjector<SleepTimerFrame.SleepTimerInjected> {
  private final Provider<EventScheduler> eventSchedulerProvider;

  public SleepTimerFrame_SleepTimerInjected_MembersInjector(
      Provider<EventScheduler> eventSchedulerProvider) {
    this.eventSchedulerProvider = eventSchedulerProvider;
  }

  public static MembersInjector<SleepTimerFrame.SleepTimerInjected> create(
      Provider<EventScheduler> eventSchedulerProvider) {
    return new SleepTimerFrame_SleepTimerInjected_MembersInjector(eventSchedulerProvider);
  }

  @Override
  public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
    // The provider is asked again on every call; nothing is cached between injections.
    injectEventScheduler(instance, eventSchedulerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.SleepTimerFrame.SleepTimerInjected.eventScheduler")
  public static void injectEventScheduler(
      SleepTimerFrame.SleepTimerInjected instance, EventScheduler eventScheduler) {
    instance.eventScheduler = eventScheduler;
  }
}
