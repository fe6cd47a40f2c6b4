/*
 * Supplies SubscriptionApi by pairing the module instance fixed at creation with a Retrofit
 * fetched on each get, then calling provideSubscriptionApi.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.subscription.SubscriptionApi;

public final class RetrofitSingletonModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideSubscriptionApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // A new SubscriptionApi is created per call; single-instance use relies on whoever holds this
    // factory.
    return provideSubscriptionApi(module, retrofitProvider.get());
  }

  /**
   * create only wraps the constructor; it takes the same two dependencies and does no work with
   * them yet.
   */
  public static RetrofitSingletonModule_ProvideSubscriptionApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideSubscriptionApiFactory(module, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionApi(retrofit));
  }
}
