/*
 * Creates a new SubscriptionViewModel on each get call. The subscription repository is passed to
 * the constructor, then BaseViewModel_MembersInjector sets the context and user repository fields
 * on the new object. The three providers are stored as given and read only inside get, each once
 * per call.
 */
package sylatro.ua.atom.features.subscription;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.subscription.SubscriptionRepository;
import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // At this point only the constructor argument is in place; the BaseViewModel fields follow.
    SubscriptionViewModel instance = newInstance(subscriptionRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionViewModel_Factory(subscriptionRepositoryProvider, contextProvider, userRepositoryProvider);
  }

  /**
   * Constructs without the base fields, so used alone it leaves context and user repository
   * uninjected.
   */
  public static SubscriptionViewModel newInstance(SubscriptionRepository subscriptionRepository) {
    return new SubscriptionViewModel(subscriptionRepository);
  }
}
