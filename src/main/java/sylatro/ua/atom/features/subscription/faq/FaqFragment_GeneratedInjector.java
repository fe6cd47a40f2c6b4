/*
 * Declares the one call through which a component fills FaqFragment's injected members.
 */
package sylatro.ua.atom.features.subscription.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
