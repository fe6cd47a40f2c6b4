/*
 * Serves the StartRideViewModel key string as a Dagger Factory. create() returns one shared
 * instance held in InstanceHolder, which is built on first access. provide() passes the module's
 * string through a not-null check that fails if the @Provides method returned null.
 */
package sylatro.ua.atom.features.ride.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StartRideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StartRideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartRideViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StartRideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartRideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
