/*
 * Supplies MapApi: get pulls a Retrofit from retrofitProvider and passes it, with the stored
 * module, to provideMapApi, which calls retrofit.create.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.map.MapApi;

public final class RetrofitSingletonModule_ProvideMapApiFactory implements Factory<MapApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideMapApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    // Both the Retrofit lookup and the create call are repeated on every get; this class keeps no
    // result.
    return provideMapApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideMapApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideMapApiFactory(module, retrofitProvider);
  }

  public static MapApi provideMapApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMapApi(retrofit));
  }
}
