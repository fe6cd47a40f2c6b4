/*
 * Builds SelectFleetViewModel for Dagger. get() constructs it with the preferences repository from
 * its provider, then passes the context and user repository to BaseViewModel_MembersInjector.
 * create() wraps three providers in a new factory, and newInstance() runs only the constructor.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SelectFleetViewModel_Factory implements Factory<SelectFleetViewModel> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectFleetViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SelectFleetViewModel get() {
    // The constructor runs first and the members are set after, so the context and user repository
    // arrive only once construction is done and an init block cannot use them.
    // SelectFleetViewModel.fleets reads userRepository, which is set in this second step. Every
    // call yields a new ViewModel.
    SelectFleetViewModel instance = newInstance(appPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SelectFleetViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SelectFleetViewModel_Factory(appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * A ViewModel made only through this method is not given the context or user repository.
   */
  public static SelectFleetViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new SelectFleetViewModel(appPreferencesRepository);
  }
}
