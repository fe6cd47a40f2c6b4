/*
 * Declares the call through which the fragment component injects a RideHistoryListFragment's
 * fields.
 */
package sylatro.ua.atom.features.ride.history;

public interface RideHistoryListFragment_GeneratedInjector {
  void injectRideHistoryListFragment(RideHistoryListFragment rideHistoryListFragment);
}
