/*
 * Supplies StripeApi through the same shared Retrofit and base URL as PaymentApi and the other
 * interfaces, not through a separate Retrofit.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.user.stripe.StripeApi;

public final class RetrofitSingletonModule_ProvideStripeApiFactory implements Factory<StripeApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideStripeApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StripeApi get() {
    // Repeats the Retrofit lookup and the create call on every get; no result is kept.
    return provideStripeApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideStripeApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideStripeApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that calls the module directly and throws NullPointerException on a null
   * return.
   */
  public static StripeApi provideStripeApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStripeApi(retrofit));
  }
}
