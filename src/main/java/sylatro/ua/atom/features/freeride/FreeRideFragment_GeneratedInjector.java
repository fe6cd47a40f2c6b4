/*
 * Declares the injection entry Hilt_FreeRideFragment casts its component to.
 */
package sylatro.ua.atom.features.freeride;

public interface FreeRideFragment_GeneratedInjector {
  void injectFreeRideFragment(FreeRideFragment freeRideFragment);
}
