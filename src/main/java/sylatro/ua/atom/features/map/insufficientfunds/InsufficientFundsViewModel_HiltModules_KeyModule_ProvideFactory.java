/*
 * Delivers the InsufficientFundsViewModel key string to the graph. Both get and provide pass
 * KeyModule's value through a null check that throws on null. create returns one shared instance,
 * built when the holder class first loads.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsufficientFundsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsufficientFundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
