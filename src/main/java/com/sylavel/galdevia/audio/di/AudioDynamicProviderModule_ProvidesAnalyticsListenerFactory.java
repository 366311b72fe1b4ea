/*
 * Wraps AudioDynamicProviderModule.providesAnalyticsListener as a Dagger Factory: get forwards the
 * stored module to the static method, which reads the listener from the module and checks that it
 * is not null.
 */
package com.sylavel.galdevia.audio.di;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory implements Factory<AnalyticsListener> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsListener get() {
    return providesAnalyticsListener(module);
  }

  public static AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesAnalyticsListenerFactory(module);
  }

  public static AnalyticsListener providesAnalyticsListener(AudioDynamicProviderModule instance) {
    // A null listener from the module stops here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsListener());
  }
}
