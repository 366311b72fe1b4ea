/*
 * Dagger factory that supplies the Retrofit instance NetworkModule builds in
 * provideRetrofitWithLimit. Each get() pulls an OkHttpClient, a Gson converter factory and a
 * coroutine call adapter factory from their providers and hands all three to the module, whose
 * result must not be null.
 */
package landaZo.core.data.remote.di;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of the limited client.
 */
public final class NetworkModule_ProvideRetrofitWithLimitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitWithLimitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.coroutineCallAdapterFactoryProvider = coroutineCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read on every call, so whether the client and both factories are shared
    // between calls depends on how those providers are bound.
    return provideRetrofitWithLimit(module, clientProvider.get(), gsonConverterFactoryProvider.get(), coroutineCallAdapterFactoryProvider.get());
  }

  /**
   * create only wraps the module and providers; nothing is resolved or built until get() runs.
   */
  public static NetworkModule_ProvideRetrofitWithLimitFactory create(NetworkModule module, Provider<OkHttpClient> clientProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitWithLimitFactory(module, clientProvider, gsonConverterFactoryProvider, coroutineCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofitWithLimit(NetworkModule instance, OkHttpClient client, GsonConverterFactory gsonConverterFactory, CoroutineCallAdapterFactory coroutineCallAdapterFactory) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so the failure shows here rather than later where the Retrofit is used.
    return Preconditions.checkNotNull(instance.provideRetrofitWithLimit(client, gsonConverterFactory, coroutineCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
