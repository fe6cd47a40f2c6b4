/*
 * Turns KeyModule.provide() for RideHistoryListViewModel into a Dagger Factory<String>.
 * checkNotNullFromProvides rejects a null key, and every create() call returns the single instance
 * from the holder class.
 */
package sylatro.ua.atom.features.ride.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideHistoryListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
