/*
 * Supplies the string returned by EndRideLocationOutdatedViewModel_HiltModules.KeyModule.provide()
 * as a Dagger Factory<String>. checkNotNullFromProvides throws if that method returns null, and
 * create() hands every caller the same stateless instance.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRideLocationOutdatedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, the first time this holder class is touched, which makes the
   * singleton lazy without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideLocationOutdatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
