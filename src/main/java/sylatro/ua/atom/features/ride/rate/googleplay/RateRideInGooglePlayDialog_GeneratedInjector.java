/*
 * Declares the hook that injects dependencies into a RateRideInGooglePlayDialog instance.
 */
package sylatro.ua.atom.features.ride.rate.googleplay;

public interface RateRideInGooglePlayDialog_GeneratedInjector {
  void injectRateRideInGooglePlayDialog(RateRideInGooglePlayDialog rateRideInGooglePlayDialog);
}
