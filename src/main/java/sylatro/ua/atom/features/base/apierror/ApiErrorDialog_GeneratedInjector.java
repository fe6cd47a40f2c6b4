/*
 * Lets the dialog's component inject ApiErrorDialog's fields through a single method.
 */
package sylatro.ua.atom.features.base.apierror;

public interface ApiErrorDialog_GeneratedInjector {
  void injectApiErrorDialog(ApiErrorDialog apiErrorDialog);
}
