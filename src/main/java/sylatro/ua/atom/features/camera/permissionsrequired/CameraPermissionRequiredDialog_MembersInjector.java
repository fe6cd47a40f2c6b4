/*
 * Writes the dialog's one injected field, appPreferencesRepository. injectMembers takes a value
 * from the provider on every call, and the static injectAppPreferencesRepository sets the field
 * directly from a value the caller already has.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.apppreferences.AppPreferencesRepository;

public final class CameraPermissionRequiredDialog_MembersInjector implements MembersInjector<CameraPermissionRequiredDialog> {
  private final Provider<AppPreferencesRepository> appPreferencesRepositoryProvider;

  public CameraPermissionRequiredDialog_MembersInjector(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
  }

  public static MembersInjector<CameraPermissionRequiredDialog> create(
      Provider<AppPreferencesRepository> appPreferencesRepositoryProvider) {
    return new CameraPermissionRequiredDialog_MembersInjector(appPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CameraPermissionRequiredDialog instance) {
    injectAppPreferencesRepository(instance, appPreferencesRepositoryProvider.get());
  }

  public static void injectAppPreferencesRepository(CameraPermissionRequiredDialog instance,
      AppPreferencesRepository appPreferencesRepository) {
    // This fills the lateinit property; before it runs, reading the property in the dialog throws
    // UninitializedPropertyAccessException.
    instance.appPreferencesRepository = appPreferencesRepository;
  }
}
