/*
 * Exposes KeyModule.provide(), the EndRidePhotoViewModel class-name key, as a Dagger
 * Factory<String>. checkNotNullFromProvides throws if the key is null, and create() always returns
 * the one holder-loaded instance.
 */
package sylatro.ua.atom.features.ride.end.photo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EndRidePhotoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
