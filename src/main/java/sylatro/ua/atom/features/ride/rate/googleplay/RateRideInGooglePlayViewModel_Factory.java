/*
 * Builds RateRideInGooglePlayViewModel for Dagger. The constructor takes nothing, so get only sets
 * BaseViewModel's context and user repository fields from the providers after newInstance. create
 * wraps the two providers without calling them.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RateRideInGooglePlayViewModel_Factory implements Factory<RateRideInGooglePlayViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RateRideInGooglePlayViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RateRideInGooglePlayViewModel get() {
    // Each get asks both providers again, so whether instances are shared follows the providers'
    // scopes.
    RateRideInGooglePlayViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RateRideInGooglePlayViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RateRideInGooglePlayViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Returns the view model with its BaseViewModel fields still unset; get fills them right after.
   */
  public static RateRideInGooglePlayViewModel newInstance() {
    return new RateRideInGooglePlayViewModel();
  }
}
