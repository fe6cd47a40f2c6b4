/*
 * Wraps KeyModule.provide() for SubmitEndRidePhotoViewModel as a Dagger Factory<String>. A null
 * key throws in checkNotNullFromProvides, and create() returns one shared instance held in a
 * lazily loaded holder class.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitEndRidePhotoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitEndRidePhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
