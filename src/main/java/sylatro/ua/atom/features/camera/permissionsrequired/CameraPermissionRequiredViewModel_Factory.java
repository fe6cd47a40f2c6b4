/*
 * Creates CameraPermissionRequiredViewModel instances. get calls newInstance, which runs the
 * no-argument constructor, and then sets BaseViewModel's context and user repository from the
 * providers. Every call to get returns a separate view model.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class CameraPermissionRequiredViewModel_Factory implements Factory<CameraPermissionRequiredViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CameraPermissionRequiredViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CameraPermissionRequiredViewModel get() {
    // Construction comes first and field injection second, so the constructor cannot use context
    // or userRepository.
    CameraPermissionRequiredViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static CameraPermissionRequiredViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CameraPermissionRequiredViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * This returns a view model whose injected fields are still unset; only get fills them.
   */
  public static CameraPermissionRequiredViewModel newInstance() {
    return new CameraPermissionRequiredViewModel();
  }
}
