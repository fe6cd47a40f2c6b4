/*
 * Declares the call that takes a ScanDriverLicenseFragment and injects its members.
 */
package sylatro.ua.atom.features.scandriverlicense;

public interface ScanDriverLicenseFragment_GeneratedInjector {
  void injectScanDriverLicenseFragment(ScanDriverLicenseFragment scanDriverLicenseFragment);
}
