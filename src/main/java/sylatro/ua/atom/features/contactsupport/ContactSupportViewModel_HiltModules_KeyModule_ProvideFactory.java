/*
 * Supplies KeyModule's class-name key through a Factory. create always returns the single instance
 * held in InstanceHolder, and get returns the string after a not-null check.
 */
package sylatro.ua.atom.features.contactsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactSupportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creation: INSTANCE is built once, the first time create touches
     * InstanceHolder.
     */
    private static final ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
