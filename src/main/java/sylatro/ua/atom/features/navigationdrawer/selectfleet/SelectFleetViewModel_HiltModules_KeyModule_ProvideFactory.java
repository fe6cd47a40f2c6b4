/*
 * Serves KeyModule's class-name string to Dagger from a single stateless instance and null-checks
 * it on every call.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(SelectFleetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Loaded with InstanceHolder on the first create() call.
     */
    private static final SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFleetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
