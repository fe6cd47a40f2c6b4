/*
 * Builds PaymentErrorViewModel for Dagger. Its constructor takes nothing, so get() creates it and
 * then hands the context and user repository to BaseViewModel_MembersInjector. create() wraps both
 * providers in a new factory.
 */
package sylatro.ua.atom.features.payment.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PaymentErrorViewModel_Factory implements Factory<PaymentErrorViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentErrorViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentErrorViewModel get() {
    // Each call makes a new ViewModel and reads each provider once. The two members are set only
    // after construction.
    PaymentErrorViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PaymentErrorViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentErrorViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Builds the ViewModel without the context or user repository.
   */
  public static PaymentErrorViewModel newInstance() {
    return new PaymentErrorViewModel();
  }
}
