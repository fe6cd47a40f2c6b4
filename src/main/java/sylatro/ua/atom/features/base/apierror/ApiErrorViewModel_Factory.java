/*
 * Builds ApiErrorViewModel with its empty constructor and then fills BaseViewModel's context and
 * userRepository fields through the members injector. A new view model is returned from each get
 * call.
 */
package sylatro.ua.atom.features.base.apierror;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ApiErrorViewModel_Factory implements Factory<ApiErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApiErrorViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ApiErrorViewModel get() {
    // Construction comes before injection, so the constructor and property initializers cannot use
    // context or userRepository.
    ApiErrorViewModel instance = newInstance();
    // Both providers are asked again on each get, context first and then the repository.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static ApiErrorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ApiErrorViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static ApiErrorViewModel newInstance() {
    return new ApiErrorViewModel();
  }
}
