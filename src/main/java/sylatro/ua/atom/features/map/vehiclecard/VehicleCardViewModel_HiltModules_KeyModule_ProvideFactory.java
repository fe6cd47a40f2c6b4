/*
 * Supplies VehicleCardViewModel_HiltModules.KeyModule.provide(), the view model's class name, as a
 * Factory<String>; checkNotNullFromProvides throws if that result is null. create() always returns
 * the one instance held by InstanceHolder, built on first access.
 */
package sylatro.ua.atom.features.map.vehiclecard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VehicleCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
