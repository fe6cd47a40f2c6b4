/*
 * Builds ScanDriverLicenseViewModel for Dagger. Its constructor takes nothing, so get() creates it
 * first and then sets four members. The context and user repository go in through
 * BaseViewModel_MembersInjector, then the SavedStateHandle and app preferences repository through
 * CameraViewModel_MembersInjector. None of them is set while the constructor and property
 * initializers run. create() only keeps the providers.
 */
package sylatro.ua.atom.features.scandriverlicense;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;
import sylatro.ua.atom.features.camera.CameraViewModel_MembersInjector;

public final class ScanDriverLicenseViewModel_Factory implements Factory<ScanDriverLicenseViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public ScanDriverLicenseViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  @Override
  public ScanDriverLicenseViewModel get() {
    // Each call yields a new view model and asks every provider again.
    ScanDriverLicenseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    // The camera members are set in the same get() call, so an instance from here has all four
    // members before it is returned.
    CameraViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandleProvider.get());
    CameraViewModel_MembersInjector.injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
    return instance;
  }

  public static ScanDriverLicenseViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new ScanDriverLicenseViewModel_Factory(contextProvider, userRepositoryProvider, savedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  /**
   * Bare constructor: an instance from here has none of the four members.
   */
  public static ScanDriverLicenseViewModel newInstance() {
    return new ScanDriverLicenseViewModel();
  }
}
