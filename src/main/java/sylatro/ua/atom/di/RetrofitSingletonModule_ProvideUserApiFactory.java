/*
 * Supplies UserApi by running provideUserApi on the stored module with a Retrofit taken from
 * retrofitProvider.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.user.UserApi;

public final class RetrofitSingletonModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final RetrofitSingletonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideUserApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Every get repeats the lookup and the create call; this class holds only its two constructor
    // arguments and caches no UserApi.
    return provideUserApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideUserApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when provideUserApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
