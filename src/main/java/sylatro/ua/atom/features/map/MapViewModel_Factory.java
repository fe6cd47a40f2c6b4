/*
 * Builds MapViewModel instances for Hilt from seven providers. get() draws the five constructor
 * dependencies, constructs the view model through newInstance, and then sets the context and user
 * repository that BaseViewModel receives as fields. create and the constructor only store the
 * providers, so nothing is resolved until get() runs. newInstance on its own leaves both
 * base-class fields unset.
 */
package sylatro.ua.atom.features.map;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.map.MapRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Each field keeps a Provider, not a value. A dependency is resolved on each get() call, so
   * whether two view models share it depends on the provider's scope.
   */
  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MapViewModel_Factory(Provider<MapRepository> mapRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are read in constructor-argument order. If any one of them throws, get() fails
    // before a view model is returned.
    MapViewModel instance = newInstance(mapRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get(), analyticsProvider.get());
    // The base-class fields are set only after the constructor has returned, so code in the
    // MapViewModel constructor or init blocks would find context and user repository not yet set.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static MapViewModel_Factory create(Provider<MapRepository> mapRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new MapViewModel_Factory(mapRepositoryProvider, appPreferencesRepositoryProvider, vehicleRepositoryProvider, locationObserverProvider, analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Parameter order mirrors the MapViewModel constructor, and get() passes its providers' values
   * in that same order.
   */
  public static MapViewModel newInstance(MapRepository mapRepository,
      AppPreferencesRepository appPreferencesRepository, VehicleRepository vehicleRepository,
      LocationObserver locationObserver, Analytics analytics) {
    return new MapViewModel(mapRepository, appPreferencesRepository, vehicleRepository, locationObserver, analytics);
  }
}
