/*
 * Creates SubmitEndRidePhotoViewModel for Dagger in two steps: the constructor receives the
 * SavedStateHandle, VehicleRepository and LocationObserver, then BaseViewModel's member injector
 * sets the context and user repository on the new object. Every get() builds a fresh view model
 * and asks all five providers for values. create() wraps a set of providers, and newInstance()
 * covers only the constructor step.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class SubmitEndRidePhotoViewModel_Factory implements Factory<SubmitEndRidePhotoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubmitEndRidePhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubmitEndRidePhotoViewModel get() {
    // The constructor sees only these three values; context and user repository are set after it
    // returns, so the view model's init code must not read them.
    SubmitEndRidePhotoViewModel instance = newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get());
    // Field injection needs an existing instance, which is why it follows construction.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SubmitEndRidePhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubmitEndRidePhotoViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Does no field injection; a caller using it alone gets a view model with its BaseViewModel
   * context and user repository unset.
   */
  public static SubmitEndRidePhotoViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, LocationObserver locationObserver) {
    return new SubmitEndRidePhotoViewModel(savedStateHandle, vehicleRepository, locationObserver);
  }
}
