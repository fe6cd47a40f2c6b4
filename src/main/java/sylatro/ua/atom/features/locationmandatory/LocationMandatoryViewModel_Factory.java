/*
 * Builds LocationMandatoryViewModel for Dagger: the no-argument constructor runs first, then
 * BaseViewModel_MembersInjector writes the Context and UserRepository fields. Both providers are
 * queried on every get(), so reuse of those objects follows their scopes.
 */
package sylatro.ua.atom.features.locationmandatory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class LocationMandatoryViewModel_Factory implements Factory<LocationMandatoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LocationMandatoryViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LocationMandatoryViewModel get() {
    // Fields are set after construction, so nothing run by the constructor can use them.
    LocationMandatoryViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static LocationMandatoryViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LocationMandatoryViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Only constructs; a caller using it alone must inject the base fields.
   */
  public static LocationMandatoryViewModel newInstance() {
    return new LocationMandatoryViewModel();
  }
}
