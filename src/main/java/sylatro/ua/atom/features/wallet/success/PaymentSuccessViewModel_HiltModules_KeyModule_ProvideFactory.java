/*
 * Supplies Dagger with the String from PaymentSuccessViewModel_HiltModules.KeyModule.provide().
 * get() and the static provide() return the same checked value, and create() returns one factory
 * shared through a lazily loaded holder class.
 */
package sylatro.ua.atom.features.wallet.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
