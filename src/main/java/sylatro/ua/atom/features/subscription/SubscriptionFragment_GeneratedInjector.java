/*
 * Hilt_SubscriptionFragment calls this on its component to inject SubscriptionFragment.
 */
package sylatro.ua.atom.features.subscription;

public interface SubscriptionFragment_GeneratedInjector {
  void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
