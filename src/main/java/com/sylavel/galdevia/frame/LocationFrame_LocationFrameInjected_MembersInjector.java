/*
 * Sets the ReelLocationManager on a LocationFrame.LocationFrameInjected for Dagger. create wraps
 * the provider, and each injectMembers call takes one value from it and writes the field through
 * injectReelLocationManager.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.ReelLocationManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationFrame_LocationFrameInjected_MembersInjector implements MembersInjector<LocationFrame.LocationFrameInjected> {
  // The provider stays unresolved until injectMembers, so constructing the injector asks nothing
  // of the component yet.
  private final Provider<ReelLocationManager> reelLocationManagerProvider;

  public LocationFrame_LocationFrameInjected_MembersInjector(Provider<ReelLocationManager> reelLocationManagerProvider) {
    this.reelLocationManagerProvider = reelLocationManagerProvider;
  }

  public static MembersInjector<LocationFrame.LocationFrameInjected> create(Provider<ReelLocationManager> reelLocationManagerProvider) {
    return new LocationFrame_LocationFrameInjected_MembersInjector(reelLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationFrame.LocationFrameInjected instance) {
    injectReelLocationManager(instance, reelLocationManagerProvider.get());
  }

  // This names the field by its full path. Because the method is public and static, it can also be
  // called with any manager, without going through the provider.
  @InjectedFieldSignature("com.sylavel.galdevia.frame.LocationFrame.LocationFrameInjected.reelLocationManager")
  public static void injectReelLocationManager(LocationFrame.LocationFrameInjected instance, ReelLocationManager reelLocationManager) {
    instance.reelLocationManager = reelLocationManager;
  }
}
