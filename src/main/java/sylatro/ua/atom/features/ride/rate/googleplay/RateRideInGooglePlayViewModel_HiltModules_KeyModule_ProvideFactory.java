/*
 * Wraps KeyModule's class-name string in a Factory. get and provide return it after a not-null
 * check, while create always returns the single instance kept in InstanceHolder, which is built
 * lazily the first time that holder class loads.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RateRideInGooglePlayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateRideInGooglePlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
