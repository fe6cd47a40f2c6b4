/*
 * Builds EndRideLocationOutdatedViewModel for Dagger. The constructor takes nothing, then Context
 * and UserRepository are set as members through BaseViewModel_MembersInjector. Each get reads both
 * providers again and returns a new instance.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class EndRideLocationOutdatedViewModel_Factory implements Factory<EndRideLocationOutdatedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EndRideLocationOutdatedViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EndRideLocationOutdatedViewModel get() {
    EndRideLocationOutdatedViewModel instance = newInstance();
    // Members are set only after construction, so the constructor and its initializers can't use
    // them.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static EndRideLocationOutdatedViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // create only stores the providers; nothing is built until get.
    return new EndRideLocationOutdatedViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Skips member injection; get is the path that fills context and user repository.
   */
  public static EndRideLocationOutdatedViewModel newInstance() {
    return new EndRideLocationOutdatedViewModel();
  }
}
