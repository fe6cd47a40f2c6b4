/*
 * Builds RateRideViewModel for Dagger. get passes the saved state, vehicle repository, app
 * preferences and analytics from their providers as constructor arguments, then sets
 * BaseViewModel's context and user repository fields on the new object. Each get asks every
 * provider again, so whether instances are shared depends on the providers' scopes. create wraps
 * the six providers without calling them, and newInstance is the bare constructor call.
 */
package sylatro.ua.atom.features.ride.rate;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RateRideViewModel_Factory implements Factory<RateRideViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The providers are stored, not resolved, so nothing is built until get runs.
   */
  public RateRideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RateRideViewModel get() {
    // The BaseViewModel fields are set only after construction, so the view model's constructor
    // and property initializers, such as the args read, cannot use the context or user repository.
    RateRideViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RateRideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new RateRideViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, appPreferencesRepositoryProvider, analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Leaves the context and user repository unset; a caller using this directly must inject them as
   * get does.
   */
  public static RateRideViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, AppPreferencesRepository appPreferencesRepository,
      Analytics analytics) {
    return new RateRideViewModel(savedStateHandle, vehicleRepository, appPreferencesRepository, analytics);
  }
}
