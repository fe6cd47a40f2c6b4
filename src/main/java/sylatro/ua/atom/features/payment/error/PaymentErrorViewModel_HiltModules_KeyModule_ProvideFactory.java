/*
 * Provides KeyModule's class-name string to Dagger from one stateless shared instance,
 * null-checked each time.
 */
package sylatro.ua.atom.features.payment.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(PaymentErrorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder first loads on a create() call.
     */
    private static final PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
