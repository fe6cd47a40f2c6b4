/*
 * Fills AtomApplication's two injected fields from providers. injectMembers asks each provider for
 * a value on every call, openAppObserver first and analytics second, and assigns them through the
 * static inject methods, which a component can also call directly without creating this class.
 */
package sylatro.ua.atom;

import dagger.MembersInjector;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.features.navigationdrawer.OpenAppObserver;

public final class AtomApplication_MembersInjector implements MembersInjector<AtomApplication> {
  private final Provider<OpenAppObserver> openAppObserverProvider;

  private final Provider<Analytics> analyticsProvider;

  public AtomApplication_MembersInjector(Provider<OpenAppObserver> openAppObserverProvider,
      Provider<Analytics> analyticsProvider) {
    this.openAppObserverProvider = openAppObserverProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AtomApplication> create(
      Provider<OpenAppObserver> openAppObserverProvider, Provider<Analytics> analyticsProvider) {
    return new AtomApplication_MembersInjector(openAppObserverProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AtomApplication instance) {
    injectOpenAppObserver(instance, openAppObserverProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly: a Kotlin lateinit property's backing field has its setter's
   * visibility, here public.
   */
  public static void injectOpenAppObserver(AtomApplication instance,
      OpenAppObserver openAppObserver) {
    instance.openAppObserver = openAppObserver;
  }

  public static void injectAnalytics(AtomApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
