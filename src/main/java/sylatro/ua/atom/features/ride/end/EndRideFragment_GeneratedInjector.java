/*
 * Hilt_EndRideFragment casts its component to this type and calls it once per instance.
 */
package sylatro.ua.atom.features.ride.end;

public interface EndRideFragment_GeneratedInjector {
  void injectEndRideFragment(EndRideFragment endRideFragment);
}
