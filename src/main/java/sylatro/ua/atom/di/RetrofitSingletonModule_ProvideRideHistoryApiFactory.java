/*
 * Supplies RideHistoryApi: get takes a Retrofit from retrofitProvider, and the module method turns
 * it into the interface implementation with retrofit.create.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.ridehistory.RideHistoryApi;

public final class RetrofitSingletonModule_ProvideRideHistoryApiFactory implements Factory<RideHistoryApi> {
  /**
   * The module instance given at creation; provideRideHistoryApi belongs to a class, not an
   * object, so an instance is needed.
   */
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideRideHistoryApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideHistoryApi get() {
    return provideRideHistoryApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideRideHistoryApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideRideHistoryApiFactory(module, retrofitProvider);
  }

  public static RideHistoryApi provideRideHistoryApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of an implementation.
    return Preconditions.checkNotNullFromProvides(instance.provideRideHistoryApi(retrofit));
  }
}
