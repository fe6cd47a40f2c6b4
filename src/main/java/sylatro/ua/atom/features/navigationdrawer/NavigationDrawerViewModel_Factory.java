/*
 * Builds NavigationDrawerViewModel for Dagger from three providers. get() constructs it with the
 * preferences repository, then passes the context and user repository to
 * BaseViewModel_MembersInjector. The static create() wraps the given providers in a new factory,
 * and newInstance() only runs the constructor.
 */
package sylatro.ua.atom.features.navigationdrawer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class NavigationDrawerViewModel_Factory implements Factory<NavigationDrawerViewModel> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationDrawerViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NavigationDrawerViewModel get() {
    // The order matters here. The context and user repository are handed over only after the
    // constructor returns, so code run during construction cannot use them. Each call creates a
    // new ViewModel and reads each provider once.
    NavigationDrawerViewModel instance = newInstance(appPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static NavigationDrawerViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new NavigationDrawerViewModel_Factory(appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * An instance made here receives neither the context nor the user repository.
   */
  public static NavigationDrawerViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new NavigationDrawerViewModel(appPreferencesRepository);
  }
}
