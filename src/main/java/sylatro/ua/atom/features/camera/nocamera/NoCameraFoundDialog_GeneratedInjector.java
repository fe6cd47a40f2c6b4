/*
 * The dialog's component, cast to this type, injects NoCameraFoundDialog.
 */
package sylatro.ua.atom.features.camera.nocamera;

public interface NoCameraFoundDialog_GeneratedInjector {
  void injectNoCameraFoundDialog(NoCameraFoundDialog noCameraFoundDialog);
}
