/*
 * Fills the rotation vector sensor observer field of a MapFragment from a Provider. injectMembers
 * asks the provider for one observer on each call and passes it to the static setter. That setter
 * can also be called directly with an observer already at hand.
 */
package sylatro.ua.atom.features.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider;

  public MapFragment_MembersInjector(
      Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider) {
    this.rotationVectorSensorObserverProvider = rotationVectorSensorObserverProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<RotationVectorSensorObserver> rotationVectorSensorObserverProvider) {
    return new MapFragment_MembersInjector(rotationVectorSensorObserverProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectRotationVectorSensorObserver(instance, rotationVectorSensorObserverProvider.get());
  }

  public static void injectRotationVectorSensorObserver(MapFragment instance,
      RotationVectorSensorObserver rotationVectorSensorObserver) {
    // This is a plain field assignment, so the field has to stay non-private and assignable in
    // MapFragment. A later call overwrites the earlier observer.
    instance.rotationVectorSensorObserver = rotationVectorSensorObserver;
  }
}
