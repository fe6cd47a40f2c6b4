/*
 * Builds LoginFailedUserNotFoundViewModel for Dagger. The constructor takes no arguments, so get()
 * makes a bare instance and then sets BaseViewModel's context and user repository through
 * BaseViewModel_MembersInjector. Each get() asks both providers once and returns a new instance.
 * create() only stores the providers.
 */
package sylatro.ua.atom.features.login.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LoginFailedUserNotFoundViewModel_Factory implements Factory<LoginFailedUserNotFoundViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginFailedUserNotFoundViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginFailedUserNotFoundViewModel get() {
    // The two members are set after construction, so they are not available inside the
    // constructor.
    LoginFailedUserNotFoundViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LoginFailedUserNotFoundViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginFailedUserNotFoundViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Creates an instance without the member injection that get() performs.
   */
  public static LoginFailedUserNotFoundViewModel newInstance() {
    return new LoginFailedUserNotFoundViewModel();
  }
}
