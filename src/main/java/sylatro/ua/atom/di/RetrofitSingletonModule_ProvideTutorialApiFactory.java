/*
 * Supplies TutorialApi: get hands a Retrofit from its provider to provideTutorialApi, which calls
 * retrofit.create for the interface.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import sylatro.ua.atom.data.tutorial.TutorialApi;

public final class RetrofitSingletonModule_ProvideTutorialApiFactory implements Factory<TutorialApi> {
  private final RetrofitSingletonModule module;

  /**
   * Read on each get rather than once in the constructor, so the Retrofit is resolved only when a
   * TutorialApi is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitSingletonModule_ProvideTutorialApiFactory(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TutorialApi get() {
    return provideTutorialApi(module, retrofitProvider.get());
  }

  public static RetrofitSingletonModule_ProvideTutorialApiFactory create(RetrofitSingletonModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitSingletonModule_ProvideTutorialApiFactory(module, retrofitProvider);
  }

  public static TutorialApi provideTutorialApi(RetrofitSingletonModule instance, Retrofit retrofit) {
    // Converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialApi(retrofit));
  }
}
