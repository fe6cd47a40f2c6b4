/*
 * Builds FreeRideViewModel for Dagger: Analytics goes into the constructor, then BaseViewModel's
 * Context and UserRepository fields are written through BaseViewModel_MembersInjector. Every get()
 * calls all three providers anew, so sharing depends on how each binding is scoped.
 */
package sylatro.ua.atom.features.freeride;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FreeRideViewModel_Factory implements Factory<FreeRideViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FreeRideViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FreeRideViewModel get() {
    // Constructor dependency first, field dependencies after; the ViewModel's constructor and init
    // blocks see Analytics but not the context or repository.
    FreeRideViewModel instance = newInstance(analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static FreeRideViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FreeRideViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Does only the construction step; the base fields stay unset unless a caller injects them.
   */
  public static FreeRideViewModel newInstance(Analytics analytics) {
    return new FreeRideViewModel(analytics);
  }
}
