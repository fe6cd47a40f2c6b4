/*
 * Wraps KeyModule.provide as a Factory<String> with one shared instance, since the factory holds
 * no state.
 */
package sylatro.ua.atom.features.freeride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(FreeRideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first create(), giving a lazy, once-only instance.
   */
  private static final class InstanceHolder {
    private static final FreeRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
