/*
 * Supplies the shared Retrofit by passing an HttpClient from its provider to provideRetrofit,
 * which builds it on HttpClient.baseUrl.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.network.HttpClient;

public final class RetrofitSingletonModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitSingletonModule module;

  /**
   * The HttpClient is fetched through this provider on every get, not stored, so each call builds
   * from whatever the provider returns at that time.
   */
  private final Provider<HttpClient> httpClientProvider;

  public RetrofitSingletonModule_ProvideRetrofitFactory(RetrofitSingletonModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, httpClientProvider.get());
  }

  public static RetrofitSingletonModule_ProvideRetrofitFactory create(RetrofitSingletonModule module, Provider<HttpClient> httpClientProvider) {
    return new RetrofitSingletonModule_ProvideRetrofitFactory(module, httpClientProvider);
  }

  public static Retrofit provideRetrofit(RetrofitSingletonModule instance, HttpClient httpClient) {
    // A null Retrofit from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(httpClient));
  }
}
