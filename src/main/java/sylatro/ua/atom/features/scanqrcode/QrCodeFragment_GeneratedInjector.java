/*
 * Injection entry point that Hilt_QrCodeFragment casts its fragment component to.
 */
package sylatro.ua.atom.features.scanqrcode;

public interface QrCodeFragment_GeneratedInjector {
  void injectQrCodeFragment(QrCodeFragment qrCodeFragment);
}
