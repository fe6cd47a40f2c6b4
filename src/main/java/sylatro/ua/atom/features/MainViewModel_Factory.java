/*
 * Builds MainViewModel with its empty constructor and then fills in BaseViewModel's context and
 * userRepository fields through the members injector. Those values are field-injected rather than
 * passed to the constructor.
 */
package sylatro.ua.atom.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Construction comes first and field injection second. The constructor and property
    // initializers therefore cannot see context or userRepository, which are set only after
    // newInstance returns.
    MainViewModel instance = newInstance();
    // Each get asks both providers again and returns a new view model.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MainViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
