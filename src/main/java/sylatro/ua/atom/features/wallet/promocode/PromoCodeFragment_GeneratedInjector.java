/*
 * Declares the one call through which a component fills PromoCodeFragment's injected members.
 */
package sylatro.ua.atom.features.wallet.promocode;

public interface PromoCodeFragment_GeneratedInjector {
  void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);
}
