/*
 * Hilt_QrCodeInputFragment casts its component to this to inject QrCodeInputFragment.
 */
package sylatro.ua.atom.features.scanqrcode;

public interface QrCodeInputFragment_GeneratedInjector {
  void injectQrCodeInputFragment(QrCodeInputFragment qrCodeInputFragment);
}
