/*
 * Builds EndRideViewModel for Dagger from six providers. SavedStateHandle, TutorialRepository,
 * VehicleRepository and LocationObserver go to the constructor. Context and UserRepository are
 * then set through BaseViewModel_MembersInjector. Each get reads every provider again, so every
 * call yields a new view model, and its arguments are shared only where those providers share
 * instances.
 */
package sylatro.ua.atom.features.ride.end;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.tutorial.TutorialRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.data.vehicle.VehicleRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.map.LocationObserver;

public final class EndRideViewModel_Factory implements Factory<EndRideViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TutorialRepository> tutorialRepositoryProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * The observer is a constructor argument here. EndRideFragment reads it back from the view model
   * and adds it to its own lifecycle.
   */
  private final Provider<LocationObserver> locationObserverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public EndRideViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.tutorialRepositoryProvider = tutorialRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public EndRideViewModel get() {
    // Argument order must match the constructor: saved state handle, tutorial repository, vehicle
    // repository, location observer.
    EndRideViewModel instance = newInstance(savedStateHandleProvider.get(), tutorialRepositoryProvider.get(), vehicleRepositoryProvider.get(), locationObserverProvider.get());
    // Member injection follows construction, so context and user repository are unset while the
    // constructor and its initializers run.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is built until get.
   */
  public static EndRideViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TutorialRepository> tutorialRepositoryProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new EndRideViewModel_Factory(savedStateHandleProvider, tutorialRepositoryProvider, vehicleRepositoryProvider, locationObserverProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Builds without member injection. Used alone, it yields a view model whose context and user
   * repository are unset; get fills them.
   */
  public static EndRideViewModel newInstance(SavedStateHandle savedStateHandle,
      TutorialRepository tutorialRepository, VehicleRepository vehicleRepository,
      LocationObserver locationObserver) {
    return new EndRideViewModel(savedStateHandle, tutorialRepository, vehicleRepository, locationObserver);
  }
}
