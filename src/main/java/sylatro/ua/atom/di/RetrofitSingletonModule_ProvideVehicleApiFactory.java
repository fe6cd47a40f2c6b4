/*
 * Supplies VehicleApi from the shared Retrofit via provideVehicleApi and the module instance
 * passed in at creation.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.vehicle.VehicleApi;

public final class RetrofitSingletonModule_ProvideVehicleApiFactory implements Factory<VehicleApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideVehicleApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VehicleApi get() {
    // Fetches the Retrofit and builds a new VehicleApi on each call; nothing is cached in this
    // factory.
    return provideVehicleApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideVehicleApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideVehicleApiFactory(module, retrofitProvider);
  }

  public static VehicleApi provideVehicleApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApi(retrofit));
  }
}
