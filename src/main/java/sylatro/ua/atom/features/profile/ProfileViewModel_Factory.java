/*
 * Builds ProfileViewModel for Dagger. get() passes an AppRepository and an
 * AppPreferencesRepository to the constructor, then sets BaseViewModel's Context and
 * UserRepository members from their providers. Each get() reads all four providers again. create()
 * only stores them, and newInstance() builds without setting the base members.
 */
package sylatro.ua.atom.features.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.app.AppRepository;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Construction comes first; the base members are set after, so the constructor body cannot use
    // Context or UserRepository.
    ProfileViewModel instance = newInstance(appRepositoryProvider.get(), appPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no view model is built until get().
   */
  public static ProfileViewModel_Factory create(Provider<AppRepository> appRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ProfileViewModel_Factory(appRepositoryProvider, appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Leaves Context and UserRepository unset.
   */
  public static ProfileViewModel newInstance(AppRepository appRepository,
      AppPreferencesRepository appPreferencesRepository) {
    return new ProfileViewModel(appRepository, appPreferencesRepository);
  }
}
