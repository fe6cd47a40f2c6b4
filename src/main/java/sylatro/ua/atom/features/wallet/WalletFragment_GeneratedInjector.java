/*
 * Declares the one call through which a component fills WalletFragment's injected members.
 */
package sylatro.ua.atom.features.wallet;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
