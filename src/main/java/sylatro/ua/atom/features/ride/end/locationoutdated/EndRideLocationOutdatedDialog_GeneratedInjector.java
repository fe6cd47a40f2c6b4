/*
 * Hilt casts the dialog's component to this type to inject EndRideLocationOutdatedDialog.
 */
package sylatro.ua.atom.features.ride.end.locationoutdated;

public interface EndRideLocationOutdatedDialog_GeneratedInjector {
  void injectEndRideLocationOutdatedDialog(EndRideLocationOutdatedDialog endRideLocationOutdatedDialog);
}
