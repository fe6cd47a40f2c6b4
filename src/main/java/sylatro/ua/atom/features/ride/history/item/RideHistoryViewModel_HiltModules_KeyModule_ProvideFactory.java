/*
 * Wraps KeyModule's class-name string in a Factory, and get and provide both return it after a
 * not-null check. create always hands back the one instance in InstanceHolder, which is built
 * lazily when that holder class first loads.
 */
package sylatro.ua.atom.features.ride.history.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
