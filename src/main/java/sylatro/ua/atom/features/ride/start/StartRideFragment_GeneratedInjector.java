/*
 * Declares the call that takes a StartRideFragment and injects its members.
 */
package sylatro.ua.atom.features.ride.start;

public interface StartRideFragment_GeneratedInjector {
  void injectStartRideFragment(StartRideFragment startRideFragment);
}
