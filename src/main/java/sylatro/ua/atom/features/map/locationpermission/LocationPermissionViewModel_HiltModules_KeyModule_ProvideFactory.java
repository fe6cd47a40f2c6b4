/*
 * Supplies the KeyModule string for LocationPermissionViewModel as a Factory<String>. Each get()
 * calls the static provide(), which throws instead of returning a null module result. create()
 * always returns one shared instance.
 */
package sylatro.ua.atom.features.map.locationpermission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationPermissionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first use of InstanceHolder.
     */
    private static final LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
