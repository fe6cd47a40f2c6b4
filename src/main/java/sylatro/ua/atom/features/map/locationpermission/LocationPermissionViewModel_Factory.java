/*
 * Builds LocationPermissionViewModel instances for Hilt. get() resolves the preferences repository
 * for the constructor, then sets the context and user repository fields inherited from
 * BaseViewModel. Each call reads every provider again and returns a new view model, while create
 * and the constructor only store the three providers.
 */
package sylatro.ua.atom.features.map.locationpermission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationPermissionViewModel_Factory(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // Only the repository goes through the constructor. The two base-class fields are set
    // afterwards, so the constructor and init blocks cannot use them.
    LocationPermissionViewModel instance = newInstance(appPreferencesRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LocationPermissionViewModel_Factory create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LocationPermissionViewModel_Factory(appPreferencesRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model with its repository alone, leaving context and user repository unset.
   */
  public static LocationPermissionViewModel newInstance(
      AppPreferencesRepository appPreferencesRepository) {
    return new LocationPermissionViewModel(appPreferencesRepository);
  }
}
