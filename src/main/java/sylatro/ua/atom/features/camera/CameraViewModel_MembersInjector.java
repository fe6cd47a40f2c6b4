/*
 * Fills the four injected fields of a CameraViewModel from providers. The two that BaseViewModel
 * declares, the context and the user repository, go through BaseViewModel's own injector, and then
 * the two that CameraViewModel adds are written here. A caller either builds an instance with
 * create and calls injectMembers on each view model, or sets single fields through the static
 * inject methods.
 */
package sylatro.ua.atom.features.camera;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CameraViewModel_MembersInjector implements MembersInjector<CameraViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public CameraViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<CameraViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new CameraViewModel_MembersInjector(contextProvider, userRepositoryProvider, savedStateHandleProvider, appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraViewModel instance) {
    // The inherited fields are set through BaseViewModel_MembersInjector because they are declared
    // on the base class; this class writes only the fields CameraViewModel adds. Each call asks
    // every provider for a value again, so whether two view models share one object depends on how
    // the providers are scoped.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    injectSavedStateHandle(instance, savedStateHandleProvider.get());
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectSavedStateHandle(CameraViewModel instance,
      SavedStateHandle savedStateHandle) {
    // This is a plain write into a lateinit property, and reading savedStateHandle before it runs
    // throws UninitializedPropertyAccessException.
    instance.savedStateHandle = savedStateHandle;
  }

  public static void injectAppPreferencesRepository(CameraViewModel instance,
      AppPreferencesRepository appPreferencesRepository) {
    // onCameraPermissionDenied reads this repository inside a coroutine, so it must not be called
    // before this assignment has run.
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
