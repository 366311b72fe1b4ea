/*
 * Sets the weather DataUpdater and the Network on a WeatherFrame for Dagger. Both properties are
 * lateinit and throw if read before injectMembers runs. create takes the two providers, and
 * injectMembers resolves each one and writes it through its static setter.
 */
package com.sylavel.galdevia.frame;

import com.sylavel.galdevia.data.framedata.DataUpdater;
import com.sylavel.galdevia.data.framedata.dto.WeatherInfo;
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
public final class WeatherFrame_MembersInjector implements MembersInjector<WeatherFrame> {
  // The provider is keyed by the full generic type DataUpdater<WeatherInfo>, so it is a separate
  // binding from an updater of another type even though the raw class is the same.
  private final Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;

  private final Provider<Network> networkProvider;

  public WeatherFrame_MembersInjector(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    this.weatherDataUpdaterProvider = weatherDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WeatherFrame> create(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    return new WeatherFrame_MembersInjector(weatherDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(WeatherFrame instance) {
    // The updater is written before the network, so a throw from the network provider leaves the
    // updater already written.
    injectWeatherDataUpdater(instance, weatherDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.WeatherFrame.weatherDataUpdater")
  public static void injectWeatherDataUpdater(WeatherFrame instance, DataUpdater<WeatherInfo> weatherDataUpdater) {
    instance.weatherDataUpdater = weatherDataUpdater;
  }

  @InjectedFieldSignature("com.sylavel.galdevia.frame.WeatherFrame.network")
  public static void injectNetwork(WeatherFrame instance, Network network) {
    instance.network = network;
  }
}
