/*
 * Builds VehicleCardViewModel instances from four providers. Two providers supply constructor
 * arguments, and the other two are passed to BaseViewModel_MembersInjector after construction.
 * Each get() asks every provider afresh and returns a new view model. create() and newInstance()
 * let callers build the factory or a bare instance directly.
 */
package sylatro.ua.atom.features.map.vehiclecard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class VehicleCardViewModel_Factory implements Factory<VehicleCardViewModel> {
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public VehicleCardViewModel_Factory(Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VehicleCardViewModel get() {
    // Only the repository and location observer reach the constructor, so the context and user
    // repository handed over below are not available while VehicleCardViewModel's constructor
    // runs.
    VehicleCardViewModel instance = newInstance(vehicleRepositoryProvider.get(), locationObserverProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static VehicleCardViewModel_Factory create(
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new VehicleCardViewModel_Factory(vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Returns an instance without the context and user repository steps that get() adds after
   * construction.
   */
  public static VehicleCardViewModel newInstance(VehicleRepository vehicleRepository,
      LocationObserver locationObserver) {
    return new VehicleCardViewModel(vehicleRepository, locationObserver);
  }
}
