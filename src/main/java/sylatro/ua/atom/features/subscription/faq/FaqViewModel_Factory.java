/*
 * Builds FaqViewModel instances. The constructor gets the subscription repository, and then the
 * Context and UserRepository that BaseViewModel declares are set through
 * BaseViewModel_MembersInjector. The factory only stores providers and reads none of them until
 * get() is called.
 */
package sylatro.ua.atom.features.subscription.faq;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.subscription.SubscriptionRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the three providers without calling them, so creating the factory resolves no repository
   * or context.
   */
  public FaqViewModel_Factory(Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // The instance has to exist before the two member injections below can fill it. Each get()
    // reads every provider again and returns a new view model.
    FaqViewModel instance = newInstance(subscriptionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static FaqViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new FaqViewModel_Factory(subscriptionRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Calls the constructor alone, so the result lacks the base-class members that get() injects.
   */
  public static FaqViewModel newInstance(SubscriptionRepository subscriptionRepository) {
    return new FaqViewModel(subscriptionRepository);
  }
}
