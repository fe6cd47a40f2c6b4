/*
 * Builds RideHistoryViewModel instances for Dagger. get passes a SavedStateHandle and a
 * RideHistoryRepository from their providers to the constructor, then sets the context and user
 * repository fields that BaseViewModel declares. create only wraps the four providers without
 * calling them, and newInstance is the bare constructor call with no field injection.
 */
package sylatro.ua.atom.features.ride.history.item;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.ridehistory.RideHistoryRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class RideHistoryViewModel_Factory implements Factory<RideHistoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RideHistoryRepository> rideHistoryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public RideHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rideHistoryRepositoryProvider = rideHistoryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RideHistoryViewModel get() {
    // Constructor arguments come first and the BaseViewModel fields are filled only after the
    // object exists, so the view model's constructor and property initializers cannot use the
    // context or user repository.
    RideHistoryViewModel instance = newInstance(savedStateHandleProvider.get(), rideHistoryRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static RideHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RideHistoryRepository> rideHistoryRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RideHistoryViewModel_Factory(savedStateHandleProvider, rideHistoryRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Returns an object whose context and user repository are still unset; a caller using this
   * directly must inject them as get does.
   */
  public static RideHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      RideHistoryRepository rideHistoryRepository) {
    return new RideHistoryViewModel(savedStateHandle, rideHistoryRepository);
  }
}
