/*
 * Builds PaymentSuccessViewModel for Dagger. get() calls the no-argument constructor, then sets
 * BaseViewModel's Context and UserRepository members from the two providers, reading both again on
 * every call. create() only stores the providers. newInstance() builds without setting those
 * members.
 */
package sylatro.ua.atom.features.payment.success;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sylatro.ua.atom.data.user.UserRepository;
import sylatro.ua.atom.features.base.BaseViewModel_MembersInjector;

public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentSuccessViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // The base members are set after construction, so they are still unset while the constructor
    // body runs.
    PaymentSuccessViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    BaseViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static PaymentSuccessViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentSuccessViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  public static PaymentSuccessViewModel newInstance() {
    return new PaymentSuccessViewModel();
  }
}
