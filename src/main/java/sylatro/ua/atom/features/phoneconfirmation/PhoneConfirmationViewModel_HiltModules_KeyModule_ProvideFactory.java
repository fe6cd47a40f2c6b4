/*
 * Hands Dagger the phone confirmation view model's key string through one shared factory.
 * provide() delegates to KeyModule.provide() and fails if it returns null.
 */
package sylatro.ua.atom.features.phoneconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first use by create(), so the single instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
