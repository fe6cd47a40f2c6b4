/*
 * Builds RideHistoryListViewModel for Dagger. newInstance passes the repository to the @Inject
 * constructor, then BaseViewModel's member injector fills in the context and user repository. Each
 * get() returns a new instance built from the current provider values, and create() just stores
 * the three providers.
 */
package sylatro.ua.atom.features.ride.history;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.ridehistory.RideHistoryRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RideHistoryListViewModel_Factory implements Factory<RideHistoryListViewModel> {
  private final Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryListViewModel_Factory(
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.rideHistoryRepositoryProvider = rideHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RideHistoryListViewModel get() {
    // Until the two injections below run, the view model's context and user repository are unset,
    // so its constructor and init code must not rely on them.
    RideHistoryListViewModel instance = newInstance(rideHistoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RideHistoryListViewModel_Factory create(
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryListViewModel_Factory(rideHistoryRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructor step only; anyone calling this directly must also inject the BaseViewModel fields.
   */
  public static RideHistoryListViewModel newInstance(RideHistoryRepository rideHistoryRepository) {
    return new RideHistoryListViewModel(rideHistoryRepository);
  }
}
