/*
 * Supplies the Analytics instance that SingletonModule.provideAnalytics returns. Each get calls
 * the module again, and nothing is cached here. If the module returns null, the call throws
 * instead of passing null on to whatever depends on Analytics.
 */
package sylatro.ua.atom.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sylatro.ua.atom.data.analytics.Analytics;

public final class SingletonModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final SingletonModule module;

  public SingletonModule_ProvideAnalyticsFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static SingletonModule_ProvideAnalyticsFactory create(SingletonModule module) {
    return new SingletonModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
