/*
 * Builds EndRidePhotoViewModel for Dagger in two steps: the constructor takes only the
 * SavedStateHandle, and the remaining dependencies are then set through the member injectors of
 * BaseViewModel and CameraViewModel. Each get() asks all four providers again and returns a new
 * view model. create() wraps a set of providers, and newInstance() covers only the constructor
 * step.
 */
package sylatro.ua.atom.features.ride.end.photo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;

public final class EndRidePhotoViewModel_Factory implements Factory<EndRidePhotoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public EndRidePhotoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public EndRidePhotoViewModel get() {
    // While the constructor runs, none of the injected fields below are set yet, so its init code
    // must not read the context, user repository or camera fields.
    EndRidePhotoViewModel instance = newInstance(savedStateHandleProvider.get());
    // BaseViewModel's fields are filled before CameraViewModel's, following the class hierarchy
    // from base to subclass.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // savedStateHandleProvider is read a second time here for CameraViewModel's own field. Whether
    // both reads give the same handle is up to that provider.
    CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    return instance;
  }

  public static EndRidePhotoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new EndRidePhotoViewModel_Factory(savedStateHandleProvider, contextProvider, userRepositoryProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Takes a plain value and does no member injection, so a caller that uses it directly gets a
   * view model whose injected fields are unset.
   */
  public static EndRidePhotoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new EndRidePhotoViewModel(savedStateHandle);
  }
}
