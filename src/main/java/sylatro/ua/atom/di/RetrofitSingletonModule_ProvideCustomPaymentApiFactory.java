/*
 * Supplies CustomPaymentApi from an HttpClient rather than from the shared Retrofit, since
 * provideCustomPaymentApi builds its own Retrofit on the payment base URL.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sylatro.ua.atom.data.payment.custombaseurl.CustomPaymentApi;
import sylatro.ua.atom.network.HttpClient;

public final class RetrofitSingletonModule_ProvideCustomPaymentApiFactory implements Factory<CustomPaymentApi> {
  private final RetrofitSingletonModule module;

  private final Provider<HttpClient> httpClientProvider;

  public RetrofitSingletonModule_ProvideCustomPaymentApiFactory(RetrofitSingletonModule module, Provider<HttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public CustomPaymentApi get() {
    // Each call builds a fresh Retrofit as well as a fresh CustomPaymentApi, because this factory
    // keeps nothing between calls.
    return provideCustomPaymentApi(module, httpClientProvider.get());
  }

  public static RetrofitSingletonModule_ProvideCustomPaymentApiFactory create(RetrofitSingletonModule module, Provider<HttpClient> httpClientProvider) {
    return new RetrofitSingletonModule_ProvideCustomPaymentApiFactory(module, httpClientProvider);
  }

  public static CustomPaymentApi provideCustomPaymentApi(RetrofitSingletonModule instance, HttpClient httpClient) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomPaymentApi(httpClient));
  }
}
