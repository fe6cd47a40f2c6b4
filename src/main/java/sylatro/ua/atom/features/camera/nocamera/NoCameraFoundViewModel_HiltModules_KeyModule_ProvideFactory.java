/*
 * Supplies KeyModule's class-name string as a Factory. create always returns one shared instance,
 * kept in InstanceHolder, and get returns the string after a not-null check.
 */
package sylatro.ua.atom.features.camera.nocamera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if a provides method returns null; the constant returned
    // here is never null.
    return Preconditions.checkNotNullFromProvides(NoCameraFoundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder-class idiom: the JVM initializes INSTANCE once, the first time InstanceHolder is
     * touched, without any explicit lock.
     */
    private static final NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoCameraFoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
