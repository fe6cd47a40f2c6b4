/*
 * Supplies the AddCardViewModel key string as a Dagger Factory. One shared instance is created
 * lazily through the holder class when create() is first called, and get() returns the key after a
 * not-null check that throws if provide() yields null.
 */
package sylatro.ua.atom.features.wallet.addcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
