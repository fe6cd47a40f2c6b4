/*
 * Declares the single call through which the fragment component injects an EndRidePhotoFragment's
 * fields.
 */
package sylatro.ua.atom.features.ride.end.photo;

public interface EndRidePhotoFragment_GeneratedInjector {
  void injectEndRidePhotoFragment(EndRidePhotoFragment endRidePhotoFragment);
}
