/*
 * Fills the single intentHelper field of SleepTimerFrame.SleepTimerInjected. injectMembers reads
 * the provider each time it runs and passes the value to injectIntentHelper, which writes the
 * field directly. create only wraps the constructor.
 */
package com.sylavel.galdevia.audio.frame;

import com.sylavel.galdevia.audio.api.AudioIntentHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SleepTimerFrame_SleepTimerInjected_MembersInjector implements MembersInjector<SleepTimerFrame.SleepTimerInjected> {
  private final Provider<AudioIntentHelper> intentHelperProvider;

  public SleepTimerFrame_SleepTimerInjected_MembersInjector(Provider<AudioIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<SleepTimerFrame.SleepTimerInjected> create(Provider<AudioIntentHelper> intentHelperProvider) {
    return new SleepTimerFrame_SleepTimerInjected_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(SleepTimerFrame.SleepTimerInjected instance) {
    // A value is requested on every call, so whether sleep timer frames share one helper depends
    // on the provider's scope.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.audio.frame.SleepTimerFrame.SleepTimerInjected.intentHelper")
  public static void injectIntentHelper(SleepTimerFrame.SleepTimerInjected instance, AudioIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
