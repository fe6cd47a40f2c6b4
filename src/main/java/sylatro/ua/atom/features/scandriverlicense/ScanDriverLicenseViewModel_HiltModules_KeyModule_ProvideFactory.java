/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return the
 * view model's name after a non-null check, and create hands out one shared instance.
 */
package sylatro.ua.atom.features.scandriverlicense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanDriverLicenseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDriverLicenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
