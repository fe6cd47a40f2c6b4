/*
 * Declares the call through which the fragment component fills a SubmitEndRidePhotoFragment's
 * injected fields.
 */
package sylatro.ua.atom.features.ride.end.photo.submit;

public interface SubmitEndRidePhotoFragment_GeneratedInjector {
  void injectSubmitEndRidePhotoFragment(SubmitEndRidePhotoFragment submitEndRidePhotoFragment);
}
