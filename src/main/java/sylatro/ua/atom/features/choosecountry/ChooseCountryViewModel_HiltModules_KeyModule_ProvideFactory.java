/*
 * Exposes KeyModule's key string as a Factory. One instance, kept in InstanceHolder, is returned
 * by every create, and get yields the key after a not-null check.
 */
package sylatro.ua.atom.features.choosecountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; here it returns a constant.
    return Preconditions.checkNotNullFromProvides(ChooseCountryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
