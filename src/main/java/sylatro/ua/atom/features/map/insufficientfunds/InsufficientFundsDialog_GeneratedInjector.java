/*
 * Declares the one method through which an InsufficientFundsDialog receives injections.
 */
package sylatro.ua.atom.features.map.insufficientfunds;

public interface InsufficientFundsDialog_GeneratedInjector {
  void injectInsufficientFundsDialog(InsufficientFundsDialog insufficientFundsDialog);
}
