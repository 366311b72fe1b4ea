/*
 * Exposes AudioDynamicProviderModule.providesMediaBrowserHelper to Dagger as a Factory. The
 * constructor stores the module, get passes it to the static method, and that method returns what
 * the module supplies after a null check.
 */
package com.sylavel.galdevia.audio.di;

import com.sylavel.galdevia.audio.api.MediaBrowserHelper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final AudioDynamicProviderModule module;

  public AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory(AudioDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public MediaBrowserHelper get() {
    return providesMediaBrowserHelper(module);
  }

  public static AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory create(AudioDynamicProviderModule module) {
    return new AudioDynamicProviderModule_ProvidesMediaBrowserHelperFactory(module);
  }

  public static MediaBrowserHelper providesMediaBrowserHelper(AudioDynamicProviderModule instance) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaBrowserHelper());
  }
}
