/*
 * Supplies the GsonConverterFactory through NetworkModule.provideGsonConverterFactory; the module
 * keeps no state, so the result depends only on that method.
 */
package landaZo.core.data.remote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Gson converter.
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(module);
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module);
  }

  /**
   * Each call builds a new GsonConverterFactory through GsonConverterFactory.create(), and a null
   * result would throw NullPointerException with the message shown.
   */
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
