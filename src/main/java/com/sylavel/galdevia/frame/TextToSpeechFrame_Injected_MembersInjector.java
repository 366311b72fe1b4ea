/*
 * Fills the EventBus and the TextToSpeechHelper of a TextToSpeechFrame.Injected for Dagger. create
 * takes both providers in the same order as the constructor. injectMembers then fetches each value
 * and writes it through its static setter, one after the other.
 */
package com.sylavel.galdevia.frame;

import com.news.screens.events.EventBus;
import com.sylavel.galdevia.util.TextToSpeechHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextToSpeechFrame_Injected_MembersInjector implements MembersInjector<TextToSpeechFrame.Injected> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<TextToSpeechHelper> ttsHelperProvider;

  // The two providers have different types, so swapping the arguments fails to compile instead of
  // mixing them up.
  public TextToSpeechFrame_Injected_MembersInjector(Provider<EventBus> eventBusProvider, Provider<TextToSpeechHelper> ttsHelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.ttsHelperProvider = ttsHelperProvider;
  }

  public static MembersInjector<TextToSpeechFrame.Injected> create(Provider<EventBus> eventBusProvider, Provider<TextToSpeechHelper> ttsHelperProvider) {
    return new TextToSpeechFrame_Injected_MembersInjector(eventBusProvider, ttsHelperProvider);
  }

  @Override
  public void injectMembers(TextToSpeechFrame.Injected instance) {
    // The fields are set one after the other, so if the helper's provider throws, the bus is
    // already set on the instance.
    injectEventBus(instance, eventBusProvider.get());
    injectTtsHelper(instance, ttsHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TextToSpeechFrame.Injected.eventBus")
  public static void injectEventBus(TextToSpeechFrame.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.TextToSpeechFrame.Injected.ttsHelper")
  public static void injectTtsHelper(TextToSpeechFrame.Injected instance, TextToSpeechHelper ttsHelper) {
    instance.ttsHelper = ttsHelper;
  }
}
