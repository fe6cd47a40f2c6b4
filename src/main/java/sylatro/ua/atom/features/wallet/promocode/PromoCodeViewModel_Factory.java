/*
 * Builds PromoCodeViewModel. The Analytics provider supplies the only constructor argument, and
 * then the base-class Context and UserRepository are set through BaseViewModel_MembersInjector.
 * Providers stay unread until get(), and each call builds a fresh view model.
 */
package sylatro.ua.atom.features.wallet.promocode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.analytics.Analytics;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PromoCodeViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // The order is fixed: the instance must exist before the two member injections. applyPromoCode
    // relies on context and userRepository being in place, and only get() sets them.
    PromoCodeViewModel instance = newInstance(analyticsProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PromoCodeViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new PromoCodeViewModel_Factory(analyticsProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor only, so the result has no base-class members set.
   */
  public static PromoCodeViewModel newInstance(Analytics analytics) {
    return new PromoCodeViewModel(analytics);
  }
}
