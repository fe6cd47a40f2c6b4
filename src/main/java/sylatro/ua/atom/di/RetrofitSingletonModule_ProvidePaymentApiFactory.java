/*
 * Supplies PaymentApi on the shared Retrofit and base URL, unlike CustomPaymentApi, which the
 * module builds on its own Retrofit.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.payment.PaymentApi;

public final class RetrofitSingletonModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvidePaymentApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // Each get fetches a Retrofit and creates a new PaymentApi; reuse of one instance depends on
    // the code holding this factory.
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvidePaymentApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providePaymentApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // Static, so the module method can be called without creating a factory; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
