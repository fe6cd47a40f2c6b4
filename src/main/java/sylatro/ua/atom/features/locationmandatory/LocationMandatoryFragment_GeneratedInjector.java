/*
 * Declares the injection entry Hilt_LocationMandatoryFragment casts its component to.
 */
package sylatro.ua.atom.features.locationmandatory;

public interface LocationMandatoryFragment_GeneratedInjector {
  void injectLocationMandatoryFragment(LocationMandatoryFragment locationMandatoryFragment);
}
