/*
 * Declares the one call through which a component fills AddCardDialog's injected members.
 */
package sylatro.ua.atom.features.wallet.addcard;

public interface AddCardDialog_GeneratedInjector {
  void injectAddCardDialog(AddCardDialog addCardDialog);
}
