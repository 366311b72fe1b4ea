/*
 * Supplies SharedPreferences to a RadioListFrame.RadioListInjected for Dagger. create stores the
 * provider, and injectMembers pulls one instance from it and assigns the field through
 * injectSharedPreferences.
 */
package com.sylavel.galdevia.frame;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    // The provider is asked each time this runs. Whether it returns the same preferences object
    // each time depends on the component's binding, not on this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The full field name ties this setter to the one field it writes.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.RadioListFrame.RadioListInjected.sharedPreferences")
  public static void injectSharedPreferences(RadioListFrame.RadioListInjected instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
