/*
 * Supplies AppApi by handing a Retrofit from its provider to provideAppApi on the module instance
 * it was created with.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.app.AppApi;

public final class RetrofitSingletonModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideAppApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // There is no caching here: each get asks the provider for a Retrofit and creates AppApi
    // again, so any reuse of one instance depends on how this factory is held.
    return provideAppApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideAppApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  public static AppApi provideAppApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppApi(retrofit));
  }
}
