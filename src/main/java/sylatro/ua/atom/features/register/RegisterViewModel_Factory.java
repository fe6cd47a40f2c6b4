/*
 * Builds RegisterViewModel for Dagger. The constructor takes Analytics, then Context and
 * UserRepository are set as members through BaseViewModel_MembersInjector. Each get asks every
 * provider again, so those providers' scopes decide whether instances are shared.
 */
package sylatro.ua.atom.features.register;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Members are set only after construction, so the constructor and its initializers run with
    // context and user repository unset.
    RegisterViewModel instance = newInstance(analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RegisterViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds without member injection; get is the path that also fills context and user repository.
   */
  public static RegisterViewModel newInstance(Analytics analytics) {
    return new RegisterViewModel(analytics);
  }
}
