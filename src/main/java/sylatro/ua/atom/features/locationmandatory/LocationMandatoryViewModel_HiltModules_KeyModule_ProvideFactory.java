/*
 * Adapts KeyModule.provide to Factory<String>, handing out one shared stateless instance from
 * create().
 */
package sylatro.ua.atom.features.locationmandatory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with NullPointerException if the provider method yields null.
    return Preconditions.checkNotNullFromProvides(LocationMandatoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized lazily on first create() under JVM class-init locking, so exactly one instance
   * exists.
   */
  private static final class InstanceHolder {
    private static final LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationMandatoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
