/*
 * Wraps KeyModule.provide in a Factory of String. create hands out one instance, which
 * InstanceHolder builds on first use, and get returns the key after checking that it is not null.
 */
package sylatro.ua.atom.features.camera.permissionsrequired;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The same factory object is returned on every call, which works because the factory has no
    // fields.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraPermissionRequiredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraPermissionRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
