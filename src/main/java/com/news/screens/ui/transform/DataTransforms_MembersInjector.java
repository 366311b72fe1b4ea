/*
 * Sets the frameRegistry field of a DataTransforms instance from a Provider. injectMembers asks
 * the provider for a value on each call and passes it to the static injectFrameRegistry. That
 * method writes the field directly, so the field must be visible from this package.
 */
package com.news.screens.ui.transform;

import com.news.screens.frames.FrameRegistry;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
public final class DataTransforms_MembersInjector implements MembersInjector<DataTransforms> {
  private final Provider<FrameRegistry> frameRegistryProvider;

  public DataTransforms_MembersInjector(Provider<FrameRegistry> frameRegistryProvider) {
    this.frameRegistryProvider = frameRegistryProvider;
  }

  public static MembersInjector<DataTransforms> create(Provider<FrameRegistry> frameRegistryProvider) {
    return new DataTransforms_MembersInjector(frameRegistryProvider);
  }

  @Override
  public void injectMembers(DataTransforms instance) {
    injectFrameRegistry(instance, frameRegistryProvider.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.transform.DataTransforms.frameRegistry")
  public static void injectFrameRegistry(DataTransforms instance, FrameRegistry frameRegistry) {
    // Assigns the value exactly as given, without checking it for null.
    instance.frameRegistry = frameRegistry;
  }
}
