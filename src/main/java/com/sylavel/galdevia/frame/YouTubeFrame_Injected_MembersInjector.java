/*
 * Sets the Network on a YouTubeFrame.Injected for Dagger. create wraps the provider, and each
 * injectMembers call takes one Network from it and writes the field.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.util.Network;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YouTubeFrame_Injected_MembersInjector implements MembersInjector<YouTubeFrame.Injected> {
  private final Provider<Network> networkProvider;

  public YouTubeFrame_Injected_MembersInjector(Provider<Network> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<YouTubeFrame.Injected> create(Provider<Network> networkProvider) {
    return new YouTubeFrame_Injected_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(YouTubeFrame.Injected instance) {
    // The Network is resolved here rather than at construction, so one injector can fill many
    // instances.
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.YouTubeFrame.Injected.network")
  public static void injectNetwork(YouTubeFrame.Injected instance, Network network) {
    // This is a plain assignment, so a second call replaces the earlier Network.
    instance.network = network;
  }
}
