/*
 * Dagger factory for the key string contributed by KeyModule. It has no state, so create returns
 * one shared instance from a holder class that is initialised on first access. get and provide
 * both return KeyModule.provide's value after a not-null check.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReserveVehicleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReserveVehicleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
