/*
 * Wraps KeyModule's class-name string in a Factory. get and provide return it after a not-null
 * check, and create returns the one instance held by InstanceHolder, built lazily when that holder
 * class first loads.
 */
package sylatro.ua.atom.features.ride.rate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateRideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
