/*
 * Exposes KeyModule.provide as a Factory<String>, sharing one stateless instance across all
 * create() calls.
 */
package sylatro.ua.atom.features.dialog.identityverification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provider method ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(IdentityVerificationRequiredViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create(), so the instance is built lazily
     * and once, under the JVM's class-init locking.
     */
    private static final IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityVerificationRequiredViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
