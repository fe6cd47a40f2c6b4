/*
 * Hands out the key string from EndRideViewModel_HiltModules.KeyModule.provide as a Dagger Factory
 * of String. get and the static provide make the same checked call, and create always returns one
 * shared instance.
 */
package sylatro.ua.atom.features.ride.end;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(EndRideViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the single instance is built lazily
   * without any locking.
   */
  private static final class InstanceHolder {
    private static final EndRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
